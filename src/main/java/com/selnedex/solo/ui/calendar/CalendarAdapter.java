/*
 * Adapter for one seven-column week row of a month grid. The constructor captures today's date and
 * stores the year and month. It computes the month's facts with updateMonth, then fills the seven
 * day labels for the requested week with fillDays. getView draws those labels and highlights
 * selectedPosition. In the first row, columns before the month's first weekday hold the previous
 * month's days, which getMonthForPosition and getYearForPosition map back to that month and year.
 * TodayActivity builds a new adapter for each week it shows.
 */
package com.selnedex.solo.ui.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selnedex.solo.R;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CalendarAdapter extends BaseAdapter {
	private static String emptyString = "";
	private Context context;
	/**
	 * Month facts set by updateMonth and read by fillDays; firstWeekday is the column of day 1,
	 * with Sunday as 0.
	 */
	private boolean leapYear = false;
	private int daysInMonth = 0;
	private int firstWeekday = 0;
	private int daysInPrevMonth = 0;
	private CalendarUtil calendarUtil = null;
	/**
	 * Seven labels, one per column with Sunday first; getDays hands out this same array.
	 */
	private String[] dayLabels = new String[7];
	/**
	 * The month and day are written without leading zeros, and the constructor splits the result
	 * on '-' into year, month and day strings.
	 */
	private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-M-d");
	private String todayText = "";
	private String todayYear = "";
	private String todayMonth = "";
	private String todayDay = "";

	private String yearText = "";
	private String monthText = "";
	private String weekText = "";

	/**
	 * True when this adapter shows the month's first row, the only row whose leading cells can
	 * belong to the previous month.
	 */
	private boolean firstRow;

	/**
	 * Column to highlight; -1 means none until it is set.
	 */
	private int selectedPosition = -1;

	public CalendarAdapter() {
		Date date = new Date();
		todayText = sdf.format(date);
		todayYear = todayText.split("-")[0];
		todayMonth = todayText.split("-")[1];
		todayDay = todayText.split("-")[2];
	}

	public CalendarAdapter(Context context, Resources resources, int mYear,
			int mMonth, int mWeek, int maxWeeks, int selectedPosition, boolean firstRow) {
		// this() runs first so today's fields exist before anything else uses them.
		this();
		this.context = context;
		this.firstRow = firstRow;

		calendarUtil = new CalendarUtil();
		calendarUtil.getWeekdayOf(mYear, mMonth,
				calendarUtil.getDaysInMonth(calendarUtil.isLeapYear(mYear),
						mMonth));
		yearText = String.valueOf(mYear);
		monthText = String.valueOf(mMonth);
		String.valueOf(todayDay);
		// updateMonth must run before fillDays, which reads the month facts it sets.
		updateMonth(Integer.parseInt(yearText), Integer.parseInt(monthText));
		weekText = String.valueOf(mWeek);
		fillDays(Integer.parseInt(yearText), Integer.parseInt(monthText),
				Integer.parseInt(weekText));
	}

	/**
	 * Returns today's column, 0 for Sunday through 6 for Saturday, and also makes it the
	 * highlighted one; it follows the real today, not the week shown.
	 */
	public int getTodayPosition() {
		int weekdayOfDay = calendarUtil.getWeekdayOf(
				Integer.parseInt(todayYear), Integer.parseInt(todayMonth),
				Integer.parseInt(todayDay));
		selectedPosition = weekdayOfDay == 7 ? selectedPosition = 0
				: weekdayOfDay;
		return selectedPosition;
	}

	public void setSelectedPosition(int selected) {
		selectedPosition = selected;
	}

	public void updateMonth(int year, int month) {
		leapYear = calendarUtil.isLeapYear(year);
		daysInMonth = calendarUtil.getDaysInMonth(leapYear, month);
		firstWeekday = calendarUtil.getFirstWeekday(year, month);
		// Gives the previous month's length for the leading cells. For January, month - 1 is 0,
		// which the switch in getDaysInMonth does not match, so it returns the value just stored
		// for January: 31. The lookup uses this year's leap flag.
		daysInPrevMonth = calendarUtil.getDaysInMonth(leapYear, month - 1);
		calendarUtil.getDaysInMonth(leapYear, month + 1);

	}

	/**
	 * Week 1 fills the columns before firstWeekday with the previous month's last days, then
	 * counts from 1. Later weeks continue after the 7 - firstWeekday days of week 1. Example:
	 * firstWeekday 3 and a 30-day previous month give week 1 as 28, 29, 30, 1, 2, 3, 4, and week 2
	 * starts at 5 = 7 - 3 + 1 + 0.
	 */
	public void fillDays(int year, int month, int week) {
		for (int i = 0; i < dayLabels.length; i++) {
			// With firstWeekday 7 the rows hold consecutive days, and week w starts at (w - 1) * 7
			// + 1.
			if (firstWeekday == 7) {
				dayLabels[i] = String.valueOf((i + 1) + (week - 1) * 7);
				continue;
			}
			if (week == 1) {
				if (i < firstWeekday) {
					dayLabels[i] = String.valueOf(daysInPrevMonth
							- (firstWeekday - (i + 1)));
				} else {
					dayLabels[i] = String.valueOf((i - firstWeekday) + 1);
				}
			} else {
				dayLabels[i] = String.valueOf(7 - firstWeekday + 1 + i
						+ (week - 2) * 7);
			}
		}
	}

	/**
	 * Only first-row columns before day 1's column belong to the previous month, and January's
	 * previous month wraps to 12; every other column returns the shown month.
	 */
	public int getMonthForPosition(int position) {
		int temp2 = calendarUtil.getFirstWeekday(Integer.parseInt(yearText),
				Integer.parseInt(monthText));
		if (firstRow) {
			if (temp2 != 7) {
				if (position < temp2) {
					return Integer.parseInt(monthText) - 1 == 0 ? 12
							: Integer.parseInt(monthText) - 1;
				} else {
					return Integer.parseInt(monthText);
				}
			} else {
				return Integer.parseInt(monthText);
			}
		} else {
			return Integer.parseInt(monthText);
		}
	}

	public String[] getDays() {
		return dayLabels;
	}

	/**
	 * Mirrors getMonthForPosition: leading first-row columns in January belong to the previous
	 * year.
	 */
	public int getYearForPosition(int position) {
		int temp2 = calendarUtil.getFirstWeekday(Integer.parseInt(yearText),
				Integer.parseInt(monthText));
		if (firstRow) {
			if (temp2 != 7) {
				if (position < temp2) {
					return Integer.parseInt(monthText) - 1 == 0 ? Integer
							.parseInt(yearText) - 1 : Integer
							.parseInt(yearText);
				} else {
					return Integer.parseInt(yearText);
				}
			} else {
				return Integer.parseInt(yearText);
			}
		} else {
			return Integer.parseInt(yearText);
		}
	}

	@Override
	public int getCount() {
		return dayLabels.length;
	}

	@Override
	public Object getItem(int position) {
		return position;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Reuses a recycled view when given one and inflates the cell layout only when there is
		// none.
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.calendar_gridview_item, null);
		}
		TextView textView = (TextView) convertView
				.findViewById(R.id.calendar_textView);
		textView.setText(dayLabels[position]);

		// The highlighted cell gets white text on selected_bg, and the others are reset to black
		// on transparent, because a recycled view keeps its old styling.
		if (selectedPosition == position) {
			textView.setSelected(true);
			textView.setTextColor(0xffffffff);
			textView.setBackgroundResource(R.drawable.selected_bg);
		} else {
			textView.setSelected(false);
			textView.setTextColor(0xff000000);
			textView.setBackgroundColor(0x00000000);
		}
		return convertView;
	}

}
