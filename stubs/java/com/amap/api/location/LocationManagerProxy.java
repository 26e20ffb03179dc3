/*
 * Stand-in for AMap location 1.x (a device and a server, not rebuilt). Fixes come from Android's
 * LocationManager ("lbs" is the network provider; GPS when enabled), each handed on as an
 * AMapLocation with the city that Android's Geocoder finds. AMap's weather service cannot be
 * reached here, so a weather request ends in its error answer.
 */
package com.amap.api.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class LocationManagerProxy {
	final Context context;
	final LocationManager manager;
	final Map<AMapLocationListener, LocationListener> listeners = new HashMap<AMapLocationListener, LocationListener>();
	boolean gpsEnabled = true;

	LocationManagerProxy(Context context) {
		this.context = context.getApplicationContext();
		manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
	}

	public static LocationManagerProxy getInstance(Context context) {
		return new LocationManagerProxy(context);
	}

	public void setGpsEnable(boolean enable) {
		gpsEnabled = enable;
	}

	public void requestLocationData(String provider, long minTime, float minDistance, final AMapLocationListener listener) {
		String source = gpsEnabled && !"lbs".equals(provider) ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER;
		LocationListener bridge = new LocationListener() {
			@Override
			public void onLocationChanged(Location location) {
				listener.onLocationChanged(new AMapLocation(location, cityOf(location)));
			}

			@Override
			public void onStatusChanged(String name, int status, Bundle extras) {
				listener.onStatusChanged(name, status, extras);
			}

			@Override
			public void onProviderEnabled(String name) {
				listener.onProviderEnabled(name);
			}

			@Override
			public void onProviderDisabled(String name) {
				listener.onProviderDisabled(name);
			}
		};
		listeners.put(listener, bridge);
		try {
			manager.requestLocationUpdates(source, minTime, minDistance, bridge, Looper.getMainLooper());
			Location last = manager.getLastKnownLocation(source);
			if (last != null) {
				bridge.onLocationChanged(last);
			}
		} catch (SecurityException | IllegalArgumentException e) {
			listener.onProviderDisabled(source);
		}
	}

	String cityOf(Location location) {
		if (!Geocoder.isPresent()) {
			return null;
		}
		try {
			List<Address> found = new Geocoder(context, Locale.CHINA)
					.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
			return found == null || found.isEmpty() ? null : found.get(0).getLocality();
		} catch (IOException e) {
			return null;
		}
	}

	public void removeUpdates(AMapLocationListener listener) {
		LocationListener bridge = listeners.remove(listener);
		if (bridge != null) {
			manager.removeUpdates(bridge);
		}
	}

	/**
	 * type is ignored here, and every request fires both callbacks with the error, whereas the
	 * SDK's type chooses live or forecast weather.
	 */
	public void requestWeatherUpdates(int type, final AMapLocalWeatherListener listener) {
		final AMapLocException unreachable = new AMapLocException(33, "weather service unreachable");
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.onWeatherLiveSearched(new AMapLocalWeatherLive(unreachable));
				listener.onWeatherForecaseSearched(new AMapLocalWeatherForecast(unreachable));
			}
		});
	}

	public void destroy() {
		for (LocationListener bridge : listeners.values()) {
			manager.removeUpdates(bridge);
		}
		listeners.clear();
	}
}
