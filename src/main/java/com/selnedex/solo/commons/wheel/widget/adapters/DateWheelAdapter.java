package com.selnedex.solo.commons.wheel.widget.adapters;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Items are the days of the given calendar's month; item i is day i + 1.
 */
public class DateWheelAdapter extends WheelTextAdapter {

	private final Calendar month;
	private final SimpleDateFormat format = new SimpleDateFormat("M月d日 EEE", Locale.CHINA);

	public DateWheelAdapter(Context context, Calendar calendar) {
		super(context);
		month = (Calendar) calendar.clone();
	}

	@Override
	public int getItemsCount() {
		return month.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	@Override
	public CharSequence getItemText(int index) {
		Calendar day = (Calendar) month.clone();
		day.set(Calendar.DAY_OF_MONTH, index + 1);
		return format.format(day.getTime());
	}

	/** Moves the calendar to the item's day, keeping its time of day. */
	public void updateCalendar(int index, Calendar calendar) {
		calendar.set(month.get(Calendar.YEAR), month.get(Calendar.MONTH), index + 1);
	}
}
