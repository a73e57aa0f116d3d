/*
 * Validates resident ID numbers and reads the birth date and gender from them. checkIDCardValidate
 * runs its checks in a fixed order and stops at the first failure, writing the reason into the
 * caller's ErrorMsg. getBirth and getGender only slice the string and expect a number that has
 * already passed.
 */
package com.lorvivan.homesignuser.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * 居民身份证号校验（15位或18位）及从号码取出生日期、性别
 */
public class IdCheckUtil {

    /** checkIDCardValidate 把不通过的原因写在这里 */
    public static class ErrorMsg {
        private String msg;

        public String getMsg() {
            return msg;
        }
    }

    private static final List<String> PROVINCES = Arrays.asList("11", "12", "13", "14", "15", "21", "22",
            "23", "31", "32", "33", "34", "35", "36", "37", "41", "42", "43", "44", "45", "46", "50", "51",
            "52", "53", "54", "61", "62", "63", "64", "65", "71", "81", "82", "91");
    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String CHECK_CODES = "10X98765432";

    /**
     * errorMsg must be non-null: every path writes to it, and success clears it to null.
     */
    public static boolean checkIDCardValidate(String idCard, ErrorMsg errorMsg) {
        if (idCard == null || (idCard.length() != 15 && idCard.length() != 18)) {
            errorMsg.msg = "身份证号码长度应为15位或18位";
            return false;
        }
        // For 18 characters the last one is left out so that it may be X; a 15-digit number has no
        // check character at all.
        String body = idCard.length() == 18 ? idCard.substring(0, 17) : idCard;
        if (!body.matches("\\d+")) {
            errorMsg.msg = "身份证号码除最后一位外都应为数字";
            return false;
        }
        // A 15-digit number holds a two-digit year, which birthDigits expands to 19yy, so 900307
        // becomes 19900307.
        if (!isValidBirth(birthDigits(idCard))) {
            errorMsg.msg = "身份证出生日期无效";
            return false;
        }
        // Only the first two digits are checked, against the PROVINCES list.
        if (!PROVINCES.contains(idCard.substring(0, 2))) {
            errorMsg.msg = "身份证地区编码错误";
            return false;
        }
        if (idCard.length() == 18) {
            int sum = 0;
            for (int i = 0; i < 17; i++) {
                sum += (body.charAt(i) - '0') * WEIGHTS[i];
            }
            // The weighted sum modulo 11 picks the expected character: a sum of 100 leaves 1,
            // which gives '0'. A lowercase x is accepted because of toUpperCase.
            if (Character.toUpperCase(idCard.charAt(17)) != CHECK_CODES.charAt(sum % 11)) {
                errorMsg.msg = "身份证校验码错误，不是合法的身份证号码";
                return false;
            }
        }
        errorMsg.msg = null;
        return true;
    }

    /** 出生日期，如 1990-03-07 */
    public static String getBirth(String idCard) {
        String d = birthDigits(idCard);
        // Assumes a number that passed checkIDCardValidate; shorter input makes substring throw
        // StringIndexOutOfBoundsException.
        return d.substring(0, 4) + "-" + d.substring(4, 6) + "-" + d.substring(6, 8);
    }

    /** 男/女：顺序码末位（18位第17位，15位第15位）奇数为男 */
    public static String getGender(String idCard) {
        // For an 18-digit number ending in 31X, the character at index 16 is '1', which is odd, so
        // the result is 男.
        char c = idCard.charAt(idCard.length() == 18 ? 16 : 14);
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    private static String birthDigits(String idCard) {
        return idCard.length() == 18 ? idCard.substring(6, 14) : "19" + idCard.substring(6, 12);
    }

    private static boolean isValidBirth(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
        // Non-lenient parsing rejects dates such as 19900230 instead of rolling them over into
        // March.
        format.setLenient(false);
        try {
            Date birth = format.parse(yyyyMMdd);
            // A string comparison with "1900": any yyyyMMdd from 19000101 on sorts after it, while
            // 18991231 sorts before it. The date must also lie before now.
            return yyyyMMdd.compareTo("1900") > 0 && birth.before(new Date());
        } catch (ParseException e) {
            return false;
        }
    }
}
