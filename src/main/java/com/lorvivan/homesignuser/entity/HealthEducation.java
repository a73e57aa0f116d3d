/*
 * Holds a health education item from JSON. browse, enshrine and time are kept as Strings.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 健康教育
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HealthEducation {
    /**
     * Every field has a getter only, so app code reads but cannot change a parsed item.
     */
    private String browse;
    private String drName;
    private String enshrine;
    private String id;
    private String imageUrl;
    private String time;
    private String title;

    public String getBrowse() { return browse; }
    public String getDrName() { return drName; }
    public String getEnshrine() { return enshrine; }
    public String getId() { return id; }
    public String getImageUrl() { return imageUrl; }
    public String getTime() { return time; }
    public String getTitle() { return title; }
}
