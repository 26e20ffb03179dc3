/*
 * Deferred job, posted from MonthActivity.onCreate, that loads the picker around the activity's
 * current calendar.
 */
package com.selnedex.solo.ui.schedule;

class LoadMonthRunnable implements Runnable {
    final MonthActivity activity;

    LoadMonthRunnable(MonthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.loadMonth(activity.currentCalendar);
    }
}
