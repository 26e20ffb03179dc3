/*
 * Stand-in for AMap location 1.x's forecast of one day.
 */
package com.amap.api.location;

public class AMapLocalDayWeatherForecast {
	String date;
	String dayTemp;
	String nightTemp;

	public String getDate() {
		return date;
	}

	public String getDayTemp() {
		return dayTemp;
	}

	public String getNightTemp() {
		return nightTemp;
	}
}
