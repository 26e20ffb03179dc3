/*
 * Connects WeatherWidget to Index1_5Fragment. Weather goes into the fragment's weatherText view
 * with the temperature enlarged. The day/night flag updates the relation icon along with the
 * fragment's luck state. A switch between day and night restarts the hosting IndexActivity.
 */
package com.selnedex.solo.ui.index;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.selnedex.solo.bean.WeatherBean;
import com.selnedex.solo.commons.StringUtils;
import com.selnedex.solo.commons.ViewAnimUtils;

class WeatherWidgetImpl extends WeatherWidget {
    final Index1_5Fragment owner;

    WeatherWidgetImpl(Index1_5Fragment owner, Context context, View rootView, Bundle savedState) {
        super(context, rootView, savedState);
        this.owner = owner;
    }

    @Override
    protected void showWeather(WeatherBean weather) {
        String text = weather.getTempNow() + "\n" + "湿度" + weather.getHumidity();
        this.owner.weatherText.setText(text);
        // Without a degree sign, indexOf returns -1 and the span's end argument becomes 0.
        int unitIndex = text.indexOf("℃");
        // Enlarge the temperature part up to and including the degree sign
        StringUtils.applySpan(this.owner.weatherText, 0, unitIndex + 1, 0, text, 2.0F);
        ViewAnimUtils.showView(this.owner.weatherText);
    }

    @Override
	protected void showDaytime(boolean daytime) {
        // Both the current luck flag and the day/night state decide which relation icon is shown.
        this.owner.updateRelationIcon(this.owner.hasLuck, daytime);
    }

    @SuppressLint("NewApi")
    @Override
	protected void onPeriodChanged() {
        super.onPeriodChanged();
        ((IndexActivity)this.owner.getActivity()).restartActivity();
    }
}
