/*
 * Scrolls the day view to the hour of its current calendar; LayoutListener runs it once after the
 * list's first layout.
 */
package com.selnedex.solo.ui.schedule;

import java.util.Calendar;

class ScrollRunnable implements Runnable {
    final LayoutListener listener;

    ScrollRunnable(LayoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.activity.scrollToHour(listener.activity.calendar.get(Calendar.HOUR_OF_DAY));
    }
}
