/*
 * Holds one of the user's devices from JSON: a linked doctor's name and title, plus sim, time and
 * type, all read-only strings.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 我的设备
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Equipment {
    private String drName;
    private String drTitle;
    private String sim;
    private String time;
    private String type;

    public String getDrName() { return drName; }
    public String getDrTitle() { return drTitle; }
    public String getSim() { return sim; }
    public String getTime() { return time; }
    public String getType() { return type; }
}
