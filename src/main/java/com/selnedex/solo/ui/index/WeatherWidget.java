/*
 * Base for a weather panel that shows the current weather and moves a sun icon across the screen
 * by time of day. Loading is delegated to a WeatherWidgetLoader created in the constructor, which
 * calls the abstract showWeather hook. refreshDayNightState reads the clock and calls showDaytime.
 * It positions the sun within the current twelve-hour period and calls onPeriodChanged when the
 * period differs from the last one seen.
 */
package com.selnedex.solo.ui.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.WeatherBean;
import com.selnedex.solo.commons.LogUtils;
import com.selnedex.solo.commons.ScreenUtils;
import com.selnedex.solo.commons.WeatherHelper;

import java.util.Calendar;

@SuppressLint("NewApi")
public abstract class WeatherWidget {
    ImageView weatherIcon;
    private Calendar calendar;
    /**
     * Weather keywords that WeatherWidgetLoader searches for in the weather text; their order
     * decides which icon set wins.
     */
    String[] cityNames = new String[]{"雪", "雨", "阴", "云", "晴"};
    ImageView weatherExtraIcon;
    /**
     * 0 before the first refresh, 1 for day, 2 for night; a change is reported only between 1 and
     * 2, so the first refresh never calls onPeriodChanged.
     */
    private int lastPeriod = 0;
    private int offsetMargin;
    private float pixelsPerMinute;
    private WeatherHelper loader;
    ImageView sunIcon;
    private View rootView;

    public WeatherWidget(Context context, View rootView, Bundle savedState) {
        this.rootView = rootView;
        this.weatherIcon = (ImageView) rootView.findViewById(R.id.iv_weather_icon);
        this.sunIcon = (ImageView) rootView.findViewById(R.id.iv_sun);
        this.weatherExtraIcon = (ImageView) rootView.findViewById(R.id.iv_weather_extra);
        this.calendar = Calendar.getInstance();
        float screenWidth = (float) ScreenUtils.getScreenWidth(context);
        // The sun starts 142 px left of the screen edge; the 42 px term shortens the travel at the
        // right end.
        this.offsetMargin = -142;
        // The sun crosses the screen over 720 minutes (twelve hours)
        this.pixelsPerMinute = (screenWidth - (float) this.offsetMargin - 42.0F) / 720.0F;
        LogUtils.log("xielv", "" + this.pixelsPerMinute);
        this.loader = new WeatherWidgetLoader(this, context, savedState);
    }

    private void updateSunPosition(int minutes) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) this.sunIcon.getLayoutParams();
        // minutes runs 0..719 within a period. On a 1080 px screen the rate is (1080 + 142 - 42) /
        // 720 ≈ 1.639, so minute 360 gives about 590 - 142 = 448 after int truncation.
        layoutParams.leftMargin = (int) ((float) minutes * this.pixelsPerMinute + (float) this.offsetMargin);
        this.sunIcon.setLayoutParams(layoutParams);
    }

    public void startLoading() {
        this.loader.start();
    }

    public void restoreState(Bundle state) {
        // Hands the given bundle to the loader's saveState.
        this.loader.saveState(state);
    }

    protected abstract void showWeather(WeatherBean weather);

    protected abstract void showDaytime(boolean daytime);

    public void stopLoading() {
        this.loader.stop();
    }

    public WeatherBean getWeather() {
        return this.loader.getWeather();
    }

    public boolean isDaytime() {
        this.calendar.setTimeInMillis(System.currentTimeMillis());
        // Calendar field 11 is HOUR_OF_DAY (0-23); hours 6 through 17 count as daytime.
        int hour = this.calendar.get(11);
        return hour > 5 && hour < 18;
    }

    protected void onPeriodChanged() {
    }

    public void refreshDayNightState() {
        if (this.rootView != null) {
            this.calendar.setTimeInMillis(System.currentTimeMillis());
            int hour = this.calendar.get(11);
            // Calendar field 12 is MINUTE.
            int minute = this.calendar.get(12);
            int hoursIntoPeriod;
            if (hour > 5 && hour < 18) {
                if (this.lastPeriod != 0 && this.lastPeriod != 1) {
                    this.onPeriodChanged();
                }

                this.lastPeriod = 1;
                this.showDaytime(true);
                hoursIntoPeriod = hour - 6;
                // Daytime minutes count from 06:00, e.g. 09:30 gives 3 × 60 + 30 = 210.
                this.updateSunPosition(hoursIntoPeriod * 60 + minute);
            } else {
                if (this.lastPeriod != 0 && this.lastPeriod != 2) {
                    this.onPeriodChanged();
                }

                this.lastPeriod = 2;
                this.showDaytime(false);
                // Hours 0-5 are shifted by 24 so night counts on from 18:00, e.g. 02:15 becomes 26
                // and gives (26 - 18) × 60 + 15 = 495.
                if (hour < 6) {
                    hour += 24;
                }

                hoursIntoPeriod = hour - 18;
                this.updateSunPosition(hoursIntoPeriod * 60 + minute);
            }
        }

    }
}
