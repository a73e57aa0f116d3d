/*
 * Adds identifying strings and a selection flag on top of TcmGuideData.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 中医体质辩识指导
 */

public class TcmGuide extends TcmGuideData{
    private String id;
    private String jlId;
    private String tzType;
    /**
     * A primitive boolean, so it is never null. It reads false until setCheck changes it, and
     * nothing else in this class changes it.
     */
    private boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getJlId() {
        return jlId;
    }

    public void setJlId(String jlId) {
        this.jlId = jlId;
    }

    public String getTzType() {
        return tzType;
    }

    public void setTzType(String tzType) {
        this.tzType = tzType;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
