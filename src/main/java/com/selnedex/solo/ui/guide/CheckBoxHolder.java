/*
 * Caches one grid row's CheckBox so that recycled views skip findViewById.
 */
package com.selnedex.solo.ui.guide;

import android.widget.CheckBox;

class CheckBoxHolder {
	CheckBox checkBox;
	final CheckBoxAdapter adapter;

	CheckBoxHolder(CheckBoxAdapter adapter) {
		this.adapter = adapter;
	}
}
