/*
 * Runs once after the day list's first layout, then schedules ScrollRunnable 100 ms later to
 * scroll to the current hour.
 */
package com.selnedex.solo.ui.schedule;

import android.os.Handler;
import android.view.ViewTreeObserver;
import android.widget.ListView;

class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final TodayActivity activity;
    final ListView listView;

    LayoutListener(TodayActivity activity, ListView listView) {
        this.activity = activity;
        this.listView = listView;
    }

    @Override
    public void onGlobalLayout() {
        // Removed first, so later layout passes do not scroll the view again.
        listView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        new Handler().postDelayed(new ScrollRunnable(this), 100);
    }
}
