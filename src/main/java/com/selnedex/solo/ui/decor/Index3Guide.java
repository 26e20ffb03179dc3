/*
 * Three-step first-run guide for the index, added to parent only while newhand_index3 is false.
 * Each tap on the panel moves step forward. At step 0 the first image is swapped for the second,
 * at step 1 the second for the third, and at step 2 or later the panel fades out and onTargetClick
 * runs.
 */
package com.selnedex.solo.ui.decor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.PrefsUtils;

public class Index3Guide extends FadeHideClickListener {
    protected final String prefKey = "newhand_index3";

    private View panel;
    private ImageView firstImage;
    private ImageView secondImage;
    private ImageView thirdImage;
    /**
     * Counts taps; for example, the third tap sees step 2 and fades the panel.
     */
    int step = 0;

    public Index3Guide(Context context, ViewGroup parent) {
        boolean used = PrefsUtils.getBoolean(context.getApplicationContext(), prefKey, false);
        if (!used) {
            panel = LayoutInflater.from(context).inflate(R.layout.include_index_3guide, null);
            firstImage = (ImageView) panel.findViewById(R.id.index_guide_first);
            secondImage = (ImageView) panel.findViewById(R.id.index_guide_second);
            thirdImage = (ImageView) panel.findViewById(R.id.index_guide_third);
            parent.addView(panel);
            panel.setOnClickListener(this);
        }
    }

    @Override
    protected void onTargetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Only the panel root has this listener, so its id must be index_guide_layout for taps
            // to count.
            case R.id.index_guide_layout:

                if (step == 0) {
                    firstImage.setVisibility(View.INVISIBLE);
                    secondImage.setVisibility(View.VISIBLE);
                } else if (step == 1) {
                    secondImage.setVisibility(View.INVISIBLE);
                    thirdImage.setVisibility(View.VISIBLE);
                } else {
                    fadeOut(panel);
                    onTargetClick(v);
                }
                step++;
                break;
        }
    }

}
