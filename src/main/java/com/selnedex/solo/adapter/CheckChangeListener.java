/*
 * Copies a checkbox's new state into the adapter's checked array at the row position given at
 * construction.
 */
package com.selnedex.solo.adapter;

import android.widget.CompoundButton;

class CheckChangeListener implements
		android.widget.CompoundButton.OnCheckedChangeListener {
	final CheckBoxListAdapter adapter;

	CheckChangeListener(CheckBoxListAdapter adapter,int position) {
		this.adapter = adapter;
		this.position = position;
	}

	/**
	 * Field initializers run before the constructor body, so this 0 is always overwritten.
	 */
	private int position = 0;

	public void onCheckedChanged(CompoundButton compoundbutton, boolean flag) {
		adapter.checked[position] = flag;
	}
}
