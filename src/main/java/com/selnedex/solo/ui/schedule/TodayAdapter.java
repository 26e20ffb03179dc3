/*
 * Hour log adapter for the day view; after the base handling, selecting a log also deletes it
 * through the activity's action menu.
 */
package com.selnedex.solo.ui.schedule;

import android.content.Context;
import android.util.SparseArray;

import com.selnedex.solo.adapter.HourLogAdapter;
import com.selnedex.solo.bean.CalendarLogBean;

import java.util.List;

class TodayAdapter extends HourLogAdapter {
    final TodayActivity activity;

    TodayAdapter(TodayActivity todayActivity, Context context, SparseArray<List<CalendarLogBean>> data) {
        super(context, data);
        activity = todayActivity;
    }

    @Override
    protected void onLogSelected(CalendarLogBean log) {
        super.onLogSelected(log);
        activity.logManager.deleteLog(log);
    }
}
