/*
 * Records a grid tap as the constellation adapter's selection. The fragment's save action later
 * reads it back through getSelected.
 */
package com.selnedex.solo.ui.setting;

import android.view.View;
import android.widget.AdapterView;

class ConstellationItemClickListener implements AdapterView.OnItemClickListener {
	final ConstellationEditFragment fragment;
	ConstellationItemClickListener(ConstellationEditFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		fragment.constellationAdapter.setSelected(position);
	}
}
