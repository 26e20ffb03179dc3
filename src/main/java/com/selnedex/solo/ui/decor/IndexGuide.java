/*
 * Older first-run guide for the index, shown only while newhand_index is false. It hides the given
 * views and overlays a guide with a menu button. A click on the overlay or the button saves the
 * flag and makes all target views visible again. The overlay fades itself, while the button fades
 * its parent and then calls onTargetClick.
 */
package com.selnedex.solo.ui.decor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.selnedex.solo.R;
import com.selnedex.solo.commons.PrefsUtils;

@Deprecated
public class IndexGuide extends FadeHideClickListener {
    private final String prefKey = "newhand_index";
    private Context context;
    private View[] targets;

    public IndexGuide(Context context, ViewGroup parent, View... views) {
        // targets is stored before the flag check, but clicks arrive only when the guide was
        // actually added.
        targets = views;
        this.context = context;
        boolean used = PrefsUtils.getBoolean(context.getApplicationContext(), prefKey, false);
        if (!used) {
            View decorView = LayoutInflater.from(context).inflate(R.layout.include_card_index_guide, null);
            for (View v : views) {
                v.setVisibility(View.INVISIBLE);

            }
            parent.addView(decorView);
            decorView.setOnClickListener(this);
            View menuButton = decorView.findViewById(R.id.indexguide_menu);
            menuButton.setOnClickListener(this);
        }
    }

    @Override
    protected void onTargetClick(View v) {
    }

    @Override
    public void onClick(View v) {
        PrefsUtils.putBoolean(context.getApplicationContext(), prefKey, true);
        for (View target : targets) {
            target.setVisibility(View.VISIBLE);
        }
        switch (v.getId()) {
            case R.id.indexguide:
                fadeOut(v);
                break;
            case R.id.indexguide_menu:
                // The button's parent is the view that fades, so the button must be a direct child
                // of the guide's root.
                fadeOut((View) v.getParent());
                onTargetClick(v);
                break;
        }
    }

}
