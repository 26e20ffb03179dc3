/*
 * Stand-in for AMap location 1.x's live weather answer.
 */
package com.amap.api.location;

public class AMapLocalWeatherLive {
	final AMapLocException exception;
	/**
	 * Never set here; getters give null, unlike the SDK's.
	 */
	String city;
	String weather;
	String temperature;
	String humidity;

	public AMapLocalWeatherLive(AMapLocException exception) {
		this.exception = exception;
	}

	public AMapLocException getAMapException() {
		return exception;
	}

	public String getCity() {
		return city;
	}

	public String getWeather() {
		return weather;
	}

	public String getTemperature() {
		return temperature;
	}

	public String getHumidity() {
		return humidity;
	}
}
