/*
 * One medication row of a checkup report, filled by Jackson from JSON, that sorts by its yysj
 * text.
 */
package com.lorvivan.homesignuser.entity.examination;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 体检报告：主要用药情况的一行
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class T_mxjb_sf_yyqk implements Comparable<T_mxjb_sf_yyqk> {
    private String fyycx;
    private String ywmc;
    private String ywyf;
    private String ywyl;
    private String yysj;

    public String getFyycx() { return fyycx; }
    public String getYwmc() { return ywmc; }
    public String getYwyf() { return ywyf; }
    public String getYwyl() { return ywyl; }
    public String getYysj() { return yysj; }

    /** By medication date, newest first; rows without one go last. */
    @Override
    public int compareTo(T_mxjb_sf_yyqk o) {
        // Null and empty count as the same. If both rows lack a date they tie at 0; otherwise the
        // row that has a date sorts first.
        if (TextUtils.isEmpty(o.getYysj())) {
            return TextUtils.isEmpty(this.yysj) ? 0 : -1;
        }
        if (TextUtils.isEmpty(this.yysj)) {
            return 1;
        }
        // The two arguments are swapped against the natural order, which reverses it. The result
        // follows time only when every yysj uses the same zero-padded layout.
        return o.getYysj().compareTo(this.yysj);
    }
}
