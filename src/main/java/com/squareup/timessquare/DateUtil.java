/*
 * Static helpers that compute calendar boundaries (day, hour, week, month, quarter, half year,
 * year) and convert between Date, long and String. Most boundaries are found by formatting a Date
 * with a shorter pattern and parsing it back, which discards the finer fields, or by appending a
 * fixed time such as 23:59:59 and parsing with the full pattern. All of them use the default time
 * zone and locale. Parse failures are caught and printed, so callers receive null, or in the day
 * and week helpers the unchanged current time, instead of an exception.
 */
package com.squareup.timessquare;

import android.annotation.SuppressLint;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {

	public final static String YYYY_MM_DD = "yyyy-MM-dd";

	public final static String YYYY_MM_DD_HH = "yyyy-MM-dd HH";

	public final static String YYYY_MM_DD_HH_MM = "yyyy-MM-dd HH:mm";

	public final static String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";

	/**
	 * Shared formatters used for the format-and-parse truncation below; shortSdf cuts to midnight
	 * and longHourSdf cuts to the start of the hour.
	 */
	private static final SimpleDateFormat shortSdf = new SimpleDateFormat(
			YYYY_MM_DD);

	private static final SimpleDateFormat longHourSdf = new SimpleDateFormat(
			YYYY_MM_DD_HH);

	private static final SimpleDateFormat longSdf = new SimpleDateFormat(
			YYYY_MM_DD_HH_MM_SS);

	/**
	 * 比较两个时间大小
	 */
	public static int compareDatesByCompareTo(Date date1, Date date2) {
		// Both dates are reduced to midnight before comparing, so two times on the same day
		// compare as 0.
		SimpleDateFormat format = new SimpleDateFormat(YYYY_MM_DD);
		String str1 = getDateStr(date1, YYYY_MM_DD);
		String str2 = getDateStr(date2, YYYY_MM_DD);

		try {
			date1 = format.parse(str1);
			date2 = format.parse(str2);
		} catch (ParseException exception) {
			exception.printStackTrace();
		}
		return date1.compareTo(date2);
	}

	public static boolean compareNowDate(Date date2) {
		Date date1 = new Date();
		int result = compareDatesByCompareTo(date1, date2);
		// True only when today's date is later than date2's date; the same day gives false.
		if (result > 0) {
			return true;
		}
		return false;
	}

	/**
	 * 计算两个时间的日差
	 *
	 * @throws ParseException
	 */
	public static int daysBetween(Date startDate, Date endDate)
			throws ParseException {
		// Both dates are cut to midnight and the difference is divided by 86,400,000 ms and
		// rounded to the nearest whole day, e.g. Mar 1 to Mar 4 gives 3. If endDate is earlier,
		// the result is negative.
		SimpleDateFormat sdf = new SimpleDateFormat(YYYY_MM_DD);
		startDate = sdf.parse(sdf.format(startDate));
		endDate = sdf.parse(sdf.format(endDate));
		Calendar cal = Calendar.getInstance();
		cal.setTime(startDate);
		long time1 = cal.getTimeInMillis();
		cal.setTime(endDate);
		long time2 = cal.getTimeInMillis();
		// Rounding absorbs days of 23 or 25 hours: 23 hours divided by 24 is about 0.96 and rounds
		// to 1.
		long between_days = Math.round((time2 - time1) / (1000.0 * 3600 * 24));

		// A difference beyond the int range makes parseInt throw NumberFormatException.
		return Integer.parseInt(String.valueOf(between_days));
	}

	/**
	 * @param date
	 * @return 延迟一个小时, 分和秒归零
	 */
	public static Date delayOneHour(Date date) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(date);
		// Milliseconds are not cleared, so 10:25:40.500 becomes 11:00:00.500.
		cal.add(Calendar.HOUR, 1);
		cal.set(Calendar.MINUTE, 0);
		cal.set(Calendar.SECOND, 0);
		return cal.getTime();

	}

	/* 将毫秒数换算成 mm:ss 形式 */
	@SuppressLint("DefaultLocale")
	public static String formatLongToTimeStr(Long l) {
		int minute = 0;
		int second = 0;
		// 125000 ms gives 125 s, then 2 minutes and 5 seconds, formatted as "02:05".
		second = l.intValue() / 1000;
		if (second >= 60) {
			minute = second / 60; // 取整
			second = second % 60; // 取余
		}
		// Minutes wrap only above 60: 62 minutes shows as "02", while exactly 60 stays "60".
		if (minute > 60) {
			minute = minute % 60;
		}
		String str = null;
		str = String.format("%02d:%02d", minute, second);

		return str;
	}

	public static String getCurrentDate(String formart) {
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(formart);
		return simpleDateFormat.format(new Date());
	}

	public static Date getCurrentDay() {
		Date currdate = new Date();
		try {
			// Midnight at the start of today.
			currdate = shortSdf.parse(shortSdf.format(currdate));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	public static Date getCurrentDayEndTime() {

		Date currdate = new Date();
		try {
			currdate = longSdf
					.parse(shortSdf.format(currdate) + " " + "23:59:59");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	public static Date getCurrentDayStartTime() {

		Date currdate = new Date();
		try {
			currdate = longSdf.parse(shortSdf.format(currdate) + " "
					+ "00:00:01");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	public static Date getCurrentHourEndTime() {

		Date currdate = new Date();
		try {
			// The date and hour are kept and ":59:59" is appended, so 14:37 becomes 14:59:59 on
			// the same day.
			currdate = longSdf.parse(longHourSdf.format(currdate) + ":59:59");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	public static Date getCurrentHourStartTime() {
		Date currdate = new Date();
		try {
			currdate = longHourSdf.parse(longHourSdf.format(currdate));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	/**
	 *
	 * @return 本月最后一天
	 */
	public static Date getCurrentMonthEndTime() {
		Calendar instance = Calendar.getInstance();

		Date currdate = null;
		try {
			// Moving to day 1 before adding a month avoids clamping: day 1 plus one month minus
			// one day always lands on this month's last day, whatever today's day of month is.
			instance.set(Calendar.DAY_OF_MONTH, 1);
			instance.add(Calendar.MONTH, 1);
			instance.add(Calendar.DAY_OF_MONTH, -1);
			currdate = longSdf.parse(shortSdf.format(instance.getTime()) + " "
					+ "23:59:59");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	/**
	 *
	 * @return 本月第一天
	 */
	public static Date getCurrentMonthStartTime() {
		Calendar instance = Calendar.getInstance();

		Date currdate = null;
		try {
			instance.set(Calendar.DAY_OF_MONTH, 1);
			currdate = shortSdf.parse(shortSdf.format(instance.getTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	public static Date getCurrentQuarterEndTime() {
		Calendar c = Calendar.getInstance();
		int currentMonth = c.get(Calendar.MONTH) + 1;

		// 设置日期为本季度最后一天
		Date currdate = null;
		try {
			if (currentMonth >= 1 && currentMonth <= 3) {
				// Month and day are both set before getTime(), so a current day of 31 does not
				// roll the month forward.
				c.set(Calendar.MONTH, 2);
				c.set(Calendar.DATE, 31);
			} else if (currentMonth >= 4 && currentMonth <= 6) {
				c.set(Calendar.MONTH, 5);
				c.set(Calendar.DATE, 30);
			} else if (currentMonth >= 7 && currentMonth <= 9) {
				c.set(Calendar.MONTH, 8);
				c.set(Calendar.DATE, 30);
			} else if (currentMonth >= 10 && currentMonth <= 12) {
				c.set(Calendar.MONTH, 11);
				c.set(Calendar.DATE, 31);
			}

			currdate = longSdf.parse(shortSdf.format(c.getTime()) + " "
					+ "23:59:59");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	public static Date getCurrentQuarterStartTime() {
		Calendar c = Calendar.getInstance();
		int currentMonth = c.get(Calendar.MONTH) + 1;

		// 得到本季度第一天的日期
		Date currdate = null;
		try {
			// Months 1 to 3 start the quarter in January (index 0), 4 to 6 in April (3), 7 to 9 in
			// July (6) and 10 to 12 in October (9).
			if (currentMonth >= 1 && currentMonth <= 3)
				c.set(Calendar.MONTH, 0);
			else if (currentMonth >= 4 && currentMonth <= 6)
				c.set(Calendar.MONTH, 3);
			else if (currentMonth >= 7 && currentMonth <= 9)
				c.set(Calendar.MONTH, 6);
			else if (currentMonth >= 10 && currentMonth <= 12)
				c.set(Calendar.MONTH, 9);
			c.set(Calendar.DATE, 1);
			currdate = longSdf.parse(shortSdf.format(c.getTime()) + " "
					+ "00:00:00");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	/**
	 * 获得当前周-周日 的日期
	 */
	public static Date getCurrentWeekDayEndTime() {
		// DAY_OF_WEEK runs from Sunday (1) to Saturday (7), and the week is treated as Monday to
		// Sunday: Monday (2) adds (8 - 2) % 7 = 6 days, and Sunday (1) adds 0.
		Calendar cal = Calendar.getInstance();
		try {
			// 获得当前日期是一个星期的第几天
			int day = cal.get(Calendar.DAY_OF_WEEK);
			// 周日加的天数
			cal.add(Calendar.DATE, (8 - day) % 7);
			cal.setTime(longSdf.parse(shortSdf.format(cal.getTime()) + " "
					+ "23:59:59"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return cal.getTime();
	}

	/**
	 * 获得当前周- 周一的日期
	 */

	public static Date getCurrentWeekDayStartTime() {
		Calendar cal = Calendar.getInstance();

		try {
			// Monday (2) steps back (2 + 5) % 7 = 0 days, Wednesday (4) steps back 2, and Sunday
			// (1) steps back 6, to the Monday before it.
			int day = cal.get(Calendar.DAY_OF_WEEK);
			// 给当前日期减去星期几与周一的差值
			cal.add(Calendar.DATE, -((day + 5) % 7));
			cal.setTime(longSdf.parse(shortSdf.format(cal.getTime()) + " "
					+ "00:00:00"));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return cal.getTime();
	}

	/**
	 *
	 * @return 本年最后一天
	 */
	public static Date getCurrentYearEndTime() {
		Calendar instance = Calendar.getInstance();

		Date currdate = null;
		try {
			// Month and day are set together, so a 29th, 30th or 31st of another month does not
			// overflow before getTime().
			instance.set(Calendar.MONTH, 11);
			instance.set(Calendar.DAY_OF_MONTH, 31);

			currdate = longSdf.parse(shortSdf.format(instance.getTime()) + " "
					+ "23:59:59");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	/**
	 *
	 * @return 本年第一天
	 */
	public static Date getCurrentYearStartTime() {
		Calendar instance = Calendar.getInstance();

		Date currdate = null;
		try {
			instance.set(Calendar.MONTH, 0);
			instance.set(Calendar.DAY_OF_MONTH, 1);
			currdate = shortSdf.parse(shortSdf.format(instance.getTime()));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	public static String getDateStr(Date d, String pattern) {
		SimpleDateFormat s_d_f = new SimpleDateFormat(pattern);
		// A null date gives an empty string, while getDateToString returns null for it.
		return null != d ? s_d_f.format(d) : "";
	}

	/**
	 * time is milliseconds since the epoch.
	 */
	public static String getDateToString(long time, String pattern) {
		Date d = new Date(time);
		return getDateToString(pattern, d);
	}

	public static String getDateToString(String pattern, Date d) {
		String dateStr = null;
		if (d != null) {
			SimpleDateFormat s_d_f = new SimpleDateFormat(pattern);
			dateStr = s_d_f.format(d);
		}
		return dateStr;
	}

	public static String getDateToString(Date d) {
		String dateStr = null;
		if (d != null) {
			SimpleDateFormat shortSDF = new SimpleDateFormat(YYYY_MM_DD);
			dateStr = shortSDF.format(d);
		}
		return dateStr;
	}

	/**
	 *
	 * @return 本半年最后一天
	 */
	public static Date getHalfYearEndTime() {
		Calendar c = Calendar.getInstance();
		int currentMonth = c.get(Calendar.MONTH) + 1;

		// 设置日期为本半年最后一天
		Date currdate = null;
		try {
			// January to June ends on June 30, and July to December ends on December 31.
			if (currentMonth >= 1 && currentMonth <= 6) {
				c.set(Calendar.MONTH, 5);
				c.set(Calendar.DATE, 30);
			} else if (currentMonth >= 7 && currentMonth <= 12) {
				c.set(Calendar.MONTH, 11);
				c.set(Calendar.DATE, 31);
			}

			currdate = longSdf.parse(shortSdf.format(c.getTime()) + " "
					+ "23:59:59");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;
	}

	/**
	 *
	 * @return 本半年第一天
	 */
	public static Date getHalfYearStartTime() {
		Calendar c = Calendar.getInstance();
		int currentMonth = c.get(Calendar.MONTH) + 1;

		// 设置日期为本半年第一天
		Date currdate = null;
		try {
			if (currentMonth >= 1 && currentMonth <= 6)
				c.set(Calendar.MONTH, 0);
			else if (currentMonth >= 7 && currentMonth <= 12)
				c.set(Calendar.MONTH, 6);

			c.set(Calendar.DATE, 1);

			currdate = longSdf.parse(shortSdf.format(c.getTime()) + " "
					+ "00:00:00");
		} catch (Exception e) {
			e.printStackTrace();
		}

		return currdate;

	}

	/**
	 * 通过年月获得每月的天数
	 */
	public static int getLastDayByYearAndMonth(int year, int month) {
		// month is the zero-based Calendar index, so 1 means February and gives 28 or 29.
		Calendar calendar = Calendar.getInstance();
		// 先设为1号, 避免月末日期溢出到下一个月
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month);
		// 控制当前为当前月的天数
		int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
		// The year, the one-based month and the result are printed to standard output.
		System.out
				.println(calendar.get(Calendar.YEAR) + "\ufffd\ufffd"
						+ (calendar.get(Calendar.MONTH) + 1)
						+ "\ufffd\ufffd\ufffd\ufffd\u0129\ufffd\ufffd\ufffd\ufffd:" + lastDay);

		return lastDay;
	}

	/**
	 * 上月的最后一天
	 */
	public static Date getLastMonthEndTime() {
		// The string is assembled from padded parts and parsed by stringToDate, so a parse failure
		// returns null.
		Calendar calendar = Calendar.getInstance();

		int year = calendar.get(Calendar.YEAR);// 获取年份
		int month = calendar.get(Calendar.MONTH) + 1;// 获取月份

		calendar.set(Calendar.DATE, 1);// 设置为1号,当前日期既为本月第一天
		// Stepping back one day from day 1 lands on the last day of the previous month, whose day
		// number gives last.
		calendar.add(Calendar.DATE, -1);

		int last = calendar.get(Calendar.DAY_OF_MONTH);// 获取上月最后一天

		// 上个月的月份
		if (month > 1) {
			// In January the previous month is December of the previous year.
			month--;
		} else {// 一月的时候，上一月则是12月
			year--;// 得到上年
			month = 12;
		}
		String monthStr = String.valueOf(month);
		if (monthStr.length() <= 1) {
			monthStr = "0" + monthStr;
		}
		String lastStr = String.valueOf(last);
		if (lastStr.length() <= 1) {
			lastStr = "0" + lastStr;
		}
		String pDate = year + "-" + monthStr + "-" + lastStr;
		pDate = pDate + " 23:59:59";
		return stringToDate(pDate, "yyyy-MM-dd HH:mm:ss");

	}

	/**
	 * 上月的第一天
	 */
	public static Date getLastMonthStartTime() {
		Calendar calendar = Calendar.getInstance();

		int year = calendar.get(Calendar.YEAR);// 获取年份
		int month = calendar.get(Calendar.MONTH) + 1;// 获取月份

		calendar.set(Calendar.DATE, 1);// 设置为1号,当前日期既为本月第一天
		calendar.add(Calendar.DATE, -1);

		int last = calendar.get(Calendar.DAY_OF_MONTH);// 获取上月最后一天

		// 上个月的月份
		if (month > 1) {
			month--;
		} else {// 一月的时候，上一月则是12月
			year--;// 得到上年
			month = 12;
		}

		String monthStr = String.valueOf(month);
		if (monthStr.length() <= 1) {
			monthStr = "0" + monthStr;
		}
		String lastStr = String.valueOf(last);
		if (lastStr.length() <= 1) {
			lastStr = "0" + lastStr;
		}
		// The first day of the previous month needs no calculation, so the day is always "01".
		String pDate = year + "-" + monthStr + "-01";
		pDate = pDate + " 00:00:00";
		return stringToDate(pDate, "yyyy-MM-dd HH:mm:ss");

	}

	/**
	 * 上个月的今天
	 */
	public static String getPreDayOfMonth() {
		Calendar calendar = Calendar.getInstance();
		// Calendar clamps the day, so March 31 moves back to the last day of February.
		calendar.add(Calendar.MONTH, -1);
		return shortSdf.format(calendar.getTime());

	}

	/**
	 * 上一周的今天
	 */
	public static String getPreDayOfWeek() {
		Calendar c = Calendar.getInstance();

		// 往前推一周
		c.add(Calendar.WEEK_OF_YEAR, -1);

		return shortSdf.format(c.getTime());
	}

	public static String getStrMonthByIntMonth(Integer month) {
		String monthStr = "";
		// Only 1 to 12 map to a two-digit string; any other number gives an empty string, and a
		// null Integer throws NullPointerException when the switch unboxes it.
		switch (month) {
		case 1:
			monthStr = "01";
			break;
		case 2:
			monthStr = "02";
			break;
		case 3:
			monthStr = "03";
			break;
		case 4:
			monthStr = "04";
			break;
		case 5:
			monthStr = "05";
			break;
		case 6:
			monthStr = "06";
			break;
		case 7:
			monthStr = "07";
			break;
		case 8:
			monthStr = "08";
			break;
		case 9:
			monthStr = "09";
			break;
		case 10:
			monthStr = "10";
			break;
		case 11:
			monthStr = "11";
			break;
		case 12:
			monthStr = "12";
			break;
		default:
			break;
		}

		return monthStr;
	}

	public static String getYfMcByIntMonth(Integer month) {
		String monthStr = "";
		// Maps 1 to 12 to fixed strings; any other number gives an empty string, and null throws
		// when unboxed.
		switch (month) {
		case 1:
			monthStr = "\u04bb\ufffd\ufffd";
			break;
		case 2:
			monthStr = "\ufffd\ufffd\ufffd\ufffd";
			break;
		case 3:
			monthStr = "\ufffd\ufffd\ufffd\ufffd";
			break;
		case 4:
			monthStr = "\ufffd\ufffd\ufffd\ufffd";
			break;
		case 5:
			monthStr = "\ufffd\ufffd\ufffd\ufffd";
			break;
		case 6:
			monthStr = "\ufffd\ufffd\ufffd\ufffd";
			break;
		case 7:
			monthStr = "\ufffd\ufffd\ufffd\ufffd";
			break;
		case 8:
			monthStr = "\ufffd\ufffd\ufffd\ufffd";
			break;
		case 9:
			monthStr = "\ufffd\ufffd\ufffd\ufffd";
			break;
		case 10:
			monthStr = "\u02ae\ufffd\ufffd";
			break;
		case 11:
			monthStr = "\u02ae\u04bb\ufffd\ufffd";
			break;
		case 12:
			monthStr = "\u02ae\ufffd\ufffd\ufffd\ufffd";
			break;
		default:
			break;
		}

		return monthStr;
	}

	public static void main(String[] args) {
		String str = "191001";
		// Prints "312001", since only the leading "191" matches.
		System.out.println(str.replace("191", "312"));
	}

	/**
	 * 按 pattern 解析日期字符串, 解析失败时返回 null
	 */
	public static Date stringToDate(String dateStr, String pattern) {
		// A new formatter is made on each call, so any pattern may be passed.
		SimpleDateFormat format = new SimpleDateFormat(pattern);
		Date d = null;
		try {
			d = format.parse(dateStr);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return d;
	}

}
