package com.selnedex.solo.commons;

import java.text.SimpleDateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;

/**
 * Date helpers. The day and hour pieces come from com.squareup.timessquare.DateUtil; text dates
 * from the server are read with the per-thread formats of DateFormatHolder and
 * DateTimeFormatHolder.
 */
public class DateUtil {
	private static final DateFormatHolder dateFormat = new DateFormatHolder();
	private static final DateTimeFormatHolder dateTimeFormat = new DateTimeFormatHolder();

	public static String format(Date date, String pattern) {
		return com.squareup.timessquare.DateUtil.getDateStr(date, pattern);
	}

	public static String format(long time, String pattern) {
		return format(new Date(time), pattern);
	}

	public static String format(String pattern, Date date) {
		return format(date, pattern);
	}

	/** Time of a list row: yyyy-MM-dd HH:mm. */
	public static String format(long time) {
		return format(time, "yyyy-MM-dd HH:mm");
	}

	/** A yyyy-MM-dd date text written again as yyyy-MM-dd, or "" when it cannot be read. */
	public static String format(String date) {
		SimpleDateFormat f = (SimpleDateFormat) dateFormat.get();
		try {
			return f.format(f.parse(date));
		} catch (Exception e) {
			return "";
		}
	}

	/** A yyyy-MM-dd HH:mm:ss date text written with pattern, or "" when it cannot be read. */
	public static String formatDate(String dateTime, String pattern) {
		try {
			return format(((SimpleDateFormat) dateTimeFormat.get()).parse(dateTime), pattern);
		} catch (Exception e) {
			return "";
		}
	}

	/** Time of a message: HH:mm on the same day, MM-dd HH:mm before. */
	public static String formatTime(long time) {
		boolean today = com.squareup.timessquare.DateUtil.compareDatesByCompareTo(new Date(time), new Date()) == 0;
		return format(time, today ? "HH:mm" : "MM-dd HH:mm");
	}

	public static String formatNow(String pattern) {
		return format(new Date(), pattern);
	}

	public static Date parse(String text, String pattern) {
		return com.squareup.timessquare.DateUtil.stringToDate(text, pattern);
	}

	/** Compares the calendar days only: negative, 0 or positive. */
	public static int compare(Date a, Date b) throws ParseException {
		return com.squareup.timessquare.DateUtil.compareDatesByCompareTo(a, b);
	}

	/** Hour of the day now, 0-23. */
	public static int getCurrentTime() {
		return Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
	}

	public static Date getEndOfDay(Date date) {
		Calendar c = Calendar.getInstance();
		c.setTime(date);
		c.set(Calendar.HOUR_OF_DAY, 23);
		c.set(Calendar.MINUTE, 59);
		c.set(Calendar.SECOND, 59);
		c.set(Calendar.MILLISECOND, 999);
		return c.getTime();
	}

	/** Start of today: data created before it belongs to past days. */
	public static Date getStartDate() {
		return com.squareup.timessquare.DateUtil.getCurrentDay();
	}

	public static Date getCutoffDate() {
		return getStartDate();
	}

	public static long getSwimCutoffTime() {
		return getStartDate().getTime();
	}

	/** Start of this hour: scene data created before it is from an earlier hour. */
	public static Date getFlagCutoffDate() {
		return com.squareup.timessquare.DateUtil.getCurrentHourStartTime();
	}
}
