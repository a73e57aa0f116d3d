/*
 * Holds one tz result row of thirteen string fields that can be serialized as a whole. Rows are
 * ordered by the numeric value of df, highest score first. Apart from compareTo, every method is a
 * plain getter or setter, so values are stored exactly as given, null included.
 */
package com.lorvivan.homesignuser.entity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fenbetor.library.util.StringUtil;

import java.io.Serializable;

/**
 * 1	df 得分
 * 2	id
 * 3	other
 * 4	qjts 全缺多少条
 * 6	qzts 全缺多少条
 * 7	tzName 体质名称
 * 8	tzType 体质id
 * 9	tzbs
 * 10	tzbsName
 * 11	xwbj 习惯建议
 * 12	ydbj 饮用进行
 * 13	ysty 药食同源
 */

public class TcmResultItem implements Serializable,Comparable<TcmResultItem> {
    /**
     * Kept as text. compareTo converts it with StringUtil.toInt on every comparison rather than
     * caching a number.
     */
    private String df;
    private String id;
    private String other;
    private String qjts;
    private String qzts;
    private String tzName;
    private String tzType;
    private String tzbs;
    private String tzbsName;
    private String xwbj;
    private String ydbj;
    private String ysty;
    /**
     * Missing from the field table above but handled like the others: a plain string with a getter
     * and setter.
     */
    private String jlId;

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOther() {
        return other;
    }

    public void setOther(String other) {
        this.other = other;
    }

    public String getQjts() {
        return qjts;
    }

    public void setQjts(String qjts) {
        this.qjts = qjts;
    }

    public String getQzts() {
        return qzts;
    }

    public void setQzts(String qzts) {
        this.qzts = qzts;
    }

    public String getTzName() {
        return tzName;
    }

    public void setTzName(String tzName) {
        this.tzName = tzName;
    }

    public String getTzType() {
        return tzType;
    }

    public void setTzType(String tzType) {
        this.tzType = tzType;
    }

    public String getTzbs() {
        return tzbs;
    }

    public void setTzbs(String tzbs) {
        this.tzbs = tzbs;
    }

    public String getTzbsName() {
        return tzbsName;
    }

    public void setTzbsName(String tzbsName) {
        this.tzbsName = tzbsName;
    }

    public String getXwbj() {
        return xwbj;
    }

    public void setXwbj(String xwbj) {
        this.xwbj = xwbj;
    }

    public String getYdbj() {
        return ydbj;
    }

    public void setYdbj(String ydbj) {
        this.ydbj = ydbj;
    }

    public String getYsty() {
        return ysty;
    }

    public void setYsty(String ysty) {
        this.ysty = ysty;
    }

    public String getJlId() {
        return jlId;
    }

    public void setJlId(String jlId) {
        this.jlId = jlId;
    }

    /**
     * Same rule as TcmGuideResult.compareTo. For df "30" against "45", th is 30 and th1 is 45, so
     * it returns 1 and the 45 row sorts ahead. Both scores must be non-empty to be parsed.
     * Otherwise it returns 0 and the two rows are treated as tied.
     */
    @Override
    public int compareTo(@NonNull TcmResultItem o) {
        if(!TextUtils.isEmpty(this.df) && !TextUtils.isEmpty(o.getDf())){
            int th = StringUtil.toInt(this.df);
            int th1 = StringUtil.toInt(o.getDf());

            if(th > th1){
                return -1;
            }else if(th == th1){
                return 0;
            }else{
                return 1;
            }
        }else{
            return 0;
        }
    }
}
