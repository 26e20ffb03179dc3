/*
 * Fetches, off the main thread, the dates that have logs between a start and an end calendar. It
 * then sets up the month picker over that range in single-selection mode, marks those dates with
 * circles and selects the chosen day.
 */
package com.selnedex.solo.ui.schedule;

import android.os.AsyncTask;

import com.squareup.timessquare.CalendarPickerView;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

class LoadMonthTask extends AsyncTask<Void, Void, List<Date>> {
    final MonthActivity activity;
    final Calendar startCal, endCal, selectedCal;

    LoadMonthTask(MonthActivity activity, Calendar startCal, Calendar endCal, Calendar selectedCal) {
        this.activity = activity;
        this.startCal = startCal;
        this.endCal = endCal;
        this.selectedCal = selectedCal;
    }

    /**
     * The bounds go to the DAO as epoch milliseconds taken from the two calendars.
     */
    protected List<Date> queryLogs(Void... params) {
        return activity.dataManager.getExecuteDates(startCal.getTimeInMillis(), endCal.getTimeInMillis());
    }

    @Override
    protected List<Date> doInBackground(Void... params) {
        return queryLogs(params);
    }

    @Override
    protected void onPostExecute(List<Date> dates) {
        showDates(dates);
    }

    /**
     * Reached through onPostExecute on the main thread, so touching the picker view here is
     * allowed; a cancelled task never gets here.
     */
    protected void showDates(List<Date> dates) {
        activity.pickerView.init(startCal.getTime(), endCal.getTime())
                .inMode(CalendarPickerView.SelectionMode.SINGLE).withSelectedDate(selectedCal.getTime()).showDataCircle(dates);
    }
}
