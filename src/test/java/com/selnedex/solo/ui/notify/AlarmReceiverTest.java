/*
 * Tests schedule alarms in Robolectric: plans and tasks are armed through AlarmScheduler or by
 * saving on the today screen, read back from the shadow AlarmManager, and fired by sending their
 * PendingIntent. Each test starts with user 42 set and no alarms armed. fire() takes the earliest
 * alarm, cancels it and sends it, so repeated calls walk the alarms in time order. inFront sets
 * the task list so the app counts as in front, and that decides whether a fired alarm shows a
 * dialog or posts a notification.
 */
package com.selnedex.solo.ui.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.dao.CalendarLogDao;
import com.selnedex.solo.ui.LoadingActivity;
import com.selnedex.solo.ui.schedule.ScheduleDialog;
import com.selnedex.solo.ui.schedule.TodayActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowDialog;

/** Schedule alarms: armed by AlarmScheduler, fired by AlarmManager into the manifest's AlarmReceiver. */
@RunWith(RobolectricTestRunner.class)
public class AlarmReceiverTest {
	/**
	 * Alarms are expected to trigger EARLY (five minutes) before a schedule's execute time, so a
	 * plan at time t fires at t minus EARLY.
	 */
	static final long HOUR = 60 * 60 * 1000, EARLY = 5 * 60 * 1000;
	AppDriver driver;
	SoloApplication app;
	AlarmManager alarms;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
		app = (SoloApplication) RuntimeEnvironment.getApplication();
		app.setUserId(42L);
		alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
		// Alarms the app armed on start are cancelled, walking a copy of the list so the cancels
		// cannot disturb the loop.
		for (ScheduledAlarm startup : new ArrayList<>(shadowOf(alarms).getScheduledAlarms())) {
			alarms.cancel(startup.operation);
		}
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/**
	 * Builds an unsaved plan-type entry with a fixed image name; at is the execute time in epoch
	 * milliseconds.
	 */
	static CalendarLogBean plan(String name, long at) {
		CalendarLogBean plan = new CalendarLogBean();
		plan.setType(CalendarLogBean.TYPE.plan.ordinal());
		plan.setName(name);
		plan.setImgUrl("film");
		plan.setExecuteTime(at);
		return plan;
	}

	/** The system's task list: the app's task on top puts it in front. */
	void inFront(Activity top) {
		ActivityManager.RunningTaskInfo task = new ActivityManager.RunningTaskInfo();
		task.topActivity = new ComponentName(top, top.getClass());
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setTasks(Collections.singletonList(task));
	}

	/**
	 * Cancelling the alarm before sending it keeps the next call from taking the same one; an
	 * alarm re-armed while firing shows up in the list again.
	 */
	ScheduledAlarm fire() throws Exception {
		ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
		alarms.cancel(alarm.operation);
		alarm.operation.send();
		AppDriver.settle(300);
		return alarm;
	}

	@Test
	public void aPlanSavedOnTodayFiresFiveMinutesEarlyAndShowsItsDialog() throws Exception {
		// Today is set up with an empty intent, and the plan arrives later through newIntent under
		// the CalendarLog extra, which should arm its alarm.
		ActivityController<TodayActivity> today = Robolectric.buildActivity(TodayActivity.class, new Intent()).setup();
		inFront(today.get());
		// With the plan two hours ahead, the alarm must sit at 120 minus 5, that is 115 minutes
		// from now.
		long at = System.currentTimeMillis() + 2 * HOUR;
		today.newIntent(new Intent(app, TodayActivity.class).putExtra("CalendarLog", plan("看电影", at)));

		ScheduledAlarm alarm = shadowOf(alarms).peekNextScheduledAlarm();
		assertEquals(at - EARLY, alarm.triggerAtTime);
		fire();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog instanceof ScheduleDialog && dialog.isShowing());
		assertEquals("看电影", ((TextView) dialog.findViewById(R.id.title)).getText().toString());
		// With today in front, the alarm shows a ScheduleDialog titled with the plan's name and
		// posts no notification.
		assertEquals(0, shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
		TextView know = dialog.findViewById(R.id.done_btn);
		assertEquals(app.getString(R.string.know), know.getText().toString());
		know.performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void inTheBackgroundEachAlarmNotifiesWithItsOwnRequestAndOpensTheApp() throws Exception {
		// Saving gives each plan its id, which the notifications use as request codes, so the two
		// content intents stay apart.
		CalendarLogDao dao = new CalendarLogDao(app);
		CalendarLogBean first = plan("吃饭", System.currentTimeMillis() + HOUR);
		CalendarLogBean second = plan("唱K", System.currentTimeMillis() + 2 * HOUR);
		dao.save(first);
		dao.save(second);
		AlarmScheduler.getInstance().scheduleAlarm(app, first);
		AlarmScheduler.getInstance().scheduleAlarm(app, second);
		// No screen is in front, so the two fires, the one-hour plan first, post two notifications
		// and show no dialog.
		fire();
		fire();

		List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
		assertEquals(2, posted.size());
		assertEquals("吃饭", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
		assertEquals(first.getId(), shadowOf(posted.get(0).contentIntent).getRequestCode());
		assertEquals(second.getId(), shadowOf(posted.get(1).contentIntent).getRequestCode());
		// Tapping a notification opens LoadingActivity as a launcher start.
		Intent open = shadowOf(posted.get(1).contentIntent).getSavedIntent();
		assertEquals(LoadingActivity.class.getName(), open.getComponent().getClassName());
		assertTrue(open.hasCategory(Intent.CATEGORY_LAUNCHER));
		assertNull(ShadowDialog.getLatestDialog());
	}

	@Test
	public void aFiredTaskIsArmedAgainForALaterListedHour() throws Exception {
		// The task's remark1 lists every hour from 0 to 23, so some later listed hour exists
		// whenever the task fires.
		CalendarLogBean task = plan("跑步", 0);
		task.setType(CalendarLogBean.TYPE.task.ordinal());
		task.setId(9);
		StringBuilder hours = new StringBuilder("0");
		for (int h = 1; h < 24; h++) {
			hours.append(',').append(h);
		}
		task.setRemark1(hours.toString());
		AlarmScheduler.getInstance().scheduleAlarm(app, task);
		int now = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		fire();

		// Firing the task must arm it again: adding EARLY back to the trigger time gives the
		// announced time, which must fall on a whole hour, lie in the future and keep the task's
		// id 9 as its request code.
		ScheduledAlarm again = shadowOf(alarms).peekNextScheduledAlarm();
		Calendar announces = Calendar.getInstance();
		announces.setTimeInMillis(again.triggerAtTime + EARLY);
		assertEquals(0, announces.get(Calendar.MINUTE));
		assertNotEquals((now + 1) % 24, announces.get(Calendar.HOUR_OF_DAY));
		assertTrue(again.triggerAtTime > System.currentTimeMillis());
		assertEquals(9, shadowOf(again.operation).getRequestCode());
	}

	@Test
	public void bootArmsEveryUpcomingScheduleAgain() throws Exception {
		CalendarLogDao dao = new CalendarLogDao(app);
		CalendarLogBean past = plan("看书", System.currentTimeMillis() - HOUR);
		CalendarLogBean next = plan("旅行", System.currentTimeMillis() + HOUR);
		dao.save(past);
		dao.save(next);

		// The boot broadcast reaches the app's receiver; only the plan still ahead is armed, with
		// its id as request code and five minutes early, while the one an hour past is skipped.
		app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
		AppDriver.settle(300);
		List<ScheduledAlarm> armed = shadowOf(alarms).getScheduledAlarms();
		assertEquals(1, armed.size());
		assertEquals(next.getId(), shadowOf(armed.get(0).operation).getRequestCode());
		assertEquals(next.getExecuteTime() - EARLY, armed.get(0).triggerAtTime);
	}
}
