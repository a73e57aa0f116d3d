package com.fenbetor.library.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.widget.Toast;

import java.text.Collator;
import java.util.Arrays;
import java.util.Locale;

public class StringUtil {

    /** Null, blank or the text "null". */
    public static boolean isNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equals(s.trim());
    }

    public static String checkNull(String s, String defaultValue) {
        return isNull(s) ? defaultValue : s;
    }

    /** True when a stored code is missing or not a whole number, so a default stays in force. */
    public static boolean isErrorDefaultInt(String s) {
        if (isNull(s)) {
            return true;
        }
        try {
            Integer.parseInt(s.trim());
            return false;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    /** True when a stored code is missing, so a default stays in force. */
    public static boolean isErrorDefaultStr(String s) {
        return isNull(s);
    }

    /** 0 when s is no number. */
    public static int toInt(String s) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** 0 when s is no number. */
    public static float toFloat(String s) {
        try {
            return Float.parseFloat(s.trim());
        } catch (RuntimeException e) {
            return 0f;
        }
    }

    /** Keeps the first 6 and last 4 characters of an ID number, the rest become '*'. */
    public static String strengthenIdCard(String idCard) {
        return mask(idCard, 6, 4);
    }

    /** Keeps the first 4 and last 4 characters of an e-health card number, the rest become '*'. */
    public static String strengthenEhcc(String ehcc) {
        return mask(ehcc, 4, 4);
    }

    private static String mask(String s, int head, int tail) {
        if (s == null || s.length() <= head + tail) {
            return s;
        }
        StringBuilder sb = new StringBuilder(s.substring(0, head));
        for (int i = head; i < s.length() - tail; i++) {
            sb.append('*');
        }
        return sb.append(s.substring(s.length() - tail)).toString();
    }

    /** The text with [start, end) in the given colour. */
    public static SpannableString setForegroundColorSpan(String text, int start, int end, int color) {
        SpannableString span = new SpannableString(text);
        span.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** A sorted copy, Chinese texts in pinyin order. */
    public static String[] oderByPinyinFirst(String[] values) {
        String[] sorted = values.clone();
        Arrays.sort(sorted, Collator.getInstance(Locale.CHINA));
        return sorted;
    }

    /** Drops emoji (surrogate pairs and other symbols) from typed text and says so. */
    public static InputFilter getEmojiFilter(final Context context) {
        return new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = new StringBuilder();
                for (int i = start; i < end; i++) {
                    char c = source.charAt(i);
                    if (!Character.isSurrogate(c) && Character.getType(c) != Character.OTHER_SYMBOL) {
                        kept.append(c);
                    }
                }
                if (kept.length() == end - start) {
                    return null;
                }
                Toast.makeText(context, "不支持输入表情", Toast.LENGTH_SHORT).show();
                return kept.toString();
            }
        };
    }

    /**
     * Turns the session key by the authorization rule. A rule is a string of decimal digits (e.g.
     * "242884817"); the key's i-th character is shifted forward within its own class (0-9, a-z,
     * A-Z, wrapping round) by the rule's (i mod length)-th digit; other characters, and non-digit
     * rule characters (shift 0), leave it as it is. E.g. rule "12", key "a9Z-" gives "b1A-". A
     * null or empty rule or key is returned unchanged. The server checks tokens the same way.
     */
    public static String convertByRules(String rule, String ukey) {
        if (rule == null || rule.isEmpty() || ukey == null) {
            return ukey;
        }
        char[] chars = ukey.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int shift = Math.max(0, Character.digit(rule.charAt(i % rule.length()), 10));
            char c = chars[i];
            if (c >= '0' && c <= '9') {
                chars[i] = (char) ('0' + (c - '0' + shift) % 10);
            } else if (c >= 'a' && c <= 'z') {
                chars[i] = (char) ('a' + (c - 'a' + shift) % 26);
            } else if (c >= 'A' && c <= 'Z') {
                chars[i] = (char) ('A' + (c - 'A' + shift) % 26);
            }
        }
        return new String(chars);
    }
}
