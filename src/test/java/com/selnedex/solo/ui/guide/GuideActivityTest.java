/*
 * Drives the guide screen in Robolectric, with a fresh GuideActivity started before each test and
 * the shared AppDriver stopped after it. The secondPage helper jumps the pager to its second page,
 * picks a sign and traits in the two grids and presses next. The tests then check three things:
 * whether the guide moves on to the five-page intro and then to home, what home sends to the
 * server, and how the trait adapter keeps a recycled row's tick apart from its own choice.
 */
package com.selnedex.solo.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;

import com.alibaba.fastjson.JSONObject;
import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.ui.index.IndexActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The guide: the answers, the intro pages, then home, which sends the chosen interests. */
@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {
	AppDriver driver;
	GuideActivity guide;

	@Before
	public void setUp() throws Exception {
		driver = new AppDriver();
		guide = AppDriver.start(GuideActivity.class, new Intent(RuntimeEnvironment.getApplication(), GuideActivity.class));
	}

	@After
	public void tearDown() {
		driver.stop();
	}

	/**
	 * Both grids are indexed by child position, so only items already laid out can be reached;
	 * sign also serves as the click position and id. Each trait clicks that row's checkbox, and a
	 * click toggles it, so an index given twice, or given again in a later call, unticks it.
	 */
	void secondPage(int sign, int... traits) throws Exception {
		guide.pager.setCurrentItem(1, false);
		AppDriver.settle(300);
		GridView signs = guide.findViewById(R.id.cp_signs);
		signs.performItemClick(signs.getChildAt(sign), sign, sign);
		GridView grid = guide.findViewById(R.id.cp_props);
		for (int trait : traits) {
			grid.getChildAt(trait).findViewById(R.id.guide_checkbox).performClick();
		}
		guide.findViewById(R.id.guide_next).performClick();
		AppDriver.settle(300);
	}

	@Test
	public void answersLeadThroughTheIntroToHomeWhichSendsThem() throws Exception {
		guide.findViewById(R.id.female).performClick();
		guide.findViewById(R.id.cp_waiguan_2).performClick();
		guide.findViewById(R.id.choose_criteria_2).performClick();
		// Sign 3 becomes star "3" in the update checked below, and traits 0 and 2 become the two
		// interests joined by a semicolon.
		secondPage(3, 0, 2);

		// The screen the guide started is taken up here, and by then the guide must already be
		// finishing.
		final Activity intro = AppDriver.follow(guide);
		assertTrue(guide.isFinishing());
		ViewPager pager = intro.findViewById(R.id.main_viewpager);
		assertEquals(5, pager.getAdapter().getCount());
		// From the last of the five pages (index 4), a leftward drag of half the pager width
		// should start the next screen; peek leaves that intent in place for follow to take.
		pager.setCurrentItem(4, false);
		AppDriver.settle(300);
		AppDriver.drag(pager, -pager.getWidth() / 2);
		assertTrue(AppDriver.waitFor(() -> shadowOf(intro).peekNextStartedActivity() != null, 10000));
		Activity home = AppDriver.follow(intro);
		assertTrue(home instanceof IndexActivity);

		// The update reaches the server after home opens, so the test waits up to ten seconds for
		// the first one recorded.
		assertTrue(AppDriver.waitFor(() -> !driver.server.updates().isEmpty(), 10000));
		JSONObject sent = driver.server.updates().get(0);
		assertEquals("1", sent.getString("sex"));
		assertEquals("3", sent.getString("star"));
		assertEquals("1", sent.getString("lifestate"));
		assertEquals("1", sent.getString("weekstate"));
		assertEquals("温柔;体贴", sent.getString("interests"));
	}

	@Test
	public void incompleteAnswersKeepTheGuide() throws Exception {
		// The first page unanswered: next goes back to it.
		secondPage(0, 1);
		assertEquals(0, guide.pager.getCurrentItem());
		assertNull(shadowOf(guide).getNextStartedActivity());

		// The first page answered, but no trait chosen: the guide stays on the second page.
		guide.findViewById(R.id.male).performClick();
		guide.findViewById(R.id.cp_waiguan_1).performClick();
		guide.findViewById(R.id.choose_criteria_1).performClick();
		// Trait 1 was already clicked by the first call on this same guide, so clicking it again
		// toggles it off, which is how the guide ends up with no trait chosen.
		secondPage(0, 1);
		assertEquals(1, guide.pager.getCurrentItem());
		assertNull(shadowOf(guide).getNextStartedActivity());
	}

	@Test
	public void aRecycledTraitRowShowsItsOwnChoice() throws Exception {
		// Only row 0 gets ticked; the adapter is then asked for row 1 with row 0's view as
		// convertView and must reset the reused checkbox from its own state.
		guide.pager.setCurrentItem(1, false);
		AppDriver.settle(300);
		GridView grid = guide.findViewById(R.id.cp_props);
		grid.getChildAt(0).findViewById(R.id.guide_checkbox).performClick();
		CheckBoxAdapter traits = (CheckBoxAdapter) grid.getAdapter();
		View reused = traits.getView(1, grid.getChildAt(0), grid);
		assertFalse(((CheckBox) reused.findViewById(R.id.guide_checkbox)).isChecked());
		// checked keeps one flag per row, so row 0's click stays recorded and row 1 stays false,
		// whatever the reused view showed.
		assertTrue(traits.checked[0]);
		assertFalse(traits.checked[1]);
	}
}
