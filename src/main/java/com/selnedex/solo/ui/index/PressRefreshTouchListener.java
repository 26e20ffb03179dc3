/*
 * Shows IndexFragment's loading animation on press and hides it on release or cancel, unless the
 * view is tagged as loading. Returning false leaves the event to the view's other handlers, such
 * as its click listener.
 */
package com.selnedex.solo.ui.index;

import android.view.MotionEvent;
import android.view.View;

class PressRefreshTouchListener implements View.OnTouchListener {
    final IndexFragment fragment;

    PressRefreshTouchListener(IndexFragment indexFragment) {
        this.fragment = indexFragment;
    }

    @Override
	public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            // 0 is MotionEvent.ACTION_DOWN, 1 is ACTION_UP, 2 is ACTION_MOVE and 3 is
            // ACTION_CANCEL.
            case 0:
                if (!this.fragment.loadingAnim.isRunning()) {
                    this.fragment.showLoading();
                }
                break;
            case 1:
            case 3:
                // A view tagged with the loading ordinal keeps the animation after release,
                // because a refresh is under way.
                if (view.getTag() == null || !view.getTag().equals(IndexFragment.IvFlag.loading.ordinal())) {
                    this.fragment.hideLoading();
                }
            case 2:
            default:
                break;
        }

        return false;
    }
}
