package com.selnedex.solo;

import android.content.Context;

import com.selnedex.solo.commons.LocationHelper;

/**
 * Location helper created by the application. City results are handed on to LocationHelper
 * unchanged.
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
	}
}
