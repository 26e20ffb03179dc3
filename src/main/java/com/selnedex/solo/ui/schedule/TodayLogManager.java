/*
 * Action menu for the day view: when a menu closes, the plus button returns to its normal
 * rotation, and data the menu loads goes straight into the day adapter.
 */
package com.selnedex.solo.ui.schedule;

import android.app.Activity;
import android.util.SparseArray;
import android.view.View;

import com.selnedex.solo.business.ScheduleActionMenu;

class TodayLogManager extends ScheduleActionMenu {

    final TodayActivity activity;

    /**
     * Receives the day activity twice, once typed for field access and once as a plain Activity,
     * plus the view passed to the base menu.
     */
    TodayLogManager(TodayActivity activity, Activity activity1, View contractView) {
        super(activity1, contractView);
        this.activity = activity;
    }

    @Override
    public void onMenuDismissed() {
        super.onMenuDismissed();
        activity.rotateButton.onNormal();
    }
    
    @Override
    protected void onDataLoaded(SparseArray data) {
        activity.adapter.updateData(data);
    }
}
