/*
 * Ends the month calendar when a day is tapped, handing the chosen date back to the caller as a
 * Calendar result under the "calendar" key.
 */
package com.selnedex.solo.ui.schedule;

import android.app.Activity;
import android.content.Intent;

import com.squareup.timessquare.CalendarPickerView;

import java.util.Date;

class DateSelectedListener implements CalendarPickerView.OnDateSelectedListener {
    final MonthActivity activity;

    DateSelectedListener(MonthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date) {
        Intent intent = new Intent();
        // The activity's own calendar is reused and fully reset to the tapped date, and that same
        // object goes into the intent.
        activity.currentCalendar.setTime(date);
        intent.putExtra("calendar", activity.currentCalendar);
        activity.setResult(Activity.RESULT_OK, intent);
        // The result is set before leaving, so the caller's onActivityResult receives it.
        activity.onBackPressed();
    }

    @Override
    public void onDateUnselected(Date date) {
    }

}
