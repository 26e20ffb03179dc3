/*
 * Runs LoadingActivity, the manifest's launcher, against the local server and checks where it goes
 * next and what it stores. The launch helper merges optional extras into the launch intent and
 * waits for the screen to finish. It returns the intent that screen started, without starting it.
 * The tests cover a fresh install that opens the guide and stores the server's config, a later
 * start that opens home with the notification extras, and the upload of a calendar log from an
 * earlier day.
 */
package com.selnedex.solo.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSONArray;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.business.RoamRecordManager;
import com.selnedex.solo.dao.CalendarLogDao;
import com.selnedex.solo.dao.DictDao;
import com.selnedex.solo.dao.WordsDao;
import com.selnedex.solo.ui.guide.GuideActivity;
import com.selnedex.solo.ui.index.IndexActivity;
import com.ta.util.db.b_2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the launcher asks for the init config, uploads the calendar, then guide or home. */
@RunWith(RobolectricTestRunner.class)
public class LoadingActivityTest {
	AppDriver driver;
	SoloApplication app;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
		app = (SoloApplication) RuntimeEnvironment.getApplication();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/** Starts the manifest's launcher and waits until it has gone on to the next screen. */
	Intent launch(Intent extras) throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		if (extras != null) {
			// Extras are merged into the launcher's intent so the test can check that they reach
			// the next screen.
			intent.putExtras(extras);
		}
		final LoadingActivity loading = AppDriver.start(LoadingActivity.class, intent);
		assertTrue(AppDriver.waitFor(() -> loading.isFinishing(), 10000));
		return shadowOf(loading).getNextStartedActivity();
	}

	@Test
	public void freshInstallStoresTheInitConfigAndOpensTheGuide() throws Exception {
		Intent next = launch(null);

		assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
		// The user id is assigned in the background, so it is polled instead of read once.
		assertTrue(AppDriver.waitFor(() -> app.getSoloUserId() > 0, 10000));
		// The words are the last thing stored.
		assertTrue(AppDriver.waitFor(() -> {
			WordsDao words = new WordsDao(app);
			long end = words.getLastEndTime();
			words.close();
			return end > System.currentTimeMillis();
		}, 10000));
		DictDao dicts = new DictDao(app);
		// These are the values, four categories and three roams, that the test expects from the
		// server's init config.
		assertEquals("签到送积分", dicts.getActiveDict().getValue());
		assertEquals(4, dicts.getCategories().size());
		dicts.close();
		assertEquals(3, new RoamRecordManager(app).loadRoams().size());
	}

	@Test
	public void laterStartOpensHomeWithTheNotificationExtras() throws Exception {
		// The first run ends on the home screen.
		AppDriver.start(IndexActivity.class, new Intent(app, IndexActivity.class));

		Intent next = launch(new Intent().putExtra("isFromNotify", 2));

		assertEquals(IndexActivity.class.getName(), next.getComponent().getClassName());
		// The notification extra must reach home unchanged.
		assertEquals(2, next.getIntExtra("isFromNotify", 0));
	}

	@Test
	public void logsOfEarlierDaysAreUploadedOnceAndMarked() throws Exception {
		CalendarLogDao logs = new CalendarLogDao(app);
		CalendarLogBean log = new CalendarLogBean();
		log.setName("跑步");
		log.setUserId(7L);
		log.setExecuteDate("2020-01-01");
		// Two days back: 2 × 24 × 3600 × 1000 = 172,800,000 ms before now, so the log belongs to
		// an earlier day.
		log.setCreateDate(System.currentTimeMillis() - 2 * 24 * 3600 * 1000L);
		b_2 db = app.getDatabase().b();
		// The row is built with the DAO's toContentValues for the CalendarLog table and committed
		// through the app's runDbTransaction.
		db.a("CalendarLog", logs.toContentValues(log));
		app.runDbTransaction(db);

		launch(null);

		assertTrue(AppDriver.waitFor(() -> logs.getNotUploaded().isEmpty(), 10000));
		// Exactly one upload holding one day shows that the log was sent once and then marked as
		// uploaded.
		assertEquals(1, driver.server.calendarUploads().size());
		JSONArray days = driver.server.calendarUploads().get(0);
		assertEquals(1, days.size());
		assertTrue(days.getJSONObject(0).getString("events").contains("跑步"));
		assertNotNull(days.getJSONObject(0).get("date"));
		logs.close();
	}
}
