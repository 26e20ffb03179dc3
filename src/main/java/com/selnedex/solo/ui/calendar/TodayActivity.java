/*
 * Shows one week of a month at a time in a ViewFlipper and moves between weeks with horizontal
 * flings. The constructor works out today's month facts and which week row holds today, then
 * normalizes that row with adjustWeekPosition. onCreate builds the first grid and adapter and
 * selects today's column. Each fling changes currentRow and lets adjustWeekPosition roll into the
 * next or previous month. It then builds a new GridView and CalendarAdapter for the result, swaps
 * them in with an animation and keeps the selected column. Touches on the grid and on the activity
 * both go to the gesture detector, whose callbacks are this class.
 */
package com.selnedex.solo.ui.calendar;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.GestureDetector.OnGestureListener;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.selnedex.solo.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class TodayActivity extends Activity implements OnGestureListener {
	private ViewFlipper flipper = null;
	private GridView gridView = null;
	GestureDetector gestureDetector = null;

	private int year = 0;
	private int month = 0;
	private int day = 0;
	/**
	 * 1-based week row holding today's date; dayRow and monthRowCount are computed once in the
	 * constructor.
	 */
	private int dayRow = 0;
	private int monthRowCount = 0;
	private String todayText = "";

	private int daysInMonth = 0;
	private int firstWeekday = 0;
	private int rowCount = 0;

	private CalendarUtil calendarUtil = null;
	private boolean leapYear = false;

	/**
	 * Month being displayed and its row count; these change as flings cross month ends, while
	 * year, month and day stay on today.
	 */
	private int displayYear;
	private int displayMonth;
	private int maxRow;
	/**
	 * 1-based row shown; adjustWeekPosition moves it back into the displayed month after each
	 * change.
	 */
	private int currentRow;

	/**
	 * Highlighted column, 0 for Sunday to 6 for Saturday; it is kept across flings so the same
	 * weekday stays selected.
	 */
	int selectedPosition = 0;

	CalendarAdapter calendarAdapter;
	/**
	 * Points at the current adapter's label array after each adapter is built.
	 */
	String[] dayLabels = new String[7];
	TextView dateText;

	/**
	 * Runs at construction, before onCreate, so the state that onCreate passes to the first
	 * adapter is ready.
	 */
	public TodayActivity() {
		Date date = new Date();
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
		todayText = sdf.format(date);
		year = Integer.parseInt(todayText.split("-")[0]);
		month = Integer.parseInt(todayText.split("-")[1]);
		day = Integer.parseInt(todayText.split("-")[2]);

		displayYear = year;
		displayMonth = month;

		calendarUtil = new CalendarUtil();
		// initDate must run before getCurrentWeekRow, which reads the daysInMonth and firstWeekday
		// it sets.
		initDate(year, month);
		monthRowCount = getCurrentWeekRow();
		maxRow = monthRowCount;
		// work out which week row of the month today falls in
		if (firstWeekday == 7) {
			dayRow = day / 7 + 1;
		} else if (day <= (7 - firstWeekday)) {
			dayRow = 1;
		} else {
			// Days after week 1 are counted in blocks of 7. With firstWeekday 3, week 1 holds days
			// 1 to 4. Day 11 leaves 7, a multiple, giving 7 / 7 + 1 = row 2, and day 12 leaves 8,
			// giving 8 / 7 + 2 = row 3.
			if ((day - (7 - firstWeekday)) % 7 == 0) {
				dayRow = (day - (7 - firstWeekday)) / 7 + 1;
			} else {
				dayRow = (day - (7 - firstWeekday)) / 7 + 2;
			}
		}
		currentRow = dayRow;
		// If today is in a last row that the month shares with the next one, this moves to row 1
		// of the next month.
		adjustWeekPosition();
	}

	/**
	 * Builds a fresh seven-column grid with a transparent selector that routes touches to the
	 * gesture detector and taps to CalendarItemClickListener; callers add it to the flipper.
	 */
	private void initGridView() {
		LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		gridView = new GridView(TodayActivity.this);
		gridView.setNumColumns(7);
		gridView.setGravity(Gravity.CENTER_VERTICAL);
		gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
		gridView.setVerticalSpacing(1);
		gridView.setHorizontalSpacing(1);
		gridView.setOnTouchListener(new CalendarTouchListener(this));

		gridView.setOnItemClickListener(new CalendarItemClickListener(this));
		gridView.setLayoutParams(mParams);

	}

	/**
	 * Row count for the month set by initDate: the day-1 offset plus the month length, rounded up
	 * to whole weeks. firstWeekday 3 and 31 days give 34, so 5 rows.
	 */
	public int getCurrentWeekRow() {
		int firstDay = 0;
		firstDay = (firstWeekday == 7 ? 0 : firstWeekday);
		if ((daysInMonth + firstDay) % 7 == 0) {
			rowCount = (firstDay + daysInMonth) / 7;
		} else {
			rowCount = (firstDay + daysInMonth) / 7 + 1;
		}
		return rowCount;
	}

	/**
	 * Same count for any given month; it also overwrites rowCount.
	 */
	public int getWeekRow(int year, int month) {
		int firstDay = 0;
		int daysNumber = 0;
		firstDay = getFirstWeekday(year, month);
		daysNumber = calendarUtil.getDaysInMonth(calendarUtil.isLeapYear(year),
				month);
		firstDay = (firstDay == 7 ? 0 : firstDay);
		if ((daysNumber + firstDay) % 7 == 0) {
			rowCount = (firstDay + daysNumber) / 7;
		} else {
			rowCount = (firstDay + daysNumber) / 7 + 1;
		}
		return rowCount;
	}

	public int getFirstWeekday(int year, int month) {
		return calendarUtil.getFirstWeekday(year, month);
	}

	/**
	 * Keeps currentRow inside the displayed month. The last row appears as its own week only when
	 * the month ends on Saturday. Otherwise it is skipped, and row 1 of the next month, which
	 * begins with this month's last days, is shown instead.
	 */
	public void adjustWeekPosition() {
		if (currentRow > maxRow) {
			// Past the last row: go to row 1 of the next month, and December wraps to January of
			// the next year.
			if (displayMonth + 1 <= 12) {
				displayMonth += 1;
			} else {
				displayMonth = 1;
				displayYear += 1;
			}
			currentRow = 1;
			maxRow = getWeekRow(displayYear, displayMonth);
		} else if (currentRow == maxRow) {
			int lastDayweekday = getLastDayWeekday(displayYear, displayMonth);
			if (lastDayweekday != 6) {
				if (displayMonth + 1 <= 12) {
					displayMonth += 1;
				} else {
					displayMonth = 1;
					displayYear += 1;
				}
				currentRow = 1;
				maxRow = getWeekRow(displayYear, displayMonth);
			}
		} else if (currentRow < 1) {
			// Before row 1: step to the previous month, and January wraps to December of the
			// previous year.
			if (displayMonth - 1 >= 1) {
				displayMonth -= 1;
			} else {
				displayMonth = 12;
				displayYear -= 1;
			}
			maxRow = getWeekRow(displayYear, displayMonth);
			// A month ending on Saturday shares no week with the next, so its last row is shown.
			currentRow = getLastDayWeekday(displayYear, displayMonth) == 6 ? maxRow : maxRow - 1;
		}
	}

	/**
	 * Weekday of the month's last day, 0 for Sunday to 6 for Saturday.
	 */
	public int getLastDayWeekday(int year, int month) {
		int lastDayWeekday = 0;
		int days = calendarUtil.getDaysInMonth(calendarUtil.isLeapYear(year), month);
		lastDayWeekday = calendarUtil.getWeekdayOf(year, month, days);
		return lastDayWeekday;
	}

	/**
	 * Sets the month facts that getCurrentWeekRow reads.
	 */
	public void initDate(int mYear, int mMonth) {
		leapYear = calendarUtil.isLeapYear(mYear);
		daysInMonth = calendarUtil.getDaysInMonth(leapYear, mMonth);
		firstWeekday = calendarUtil.getFirstWeekday(mYear, mMonth);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_today);
		dateText = (TextView) findViewById(R.id.plan_date);
		dateText.setText(year + "" + month + "" + day + "");
		// This activity is the gesture listener the detector calls back.
		gestureDetector = new GestureDetector(this);
		flipper = (ViewFlipper) findViewById(R.id.plan_content);

		// currentRow == 1 tells the adapter that its leading cells may belong to the previous
		// month.
		calendarAdapter = new CalendarAdapter(this, getResources(),
				displayYear, displayMonth, currentRow, maxRow, selectedPosition, 
				currentRow == 1);
		initGridView();
		dayLabels = calendarAdapter.getDays();
		gridView.setAdapter(calendarAdapter);
		// Highlights today's column; the first week shown is the week containing today.
		selectedPosition = calendarAdapter.getTodayPosition();
		gridView.setSelection(selectedPosition);

		// The first grid becomes the flipper's only child, at index 0.
		flipper.addView(gridView, 0);

	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		// The finger moved more than 80 pixels left, so show the next week.
		if (e1.getX() - e2.getX() > 80) {
			initGridView();
			currentRow++;
			adjustWeekPosition();
			calendarAdapter = new CalendarAdapter(this, getResources(),
					displayYear, displayMonth, currentRow, maxRow, selectedPosition, 
					currentRow == 1);
			dayLabels = calendarAdapter.getDays();
			gridView.setAdapter(calendarAdapter);
			// Shows the date of the selected column in the new week, which in a first row may fall
			// in the previous month.
			dateText.setText(calendarAdapter
					.getYearForPosition(selectedPosition)
					+ ""
					+ calendarAdapter.getMonthForPosition(selectedPosition)
					+ ""
					+ dayLabels[selectedPosition] + "");

			// The new grid goes in at index 1 beside the old one at 0. After the switch the old
			// one is removed, leaving the new grid at index 0 for the next fling.
			flipper.addView(gridView, 1);

			// Carries the highlighted column into the new week.
			calendarAdapter.setSelectedPosition(selectedPosition);

			flipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_in));
			flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_left_out));

			flipper.showNext();
			flipper.removeViewAt(0);
			return true;
		} else if (e1.getX() - e2.getX() < -80) {
			initGridView();
			currentRow--;
			adjustWeekPosition();
			calendarAdapter = new CalendarAdapter(this, getResources(),
					displayYear, displayMonth, currentRow, maxRow, selectedPosition, 
					currentRow == 1);
			dayLabels = calendarAdapter.getDays();
			gridView.setAdapter(calendarAdapter);
			dateText.setText(calendarAdapter
					.getYearForPosition(selectedPosition)
					+ ""
					+ calendarAdapter.getMonthForPosition(selectedPosition)
					+ ""
					+ dayLabels[selectedPosition] + "");

			flipper.addView(gridView, 1);

			calendarAdapter.setSelectedPosition(selectedPosition);

			flipper.setInAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_right_in));
			flipper.setOutAnimation(AnimationUtils.loadAnimation(this,
					R.anim.push_right_out));
			// With two children, showPrevious from index 0 wraps to index 1, the new grid.
			flipper.showPrevious();
			flipper.removeViewAt(0);
			return true;
		}
		// Smaller horizontal moves are not handled as flings.
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches outside the grid also go to the gesture detector, so flings there change weeks
		// too.
		return gestureDetector.onTouchEvent(event);
	}

}
