/*
 * Keeps the map sized to follow the list header as the detail list scrolls, and starts an arrow
 * animation when scrolling stops.
 */
package com.selnedex.solo.ui.scene.food;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.AbsListView;

import com.selnedex.solo.commons.LogUtils;

class ListScrollListener implements android.widget.AbsListView.OnScrollListener {
    final FoodDetailDescActivity activity;
    final View headerView;

    ListScrollListener(FoodDetailDescActivity activity1, View view) {
        super();
        this.activity = activity1;
        this.headerView = view;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int j, int k) {
        // The map ends where the header ends. Example: header top at -500 with headerHeight 900
        // gives map height 400.
        int l = headerView.getTop() + activity.headerHeight;
        this.activity.setMapHeight(l);
        LogUtils.debug("code1", "scrolling...........");
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onScrollStateChanged(AbsListView absListView, int i) {
        switch (i) {
            default:
                return;

            // SCROLL_STATE_IDLE. When canScroll and isMapEnabled are both set, the flag is used up
            // once and animateArrow is skipped for that stop.
            case 0:
                if (activity.canScroll) {
                    if (!activity.isMapEnabled) {
                        activity.animateArrow(false);
                    } else {
                        activity.isMapEnabled = false;
                    }
                } else {
                    // When canScroll is false, the arrow is animated with true on every stop.
                    activity.animateArrow(true);
                }
                return;
        }
    }
}
