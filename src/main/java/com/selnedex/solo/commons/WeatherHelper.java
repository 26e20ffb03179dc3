/*
 * Keeps one WeatherBean filled from AMap weather callbacks and reports each change through
 * onWeatherChanged, which a subclass overrides. start creates the LocationManagerProxy and
 * registers for updates, and stop destroys that proxy, so stop must come after start. The bean
 * survives recreation through saveState and the constructor, both using the key "weather".
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.os.Bundle;

import com.amap.api.location.AMapLocalDayWeatherForecast;
import com.amap.api.location.AMapLocalWeatherForecast;
import com.amap.api.location.AMapLocalWeatherListener;
import com.amap.api.location.AMapLocalWeatherLive;
import com.amap.api.location.LocationManagerProxy;
import com.selnedex.solo.bean.WeatherBean;

import java.util.List;

public class WeatherHelper implements AMapLocalWeatherListener{
	private Context					context;
	private WeatherBean				weather;
	
	private LocationManagerProxy	mAMapManager;
	
	public WeatherHelper(Context ctx,Bundle savedInstanceState){
		context = ctx;
		// A restored bean is reported at once only if it holds a current temperature, so one saved
		// before any live result stays silent.
		if (savedInstanceState != null) {
			weather = (WeatherBean) savedInstanceState.getSerializable("weather");
			if (!StringUtils.isBlank(weather.getTempNow())) {
				onWeatherChanged(weather);
			}
		} else {
			weather = new WeatherBean();
		}
	}
	
	/**
	 * Day and night temperatures become separate strings meant to be shown side by side, so 25 and
	 * 18 give "25℃/" and "18℃", read as 25℃/18℃.
	 */
	private void applyForecast(String today,AMapLocalDayWeatherForecast todayForecast){
		weather.setDate(today);
		weather.setTempDay(todayForecast.getDayTemp() + "℃/");
		weather.setTempNight(todayForecast.getNightTemp() + "℃");
		onWeatherChanged(weather);
	}
	
	public WeatherBean getWeather(){
		return weather;
	}
	
	public void saveState(Bundle savedInstanceState){
		// 保存UI状态变化的信息
		savedInstanceState.putSerializable("weather", weather);
	}

	protected void onWeatherChanged(WeatherBean weather) {
		
	}

	/**
	 * Must run before stop, which uses the manager created here.
	 */
	public void start(){
		mAMapManager = LocationManagerProxy.getInstance(context);
		// 请求天气更新
		mAMapManager.requestWeatherUpdates(1, this);
	}
	
	public void stop(){
		mAMapManager.destroy();
	}
		
	@Override
	public void onWeatherForecaseSearched(AMapLocalWeatherForecast weatherForecast) {
		// A null forecast or a non-zero error code shows a failure toast, with an empty reason
		// when the forecast itself is null.
		if (weatherForecast != null && weatherForecast.getAMapException().getErrorCode() == 0) {
			//天气预报详情
			List<AMapLocalDayWeatherForecast> wf = weatherForecast.getWeatherForecast();
			boolean hasToady = false;
			String today = DateUtil.formatNow("yyyy-MM-dd");
			for (int i = 0; i < wf.size(); i++) {
				AMapLocalDayWeatherForecast day = wf.get(i);
				// The first entry whose formatted date equals today's text is applied, and the
				// scan stops there.
				if (DateUtil.format(day.getDate()).equals(today)) {
					applyForecast(today, day);
					hasToady = true;
					break;
				}
			}
			// Without a today entry, the second entry is used, but only when the list holds more
			// than one day.
			if (!hasToady && wf.size() > 1) {
				AMapLocalDayWeatherForecast tomorrow = wf.get(1);
				// The fallback entry is still stored under today's date.
				applyForecast(today, tomorrow);
			}
		
		}else{
			ToastUtil.showToast(context, 
					"获取天气预报失败:"
			+ (weatherForecast == null ? "" : weatherForecast.getAMapException().getErrorMessage()));
		}
	}
		
	@Override
	public void onWeatherLiveSearched(AMapLocalWeatherLive weatherLive) {		
		if (weatherLive != null && weatherLive.getAMapException().getErrorCode() == 0) {
			//实时天气
			weather.setCity(weatherLive.getCity());
			weather.setWeather(weatherLive.getWeather());
			weather.setTempNow(weatherLive.getTemperature() + "℃" );
			weather.setHumidity(weatherLive.getHumidity() + "%");
			onWeatherChanged(weather);
		
		}else{
			ToastUtil.showToast(context, 
					"获取天气预报失败:"
			+ (weatherLive == null ? "" : weatherLive.getAMapException().getErrorMessage()));
		}
	}

}
