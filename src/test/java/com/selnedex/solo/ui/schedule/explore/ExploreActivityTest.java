/*
 * Tests the explore page. Each category tab holds an ExploreListFragment whose Douban events are
 * paged by pulling up. Checking an event's box writes a plan log with an alarm five minutes
 * earlier, and unchecking removes both. The city tab lists events for the city stored under "CITY"
 * and opens one in the scene web page. Adapter rows reused from a past event must still allow a
 * reminder. Helpers open the activity, read a tab title, find a page's fragment by category code
 * and drag a list upward from its bottom.
 */
package com.selnedex.solo.ui.schedule.explore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.adapter.CalendarAdapter;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.bean.DoubanEvent;
import com.selnedex.solo.business.CitySelector;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.dao.CalendarLogDao;
import com.selnedex.solo.ui.scene.SceneWebActivity;
import com.selnedex.solo.ui.schedule.task.TaskActivityTest;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExploreActivityTest {
	AppDriver driver;

	@Before
	public void start() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void stop() {
		driver.stop();
	}

	/**
	 * setup runs the activity from create through resume and makes it visible before it is
	 * returned.
	 */
	static ExploreActivity open() {
		return Robolectric.buildActivity(ExploreActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), ExploreActivity.class)).setup().get();
	}

	static String tab(ExploreActivity explore, int index) {
		// Tabs are the TextView children of explore_index, read by position.
		return ((TextView) ((LinearLayout) explore.findViewById(R.id.explore_index)).getChildAt(index)).getText().toString();
	}

	/** The list fragment of the page whose category has the code. */
	static ExploreListFragment page(ExploreActivity explore, String code) {
		for (Fragment f : explore.getSupportFragmentManager().getFragments()) {
			// Pages are matched by category code; the city tab's fragment is found under code
			// "102" and cast to CityListFragment by its caller.
			if (f instanceof ExploreListFragment && code.equals(((ExploreListFragment) f).category.getCode())) {
				return (ExploreListFragment) f;
			}
		}
		return null;
	}

	/** A finger pulls the list up from its end by dy pixels. */
	static void pullUp(View view, int dy) {
		long now = SystemClock.uptimeMillis();
		// Starts 10 pixels above the bottom edge and moves up by dy in ten steps, so dy = 400 ends
		// 400 pixels higher.
		float x = view.getWidth() / 2f, y = view.getHeight() - 10;
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y - dy, 0));
	}

	@Test
	public void categoryEventsArePagedAndOneIsCheckedIntoThePlanWithItsAlarm() throws Exception {
		// The init config stored by TaskActivityTest is needed before the category tabs open.
		TaskActivityTest.storeInitConfig();
		ExploreActivity explore = open();
		assertEquals("读书", tab(explore, 0));
		assertEquals("看电影", tab(explore, 2));
		final ExploreListFragment read = page(explore, "read");
		// The first page holds 10 events, and the second page adds one more, 11 in all.
		assertTrue(AppDriver.waitFor(() -> read.adapter.getCount() == 10, 10000));

		// The finger scrolls to the end of the first page, then pulls up for the next.
		pullUp(read.pullToRefresh, 300);
		AppDriver.settle(1000);
		pullUp(read.pullToRefresh, 400);
		assertTrue(AppDriver.waitFor(() -> read.adapter.getCount() == 11, 10000));

		// The last page is short, so the list no longer pulls up: the finger scrolls to its end.
		pullUp(read.pullToRefresh, 300);
		AppDriver.settle(1000);
		// The row checked is the second-to-last child, which must show the last event of the short
		// page.
		View last = read.listView.getChildAt(read.listView.getChildCount() - 2);
		assertEquals("阅读马拉松", ((TextView) last.findViewById(R.id.item_title)).getText().toString());
		CheckBox remind = (CheckBox) last.findViewById(R.id.cb_check);
		remind.performClick();
		// After checking, the box text changes to cancel_remind.
		assertEquals(explore.getString(R.string.cancel_remind), remind.getText().toString());

		CalendarLogDao dao = new CalendarLogDao(explore);
		// The log is looked up under the event's own date and at hour 10.
		List logs = (List) dao.getLogsByDateByHour("2030-12-21").get(10);
		dao.close();
		assertEquals("阅读马拉松", ((CalendarLogBean) logs.get(0)).getName());
		AlarmManager am = (AlarmManager) explore.getSystemService(Context.ALARM_SERVICE);
		assertEquals(1, shadowOf(am).getScheduledAlarms().size());
		// The alarm must fire exactly 5 * 60 * 1000 = 300000 ms before the log's execute time.
		assertEquals(((CalendarLogBean) logs.get(0)).getExecuteTime() - 5 * 60 * 1000,
				shadowOf(am).getScheduledAlarms().get(0).triggerAtTime);
	}

	/**
	 * Opens a new ExploreActivity each call and switches to the third tab, the movie category, so
	 * the next test can reopen the page.
	 */
	static ExploreListFragment moviePage() throws Exception {
		ExploreActivity explore = open();
		((LinearLayout) explore.findViewById(R.id.explore_index)).getChildAt(2).performClick();
		AppDriver.settle(300);
		return page(explore, "movie");
	}

	@Test
	public void aCheckedEventReopenedIsCheckedAndUncheckingItRemovesItsAlarm() throws Exception {
		TaskActivityTest.storeInitConfig();
		final ExploreListFragment movie = moviePage();
		assertTrue(AppDriver.waitFor(() -> movie.adapter.getCount() == 2, 10000));
		((CheckBox) movie.listView.getChildAt(1).findViewById(R.id.cb_check)).performClick();
		AlarmManager am = (AlarmManager) RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE);
		assertEquals(1, shadowOf(am).getScheduledAlarms().size());

		final ExploreListFragment again = moviePage();
		assertTrue(AppDriver.waitFor(() -> again.adapter.getCount() == 2, 10000));
		CheckBox remind = (CheckBox) again.listView.getChildAt(1).findViewById(R.id.cb_check);
		// The reopened page must show the box already checked, because the log was stored.
		assertTrue(remind.isChecked());
		remind.performClick();
		assertEquals(0, shadowOf(am).getScheduledAlarms().size());
		CalendarLogDao dao = new CalendarLogDao(RuntimeEnvironment.getApplication());
		// Unchecking deletes the log, so nothing is left under that date.
		assertEquals(0, dao.getLogsByDateByHour("2030-12-20").size());
		dao.close();
	}

	@Test
	public void cityTabListsTheChosenCitysDoubanEventsAndOpensOne() throws Exception {
		// The city list is stored through the app's own request, and the located city is kept
		// under "CITY" as the location helper does.
		new CitySelector(RuntimeEnvironment.getApplication()).loadCityList();
		// The 1500 ms settle gives the city list request time to store its result before the city
		// is written.
		AppDriver.settle(1500);
		PrefsUtils.putString(RuntimeEnvironment.getApplication(), "CITY", "北京市");

		ExploreActivity explore = open();
		assertEquals("同城", tab(explore, 1));
		((LinearLayout) explore.findViewById(R.id.explore_index)).getChildAt(1).performClick();
		// Clicking the second tab moves the pager to index 1.
		assertEquals(1, explore.pager.getCurrentItem());
		final CityListFragment city = (CityListFragment) page(explore, "102");
		assertTrue(AppDriver.waitFor(() -> city.adapter.getCount() == 2, 10000));
		View first = city.listView.getChildAt(1);
		assertEquals("胡同里的爵士夜", ((TextView) first.findViewById(R.id.item_title)).getText().toString());

		city.listView.performItemClick(first, 1, 1);
		Intent web = shadowOf(explore).getNextStartedActivity();
		assertEquals(SceneWebActivity.class.getName(), web.getComponent().getClassName());
		// The event list is handed to SceneWebActivity in the "page_frag" extra, the same key
		// CustomCityActivityTest reads.
		assertEquals("胡同里的爵士夜", ((DoubanEvent) ((List) web.getSerializableExtra("page_frag")).get(0)).getTitle());
	}

	@Test
	public void aRowRecycledFromAPastEventCanBeCheckedForAFutureOne() {
		Context context = RuntimeEnvironment.getApplication();
		CalendarLogBean past = new CalendarLogBean();
		// 86400000 ms is one day, so one event is a day past and the other a day ahead.
		past.setExecuteTime(System.currentTimeMillis() - 86400000L);
		CalendarLogBean future = new CalendarLogBean();
		future.setExecuteTime(System.currentTimeMillis() + 86400000L);
		CalendarAdapter adapter = new CalendarAdapter(context, Arrays.asList(past, future));
		// The row built for the past event is passed back as convertView for the future one, so
		// any state left from the past row must be reset: the box must be enabled and read remind.
		View row = adapter.getView(1, adapter.getView(0, null, null), null);
		CheckBox remind = (CheckBox) row.findViewById(R.id.cb_check);
		assertTrue(remind.isEnabled());
		assertEquals(context.getString(R.string.remind), remind.getText().toString());
	}
}
