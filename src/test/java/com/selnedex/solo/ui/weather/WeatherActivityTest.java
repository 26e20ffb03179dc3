/*
 * Robolectric tests of the weather screen. One starts the activity with a WeatherBean extra,
 * checks the info line, clicks the luck-word button, then polls until its progress dialog has
 * appeared and closed. The other hands null answers straight to WeatherHelper's two weather
 * callbacks and looks for the failure toast.
 */
package com.selnedex.solo.ui.weather;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.bean.WeatherBean;
import com.selnedex.solo.commons.WeatherHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The weather screen, opened as the home page opens it, with the bean under "weather". */
@RunWith(RobolectricTestRunner.class)
public class WeatherActivityTest {
	@Test
	public void showsThePassedWeatherAndItsButtonsAskTheServer() throws Exception {
		AppDriver driver = new AppDriver();
		try {
			WeatherBean weather = new WeatherBean();
			weather.setTempNow("18℃");
			weather.setWeather("晴");
			weather.setHumidity("60%");
			// setup() takes the activity through create, start and resume, so its views are filled
			// before they are read.
			WeatherActivity activity = Robolectric.buildActivity(WeatherActivity.class,
					new Intent().putExtra("weather", weather)).setup().get();
			assertEquals("18℃-晴-60%", ((TextView) activity.findViewById(R.id.tv_weather_info)).getText().toString());

			// The request shows its progress dialog until the server answers.
			activity.findViewById(R.id.btn_weather_luckWord).performClick();
			// Read at once after the click: no dialog has been created yet at this point.
			assertNull(ShadowDialog.getLatestDialog());
			// Passes only once a dialog exists and has stopped showing, with 10000 as the waiting
			// limit.
			assertTrue(AppDriver.waitFor(() -> ShadowDialog.getLatestDialog() != null
					&& !ShadowDialog.getLatestDialog().isShowing(), 10000));
		} finally {
			// In finally, so the driver is stopped even when an assertion fails.
			driver.stop();
		}
	}

	@Test
	public void weatherAnswersWithoutAResultShowTheFailureToast() throws Exception {
		// No activity is started; the helper is built on the application with null as its second
		// argument.
		WeatherHelper helper = new WeatherHelper(RuntimeEnvironment.getApplication(), null);
		helper.onWeatherLiveSearched(null);
		helper.onWeatherForecaseSearched(null);
		AppDriver.settle(100);
		// showedToast compares a toast's whole text, so this text must match exactly, with nothing
		// after the colon.
		assertTrue(ShadowToast.showedToast("获取天气预报失败:"));
	}
}
