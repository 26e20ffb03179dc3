/*
 * Keeps one recycled row's checkbox, together with the adapter that created the row.
 */
package com.selnedex.solo.adapter;

import android.widget.CheckBox;

class CheckBoxHolder {
	CheckBox checkBox;

	final CheckBoxListAdapter adapter;

	CheckBoxHolder(CheckBoxListAdapter adapter) {
		this.adapter = adapter;
	}
}
