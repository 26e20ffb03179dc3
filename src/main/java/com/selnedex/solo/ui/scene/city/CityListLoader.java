/*
 * Extends CitySelector only to route the loaded city list into CityFragment.showPages, so the
 * fragment receives the list as its pages.
 */
package com.selnedex.solo.ui.scene.city;

import android.content.Context;

import com.selnedex.solo.business.CitySelector;

import java.util.List;

class CityListLoader extends CitySelector {
	final CityFragment fragment;

	CityListLoader(CityFragment cityFragment, Context context) {
		super(context);
		this.fragment = cityFragment;
	}

	@Override
	protected void onCitiesLoaded(List cities) {
		fragment.showPages(cities);
	}
}
