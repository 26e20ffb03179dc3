/*
 * Opens the shop when the list row at position 1 is tapped; taps on any other position do nothing.
 */
package com.selnedex.solo.ui.shop;

import android.view.View;
import android.widget.AdapterView;

import com.selnedex.solo.commons.ActivityNavigator;

class PersonNumberItemClickListener implements AdapterView.OnItemClickListener {

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		if (position == 1) {
		ActivityNavigator.launch(activity, ShopActivity.class);
	}
	}

	PersonNumberItemClickListener(PersonNumberActivity activity) {
		this.activity = activity;
	}

	final PersonNumberActivity activity;


}
