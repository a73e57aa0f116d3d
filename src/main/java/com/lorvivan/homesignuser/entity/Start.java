/*
 * Holds one favourite item bound from JSON. Most fields are read-only text, but timeStart and
 * showStarTime can be changed after parsing.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 收藏
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Start {
    private String drName;
    private String id;
    private String imageUrl;
    /**
     * lll, scl and tsl are kept as text, not as numbers.
     */
    private String lll;
    private String newsId;
    private String scl;
    private String timeCreate;
    private String timeStart;
    private String title;
    private String tsl;
    /**
     * Stays false, the boolean default, unless the JSON sends it or setShowStarTime is called.
     */
    private boolean showStarTime;

    public String getDrName() { return drName; }
    public String getId() { return id; }
    public String getImageUrl() { return imageUrl; }
    public String getLll() { return lll; }
    public String getNewsId() { return newsId; }
    public String getScl() { return scl; }
    public String getTimeCreate() { return timeCreate; }
    public String getTimeStart() { return timeStart; }
    public void setTimeStart(String timeStart) { this.timeStart = timeStart; }
    public String getTitle() { return title; }
    public String getTsl() { return tsl; }
    public boolean isShowStarTime() { return showStarTime; }
    public void setShowStarTime(boolean showStarTime) { this.showStarTime = showStarTime; }
}
