package com.selnedex.solo;

import android.content.Context;

import com.selnedex.solo.business.CitySelector;
import com.selnedex.solo.commons.LocationHelper;

/**
 * Location helper created by the application. A located city also loads Douban's city list.
 */
class StartupTask extends LocationHelper {
	final SoloApplication application;

	StartupTask(SoloApplication application, Context context, boolean enabled) {
		super(context, enabled);
		this.application = application;
	}

	@Override
	protected void onCityResult(String city) {
		super.onCityResult(city);
		// Douban's cities, so the city scene can find the located city.
		new CitySelector(application).loadCityList();
	}
}
