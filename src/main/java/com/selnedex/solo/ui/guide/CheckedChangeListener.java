/*
 * Writes each checkbox toggle into the adapter's shared checked array, at the row position
 * captured when the view was bound.
 */
package com.selnedex.solo.ui.guide;

import android.widget.CompoundButton;

class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
	private int position;
	final CheckBoxAdapter adapter;

	CheckedChangeListener(CheckBoxAdapter adapter, int position) {
		this.adapter = adapter;
		this.position = position;
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		adapter.checked[position] = isChecked;
	}

}
