/*
 * First-run overlay for the relation screen, keyed by newRelation in PrefsUtils. showStep pages
 * through an array of images by making only the one at the given index visible. A click on the
 * overlay with id relation_guide calls onTargetClick. That call fades the overlay and saves the
 * flag through the overlay's own context.
 */
package com.selnedex.solo.ui.decor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.PrefsUtils;

public class RelationGuide extends FadeHideClickListener {
    private ImageView[] images;
    private View overlay;
    private int step;
    private int length;

    public RelationGuide(Context context, ViewGroup parent) {
        boolean used = PrefsUtils.getBoolean(context.getApplicationContext(), "newRelation", false);
        if (!used) {
            overlay = LayoutInflater.from(context).inflate(R.layout.include_newhand_relation, null);
            parent.addView(overlay);
            overlay.setOnClickListener(this);
            int[] ids = {};

            length = ids.length;
            images = new ImageView[length];
            for (int i = 0; i < length; i++) {
                images[i] = (ImageView) overlay.findViewById(ids[i]);
            }
            showStep(step);
        }
    }

    /**
     * For example, with three images and stepIndex 1, image 1 shows while images 0 and 2 are
     * hidden. The step field goes up by one whatever stepIndex was.
     */
    private void showStep(int stepIndex) {
        length = images.length;

        for (int i = 0; i < length; i++) {
            images[i].setVisibility(i == stepIndex ? View.VISIBLE : View.INVISIBLE);
        }
        step++;
    }

    @Override
    protected void onTargetClick(View v) {
        fadeOut(overlay);
        // The flag is written only here, so leaving the screen without tapping shows the guide
        // again the next time it is built.
        PrefsUtils.putBoolean(overlay.getContext(), "newRelation", true);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relation_guide:
                onTargetClick(v);
        }
    }
}
