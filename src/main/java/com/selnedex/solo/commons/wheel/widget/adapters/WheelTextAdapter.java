package com.selnedex.solo.commons.wheel.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Gives a WheelView its items as text views: the item's text followed by the label.
 */
public abstract class WheelTextAdapter {

	protected final Context context;
	private int textSize = 18;
	private String label;

	protected WheelTextAdapter(Context context) {
		this.context = context;
	}

	public abstract int getItemsCount();

	public abstract CharSequence getItemText(int index);

	/** Text size in sp. */
	public void setTextSize(int textSize) {
		this.textSize = textSize;
	}

	/** Unit shown after every item, e.g. an hour sign. */
	public void setLabel(String label) {
		this.label = label;
	}

	protected void configureTextView(TextView view) {
		view.setGravity(Gravity.CENTER);
		view.setTextColor(Color.DKGRAY);
		view.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
		view.setSingleLine();
	}

	public View getItem(int index, View convertView) {
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		configureTextView(view);
		CharSequence text = getItemText(index);
		view.setText(label == null ? text : text + label);
		return view;
	}
}
