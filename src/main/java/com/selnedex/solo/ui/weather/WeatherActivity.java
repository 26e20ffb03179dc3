/*
 * Shows the weather passed in the launching intent and offers three buttons. The intent must carry
 * a WeatherBean under the extra "weather". Its current temperature, weather and humidity are
 * joined with dashes into one line. Every button, whatever its id, makes the same
 * AccountFetcher.fetchAccount(0) call.
 */
package com.selnedex.solo.ui.weather;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.WeatherBean;
import com.selnedex.solo.business.AccountFetcher;
import com.selnedex.solo.ui.SwipeBackBaseActivity;

public class WeatherActivity extends SwipeBackBaseActivity implements
		View.OnClickListener {

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		overridePendingTransition(R.anim.in_from_left, R.anim.out_to_right);
	}

	@Override
	protected String getTitleText() {

		return getString(R.string.title_weather);
	}

	@Override
	protected boolean isShowTitleBar() {

		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_weather);

		// For example, the values 20, Sunny and 60 give the text 20-Sunny-60.
		WeatherBean weatherBean = (WeatherBean) getIntent().getExtras().getSerializable("weather");
		((TextView)findViewById(R.id.tv_weather_info)).setText(weatherBean.getTempNow()+"-"+weatherBean.getWeather()+"-"+weatherBean.getHumidity());

		findViewById(R.id.btn_weather_submitScore).setOnClickListener(this);
		findViewById(R.id.btn_weather_luckWord).setOnClickListener(this);
		findViewById(R.id.btn_weather_changeBg).setOnClickListener(this);

		// Set after the listeners are attached; clicks only arrive once onCreate has returned, so
		// the field is ready by then.
		weatherHelper = new AccountFetcher(this);
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		setTitleText(R.string.title_weather);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The switch has only a default branch, so the three buttons share one action.
		default:
			weatherHelper.fetchAccount(0);
			break;
		}
	}

	private AccountFetcher weatherHelper;
}
