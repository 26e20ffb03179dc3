/*
 * Exercises the schedule's day view. Each test opens TodayActivity through a Robolectric
 * controller and keeps its hours list. The tests then walk the plan wizard (time wheels, then the
 * remark page), the log dialog, the arc and main menus, and the month and today buttons. They
 * check both the shown rows and what CalendarLogDao and the shadow AlarmManager hold. Pages opened
 * by the day view are built from the intents it records, and a saved plan reaches the day view
 * again through controller.newIntent.
 */
package com.selnedex.solo.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.commons.wheel.widget.WheelView;
import com.selnedex.solo.dao.CalendarLogDao;
import com.selnedex.solo.ui.schedule.explore.ExploreActivity;
import com.selnedex.solo.ui.schedule.plan.RemarkEditActivity;
import com.selnedex.solo.ui.schedule.plan.TimeViewActivity;
import com.selnedex.solo.ui.schedule.task.TaskActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TodayActivityTest {
	AppDriver driver;
	/**
	 * The controller is kept so tests can send new intents to the same day view and pause and
	 * resume it.
	 */
	ActivityController<TodayActivity> controller;
	TodayActivity today;
	/**
	 * Rows are read by hour, so child 9 holds the logs at 9 o'clock.
	 */
	ListView hours;

	@Before
	public void open() throws Exception {
		driver = new AppDriver();
		Context app = RuntimeEnvironment.getApplication();
		controller = Robolectric.buildActivity(TodayActivity.class, new Intent(app, TodayActivity.class)).setup();
		today = controller.get();
		hours = (ListView) today.findViewById(R.id.lv_schedule_right);
		AppDriver.settle(500);
	}

	@After
	public void close() {
		driver.stop();
	}

	/**
	 * Adds one day to the current time through Calendar, so month and year ends roll over: the
	 * last day of a month gives the 1st of the next.
	 */
	static Calendar tomorrow() {
		Calendar day = Calendar.getInstance();
		day.add(Calendar.DAY_OF_MONTH, 1);
		return day;
	}

	static String dayOf(Calendar day) {
		// Default-locale "yyyy-MM-dd", the same form as the day view's title prefix and the date
		// keys passed to the DAO.
		return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(day.getTime());
	}

	/** A finger swipes the day view to the left: the next day. */
	void swipeToTomorrow() throws Exception {
		// A drag of -400 pixels across the decor view moves the day view forward one day; the
		// title check stops any test that relies on being on tomorrow.
		AppDriver.drag(today.getWindow().getDecorView(), -400);
		AppDriver.settle(400);
		assertTrue(today.getTitle().toString(), today.getTitle().toString().startsWith(dayOf(tomorrow())));
	}

	/** The log images shown in the given hour's row. */
	ViewGroup hourRow(int hour) throws Exception {
		// Settles first so the list has rebound after a change before its child is read.
		AppDriver.settle(400);
		return (ViewGroup) hours.getChildAt(hour).findViewById(R.id.item_hour_log_container);
	}

	static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
		// Reads the alarms recorded by Robolectric's shadow AlarmManager; tests count them and
		// compare their trigger times.
		AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		return shadowOf(am).getScheduledAlarms();
	}

	/** Draws the view and counts its dark pixels (a wheel's text; its band and lines are light). */
	static int textPixels(View view) {
		// The bitmap takes the view's current size, so the view must already be laid out:
		// createBitmap throws on a zero width or height.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		int dark = 0;
		for (int x = 0; x < bitmap.getWidth(); x++) {
			for (int y = 0; y < bitmap.getHeight(); y++) {
				int pixel = bitmap.getPixel(x, y);
				// A pixel counts as dark when it is more than half opaque and its blue channel is
				// below 128: black text (0,0,0) counts, while white (255,255,255) does not.
				if (Color.alpha(pixel) > 128 && Color.blue(pixel) < 128) {
					dark++;
				}
			}
		}
		return dark;
	}

	@Test
	@GraphicsMode(GraphicsMode.Mode.NATIVE)
	public void planMadeThroughTheWizardShowsInTheDayViewWithItsAlarm() throws Exception {
		swipeToTomorrow();
		today.findViewById(R.id.iv_plus).performClick();
		AppDriver.settle(600);
		today.findViewById(R.id.iv_one_day_plan).performClick();
		AppDriver.settle(600);
		PopupWindow plans = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		GridView grid = (GridView) plans.getContentView().findViewById(R.id.planGrid);
		// The plan names in grid order; each must fit on one line within its cell and have an
		// icon.
		String[] names = {"旅行", "唱K", "吃饭", "看电影", "听音乐", "看书", "看电视", "自定义"};
		for (int i = 0; i < names.length; i++) {
			TextView name = (TextView) grid.getChildAt(i).findViewById(R.id.item_title);
			assertEquals(names[i], name.getText().toString());
			assertEquals(names[i], 1, name.getLayout().getLineCount());
			assertTrue(names[i], name.getLayout().getLineWidth(0) <= name.getWidth());
			assertNotNull(names[i], ((ImageView) grid.getChildAt(i).findViewById(R.id.item_icon)).getDrawable());
		}
		// Position 5 is "看书", the name expected on the saved log below.
		grid.performItemClick(grid.getChildAt(5), 5, 5);

		Activity time = AppDriver.follow(today);
		assertTrue(time instanceof TimeViewActivity);
		WheelView dayWheel = (WheelView) time.findViewById(R.id.dayWheel);
		// The day wheel is zero-based, so tomorrow's day of month d sits at item d - 1.
		assertEquals(tomorrow().get(Calendar.DAY_OF_MONTH) - 1, dayWheel.getCurrentItem());
		WheelView hourWheel = (WheelView) time.findViewById(R.id.hourWheel);
		// The wheels show their items on each draw, and after a finger turns one.
		assertTrue(textPixels(dayWheel) > 0 && textPixels(hourWheel) > 0 && textPixels(hourWheel) > 0);
		int hour = hourWheel.getCurrentItem();
		// A drag of 150 pixels up the hour wheel must change its item and still leave its text
		// drawn.
		AppDriver.drag(hourWheel, 0, -150);
		AppDriver.settle(1000);
		assertTrue(hourWheel.getCurrentItem() != hour && textPixels(hourWheel) > 0);
		// Hour item 9 and minute item 1; the check below expects minute item 1 to be saved as 30.
		hourWheel.setCurrentItem(9);
		((WheelView) time.findViewById(R.id.minuteWheel)).setCurrentItem(1);
		shadowOf(time).clickMenuItem(R.id.menu_next);

		Activity remark = AppDriver.follow(time);
		assertTrue(remark instanceof RemarkEditActivity);
		((EditText) remark.findViewById(R.id.planEmthod)).setText("带伞");
		shadowOf(remark).clickMenuItem(R.id.menu_save);
		// Saving starts the day view with the log, and that recorded intent is replayed into the
		// existing activity, which is how the new plan reaches it.
		controller.newIntent(shadowOf(remark).getNextStartedActivity());

		assertEquals(1, hourRow(9).getChildCount());
		assertNotNull(((ImageView) hourRow(9).getChildAt(0)).getDrawable());
		CalendarLogDao dao = new CalendarLogDao(today);
		// The DAO result is looked up by hour with get(9), and that entry is a list of the logs in
		// that hour.
		CalendarLogBean saved = (CalendarLogBean) ((List) dao.getLogsByDateByHour(dayOf(tomorrow())).get(9)).get(0);
		dao.close();
		assertEquals("看书", saved.getName());
		assertEquals("带伞", saved.getRemark());
		assertEquals(30, saved.getExecuteMin());
		Calendar at = tomorrow();
		at.set(Calendar.HOUR_OF_DAY, 9);
		at.set(Calendar.MINUTE, 30);
		assertEquals(1, alarms().size());
		// Times are compared in whole minutes to drop the seconds left over from
		// Calendar.getInstance: the trigger must be five minutes before 9:30 tomorrow, that is
		// 9:25.
		assertEquals(at.getTimeInMillis() / 60000 - 5, alarms().get(0).triggerAtTime / 60000);
	}

	@Test
	public void doneInTheLogDialogRemovesTheLogAndItsAlarmAndTodayComesBack() throws Exception {
		swipeToTomorrow();
		Calendar at = tomorrow();
		at.set(Calendar.HOUR_OF_DAY, 19);
		at.set(Calendar.MINUTE, 0);
		CalendarLogBean log = new CalendarLogBean();
		log.setType(CalendarLogBean.TYPE.plan.ordinal());
		log.setName("看电影");
		log.setImgUrl("film");
		log.setExecuteTime(at.getTimeInMillis());
		log.setExecuteDate(dayOf(at));
		log.setExecuteHour(19);
		// The log arrives as a "CalendarLog" extra in a new intent, the same way the remark page
		// sends it, and this alone is expected to set one alarm.
		controller.newIntent(new Intent(today, TodayActivity.class).putExtra("CalendarLog", log));
		assertEquals(1, alarms().size());

		hourRow(19).getChildAt(0).performClick();
		// The latest dialog is the one opened by clicking the log's image, and its done button
		// deletes the log.
		ShadowDialog.getLatestDialog().findViewById(R.id.done_btn).performClick();
		assertEquals(0, hourRow(19).getChildCount());
		assertEquals(0, alarms().size());
		CalendarLogDao dao = new CalendarLogDao(today);
		// An empty result means no log is left on that date.
		assertEquals(0, dao.getLogsByDateByHour(dayOf(at)).size());
		dao.close();

		today.findViewById(R.id.iv_back_today).performClick();
		assertTrue(today.getTitle().toString().startsWith(dayOf(Calendar.getInstance())));
		// A second click while already on today only shows the today_is_current_date toast.
		today.findViewById(R.id.iv_back_today).performClick();
		AppDriver.settle(200);
		assertEquals(today.getString(R.string.today_is_current_date), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void customPlanNeedsANameAndIsSavedUnderIt() throws Exception {
		CalendarLogBean custom = new CalendarLogBean();
		custom.setType(CalendarLogBean.TYPE.plan.ordinal());
		custom.setName("自定义");
		custom.setImgUrl("undefine");
		custom.setExecuteTime(tomorrow().getTimeInMillis());
		// The "HOURE" extra sets the hour wheel's starting item, 18 here.
		Intent extras = new Intent(today, TimeViewActivity.class).putExtra("CalendarLog", custom).putExtra("HOURE", 18);
		TimeViewActivity time = AppDriver.start(TimeViewActivity.class, extras);
		EditText name = (EditText) time.findViewById(R.id.planName);
		assertEquals(View.VISIBLE, name.getVisibility());
		assertEquals(View.GONE, time.findViewById(R.id.mainTitle).getVisibility());
		assertEquals(18, ((WheelView) time.findViewById(R.id.hourWheel)).getCurrentItem());

		shadowOf(time).clickMenuItem(R.id.menu_next);
		AppDriver.settle(200);
		assertEquals(time.getString(R.string.error_plan_empty), ShadowToast.getTextOfLatestToast());
		// With an empty name, next shows the error toast and starts nothing.
		assertEquals(null, shadowOf(time).getNextStartedActivity());

		name.setText("爬山");
		shadowOf(time).clickMenuItem(R.id.menu_next);
		RemarkEditActivity remark = (RemarkEditActivity) AppDriver.follow(time);
		// For a custom plan the typed name becomes the remark page's title.
		assertEquals("爬山", ((android.widget.TextView) remark.findViewById(R.id.mainTitle)).getText().toString());
		shadowOf(remark).clickMenuItem(R.id.menu_save);
		controller.newIntent(shadowOf(remark).getNextStartedActivity());
		CalendarLogDao dao = new CalendarLogDao(today);
		CalendarLogBean saved = (CalendarLogBean) ((List) dao.getLogsByDateByHour(dayOf(tomorrow())).get(18)).get(0);
		dao.close();
		assertEquals("爬山", saved.getName());
		// Custom plans are expected to be saved with code Integer.MAX_VALUE - 1.
		assertEquals(Integer.MAX_VALUE - 1, saved.getCode());
	}

	@Test
	public void arcMenuAndMainMenuOpenTasksAndExplore() throws Exception {
		View plus = today.findViewById(R.id.iv_plus);
		plus.performClick();
		AppDriver.settle(600);
		// The overlay is visible while the arc menu is open and becomes INVISIBLE once an entry is
		// chosen.
		assertEquals(View.VISIBLE, today.findViewById(R.id.overlay).getVisibility());
		today.findViewById(R.id.iv_v_find).performClick();
		Intent explore = shadowOf(today).getNextStartedActivityForResult().intent;
		assertEquals(ExploreActivity.class.getName(), explore.getComponent().getClassName());
		AppDriver.settle(600);
		assertEquals(View.INVISIBLE, today.findViewById(R.id.overlay).getVisibility());

		// The main-menu dialog is what the plus button opens on old Android versions.
		today.logManager.showMainMenu();
		AppDriver.settle(300);
		PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
		assertTrue(menu.isShowing());
		menu.getContentView().findViewById(R.id.iv_v_task).performClick();
		assertEquals(TaskActivity.class.getName(), shadowOf(today).getNextStartedActivityForResult().intent.getComponent().getClassName());
		// Choosing an entry also dismisses the popup.
		assertTrue(!menu.isShowing());
	}

	@Test
	public void aPlanWithoutANameGoesOnToTheRemarkPage() throws Exception {
		CalendarLogBean plan = new CalendarLogBean();
		plan.setType(CalendarLogBean.TYPE.plan.ordinal());
		plan.setImgUrl("film");
		plan.setExecuteTime(tomorrow().getTimeInMillis());
		Intent extras = new Intent(today, TimeViewActivity.class).putExtra("CalendarLog", plan).putExtra("HOURE", 18);
		TimeViewActivity time = AppDriver.start(TimeViewActivity.class, extras);
		shadowOf(time).clickMenuItem(R.id.menu_next);
		Activity remark = AppDriver.follow(time);
		assertTrue(remark instanceof RemarkEditActivity);
		// A plan with no name is not stopped as a custom plan is: the remark page opens with an
		// empty title.
		assertEquals("", ((TextView) remark.findViewById(R.id.mainTitle)).getText().toString());
	}

	@Test
	public void todayButtonFromAnotherMonthShowsThisMonthAndPlansForToday() throws Exception {
		today.findViewById(R.id.tv_month).performClick();
		Calendar nextMonth = Calendar.getInstance();
		nextMonth.add(Calendar.MONTH, 1);
		// The result is delivered between pause and resume, as when a started activity returns.
		controller.pause();
		// Instead of running the month view, its result is given directly as a calendar one month
		// ahead.
		shadowOf(today).receiveResult(shadowOf(today).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("calendar", nextMonth));
		controller.resume();
		TextView month = (TextView) today.findViewById(R.id.tv_month);
		// The day view's title uses a two-digit month, "yyyy年MM月", unlike the month view's
		// "yyyy年M月" headers.
		SimpleDateFormat monthTitle = new SimpleDateFormat("yyyy年MM月", Locale.getDefault());
		assertEquals(monthTitle.format(nextMonth.getTime()), month.getText().toString());

		today.findViewById(R.id.iv_back_today).performClick();
		assertEquals(monthTitle.format(Calendar.getInstance().getTime()), month.getText().toString());
		today.logManager.showPlanMenu();
		AppDriver.settle(600);
		GridView grid = (GridView) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.planGrid);
		grid.performItemClick(grid.getChildAt(5), 5, 5);
		CalendarLogBean plan = (CalendarLogBean) shadowOf(today).getNextStartedActivity().getSerializableExtra("CalendarLog");
		Calendar planned = Calendar.getInstance();
		planned.setTimeInMillis(plan.getExecuteTime());
		// After the today button, a plan from the grid must fall on today, not on the month shown
		// before.
		assertEquals(dayOf(Calendar.getInstance()), dayOf(planned));
	}
}
