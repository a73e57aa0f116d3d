/*
 * Orders hospital entries by their sort letters through compareLetters, which PinyinComparator2
 * reuses for departments.
 */
package com.lorvivan.homesignuser.widget.ortlistview;

import com.lorvivan.homesignuser.contract.entity.HospitalRsp;

import java.util.Comparator;

/**
 * 医院按拼音首字母 A-Z 排序，首字母为 "#"（非字母开头）的排在最后；同一字母内保持原有顺序。
 */
public class PinyinComparator implements Comparator<HospitalRsp.Entity> {

    @Override
    public int compare(HospitalRsp.Entity o1, HospitalRsp.Entity o2) {
        return compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }

    /**
     * Equal strings tie before the "#" checks, so two "#" entries compare as 0; otherwise plain
     * String order applies. Both arguments must be non-null.
     */
    static int compareLetters(String l1, String l2) {
        if (l1.equals(l2)) {
            return 0;
        }
        if ("#".equals(l1)) {
            return 1;
        }
        if ("#".equals(l2)) {
            return -1;
        }
        return l1.compareTo(l2);
    }
}
