/*
 * WeatherHelper subclass that forwards each weather update to the widget's showWeather. It then
 * chooses which icons show by searching the weather text for the widget's keywords in order.
 * Entries 0 and 1 hide the sun and show the weather icon plus the snowing or cold-rain background.
 * Entries 2 and 3 show the sun and the weather icon without the extra image, and any other text
 * shows only the sun.
 */
package com.selnedex.solo.ui.index;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.selnedex.solo.R;
import com.selnedex.solo.bean.WeatherBean;
import com.selnedex.solo.commons.ViewAnimUtils;
import com.selnedex.solo.commons.WeatherHelper;

class WeatherWidgetLoader extends WeatherHelper {
    final WeatherWidget owner;

    WeatherWidgetLoader(WeatherWidget owner, Context context, Bundle savedState) {
        super(context, savedState);
        this.owner = owner;
    }

    @Override
    protected void onWeatherChanged(WeatherBean weatherBean) {
        this.owner.showWeather(weatherBean);
        String weather = weatherBean.getWeather();

        // Only the first matching branch runs, so text containing both entry 0 and entry 1 is
        // handled as entry 0.
        if (weather.contains(this.owner.cityNames[0])) {
            this.owner.sunIcon.setVisibility(View.INVISIBLE);
            ViewAnimUtils.showView(this.owner.weatherIcon);
            this.owner.weatherExtraIcon.setImageResource(R.drawable.bg_show_snowing);
            ViewAnimUtils.showView(this.owner.weatherExtraIcon);
        } else if (weather.contains(this.owner.cityNames[1])) {
            this.owner.sunIcon.setVisibility(View.INVISIBLE);
            ViewAnimUtils.showView(this.owner.weatherIcon);
            this.owner.weatherExtraIcon.setImageResource(R.drawable.bg_show_cold_rain);
            ViewAnimUtils.showView(this.owner.weatherExtraIcon);

        } else if (weather.contains(this.owner.cityNames[2])||weather.contains(this.owner.cityNames[3])) {
            ViewAnimUtils.showView(this.owner.sunIcon);
            ViewAnimUtils.showView(this.owner.weatherIcon);
            this.owner.weatherExtraIcon.setVisibility(View.INVISIBLE);
        } else {
            ViewAnimUtils.showView(this.owner.sunIcon);
            this.owner.weatherIcon.setVisibility(View.INVISIBLE);
            this.owner.weatherExtraIcon.setVisibility(View.INVISIBLE);
        }

    }

}
