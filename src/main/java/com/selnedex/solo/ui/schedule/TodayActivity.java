/*
 * Day view of logs grouped by hour, with a plus button that opens menus to add plans, tasks and
 * explores. calendar holds the shown day. Swipes, the today button, the month screen result and
 * saved state replace or move it, then hand it to logManager and call refresh. refresh resets the
 * title and feeds that day's logs from logManager into the adapter. After the first layout the
 * scroll view moves to the current hour, and onNewIntent saves an incoming log, schedules its
 * alarm and refreshes.
 */
package com.selnedex.solo.ui.schedule;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.selnedex.solo.R;
import com.selnedex.solo.adapter.HourLogAdapter;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.business.ScheduleActionMenu;
import com.selnedex.solo.commons.ActivityNavigator;
import com.selnedex.solo.commons.DateUtil;
import com.selnedex.solo.commons.ToastUtil;
import com.selnedex.solo.ui.SwipeBackBaseActivity;
import com.selnedex.solo.ui.customview.RotateImageview;
import com.selnedex.solo.ui.notify.AlarmScheduler;
import com.selnedex.solo.ui.schedule.explore.ExploreActivity;
import com.selnedex.solo.ui.schedule.task.TaskActivity;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * 日任务视图
 * 
 */
public class TodayActivity extends SwipeBackBaseActivity implements View.OnClickListener {
    Calendar calendar;
    HourLogAdapter adapter;
    /**
     * Request code for the month screen; the task and explore screens use 12, and both codes lead
     * to refresh on RESULT_OK.
     */
    private final int requestCode = 10;
    private ScrollView scrollView;
    private TextView titleView;
    ScheduleActionMenu logManager;
    RotateImageview rotateButton;

    /**
     * Also resets calendar to the date given, which refresh takes from calendar itself.
     */
    private void updateTitle(Date date) {
        calendar.setTime(date);
        setTitle(DateUtil.format("yyyy-MM-dd EEE", date));
    }

    /**
     * Rows have a fixed height, so hour 9 with 60 px rows scrolls to y 540.
     */
    void scrollToHour(int hour) {
        int height = getResources().getDimensionPixelOffset(R.dimen.calendar_log_item_height);
        scrollView.smoothScrollTo(0, hour * height);
    }

    final void refresh() {
        updateTitle(calendar.getTime());
        // Logs are looked up by the date string in yyyy-MM-dd form, so only the day part of
        // calendar reaches the query.
        SparseArray<List<CalendarLogBean>> data = logManager.queryLogs(DateUtil.format(calendar.getTime(), "yyyy-MM-dd"));
        adapter.updateData(data);
    }

    @Override
    protected String getTitleText() {
        return "日视图";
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
        if (req == requestCode && res == RESULT_OK) {// 月视图返回
            // The Calendar returned by the month screen replaces the field, and logManager must
            // receive it before refresh queries.
            calendar = (Calendar) data.getSerializableExtra("calendar");
            logManager.setCalendar(calendar);
            refresh();
        } else if (req == 12 && res == RESULT_OK) {
            // Coming back from the task or explore screen reloads the same day.
            refresh();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the custom slide animation applies to this finishing screen.
        overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out_translate_scale);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_back_today:
            MobclickAgent.onEvent(TodayActivity.this, "CalendarClick", "日视图-今天");
            Calendar today = Calendar.getInstance();
            try {
                // When DateUtil.compare returns 0 for now and the shown date, only a toast
                // appears. A ParseException from compare is printed and the click is otherwise
                // ignored.
                if (DateUtil.compare(today.getTime(), calendar.getTime()) == 0) {
                    ToastUtil.showToastResId(TodayActivity.this, R.string.today_is_current_date);
                    return;
                }
                calendar = today;
                logManager.setCalendar(calendar);
                refresh();
                // The header shows year and month; onResume sets it the same way.
                titleView.setText(DateUtil.format(calendar.getTimeInMillis(), "yyyy年MM月"));
                // Moves to the present hour, as on the first layout.
                scrollToHour(calendar.get(Calendar.HOUR_OF_DAY));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            break;
        case R.id.tv_month:
            MobclickAgent.onEvent(TodayActivity.this, "CalendarClick", "日视图-月历");
            Bundle bundle = new Bundle();
            // MonthActivity reads this "calendar" extra on first create and returns the picked day
            // under the same key.
            bundle.putSerializable("calendar", calendar);
            ActivityNavigator.startForResult(TodayActivity.this, MonthActivity.class, 10, bundle);
            break;
        // Each shortcut first performs a click on the plus button, which re-enters onClick through
        // the iv_plus case and toggles the plus menu, and then opens the chosen flow.
        case R.id.iv_one_day_plan:
            rotateButton.performClick();
            logManager.showPlanMenu();
            break;
        case R.id.iv_v_task:
            rotateButton.performClick();
            // Code 12 serves both task and explore; their result only triggers refresh.
            ActivityNavigator.startForResult(TodayActivity.this, TaskActivity.class, 12, null);
            break;
        case R.id.iv_v_find:
            rotateButton.performClick();
            ActivityNavigator.startForResult(TodayActivity.this, ExploreActivity.class, 12, null);
            break;

        case R.id.iv_plus:
            // Depending on this check, the plus button either rotates and shows or hides the item
            // menu, or opens the main menu; the selection flag flips in both cases.
            if (com.ta.common.a_2.c()) {
                MobclickAgent.onEvent(TodayActivity.this, "CalendarClick", "日视图-+");
                rotateButton.onClick();
                // Selection is read before it is flipped below, so an unselected button opens the
                // items and a selected one closes them.
                if (!v.isSelected())
                    logManager.showItems();
                else
                    logManager.hideItems();
            } else {
                logManager.showMainMenu();
            }

            v.setSelected(!v.isSelected());
            break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A fresh launch starts at the current time, and a recreated one restores the day saved in
        // onSaveInstanceState.
        if (savedInstanceState == null)
            calendar = Calendar.getInstance();
        else {
            calendar = (Calendar) savedInstanceState.getSerializable("calendar");
            MobclickAgent.onEvent(this, "CalendarPV", "日视图");
        }
        setContentView(R.layout.ac_schedule);

        titleView = (TextView) findViewById(R.id.tv_month);
        titleView.setOnClickListener(this);

        findViewById(R.id.iv_v_task).setOnClickListener(this);
        findViewById(R.id.iv_v_find).setOnClickListener(this);
        findViewById(R.id.iv_one_day_plan).setOnClickListener(this);

        scrollView = (ScrollView) findViewById(R.id.scrollView);
        ListView listView = (ListView) findViewById(R.id.lv_schedule_right);
        // Data starts null, and the first refresh in onPostCreate fills it.
        adapter = new TodayAdapter(this, TodayActivity.this, null);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new ItemClickListener(this));
        rotateButton = (RotateImageview) findViewById(R.id.iv_plus);
        rotateButton.setOnClickListener(this);
        findViewById(R.id.iv_back_today).setOnClickListener(this);

        // logManager needs the calendar before any refresh queries through it.
        logManager = new TodayLogManager(this, TodayActivity.this, rotateButton);
        logManager.setCalendar(calendar);

        // Scrolling waits until the list has been laid out once.
        listView.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener(this, listView));

        new GestureListener(this, listView);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        adapter.clearCache();
        logManager.release();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The intent must carry extras holding a CalendarLog bean; it is saved, its alarm is
        // scheduled and the view reloads.
        Bundle b = intent.getExtras();
        CalendarLogBean log = (CalendarLogBean) b.get("CalendarLog");
        logManager.saveLog(log);
        AlarmScheduler.getInstance().scheduleAlarm(this, log);
        refresh();
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // First data load, after onCreate has set calendar, adapter and logManager.
        refresh();
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reset on every resume from the shown day's year and month.
        titleView.setText(DateUtil.format(calendar.getTimeInMillis(), "yyyy年MM月"));
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Same key that onCreate restores from.
        outState.putSerializable("calendar", calendar);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
