/*
 * Formats millisecond timestamps with fixed patterns in the China locale and the device's default
 * time zone. Parses date strings by trying patterns from longest to shortest. Does day and month
 * arithmetic with Calendar. A new SimpleDateFormat is created for each call, so no formatter
 * instance is shared between calls.
 */
package com.zenraren.huoyunzhan.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具
 */
public class DateUtils {

	/**
	 * Indexed by Calendar.DAY_OF_WEEK minus one; Sunday is 1 in Calendar, so it sits at index 0.
	 */
	private static final String[] WEEK_DAYS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

	private static String format(String pattern, long time) {
		return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
	}

	/** yyyy-MM-dd HH:mm:ss */
	public static String dateToYMDHMS(long time) {
		return format("yyyy-MM-dd HH:mm:ss", time);
	}

	/** yyyy-MM-dd HH:mm */
	public static String dateToYMDHM(long time) {
		return format("yyyy-MM-dd HH:mm", time);
	}

	/** yyyy-MM-dd */
	public static String dateToYMD(long time) {
		return format("yyyy-MM-dd", time);
	}

	/** MM-dd HH:mm */
	public static String dateToMDHM(long time) {
		return format("MM-dd HH:mm", time);
	}

	/** MM月dd日 */
	public static String dateToMD(long time) {
		return format("MM月dd日", time);
	}

	/** MM-dd */
	public static String getMD(long time) {
		return format("MM-dd", time);
	}

	/** HH:mm */
	public static String getHM(long time) {
		return format("HH:mm", time);
	}

	/** 发布时间: MM-dd HH:mm */
	public static String getMDHMSendTime(long time) {
		return format("MM-dd HH:mm", time);
	}

	/**
	 * 解析 "yyyy-MM-dd HH:mm:ss"(也接受 "yyyy-MM-dd HH:mm" 与 "yyyy-MM-dd"); 解析不了时为 null
	 */
	public static Date getDateFromStr(String dateStr) {
		if (TextUtils.isEmpty(dateStr)) {
			return null;
		}
		String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};
		// The order matters: parse ignores text left over after the pattern ends, so trying
		// "yyyy-MM-dd" first would accept a full date-time string and drop its time.
		for (String pattern : patterns) {
			try {
				return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr);
			} catch (ParseException ignored) {
			}
		}
		// Reached only when every pattern fails to parse.
		return null;
	}

	/** date 之后 day 天的同一时刻 */
	public static Date getDateAfter(Date date, int day) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(Calendar.DAY_OF_MONTH, day);
		return calendar.getTime();
	}

	/** 星期几: 周日..周六 */
	public static String getWeekOfDate(Date date) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		// For example, DAY_OF_WEEK 2 (Monday) maps to index 1, "周一".
		return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
	}

	/** 两个时间是否同一天 */
	public static boolean sameDate(Date d1, Date d2) {
		Calendar c1 = Calendar.getInstance();
		c1.setTime(d1);
		Calendar c2 = Calendar.getInstance();
		c2.setTime(d2);
		return c1.get(Calendar.YEAR) == c2.get(Calendar.YEAR)
				&& c1.get(Calendar.DAY_OF_YEAR) == c2.get(Calendar.DAY_OF_YEAR);
	}

	/** 某年某月的天数, month 为 1-12 */
	public static int getMaxDaysOfOneMonth(int year, int month) {
		Calendar calendar = Calendar.getInstance();
		// clear leaves the day at 1 and the time at midnight, so the 1-based month becomes a valid
		// date and getActualMaximum reports that month, e.g. month 2 of a leap year gives 29.
		calendar.clear();
		calendar.set(Calendar.YEAR, year);
		calendar.set(Calendar.MONTH, month - 1);
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	/** n 个月前的月份, "yyyy-MM"(与月份选择器给出的格式相同); n=0 为本月 */
	public static String getLast_n_Month(int n) {
		Calendar calendar = Calendar.getInstance();
		// Pins the day to 1 before the month shift, so the result depends only on the month; with
		// n 1, any day of a month gives the previous month.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		calendar.add(Calendar.MONTH, -n);
		return format("yyyy-MM", calendar.getTimeInMillis());
	}
}
