/*
 * Mutable holder for one guidance entry: a title, score and yesStatus as text, plus a
 * TcmGuideMould, all set through setters.
 */
package com.lorvivan.homesignuser.entity;

import java.io.Serializable;

/**
 * 中医体质指导数据
 */
public class TcmGuideData implements Serializable {
    private String title;
    private String score;
    private String yesStatus;
    /**
     * The class is Serializable and this field is not transient, so writing an instance fails at
     * runtime unless the TcmGuideMould held here is serializable too.
     */
    private TcmGuideMould resultList;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getScore() { return score; }
    public void setScore(String score) { this.score = score; }
    public String getYesStatus() { return yesStatus; }
    public void setYesStatus(String yesStatus) { this.yesStatus = yesStatus; }
    public TcmGuideMould getResultList() { return resultList; }
    public void setResultList(TcmGuideMould resultList) { this.resultList = resultList; }
}
