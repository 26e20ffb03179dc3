/*
 * Calendar helpers: the weekday of a date with Sunday as 0 and Saturday as 6, month length and a
 * leap-year test. Months are numbered 1 to 12 and shifted to Calendar's zero-based months.
 */
package com.selnedex.solo.ui.calendar;

import java.util.Calendar;

public class CalendarUtil {

	/**
	 * The last results are kept in fields; getDaysInMonth returns the old field value when the
	 * month is outside 1 to 12.
	 */
	private int daysInMonth = 0;
	private int firstWeekday = 0;
	private int weekdayOfDay = 0;

	public int getFirstWeekday(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month - 1, 1);
		firstWeekday = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		return firstWeekday;
	}

	public int getWeekdayOf(int year, int month, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.set(year, month - 1, day);
		weekdayOfDay = calendar.get(Calendar.DAY_OF_WEEK) - 1;
		return weekdayOfDay;
	}

	public int getDaysInMonth(boolean isLeap, int month) {
		switch (month) {
		case 1:
		case 3:
		case 5:
		case 7:
		case 8:
		case 10:
		case 12:
			daysInMonth = 31;
			break;
		case 4:
		case 6:
		case 9:
		case 11:
			daysInMonth = 30;
			break;
		case 2:
			daysInMonth = isLeap ? 29 : 28;
			break;
		default:
			break;
		}
		return daysInMonth;
	}

	/**
	 * Years divisible by 400 are leap, other century years are not, and other years divisible by 4
	 * are.
	 */
	public boolean isLeapYear(int year) {
		return (year % 100 == 0 && year % 400 == 0)
				|| (year % 100 != 0 && year % 4 == 0);
	}
}
