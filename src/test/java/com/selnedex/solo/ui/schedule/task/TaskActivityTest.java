/*
 * Loads the server's init configuration into the local dictionary tables, then drives TaskActivity
 * under Robolectric to check that checking a task saves a calendar log with one alarm, and
 * unchecking removes both. open() runs storeInitConfig after creating the AppDriver and before any
 * activity is built, so the stored dictionary data is in place when the task list loads. close()
 * stops the driver after each test. The helpers openTasks, check and alarms are shared by both
 * tests. They build and set up the activity, reach a visible row's checkbox, and read the alarms
 * that Robolectric's shadow AlarmManager recorded.
 */
package com.selnedex.solo.ui.schedule.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.selnedex.db.model.SoloDict;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.bean.DictBean;
import com.selnedex.solo.dao.CalendarLogDao;
import com.selnedex.solo.dao.DictDao;
import com.selnedex.solo.ui.schedule.ScheduleDialog;
import com.selnedex.standin.StandInServer;

import java.util.Calendar;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;

@RunWith(RobolectricTestRunner.class)
public class TaskActivityTest {
	/**
	 * Made in open() and stopped in close(), so each test gets its own driver.
	 */
	AppDriver driver;

	/**
	 * Stores the server's init config (categories, tasks, plans, events) the way the loading
	 * screen's SaveDataTask does, through DictDao.
	 */
	public static void storeInitConfig() throws Exception {
		// Keeps only the reply's data object. Each of the four keys read below must hold an array,
		// since fastjson's getJSONArray returns null for a missing key and toJavaList would then
		// throw.
		JSONObject config = JSON.parseObject(AppDriver.page(System.getProperty(StandInServer.PROPERTY) + "/user/initConfig")).getJSONObject("data");
		DictDao dao = new DictDao(RuntimeEnvironment.getApplication());
		// Each key's array is converted on its own and all four are passed in one call. The DAO is
		// closed right after, so no handle stays open into the tests.
		dao.replaceDictData(dicts(config, "sololan"), dicts(config, "task"), dicts(config, "planlan"), dicts(config, "huodong"));
		dao.close();
	}

	/**
	 * Turns one named array of the config into SoloDict objects, then into the DictBean rows that
	 * DictDao stores.
	 */
	static List<DictBean> dicts(JSONObject config, String key) {
		return DictBean.toDbList(config.getJSONArray(key).toJavaList(SoloDict.class));
	}

	@Before
	public void open() throws Exception {
		driver = new AppDriver();
		storeInitConfig();
	}

	@After
	public void close() {
		driver.stop();
	}

	/**
	 * Cancelling an alarm removes it from the shadow's scheduled list, which is how the test sees
	 * an unchecked task's alarm go away.
	 */
	static List<ShadowAlarmManager.ScheduledAlarm> alarms() {
		AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		return shadowOf(am).getScheduledAlarms();
	}

	/**
	 * setup() drives create, start and resume. The settle afterwards gives the list time to fill
	 * before callers read rows.
	 */
	static ActivityController<TaskActivity> openTasks() throws Exception {
		ActivityController<TaskActivity> tasks = Robolectric.buildActivity(TaskActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), TaskActivity.class)).setup();
		AppDriver.settle(300);
		return tasks;
	}

	/**
	 * getChildAt counts only rows that are laid out, so row is a visible child index, not an
	 * adapter position.
	 */
	static CheckBox check(TaskActivity tasks, int row) {
		ListView list = (ListView) tasks.findViewById(R.id.list);
		return (CheckBox) list.getChildAt(row).findViewById(R.id.item_check);
	}

	@Test
	public void checkingATaskSavesItWithItsAlarmAndUncheckingRemovesBoth() throws Exception {
		ActivityController<TaskActivity> tasks = openTasks();
		ListView list = (ListView) tasks.get().findViewById(R.id.list);
		// With the stored config, the list shows two task rows.
		assertEquals(2, list.getCount());
		assertEquals("喝八杯水", ((TextView) list.getChildAt(0).findViewById(R.id.check_title)).getText().toString());

		check(tasks.get(), 0).performClick();
		CalendarLogDao dao = new CalendarLogDao(RuntimeEnvironment.getApplication());
		List saved = dao.getTasks();
		assertEquals(1, saved.size());
		assertEquals("喝八杯水", ((CalendarLogBean) saved.get(0)).getName());
		// Its alarm's dialog names the hours that it reminds at.
		ScheduleDialog dialog = new ScheduleDialog(tasks.get(), (CalendarLogBean) saved.get(0), false);
		assertEquals("每天9点提醒", ((TextView) dialog.findViewById(R.id.tv_date)).getText().toString());
		assertEquals(1, alarms().size());
		Calendar at = Calendar.getInstance();
		// The alarm fires five minutes before the reminder hour, so adding 5 * 60 * 1000 ms lands
		// on it: a trigger at 8:55 becomes 9:00, giving HOUR_OF_DAY 9.
		at.setTimeInMillis(alarms().get(0).triggerAtTime + 5 * 60 * 1000);
		assertEquals(9, at.get(Calendar.HOUR_OF_DAY));
		// The trigger must lie in the future, so a run after 9:00 expects the next day's 9:00.
		assertTrue(at.getTimeInMillis() > System.currentTimeMillis());
		// Finishing, then pausing, stopping and destroying, tears the first instance down fully,
		// so the reopened one reads the saved state afresh.
		tasks.get().finish();
		tasks.pause().stop().destroy();

		// Reopened, the saved task is still checked; unchecking it deletes the log and its alarm.
		tasks = openTasks();
		assertTrue(check(tasks.get(), 0).isChecked());
		assertFalse(check(tasks.get(), 1).isChecked());
		// Reopening the screen adds no second alarm for the task already saved.
		assertEquals(1, alarms().size());
		check(tasks.get(), 0).performClick();
		// The same dao reads the result of the activity's delete, and is closed only at the end.
		assertEquals(0, dao.getTasks().size());
		assertEquals(0, alarms().size());
		dao.close();
	}

	@Test
	public void aReminderTextWithLettersIsShownAsWritten() throws Exception {
		ActivityController<TaskActivity> tasks = openTasks();
		// This log is built by hand and never saved, so no alarm exists for it. Its remark3 holds
		// letters, and the dialog must show that text unchanged.
		CalendarLogBean log = new CalendarLogBean();
		log.setType(CalendarLogBean.TYPE.task.ordinal());
		log.setName("喝八杯水");
		log.setImgUrl("ic_clock");
		log.setRemark3("Drink water at 9");
		ScheduleDialog dialog = new ScheduleDialog(tasks.get(), log, false);
		assertEquals("Drink water at 9", ((TextView) dialog.findViewById(R.id.tv_date)).getText().toString());
	}
}
