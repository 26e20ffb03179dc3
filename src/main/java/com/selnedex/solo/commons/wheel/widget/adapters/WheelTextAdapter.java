package com.selnedex.solo.commons.wheel.widget.adapters;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
		// One line without horizontal scrolling: a scrolling line is centred only in a window.
		view.setLines(1);
	}

	public View getItem(int index, View convertView) {
		TextView view = convertView instanceof TextView ? (TextView) convertView : null;
		if (view == null) {
			view = new TextView(context);
			// A laid-out view asks its layout params when its text changes.
			view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
		}
		configureTextView(view);
		CharSequence text = getItemText(index);
		view.setText(label == null ? text : text + label);
		return view;
	}
}
