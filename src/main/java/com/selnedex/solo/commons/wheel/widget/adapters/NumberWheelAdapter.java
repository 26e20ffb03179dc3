package com.selnedex.solo.commons.wheel.widget.adapters;

import android.content.Context;

/**
 * Items are the numbers from min to max, written with the format (e.g. "%02d").
 */
public class NumberWheelAdapter extends WheelTextAdapter {

	private final int min;
	private final int max;
	private final String format;

	public NumberWheelAdapter(Context context, int min, int max, String format) {
		super(context);
		this.min = min;
		this.max = max;
		this.format = format;
	}

	@Override
	public int getItemsCount() {
		return max - min + 1;
	}

	@Override
	public CharSequence getItemText(int index) {
		int value = min + index;
		return format != null ? String.format(format, value) : Integer.toString(value);
	}
}
