/*
 * Holds one call log entry read from JSON. spend and time are raw strings, and video is false when
 * its key is missing.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 通话记录
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CallRecord {
    private String spend;
    private String time;
    private boolean video;

    public String getSpend() { return spend; }
    public String getTime() { return time; }
    public boolean isVideo() { return video; }
}
