/*
 * Empty-text check for any CharSequence, treating null as empty.
 */
package com.lorvivan.ehui.utils;

public class StringUtils {
    /** null 或长度为 0 */
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
