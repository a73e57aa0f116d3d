package com.fenbetor.library.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /** Landline: optional area code (0 and 2-3 digits, optional '-'), then 7-8 digits. */
    private static final Pattern PHONE = Pattern.compile("^(0\\d{2,3}-?)?\\d{7,8}$");
    /** "高血压 时间:20180506" -> name and date. */
    private static final Pattern NAME_AND_DATE = Pattern.compile("^(.*?)\\s*时间:(.*)$");

    /** An 11-digit mainland mobile number (1, then 3-9, then 9 digits). */
    public static boolean checkMobile(String mobile) {
        return mobile != null && MOBILE.matcher(mobile).matches();
    }

    public static boolean checkMobileOrPhone(String tel) {
        return checkMobile(tel) || tel != null && PHONE.matcher(tel).matches();
    }

    /** {name, date} of a "name 时间:date" entry, both trimmed; null when it has no " 时间:". */
    public static String[] getNameAndDate(String entry) {
        Matcher m = NAME_AND_DATE.matcher(entry == null ? "" : entry.trim());
        return m.matches() ? new String[]{m.group(1).trim(), m.group(2).trim()} : null;
    }
}
