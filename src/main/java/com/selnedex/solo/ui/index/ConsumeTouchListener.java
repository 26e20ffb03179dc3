/*
 * Returns true for every touch event, so the view it is attached to consumes all touches.
 */
package com.selnedex.solo.ui.index;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener {
    final Index1_5Fragment owner;

    ConsumeTouchListener(Index1_5Fragment owner) {
        this.owner = owner;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        return true;
    }
}
