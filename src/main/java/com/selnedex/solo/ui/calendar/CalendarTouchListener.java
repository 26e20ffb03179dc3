/*
 * Sends touches on the week grid to TodayActivity's gesture detector so flings on the grid change
 * weeks; the detector's result decides whether the grid also handles the touch.
 */
package com.selnedex.solo.ui.calendar;

import android.view.MotionEvent;
import android.view.View;

class CalendarTouchListener implements View.OnTouchListener {
	final TodayActivity activity;

	CalendarTouchListener(TodayActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		return activity.gestureDetector.onTouchEvent(event);
	}

}
