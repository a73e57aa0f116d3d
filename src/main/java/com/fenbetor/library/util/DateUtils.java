package com.fenbetor.library.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers. PATTERN is the shared pattern of getCurrentDate, getYear/getMonth/getDay and the
 * input side of format; callers set it right before use. Server times ("yyyy-MM-dd HH:mm:ss") are
 * read by getDate, getWeekDay and convertDate, and cut by cutDate / cutDateNoSec.
 */
public class DateUtils {

    public static String PATTERN = "yyyy-MM-dd";

    private static final String SERVER_PATTERN = "yyyy-MM-dd HH:mm:ss";
    private static final String[] WEEK_DAYS = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private static Date parse(String date, String pattern) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(date);
        } catch (ParseException e) {
            return null;
        }
    }

    private static Calendar calendar(String date) {
        Calendar calendar = Calendar.getInstance();
        Date d = parse(date, PATTERN);
        if (d != null) {
            calendar.setTime(d);
        }
        return calendar;
    }

    public static String getCurrentDate() {
        return new SimpleDateFormat(PATTERN, Locale.CHINA).format(new Date());
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static int getYear(String date) {
        return calendar(date).get(Calendar.YEAR);
    }

    /** 0-based, as Calendar.MONTH. */
    public static int getMonth(String date) {
        return calendar(date).get(Calendar.MONTH);
    }

    public static int getDay(String date) {
        return calendar(date).get(Calendar.DAY_OF_MONTH);
    }

    /** Re-writes a date read with PATTERN in outPattern, e.g. "20180506" -> "2018-05-06"; an unreadable date is returned as is. */
    public static String format(String date, String outPattern) {
        Date d = parse(date, PATTERN);
        return d == null ? date : new SimpleDateFormat(outPattern, Locale.CHINA).format(d);
    }

    /** "2018-05-06 12:30:45" -> "2018-05-06". */
    public static String cutDate(String dateTime) {
        return dateTime != null && dateTime.length() > 10 ? dateTime.substring(0, 10) : dateTime;
    }

    /** "2018-05-06 12:30:45" -> "2018-05-06 12:30". */
    public static String cutDateNoSec(String dateTime) {
        return dateTime != null && dateTime.length() > 16 ? dateTime.substring(0, 16) : dateTime;
    }

    public static Date getDate(String dateTime) {
        return parse(dateTime, SERVER_PATTERN);
    }

    /** "2018-05-06 ..." -> "星期日"; "" when the date is unreadable. */
    public static String getWeekDay(String dateTime) {
        Date d = parse(dateTime, "yyyy-MM-dd");
        if (d == null) {
            return "";
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(d);
        return WEEK_DAYS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** A server time in the list form of getTimestampString; an unreadable time is returned as is. */
    public static String convertDate(String dateTime) {
        Date d = getDate(dateTime);
        return d == null ? dateTime : getTimestampString(d);
    }

    /** Today "HH:mm", yesterday "昨天 HH:mm", this year "MM-dd HH:mm", else "yyyy-MM-dd"; "" for no date. */
    public static String getTimestampString(Date date) {
        if (date == null) {
            return "";
        }
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        Calendar now = Calendar.getInstance();
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_YEAR, -1);
        String pattern;
        if (then.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR)
                && then.get(Calendar.DAY_OF_YEAR) == yesterday.get(Calendar.DAY_OF_YEAR)) {
            pattern = "昨天 HH:mm";
        } else if (then.get(Calendar.YEAR) != now.get(Calendar.YEAR)) {
            pattern = "yyyy-MM-dd";
        } else if (then.get(Calendar.DAY_OF_YEAR) == now.get(Calendar.DAY_OF_YEAR)) {
            pattern = "HH:mm";
        } else {
            pattern = "MM-dd HH:mm";
        }
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
