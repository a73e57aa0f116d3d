/*
 * Orders department entries through PinyinComparator.compareLetters, so both lists share one
 * ordering.
 */
package com.lorvivan.homesignuser.widget.ortlistview;

import com.lorvivan.homesignuser.contract.entity.DepartMentRsp;

import java.util.Comparator;

/**
 * 科室按拼音首字母排序，规则同 PinyinComparator（"#" 排在最后）。
 */
public class PinyinComparator2 implements Comparator<DepartMentRsp.Entity> {

    @Override
    public int compare(DepartMentRsp.Entity o1, DepartMentRsp.Entity o2) {
        return PinyinComparator.compareLetters(o1.getSortLetters(), o2.getSortLetters());
    }
}
