/*
 * Stand-in for AMap location 1.x's fix: an android.location.Location with the city that
 * Android's Geocoder gives for it (null where none is known) and its error (0 for a fix).
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {
	String city;
	final AMapLocException exception;

	public AMapLocation(Location location, String city) {
		super(location);
		this.city = city;
		exception = new AMapLocException(0, "success");
	}

	public String getCity() {
		return city;
	}

	public AMapLocException getAMapException() {
		return exception;
	}
}
