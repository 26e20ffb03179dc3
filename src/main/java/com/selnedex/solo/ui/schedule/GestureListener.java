/*
 * Swipe and tap handling for the day view: a horizontal swipe moves the shown day by one and
 * reloads it, and a single tap opens the plan menu.
 */
package com.selnedex.solo.ui.schedule;

import android.view.MotionEvent;
import android.view.View;

import com.selnedex.solo.business.SwipeGestureListener;

import java.util.Calendar;

class GestureListener extends SwipeGestureListener {
    final TodayActivity activity;

    GestureListener(TodayActivity activity, View view) {
        super(view);
        this.activity = activity;
    }

    @Override
    protected void onHorizontalSwipe(boolean left2right) {
        super.onHorizontalSwipe(left2right);
        // Left-to-right goes forward one day, and right-to-left goes back one; the last day of a
        // month plus one becomes the 1st of the next month, because Calendar.add carries into
        // larger fields.
        activity.calendar.add(Calendar.DAY_OF_MONTH, left2right ? 1 : -1);
        // The action menu gets the new date before refresh queries that day's logs.
        activity.logManager.setCalendar(activity.calendar);
        activity.refresh();
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        activity.logManager.showPlanMenu();
        return super.onSingleTapUp(e);
    }
}
