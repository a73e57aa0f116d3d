/*
 * Jackson binds six string values from JSON, writing the private fields through the property names
 * of their getters and skipping any extra keys; with no setters, callers can only read the values
 * afterwards.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 健康指导
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HealthGuide {
    private String disTypeName;
    private String drName;
    private String id;
    private String medTypeName;
    private String time;
    private String title;

    public String getDisTypeName() { return disTypeName; }
    public String getDrName() { return drName; }
    public String getId() { return id; }
    public String getMedTypeName() { return medTypeName; }
    public String getTime() { return time; }
    public String getTitle() { return title; }
}
