/*
 * Wraps AMap location updates for one context and stores each good fix in preferences.
 * requestLocation first calls deactivate on SoloApplication.appInitializer when this helper was
 * not built with the application object. It then registers for updates about once a minute.
 * deactivate removes the updates and, for such a helper, calls requestLocation on appInitializer
 * again. A good fix saves lng;lat and the city, then calls the onLocationResult and onCityResult
 * hooks, which are empty here for subclasses to override.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps2d.LocationSource;
import com.amap.api.maps2d.LocationSource.OnLocationChangedListener;
import com.amap.api.maps2d.model.LatLng;
import com.selnedex.solo.SoloApplication;

import java.util.Random;

public class LocationHelper implements AMapLocationListener, LocationSource {

	private Context context;
	/**
	 * Random source for the jitter added to the update interval.
	 */
	Random r = new Random();
	private boolean useGps = false;
	public boolean isAppContext;
	private LocationManagerProxy aMapManager;

	public LocationHelper(Context context, boolean useGps) {
		this.context = context;
		this.useGps = useGps;
		// True only when the helper was built with the SoloApplication object itself; it decides
		// whether appInitializer is paused and resumed.
		this.isAppContext = context instanceof SoloApplication;
	}

	/**
	 * Saved as "lng;lat", with "0;0" as the default, and split into LatLng with latitude first;
	 * "116.4;39.9" gives LatLng(39.9, 116.4).
	 */
	public static LatLng getSavedLocation(Context context) {
		String last = "0;0";
		last = PrefsUtils
				.getString(context.getApplicationContext(), "", last);
		String[] lnglat = last.split(";");
		return new LatLng(Double.valueOf(lnglat[1]),Double.valueOf(lnglat[0]));
	}

	public void requestLocation() {

		if (!this.isAppContext) {
			((SoloApplication) context.getApplicationContext()).appInitializer
					.deactivate();
		}
		aMapManager = LocationManagerProxy.getInstance(context);
		aMapManager.setGpsEnable(useGps);
		// Adds 0 to 999 ms of jitter to the 60-second interval, giving for example 60437 ms; the
		// minimum distance passed is 10.
		int fix = r.nextInt(1000);
		aMapManager.requestLocationData("", 60000 + fix, 10, this);
	}

	protected void onLocationResult(double lnt, double lat) {
	}

	protected void onCityResult(String city) {
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
	}

	@Override
	public void deactivate() {
		// Precondition: requestLocation has run since the last deactivate, because aMapManager is
		// set there and cleared at the end of this method.
		aMapManager.removeUpdates(this);
		if (context != null && !this.isAppContext) {
			((SoloApplication) this.context.getApplicationContext()).appInitializer
					.requestLocation();
		}
		aMapManager = null;
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onLocationChanged(AMapLocation amapLocation) {
		// Error code 0 marks a usable fix; a null location or any other code is only logged.
		if (null != amapLocation
				&& amapLocation.getAMapException().getErrorCode() == 0) {
			// 获取位置信息
			String value = amapLocation.getLongitude() + ";"
					+ amapLocation.getLatitude();
			PrefsUtils.putString(context.getApplicationContext(),
					"", value);
			PrefsUtils.putString(context.getApplicationContext(),
					"CITY", amapLocation.getCity());
			onLocationResult(amapLocation.getLongitude() , amapLocation.getLatitude());
			onCityResult(amapLocation.getCity());
		} else {
			LogUtils.error("AmapErr", "Location ERR:"
					+ (amapLocation == null ? null
							: amapLocation.getAMapException().getErrorCode()));
		}
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {
	}

}
