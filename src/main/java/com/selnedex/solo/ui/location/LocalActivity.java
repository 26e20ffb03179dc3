/*
 * Screen that shows the local edit layout and requests location updates from the AMap location
 * proxy, with GPS disabled, while it is in the foreground. Updates start in onResume and are
 * removed in onPause. Results are only checked for an error code, and failures are logged.
 * Swipe-back is turned off and the page name is null.
 */
package com.selnedex.solo.ui.location;

import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.selnedex.solo.R;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.ui.SwipeBackBaseActivity;

@Deprecated
public class LocalActivity extends SwipeBackBaseActivity implements AMapLocationListener {

	private LocationManagerProxy locationManager;
	
	@Override
	protected String getPageName() {
		return null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.local_edit_activity);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This runs on every resume, so a new proxy and request are made each time, replacing the
		// ones onPause destroyed.
		initLocation();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected boolean isSwipeBackEnabled() {
		return false;
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Updates are removed before the proxy is destroyed; onResume creates them again.
		locationManager.removeUpdates(this);
		locationManager.destroy();
	}

	private void initLocation() {
		locationManager = LocationManagerProxy.getInstance(this);

		locationManager.setGpsEnable(false);
		// Asks the "lbs" provider for updates at least 60 * 1000 ms (one minute) apart, with a
		// minimum distance of 15. They are delivered to this activity's listener methods.
		locationManager.requestLocationData("lbs", 60 * 1000,
				15, this);
	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onLocationChanged(Location location) {
	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onProviderEnabled(String provider) {

	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onProviderDisabled(String provider) {

	}

	/**
	 * 方法必须重写
	 */
	@Override
	public void onLocationChanged(AMapLocation aLocation) {
		// An error code of 0 counts as success and nothing more is done. Otherwise the code is
		// logged, or null is logged when no location arrived.
		if (aLocation != null && aLocation.getAMapException().getErrorCode() == 0) {
		} else {
			LogUtils.e("AmapErr", "Location ERR:"
							+ (aLocation == null ? null : aLocation.getAMapException().getErrorCode()));
		}
	}

}
