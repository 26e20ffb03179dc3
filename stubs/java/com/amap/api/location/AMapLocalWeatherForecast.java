/*
 * Stand-in for AMap location 1.x's forecast answer: a list of days.
 */
package com.amap.api.location;

import java.util.ArrayList;
import java.util.List;

public class AMapLocalWeatherForecast {
	final AMapLocException exception;
	final List<AMapLocalDayWeatherForecast> days = new ArrayList<AMapLocalDayWeatherForecast>();

	public AMapLocalWeatherForecast(AMapLocException exception) {
		this.exception = exception;
	}

	public AMapLocException getAMapException() {
		return exception;
	}

	public List<AMapLocalDayWeatherForecast> getWeatherForecast() {
		return days;
	}
}
