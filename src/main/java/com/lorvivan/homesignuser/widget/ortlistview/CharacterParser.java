/*
 * Converts text to pinyin one char at a time through pinyin4j. It uses one shared instance,
 * created lazily, whose output format is fixed in the private constructor.
 */
package com.lorvivan.homesignuser.widget.ortlistview;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

/**
 * 汉字转拼音：每个汉字取它的第一个读音（小写、不带声调），其余字符原样保留。
 * 例如 "人民医院" 得到 "renminyiyuan"，用来按首字母排序和按拼音过滤。
 */
public class CharacterParser {

    /**
     * Created on the first getInstance call and returned by every later one.
     */
    private static CharacterParser instance;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        // The ü vowel is written as v in the output.
        format.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    public static CharacterParser getInstance() {
        if (instance == null) {
            instance = new CharacterParser();
        }
        return instance;
    }

    /**
     * 整句转拼音；null 得到空串。
     */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        if (chs == null) {
            return "";
        }
        for (char c : chs.toCharArray()) {
            String[] pinyins = null;
            try {
                // pinyin4j gives null for chars it has no reading for, such as digits or Latin
                // letters.
                pinyins = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (BadHanyuPinyinOutputFormatCombination e) {
                e.printStackTrace();
            }
            // Chars without pinyin are appended unchanged, so "A1医" yields "A1yi".
            sb.append(pinyins != null && pinyins.length > 0 ? pinyins[0] : String.valueOf(c));
        }
        return sb.toString();
    }
}
