/*
 * Fills the local likes table with 25 items, opens CollectActivity, and checks paging,
 * swipe-to-delete and opening a favourite. touch and swipe build raw MotionEvents, so the
 * pull-to-refresh list and the swipe list handle them as a real finger. The first page holds 20
 * items. A pull from the end fetches the other five and then turns pulling off. Each test gets a
 * fresh AppDriver in setUp, which tearDown stops.
 */
package com.selnedex.solo.ui.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.db.model.SoloContent;
import com.selnedex.db.model.SoloScene;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.SoloApplication;
import com.selnedex.solo.bean.SceneLikeBean;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;
import com.selnedex.solo.commons.pullrefresh.RefreshSwipeListview;
import com.selnedex.solo.dao.SceneLikeDao;
import com.selnedex.solo.ui.scene.SceneWebActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The favourites list (CollectActivity) over likes kept in the local database. */
@RunWith(RobolectricTestRunner.class)
public class CollectTest {
	AppDriver driver;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/**
	 * Down time and event time are both set to time, and metaState is 0.
	 */
	static void touch(View view, int action, float x, float y, long time) {
		view.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0));
	}

	/** A finger moves from (x, y) by (dx, dy) in ten steps over a second. */
	static void swipe(View view, float x, float y, float dx, float dy) {
		// Moves come 100 ms apart and the up follows at now + 1100. For example, dy = -300 moves
		// the finger up by 30 px per step.
		long now = SystemClock.uptimeMillis();
		touch(view, MotionEvent.ACTION_DOWN, x, y, now);
		for (int i = 1; i <= 10; i++) {
			touch(view, MotionEvent.ACTION_MOVE, x + dx * i / 10, y + dy * i / 10, now + 100 * i);
		}
		touch(view, MotionEvent.ACTION_UP, x + dx, y + dy, now + 1100);
	}

	@Test
	public void favouritesArePagedDeletedAndOpened() throws Exception {
		SoloApplication app = (SoloApplication) RuntimeEnvironment.getApplication();
		SceneLikeDao likes = new SceneLikeDao(app.getDatabase().b(), app);
		// Likes 1 to 25 are saved in order. The check below expects like 1 at index 24, so the
		// list shows the newest first.
		for (long i = 1; i <= 25; i++) {
			SoloContent content = new SoloContent();
			content.setId(i);
			content.setType(1);
			content.setTitle("like " + i);
			likes.saveLike(content);
			AppDriver.settle(5);
		}
		CollectActivity activity = Robolectric.buildActivity(CollectActivity.class).setup().get();
		AppDriver.settle(300);
		RefreshSwipeListview refresh = (RefreshSwipeListview) activity.findViewById(R.id.refresh_list);
		ListView list = refresh.getRefreshableView();
		// At first only one page of 20 is loaded, and the list can be pulled from its end for
		// more.
		assertEquals(20, activity.collectAdapter.getCount());
		assertEquals(PullToRefreshBase.Mode.PULL_FROM_END, refresh.getMode());

		// Scrolling to the end and pulling on loads the next page: the last five, and no more pulls.
		for (int i = 0; i < 6 && activity.collectAdapter.getCount() == 20; i++) {
			swipe(refresh, refresh.getWidth() / 2f, refresh.getHeight() - 20, 0, -300);
			AppDriver.settle(400);
		}
		assertEquals(25, activity.collectAdapter.getCount());
		assertEquals("like 1", ((SceneLikeBean) activity.collectAdapter.getItem(24)).getName());
		assertEquals(PullToRefreshBase.Mode.DISABLED, refresh.getMode());

		// Swiping a row aside and tapping its delete button removes that favourite.
		list.setSelection(0);
		// After selecting position 0, adapter position 2 is turned into a child index by
		// subtracting the first visible position.
		AppDriver.settle(300);
		View row = list.getChildAt(2 - list.getFirstVisiblePosition());
		String name = ((TextView) row.findViewById(R.id.item_month_value)).getText().toString();
		float y = row.getTop() + row.getHeight() / 2f;
		// A 200 px swipe left from near the right edge opens the row's delete button, and the tap
		// at width - 10 then hits it.
		swipe(list, list.getWidth() - 20, y, -200, 0);
		AppDriver.settle(200);
		long now = SystemClock.uptimeMillis();
		touch(list, MotionEvent.ACTION_DOWN, list.getWidth() - 10, y, now);
		touch(list, MotionEvent.ACTION_UP, list.getWidth() - 10, y, now + 50);
		AppDriver.settle(300);
		assertEquals(24, activity.collectAdapter.getCount());
		// loadSceneLikes reads the stored likes back, so the deleted name must be gone from the
		// database, not just from the adapter.
		for (Object left : activity.collectService.loadSceneLikes(0L)) {
			assertTrue(!name.equals(((SceneLikeBean) left).getName()));
		}

		// Tapping a row opens it in the scene page.
		list.performItemClick(list.getChildAt(1 - list.getFirstVisiblePosition()), 1, 1);
		// The intent carries the adapter's items as page_frag, whose first entry must equal
		// adapter item 0, and a SoloScene with scene code -1.
		Intent open = shadowOf(activity).getNextStartedActivity();
		assertEquals(SceneWebActivity.class.getName(), open.getComponent().getClassName());
		List<?> page = (List<?>) open.getSerializableExtra("page_frag");
		assertEquals(activity.collectAdapter.getItem(0), page.get(0));
		assertEquals(-1L, ((SoloScene) open.getSerializableExtra("scene")).getScenecode().longValue());
	}
}
