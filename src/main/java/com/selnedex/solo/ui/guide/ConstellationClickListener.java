/*
 * Handles a tap in the sign grid: it highlights the tapped cell through the adapter and stores the
 * position, as a decimal string, in GuideActivity's InterestBean.
 */
package com.selnedex.solo.ui.guide;

import android.view.View;
import android.widget.AdapterView;

class ConstellationClickListener implements AdapterView.OnItemClickListener {
	final ConstellationFragment fragment;
	final ImageTextAdapter adapter;

	ConstellationClickListener(ConstellationFragment constellationFragment, ImageTextAdapter adapter) {
		this.fragment = constellationFragment;
		this.adapter = adapter;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
		adapter.setSelected(position);
		fragment.getInterest().setXinzuo(position + "");
	}

}
