/*
 * Takes the year and month chosen in the picker and hands them back to whoever started
 * YearActivity, as "year" and "month" extras with RESULT_OK. It then closes the activity.
 */
package com.selnedex.solo.ui.schedule;

import android.app.Activity;
import android.content.Intent;

import com.selnedex.solo.commons.datepicker.YearMonthCallback;

public class YearPickListener extends YearMonthCallback {

    final YearActivity activity;

    YearPickListener(YearActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onSelected(int year, int month) {
        Intent it = new Intent();
        it.putExtra("year", year);
        it.putExtra("month", month);
        activity.setResult(Activity.RESULT_OK, it);
        activity.finish();
    }
}
