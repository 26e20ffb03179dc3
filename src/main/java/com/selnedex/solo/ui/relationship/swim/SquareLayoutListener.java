/*
 * Makes the swim detail photo square by setting its height to its current width just before a
 * draw, then unregisters itself so the resize happens once.
 */
package com.selnedex.solo.ui.relationship.swim;

import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

class SquareLayoutListener implements ViewTreeObserver.OnPreDrawListener {
    final SwimActivity activity;

    SquareLayoutListener(SwimActivity swimactivity) {
        activity = swimactivity;
    }

    @Override
    public boolean onPreDraw() {
        int i = activity.photoView.getWidth();
        RelativeLayout.LayoutParams layoutparams = (RelativeLayout.LayoutParams) activity.photoView.getLayoutParams();
        layoutparams.height = i;
        activity.photoView.setLayoutParams(layoutparams);
        activity.photoView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning false cancels this frame, so the next draw uses the new height.
        return false;
    }
}
