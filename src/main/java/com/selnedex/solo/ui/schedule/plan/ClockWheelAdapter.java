/*
 * Number wheel adapter for hours and minutes: it formats values as two digits with "%02d" and uses
 * size 20 sans-serif text. In half-hour mode it replaces the number with a fixed label.
 */
package com.selnedex.solo.ui.schedule.plan;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

import com.selnedex.solo.commons.wheel.widget.adapters.NumberWheelAdapter;

class ClockWheelAdapter extends NumberWheelAdapter {
	final TimeViewActivity activity;
	/**
	 * When true, item text no longer comes from the numeric range.
	 */
	private boolean halfHour;
	
	public ClockWheelAdapter(TimeViewActivity activity, Context paramContext, int paramInt1, int paramInt2, int paramInt3,boolean halfHour) {
		super(paramContext, paramInt1, paramInt2, "%02d");
		this.activity = activity;
		this.halfHour = halfHour;
		setTextSize(20);
	}

	@Override
	protected void configureTextView(TextView paramTextView) {
		super.configureTextView(paramTextView);
		paramTextView.setTypeface(Typeface.SANS_SERIF);
	}

	@Override
	public CharSequence getItemText(int paramInt) {
		// half-hour wheel: item 0 is "00", item 1 is "30"
		if(this.halfHour){
			// Any position other than 0 reads "30".
			return paramInt==0?"00":"30";
		}
			return super.getItemText(paramInt);
	}
}
