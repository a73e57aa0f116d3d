/*
 * One hospital-stay row of a checkup report, filled by Jackson from JSON, that sorts itself so a
 * sorted list puts the latest discharge first.
 */
package com.lorvivan.homesignuser.entity.examination;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检报告：住院史的一行
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class T_elderlyinhospital implements Comparable<T_elderlyinhospital> {
    private String hospital;
    private String indate;
    private String inhreason;
    private String outdate;
    private String zybah;

    public String getHospital() { return hospital; }
    public String getIndate() { return indate; }
    public String getInhreason() { return inhreason; }
    public String getOutdate() { return outdate; }
    public String getZybah() { return zybah; }

    /** Like Jktj_jtbcs: by discharge date, newest first; rows without one go last. */
    @Override
    public int compareTo(T_elderlyinhospital o) {
        // TextUtils.isEmpty treats null and "" alike. Two rows without a discharge date compare
        // equal, and a row with a date goes before one without.
        if (TextUtils.isEmpty(o.getOutdate())) {
            return TextUtils.isEmpty(this.outdate) ? 0 : -1;
        }
        if (TextUtils.isEmpty(this.outdate)) {
            return 1;
        }
        // The string comparison is reversed. With this outdate "b" and o's outdate "a",
        // "a".compareTo("b") is negative, so this row comes first. This matches date order only
        // while all dates share one fixed-width format.
        return o.getOutdate().compareTo(this.outdate);
    }
}
