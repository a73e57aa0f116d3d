/*
 * Static helpers that turn the current time or a given Date into display strings and back, using
 * SimpleDateFormat patterns and Calendar day arithmetic. The list builders produce fixed-length
 * runs of day labels: a four-week grid starting on the Monday of the current Beijing-time week,
 * the next fourteen days, or the last seven or thirty days. The timestamp helpers emit 14-digit
 * yyyyMMddHHmmss text that StrToDate2 parses back. The StrToStr family chains one of those parsers
 * with a second formatter. Every method builds its own Calendar and formatter, so no state is
 * shared between calls.
 */
package com.lorvivan.homesignuser.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

public class DateManager {
    
	/**
	 * 获取星期
	 *
	 */
    public static String getWeek() {
        // Reads the weekday of the current instant in GMT+8 whatever the device zone is.
        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, and the branches map it to the
        // short 周 names. getDate() and getDate2() compare against these exact strings, so changing
        // them breaks the Monday lookup there.
        Calendar cd = Calendar.getInstance();
        /*把时区设为北京最新时间*/
        TimeZone tz = TimeZone.getTimeZone("GMT+8:00");
        cd.setTimeZone(tz);
        String week = String.valueOf(cd.get(Calendar.DAY_OF_WEEK)); //获取指定日期转换成星期几
        if ("1".equals(week)) {
            week = "周日";
        } else if ("2".equals(week)) {
            week = "周一";
        } else if ("3".equals(week)) {
            week = "周二";
        } else if ("4".equals(week)) {
            week = "周三";
        } else if ("5".equals(week)) {
            week = "周四";
        } else if ("6".equals(week)) {
            week = "周五";
        } else if ("7".equals(week)) {
            week = "周六";
        }
        return week;
    }
    
    /**
     * 根据日期获取周几
     * 
     *
     */
    public static String getWeek(Date date){
    	// Same mapping as getWeek() but for the given date and with the long 星期 names. The weekday
    	// is taken in GMT+8, while the MM/dd formatters below use the device zone.
    	Calendar cd = Calendar.getInstance();
        /*把时区设为北京最新时间*/
        TimeZone tz = TimeZone.getTimeZone("GMT+8:00");
        cd.setTimeZone(tz);
        cd.setTime(date);
        String week = String.valueOf(cd.get(Calendar.DAY_OF_WEEK)); //获取指定日期转换成星期几
        if ("1".equals(week)) {
            week = "星期日";
        } else if ("2".equals(week)) {
            week = "星期一";
        } else if ("3".equals(week)) {
            week = "星期二";
        } else if ("4".equals(week)) {
            week = "星期三";
        } else if ("5".equals(week)) {
            week = "星期四";
        } else if ("6".equals(week)) {
            week = "星期五";
        } else if ("7".equals(week)) {
            week = "星期六";
        }
        return week;
    }
    /**
     * 将日期格式化为 MM/dd
     * @param date
     * @return
     */
    public static String getDate(Date date) {
    	// Produces a zero-padded month and day joined by a slash, the label style used by
    	// getDate(), getDate4() and getDate5().
    	SimpleDateFormat slf = new SimpleDateFormat("MM/dd");
    	String currentDate = slf.format(date);
        return currentDate;
    }
    
    /**
     * 获取指定格式的日期
     * @param date
     * @param format
     * @return
     */
    public static String getDate(Date date, String format) {
    	// The pattern is passed straight to SimpleDateFormat, so an invalid pattern throws
    	// IllegalArgumentException from the constructor.
    	SimpleDateFormat slf = new SimpleDateFormat(format);
    	String currentDate = slf.format(date);
        return currentDate;
    }

    /**
     * 将日期格式化为 yyyy-MM-dd
     * @param date
     * @return
     */
    public static String getDate2(Date date) {
        // Label style used by getDate2() and getDate3().
        SimpleDateFormat slf = new SimpleDateFormat("yyyy-MM-dd");
        String currentDate = slf.format(date);
        return currentDate;
    }
    
    public static List<String> getDate(){
    	List<String> dates = new ArrayList<String>();
    	Calendar cd = Calendar.getInstance();
        // cd keeps the device zone and the current time of day but takes its year, month and day
        // from the Beijing calendar, so the grid is anchored on the Beijing date.
        int afterDay = 0;
        Calendar bj = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        cd.set(bj.get(Calendar.YEAR), bj.get(Calendar.MONTH), bj.get(Calendar.DAY_OF_MONTH));
        // afterDay is the step back to this week's Monday, with Sunday counted as the last day of
        // the week. On a Thursday it is -3, on a Sunday -6, and on a Monday it stays 0.
        if(!"周一".equals(DateManager.getWeek())){
            if("周二".equals(DateManager.getWeek())){
                afterDay = -1;
            }else if("周三".equals(DateManager.getWeek())){
                afterDay = -2;
            }else if("周四".equals(DateManager.getWeek())){
                afterDay = -3;
            }else if("周五".equals(DateManager.getWeek())){
                afterDay = -4;
            }else if("周六".equals(DateManager.getWeek())){
                afterDay = -5;
            }else if("周日".equals(DateManager.getWeek())){
                afterDay = -6;
            }
        }
		// One anchor plus 27 one-day steps gives 28 consecutive labels: four full Monday-to-Sunday
		// weeks in ascending order.
		cd.add(Calendar.DAY_OF_MONTH, afterDay);
		dates.add(getDate(cd.getTime()));
    	for(int i=0;i<27;i++){
    		cd.add(Calendar.DAY_OF_MONTH, 1);
    		dates.add(getDate(cd.getTime()));
    	}
    	return dates;
    }

    public static List<String> getDate2(){
        List<String> dates = new ArrayList<String>();
        Calendar cd = Calendar.getInstance();
        int afterDay = 0;
        Calendar bj = Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00"));
        // Same Monday-anchored four-week grid as getDate(), differing only in using the yyyy-MM-dd
        // labels from getDate2(Date).
        cd.set(bj.get(Calendar.YEAR), bj.get(Calendar.MONTH), bj.get(Calendar.DAY_OF_MONTH));
        if(!"周一".equals(DateManager.getWeek())){
            if("周二".equals(DateManager.getWeek())){
                afterDay = -1;
            }else if("周三".equals(DateManager.getWeek())){
                afterDay = -2;
            }else if("周四".equals(DateManager.getWeek())){
                afterDay = -3;
            }else if("周五".equals(DateManager.getWeek())){
                afterDay = -4;
            }else if("周六".equals(DateManager.getWeek())){
                afterDay = -5;
            }else if("周日".equals(DateManager.getWeek())){
                afterDay = -6;
            }
        }
        cd.add(Calendar.DAY_OF_MONTH, afterDay);
        dates.add(getDate2(cd.getTime()));
        for(int i=0; i < 27; i++){
            cd.add(Calendar.DAY_OF_MONTH, 1);
            dates.add(getDate2(cd.getTime()));
        }
        return dates;
    }

    public static List<String> getDate3(){
        List<String> dates = new ArrayList<String>();
        // Starts from today in the device zone with no Monday alignment, giving today plus the
        // next 13 days as 14 ascending yyyy-MM-dd labels.
        Calendar cd = Calendar.getInstance();
		dates.add(getDate2(cd.getTime()));
    	for(int i=0;i<13;i++){
    		cd.add(Calendar.DAY_OF_MONTH, 1);
    		dates.add(getDate2(cd.getTime()));
    	}
    	return dates;
    }
    public static List<String> getDate4(){
    	List<String> dates = new ArrayList<String>();
    	Calendar cd = Calendar.getInstance();
        int afterDay = 0;
		// Adding afterDay (0) leaves today unchanged. The loop then walks backwards, so the list
		// holds 7 MM/dd labels from today down to six days ago, newest first.
		cd.add(Calendar.DAY_OF_MONTH, afterDay);
		dates.add(getDate(cd.getTime()));
    	for(int i=0;i<6;i++){
    		cd.add(Calendar.DAY_OF_MONTH, -1);
    		dates.add(getDate(cd.getTime()));
    	}
    	return dates;
    }
    
    public static List<String> getDate5(){
    	List<String> dates = new ArrayList<String>();
    	Calendar cd = Calendar.getInstance();
        int afterDay = 0;
		// Same backwards walk as getDate4() over 30 days, with today first and the label for 29
		// days ago last.
		cd.add(Calendar.DAY_OF_MONTH, afterDay);
		dates.add(getDate(cd.getTime()));
    	for(int i=0;i<29;i++){
    		cd.add(Calendar.DAY_OF_MONTH, -1);
    		dates.add(getDate(cd.getTime()));
    	}
    	return dates;
    }

    public static String getCurDateAndTime(){
        // HH is the 24-hour field, so afternoon times read 13 to 23.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        return sdf.format(new Date());
    }

    public static String getCurDateAndTime2(){
        // 14-digit text in exactly the form StrToDate2 expects.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        return sdf.format(new Date());
    }

    public static String get6DateAndTime(){
        // Gives midnight six days ago as a yyyyMMddHHmmss string. The date part is formatted alone
        // and six zeros are appended for the time, marking the start of the seven-day window whose
        // labels getDate4() lists.
        Calendar cd = Calendar.getInstance();
        cd.add(Calendar.DAY_OF_MONTH, -6);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String s = sdf.format(cd.getTime());
        s += "000000";
        return s;
    }

    public static String get29DateAndTime(){
        // Same as get6DateAndTime() but 29 days back, the oldest day in getDate5()'s 30-day
        // window.
        Calendar cd = Calendar.getInstance();
        cd.add(Calendar.DAY_OF_MONTH, -29);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String s = sdf.format(cd.getTime());
        s += "000000";
        return s;
    }
    public static String getDateAndTime4(){
    	// Produces the same value as get6DateAndTime().
    	Calendar cd = Calendar.getInstance();
    	cd.add(Calendar.DAY_OF_MONTH, -6);
    	SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
    	String s = sdf.format(cd.getTime());
    	s += "000000";
    	return s;
    }
    
    /**
     * 以当前时间为基准，按传进去的天数间隔获取时间
     * @param day
     * @return
     */
    public static String getDateAndTime(int day){
        // A negative day moves backwards, and Calendar rolls month and year as needed. Unlike
        // get6DateAndTime(), no time digits are appended, so the result is 8 characters.
        Calendar cd = Calendar.getInstance();
        cd.add(Calendar.DAY_OF_MONTH, day);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
        String s = sdf.format(cd.getTime());
        return s;
    }

    public static String getAddTime(String str, int minute){
        // hh is the 12-hour field and the pattern has no AM/PM marker. The shift is done by adding
        // milliseconds to the parsed Date: for example "09:30" with minute 45 becomes "10:15".
        SimpleDateFormat sf = new SimpleDateFormat("hh:mm");
        Date d = null;
        try {
            d = sf.parse(str);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long times = d.getTime() + minute*60*1000;
        d.setTime(times);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm");
        return sdf.format(d);
    }


    /**
     * Returns null when the text does not match the pattern; the ParseException is only printed.
     */
    public static Date StrToDate(String str, String sf) {

        SimpleDateFormat format = new SimpleDateFormat(sf);
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date StrToDate(String str) {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    public static Date StrToDate2(String str) {

        // Parses the 14-digit form produced by getCurDateAndTime2() and get6DateAndTime().
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        Date date = null;
        try {
            date = format.parse(str);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }

    /**
     * Turns yyyy-MM-dd input into a two-line label: MM/dd, a newline, then the long weekday name
     * from getWeek(Date).
     */
    public static String StrToStr(String str){
        String s = null;
        Date date = StrToDate(str);
        SimpleDateFormat sf = new SimpleDateFormat("MM/dd");
        s = sf.format(date);
        s += "\n" + getWeek(date);
        return s;
    }

    public static String StrToStr(String str, String sf1, String sf2){
    	String s = null;
    	// Re-formats text from pattern sf1 to pattern sf2 by parsing it through StrToDate(String,
    	// String).
    	Date date = DateManager.StrToDate(str, sf1);
    	SimpleDateFormat sf = new SimpleDateFormat(sf2);
    	s = sf.format(date);
    	return s;
    }

    public static String StrToStr2(String str){
    	String s = null;
    	// Converts a 14-digit stamp into yyyy-MM-dd HH:mm, the same shape getCurDateAndTime()
    	// produces.
    	Date date = DateManager.StrToDate2(str);
    	SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    	s = sf.format(date);
    	return s;
    }

    public static String StrToStr3(String str){
        String s = null;
        // Keeps only the two-digit day of month of a 14-digit stamp.
        Date date = DateManager.StrToDate2(str);
        SimpleDateFormat sf = new SimpleDateFormat("dd");
        s = sf.format(date);
        return s;
    }

    public static String StrToStr4(String str){
        String s = null;
        // Keeps only the 24-hour time of a 14-digit stamp.
        Date date = DateManager.StrToDate2(str);
        SimpleDateFormat sf = new SimpleDateFormat("HH:mm");
        s = sf.format(date);
        return s;
    }

    public static String StrToStr5(String str){
        String s = null;
        // Same parts as StrToStr(String) in reverse order: the weekday name on the first line and
        // MM/dd on the second.
        Date date = DateManager.StrToDate(str);
        SimpleDateFormat sf = new SimpleDateFormat("MM/dd");
        s = getWeek(date) + "\n" + sf.format(date);
        return s;
    }
}
