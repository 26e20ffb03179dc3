/*
 * Month calendar screen that shows a range of days around a current date, marks days that have
 * logs, and returns the tapped day to its caller. onCreate restores or receives currentCalendar
 * and posts LoadMonthRunnable, which calls loadMonth to start a LoadMonthTask that fills
 * pickerView. DateSelectedListener then sends the picked date back. The title, the year screen
 * result and the today button all read or replace currentCalendar, which every load also
 * overwrites. Only the latest load task is kept, and starting a new one cancels the previous one.
 */
package com.selnedex.solo.ui.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.squareup.timessquare.CalendarPickerView;
import com.selnedex.solo.R;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.dao.CalendarLogDao;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.index.IndexActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.Calendar;

/**
 * 月历
 * 
 */
public class MonthActivity extends SwipeBackBaseActivity implements View.OnClickListener {
    Calendar currentCalendar;
    CalendarPickerView pickerView;
    CalendarLogDao dataManager;
    private TextView titleView;
    private final Handler handler = new Handler();
    private LoadMonthTask loadTask;

    void loadMonth(Calendar now) {
        this.currentCalendar = now;
        int year = now.get(Calendar.YEAR);
        int month = now.get(Calendar.MONTH);

        // The range ends reuse today's day of month and time, and only year and month come from
        // now. If now is month M of year Y and today is the 15th, the picker spans the 15th of M
        // in Y-1 to the 15th of M in Y+1. A day past the end of M rolls into the next month under
        // the lenient Calendar.
        Calendar next = Calendar.getInstance();
        next.set(Calendar.YEAR, year + 1);
        next.set(Calendar.MONTH, month);

        Calendar pre = Calendar.getInstance();
        pre.set(Calendar.YEAR, year - 1);
        pre.set(Calendar.MONTH, month);

        // A cancelled AsyncTask skips onPostExecute, so a slower earlier load cannot overwrite the
        // picker after a newer one.
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        loadTask = new LoadMonthTask(this, pre, next, now);
        loadTask.execute();
    }

    @Override
    protected String getTitleText() {
        return "月视图";
    }

    protected int getLayoutId() {
        return R.layout.ac_enlarged_schedule;
    }

    @Override
    protected boolean isTitleVisible() {
        return false;
    }

    @Override
    protected boolean isHomeEnabled() {
        return false;
    }

    @Override
    protected void onActivityResult(int req, int res, Intent data) {
        super.onActivityResult(req, res, data);
        // Code 10 is the one used to open the year screen. Year and month fall back to the current
        // values when the extras are missing, and day and time of day are kept.
        if (req == 10 && res == RESULT_OK) {
            int year = data.getIntExtra("year", currentCalendar.get(Calendar.YEAR));
            int month = data.getIntExtra("month", currentCalendar.get(Calendar.MONTH));
            currentCalendar.set(Calendar.YEAR, year);
            currentCalendar.set(Calendar.MONTH, month);
            loadMonth(currentCalendar);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_earth: {
            MobclickAgent.onEvent(MonthActivity.this, "CalendarClick", "月历-地球");
            ActivityNavigator.start(MonthActivity.this, IndexActivity.class, null);
            break;
        }
        case R.id.tv_month:
            MobclickAgent.onEvent(MonthActivity.this, "CalendarClick", "月历-年历");
            // Sends the current time in milliseconds so the year screen can start there; its
            // answer arrives in onActivityResult with code 10.
            Bundle bundle = new Bundle();
            bundle.putLong("current_time", currentCalendar.getTimeInMillis());
            ActivityNavigator.startForResult(MonthActivity.this, YearActivity.class, 10, bundle);
            break;
        case R.id.iv_back_today: {
            MobclickAgent.onEvent(MonthActivity.this, "CalendarClick", "月历-今天");
            // loadMonth replaces currentCalendar with this fresh instance, so the title below
            // already reads the new year.
            Calendar now = Calendar.getInstance();
            loadMonth(now);
            titleView.setText(DateUtil.format(currentCalendar.getTimeInMillis(), "yyyy年"));
            break;
        }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ac_schedule_index);
        MobclickAgent.onEvent(this, "CalendarPV", "月视图");
        dataManager = new CalendarLogDao(this);

        titleView = (TextView) findViewById(R.id.tv_month);
        titleView.setOnClickListener(this);
        findViewById(R.id.iv_back_today).setOnClickListener(this);
        findViewById(R.id.iv_earth).setOnClickListener(this);

        pickerView = (CalendarPickerView) findViewById(R.id.alarmCalendarView);

        // Saved state wins over the intent, so a recreated activity keeps the month the user moved
        // to.
        if (savedInstanceState != null) { // restore current calendar
            currentCalendar = (Calendar) savedInstanceState.getSerializable("now");
        } else // first create
        {
            // First launch needs a "calendar" extra, and TodayActivity supplies it under that key.
            currentCalendar = (Calendar) getIntent().getExtras().getSerializable("calendar");
        }
        pickerView.setOnDateSelectedListener(new DateSelectedListener(this));

        // Loading waits 100 ms on the handler, and onDestroy drops the job if the activity ends
        // first.
        handler.postDelayed(new LoadMonthRunnable(this), 100);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Pending jobs are removed and the running task is cancelled before the DAO it reads from
        // is closed.
        handler.removeCallbacksAndMessages(null);
        if (loadTask != null) {
            loadTask.cancel(true);
        }
        dataManager.close();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        // Menu route to the year screen, with the same bundle and request code as tapping the
        // title.
        case R.id.menu_back_month:
            Bundle bundle = new Bundle();
            bundle.putLong("current_time", currentCalendar.getTimeInMillis());
            ActivityNavigator.startForResult(MonthActivity.this, YearActivity.class, 10, bundle);
            break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, after onActivityResult, so the year title follows currentCalendar
        // when coming back from the year screen.
        titleView.setText(DateUtil.format(currentCalendar.getTimeInMillis(), "yyyy年"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved under "now", the key onCreate reads back.
        outState.putSerializable("now", currentCalendar);
    }

}
