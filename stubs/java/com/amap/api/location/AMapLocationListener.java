/*
 * Stand-in for AMap location 1.x's listener: Android's LocationListener plus AMap's fix.
 */
package com.amap.api.location;

import android.location.LocationListener;

public interface AMapLocationListener extends LocationListener {
	void onLocationChanged(AMapLocation location);
}
