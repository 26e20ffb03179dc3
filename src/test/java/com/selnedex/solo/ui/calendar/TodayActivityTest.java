/*
 * Opens TodayActivity and MonthActivity directly with Robolectric and checks the week strip: seven
 * day cells whose labels follow dayLabels, a tap that updates the date text, and a horizontal drag
 * that changes the week shown. The second test sets the displayed year, month and row through
 * reflection, so a drag can be checked across a month boundary.
 */
package com.selnedex.solo.ui.calendar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.widget.GridView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The old week-strip calendar and its empty month screen, opened as a host would open them. */
@RunWith(RobolectricTestRunner.class)
public class TodayActivityTest {
	@Test
	public void weekStripShowsTodayTakesATapAndFlingsToAnotherWeek() throws Exception {
		TodayActivity week = Robolectric.buildActivity(TodayActivity.class).setup().get();
		ViewFlipper flipper = (ViewFlipper) week.findViewById(R.id.plan_content);
		GridView days = (GridView) flipper.getChildAt(0);
		assertEquals(7, days.getCount());
		Calendar today = Calendar.getInstance();
		// dayLabels is indexed by DAY_OF_WEEK minus 1, so index 0 is Sunday, and today's label
		// must be its day of the month.
		assertEquals(String.valueOf(today.get(Calendar.DAY_OF_MONTH)), week.dayLabels[today.get(Calendar.DAY_OF_WEEK) - 1]);

		// On a Sunday index 0 is today, so index 1 is tapped; on any other day index 0 is tapped.
		// Either way the tapped day is not today.
		int other = today.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 1 : 0;
		days.performItemClick(days.getChildAt(other), other, other);
		TextView date = (TextView) week.findViewById(R.id.plan_date);
		assertTrue(date.getText().toString().endsWith(week.dayLabels[other]));

		String[] before = week.dayLabels.clone();
		AppDriver.drag(days, -200);
		AppDriver.settle(500);
		// After the flip animation the flipper keeps one child, and the labels must differ from
		// the copy taken before the drag.
		assertEquals(1, flipper.getChildCount());
		assertFalse(Arrays.equals(before, week.dayLabels));

		assertNotNull(Robolectric.buildActivity(MonthActivity.class).setup().get());
	}

	@Test
	public void flingingBackFromAMonthsFirstWeekShowsTheSaturdayEndedMonthsLastWeek() throws Exception {
		TodayActivity week = Robolectric.buildActivity(TodayActivity.class).setup().get();
		// November 2026 starts on a Sunday; October 2026 ends on Saturday the 31st.
		for (String[] field : new String[][] { { "displayYear", "2026" }, { "displayMonth", "11" }, { "currentRow", "1" },
				{ "maxRow", String.valueOf(week.getWeekRow(2026, 11)) } }) {
			// Each field is private, so reflection opens it and sets it from the parsed string;
			// maxRow comes from the activity's own getWeekRow for that month.
			Field f = TodayActivity.class.getDeclaredField(field[0]);
			f.setAccessible(true);
			f.setInt(week, Integer.parseInt(field[1]));
		}
		ViewFlipper flipper = (ViewFlipper) week.findViewById(R.id.plan_content);
		// A rightward drag from row 1 goes back to the week before.
		AppDriver.drag(flipper.getChildAt(0), 200);
		AppDriver.settle(500);
		// The whole row holds October 25 to 31, so no November day appears in it.
		assertEquals("[25, 26, 27, 28, 29, 30, 31]", Arrays.toString(week.dayLabels));
	}
}
