/*
 * Hands every touch on SceneActivity's drag layout to the pager, and returns the pager's result as
 * whether the touch was consumed.
 */
package com.selnedex.solo.ui.scene;

import android.view.MotionEvent;
import android.view.View;

class TouchForwardListener implements View.OnTouchListener {
    final SceneActivity activity;

    TouchForwardListener(SceneActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return this.activity.viewPager.dispatchTouchEvent(event);
    }
}
