/*
 * Picks a day or night theme for an activity from the current hour, reusing one static Calendar.
 */
package com.selnedex.solo.commons;

import android.app.Activity;

import com.selnedex.solo.R;

import java.util.Calendar;

public class ThemeUtils {
    private static Calendar calendar = Calendar.getInstance();
    public static void applyDayNightTheme(Activity activity) {
        calendar.setTimeInMillis(System.currentTimeMillis());
        int hour = calendar.get(Calendar.HOUR_OF_DAY);

        // Hours 6 through 17 count as day, so 5:59 gets the night theme, 6:00 gets day, and 18:00
        // gets night.
        if (hour > 5 && hour < 18) {
            activity.setTheme(R.style.AppTheme_Day);
        } else {
            activity.setTheme(R.style.AppTheme_Night);
        }
    }
}
