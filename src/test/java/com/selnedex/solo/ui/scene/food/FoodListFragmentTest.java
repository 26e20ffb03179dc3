/*
 * Drives the food scene with a Beijing position stored in preferences. It opens the deal list and
 * checks the first page of ten deals nearest first. It pulls up at the end to load more and pulls
 * down at the top to reload. It then opens one deal's detail page and checks its route toast,
 * offer button and image button. pull imitates a finger drag through raw touch events, and
 * foodList finds the list fragment among those held by the scene activity.
 */
package com.selnedex.solo.ui.scene.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.bean.Deals;
import com.selnedex.solo.commons.PrefsUtils;
import com.selnedex.solo.ui.scene.SceneWebActivity;
import com.selnedex.solo.ui.scene.SceneWebActivityTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FoodListFragmentTest {
	AppDriver driver;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/** A finger pulls the view vertically by dy pixels, from its middle. */
	static void pull(View view, int dy) {
		// Every event shares one down time: the MOVE events follow at 10 ms steps and the UP comes
		// at 120 ms, so the gesture has a steady speed.
		long now = SystemClock.uptimeMillis();
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f;
		view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
		for (int i = 1; i <= 10; i++) {
			// Step i moves the finger by dy*i/10, so with dy = -400 the moves go 40, 80, up to 400
			// pixels above the middle; a negative dy pulls up and a positive one pulls down.
			view.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 10f, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(now, now + 120, MotionEvent.ACTION_UP, x, y + dy, 0));
	}

	/**
	 * Returns the first FoodListFragment among the activity's fragments, or null if none is
	 * attached yet.
	 */
	static FoodListFragment foodList(SceneWebActivity pages) {
		for (Fragment fragment : pages.getSupportFragmentManager().getFragments()) {
			if (fragment instanceof FoodListFragment) {
				return (FoodListFragment) fragment;
			}
		}
		return null;
	}

	@Test
	public void dealsNearTheStoredPositionArePagedNearestFirst() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		// where the location service put the last fix: "lon;lat" in Beijing
		PrefsUtils.putString(context, "JWD", "116.4074;39.906903");
		final SceneWebActivity pages = (SceneWebActivity) SceneWebActivityTest.openFromArc("美食");
		pages.findViewById(R.id.nextButton).performClick();
		AppDriver.settle(500);
		final FoodListFragment food = foodList(pages);
		// The first page holds 10 deals, and the nearest to the stored position comes first.
		assertEquals(10, food.foodAdapter.getCount());
		assertEquals("老北京炸酱面", ((Deals) food.foodAdapter.getItem(0)).getDeal_name());

		ListView list = food.refreshListView.getRefreshableView();
		// the last deal scrolled into view
		list.setSelection(list.getCount() - 2);
		AppDriver.settle(300);
		pull(food.refreshListView, -400);
		// the fourteen deals within 10 km; the one in Shanghai is not among them
		assertTrue(AppDriver.waitFor(() -> food.foodAdapter.getCount() == 14, 10000));
		assertEquals("甜品店", ((Deals) food.foodAdapter.getItem(13)).getDeal_name());

		list.setSelection(0);
		AppDriver.settle(300);
		// A pull down from the top row reloads from the first page, so the count drops back from
		// 14 to 10.
		pull(food.refreshListView, 400);
		assertTrue(AppDriver.waitFor(() -> food.foodAdapter.getCount() == 10, 10000));

		// The third visible child is passed with position and id 2, and the deal at that position
		// is expected to be 烤鸭小馆.
		list.performItemClick(list.getChildAt(2), 2, 2);
		FoodDetailDescActivity detail = (FoodDetailDescActivity) AppDriver.follow(pages);
		assertEquals("烤鸭小馆", detail.deal.getDeal_name());
		// the walking route needs AMap's server, which cannot be reached
		assertTrue(AppDriver.waitFor(() -> "路径规划失败".equals(ShadowToast.getTextOfLatestToast()), 20000));

		// the offer page and the images of the deal
		detail.listView.getChildAt(1).findViewById(R.id.btn_buy).performClick();
		// Only the class of the next started activity is checked; Robolectric records the start
		// without running the offer page.
		assertEquals(FoodFavorableDetailsActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		// Rows 1 and 2 of the detail list hold the buy button and the deal's image, so both must
		// already be laid out as children.
		detail.listView.getChildAt(2).findViewById(R.id.img_avatar).performClick();
		assertTrue(AppDriver.waitFor(() -> "没有更多图片".equals(ShadowToast.getTextOfLatestToast()), 5000));
	}
}
