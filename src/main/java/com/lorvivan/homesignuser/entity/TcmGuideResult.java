/*
 * Holds one scored result for a tz type and adapts it to TcmGuideData. The title comes from
 * tzName, the score from df and the yes status from resultName, with a TcmGuideMould attached as
 * resultList. compareTo orders results by the numeric value of df, highest first.
 */
package com.lorvivan.homesignuser.entity;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.fenbetor.library.util.StringUtil;

/**
 *           tcmId 体质ID
 */

public class TcmGuideResult extends TcmGuideData implements Comparable<TcmGuideResult>{

    private String tcmId;
    private String tzType;
    private String tzName;
    private String df;
    private String result;
    private String resultName;
    private String id;
    private TcmGuideMould resultList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDf() {
        return df;
    }

    public void setDf(String df) {
        this.df = df;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getResultName() {
        return resultName;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public String getTcmId() {
        return tcmId;
    }

    public void setTcmId(String tcmId) {
        this.tcmId = tcmId;
    }

    /**
     * Exposed under the tzlx accessor names but backed by the tzType field. Name-based mapping
     * therefore sees tzlx, not tzType.
     */
    public String getTzlx() {
        return tzType;
    }

    public void setTzlx(String tzType) {
        this.tzType = tzType;
    }

    public String getTzName() {
        return tzName;
    }

    public void setTzName(String tzName) {
        this.tzName = tzName;
    }

    @Override
    public TcmGuideMould getResultList() {
        return resultList;
    }

    @Override
    public void setResultList(TcmGuideMould resultList) {
        this.resultList = resultList;
    }

    @Override
    public String getTitle() {
        return tzName;
    }

    @Override
    public String getScore() {
        return df;
    }

    @Override
    public String getYesStatus() {
        return resultName;
    }

    /**
     * Sorts in descending order of df. For df "12" against "8", th is 12 and th1 is 8, so it
     * returns -1 and 12 sorts first. Only non-empty scores are parsed. If either df is null or
     * empty, it returns 0 and the pair counts as equal.
     */
    @Override
    public int compareTo(@NonNull TcmGuideResult o) {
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
