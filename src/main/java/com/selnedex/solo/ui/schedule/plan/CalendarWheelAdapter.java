/*
 * Day wheel adapter for the time picker: it hands the context and starting Calendar to
 * DateWheelAdapter, fixes the text size at 20 and draws items in sans-serif.
 */
package com.selnedex.solo.ui.schedule.plan;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.selnedex.solo.commons.wheel.widget.adapters.DateWheelAdapter;

import java.util.Calendar;

class CalendarWheelAdapter extends DateWheelAdapter {
	final TimeViewActivity activity;

	public CalendarWheelAdapter(TimeViewActivity activity, Context paramContext, Calendar paramCalendar) {
		super(paramContext, paramCalendar);
		this.activity = activity;
		setTextSize(20);
	}

	@Override
	protected void configureTextView(TextView paramTextView) {
		// The typeface is set after the base configuration, so this one is the value that stays.
		super.configureTextView(paramTextView);
		paramTextView.setTypeface(Typeface.SANS_SERIF);
	}
}
