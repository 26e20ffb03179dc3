/*
 * Tests the month view of the schedule. A plan saved through CalendarLogDao marks its day in the
 * CalendarPickerView, and clicking that day sends a result that turns the day view to it. The year
 * picker turns the month view to June of next year, and the today button brings a later year back
 * to this one. Each page opened for a result is built from the intent Robolectric recorded, and
 * its result is handed back by hand with receiveResult. cell finds a day's view by walking the
 * picker's month, week and day children.
 */
package com.selnedex.solo.ui.schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.selnedex.solo.AppDriver;
import com.selnedex.solo.R;
import com.selnedex.solo.bean.CalendarLogBean;
import com.selnedex.solo.dao.CalendarLogDao;
import com.squareup.timessquare.CalendarPickerView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MonthActivityTest {
	AppDriver driver;

	@Before
	public void start() throws Exception {
		driver = new AppDriver();
	}

	@After
	public void stop() {
		driver.stop();
	}

	/** The cell of the day in the shown grid of its month, or null while that month is not shown. */
	static TextView cell(CalendarPickerView picker, Calendar day) {
		// Month headers are matched against this title, which has no leading zero on the month:
		// any day in June of year Y gives "Y年6月".
		String title = new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(day.getTime());
		for (int m = 0; m < picker.getChildCount(); m++) {
			ViewGroup month = (ViewGroup) picker.getChildAt(m);
			// Child 0 of each month view is read as its header; months whose header differs are
			// skipped, so only the month holding the day is searched.
			if (!title.equals(((TextView) month.getChildAt(0)).getText().toString())) {
				continue;
			}
			// Weeks start at child 1, and the first cell, scanning weeks top to bottom, whose text
			// equals the day number is returned.
			for (int w = 1; w < month.getChildCount(); w++) {
				ViewGroup week = (ViewGroup) month.getChildAt(w);
				for (int d = 0; d < week.getChildCount(); d++) {
					TextView cell = (TextView) week.getChildAt(d);
					if (cell.getText().toString().equals(String.valueOf(day.get(Calendar.DAY_OF_MONTH)))) {
						return cell;
					}
				}
			}
		}
		return null;
	}

	@Test
	public void monthViewMarksTheDayWithALogAndThePickedDayOpensInTheDayView() throws Exception {
		// Two days of this month that are not today: one with a plan, one without.
		Calendar planned = Calendar.getInstance();
		Calendar free = Calendar.getInstance();
		int today = planned.get(Calendar.DAY_OF_MONTH);
		// Neither day is ever today: the plan goes on the 15th unless today is the 15th (then the
		// 16th), and the free day is the 14th unless today is the 14th (then the 13th). The two
		// sets {15,16} and {13,14} never overlap.
		planned.set(Calendar.DAY_OF_MONTH, today == 15 ? 16 : 15);
		free.set(Calendar.DAY_OF_MONTH, today == 14 ? 13 : 14);
		// Hour 9 puts the plan in row 9 of the day view's hours list, which is checked at the end.
		planned.set(Calendar.HOUR_OF_DAY, 9);
		CalendarLogBean log = new CalendarLogBean();
		log.setType(CalendarLogBean.TYPE.plan.ordinal());
		log.setName("吃饭");
		log.setImgUrl("eat");
		log.setExecuteTime(planned.getTimeInMillis());
		// The date string uses the default locale's "yyyy-MM-dd", the prefix the day view's title
		// must show after returning.
		log.setExecuteDate(new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(planned.getTime()));
		log.setExecuteHour(9);
		CalendarLogDao dao = new CalendarLogDao(RuntimeEnvironment.getApplication());
		dao.save(log);
		dao.close();

		ActivityController<TodayActivity> day = Robolectric.buildActivity(TodayActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), TodayActivity.class)).setup();
		day.get().findViewById(R.id.tv_month).performClick();
		// Clicking the month title records a start-for-result with request code 10, and the month
		// activity is then built from that recorded intent.
		ShadowActivity.IntentForResult open = shadowOf(day.get()).getNextStartedActivityForResult();
		assertEquals(10, open.requestCode);
		MonthActivity month = AppDriver.start(MonthActivity.class, open.intent);
		final CalendarPickerView picker = (CalendarPickerView) month.findViewById(R.id.alarmCalendarView);
		// Waits until the planned day's cell exists and carries a background, that is, until the
		// picker shows the month with the logged day marked; the free day's cell must then have
		// none.
		assertTrue(AppDriver.waitFor(() -> cell(picker, planned) != null && cell(picker, planned).getBackground() != null, 10000));
		assertNull(cell(picker, free).getBackground());

		cell(picker, planned).performClick();
		assertTrue(month.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(month).getResultCode());
		// The month activity's result intent is delivered to the day view along with RESULT_OK and
		// the original request intent.
		shadowOf(day.get()).receiveResult(open.intent, Activity.RESULT_OK, shadowOf(month).getResultIntent());
		AppDriver.settle(500);
		assertTrue(day.get().getTitle().toString().startsWith(log.getExecuteDate()));
		ListView hours = (ListView) day.get().findViewById(R.id.lv_schedule_right);
		// The container in row 9 holds one child per log in that hour, here only the saved plan.
		assertEquals(1, ((ViewGroup) hours.getChildAt(9).findViewById(R.id.item_hour_log_container)).getChildCount());
	}

	@Test
	public void yearPickerTurnsTheMonthViewToThePickedMonth() throws Exception {
		MonthActivity month = AppDriver.start(MonthActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MonthActivity.class).putExtra("calendar", Calendar.getInstance()));
		AppDriver.settle(500);
		month.findViewById(R.id.tv_month).performClick();
		ShadowActivity.IntentForResult open = shadowOf(month).getNextStartedActivityForResult();
		YearActivity year = AppDriver.start(YearActivity.class, open.intent);
		AppDriver.settle(300);
		int nextYear = Calendar.getInstance().get(Calendar.YEAR) + 1;
		year.findViewById(R.id.picker_next_year).performClick();
		assertEquals(String.valueOf(nextYear), ((TextView) year.findViewById(R.id.picker_year)).getText().toString());
		GridView months = (GridView) year.findViewById(R.id.picker_months);
		// Child and position 5 is the sixth month, June; Calendar.JUNE is also 5 because Calendar
		// months are zero-based.
		months.performItemClick(months.getChildAt(5), 5, 5);
		assertTrue(year.isFinishing());

		// The year picker's own result code and intent are passed through unchanged.
		shadowOf(month).receiveResult(open.intent, shadowOf(year).getResultCode(), shadowOf(year).getResultIntent());
		final CalendarPickerView picker = (CalendarPickerView) month.findViewById(R.id.alarmCalendarView);
		final Calendar june = Calendar.getInstance();
		// The first of June is used, so cell only needs a header "Y年6月" and a cell reading "1".
		june.set(nextYear, Calendar.JUNE, 1);
		assertTrue(AppDriver.waitFor(() -> cell(picker, june) != null, 10000));
		assertEquals(nextYear, month.currentCalendar.get(Calendar.YEAR));
		assertEquals(Calendar.JUNE, month.currentCalendar.get(Calendar.MONTH));
		assertNotNull(cell(picker, june));
	}

	@Test
	public void todayButtonFromAnotherYearShowsThisYear() throws Exception {
		Calendar nextYear = Calendar.getInstance();
		nextYear.add(Calendar.YEAR, 1);
		MonthActivity month = AppDriver.start(MonthActivity.class,
				new Intent(RuntimeEnvironment.getApplication(), MonthActivity.class).putExtra("calendar", nextYear));
		AppDriver.settle(500);
		TextView title = (TextView) month.findViewById(R.id.tv_month);
		// In this case the title shows only the year, "Y年"; after the today button it must show
		// the current year.
		assertEquals(nextYear.get(Calendar.YEAR) + "年", title.getText().toString());
		month.findViewById(R.id.iv_back_today).performClick();
		assertEquals(Calendar.getInstance().get(Calendar.YEAR) + "年", title.getText().toString());
	}
}
