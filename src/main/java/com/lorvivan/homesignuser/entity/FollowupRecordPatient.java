/*
 * Holds a follow-up record from JSON with a nested list of FollowupInfo entries. Jackson builds
 * that list from the declared generic type, and it stays null when the key is absent.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * 随访记录
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FollowupRecordPatient {
    private String drName;
    private String followDate;
    private List<FollowupInfo> followInfo;
    private String followState;
    private String reason;

    public String getDrName() { return drName; }
    public String getFollowDate() { return followDate; }
    public List<FollowupInfo> getFollowInfo() { return followInfo; }
    public String getFollowState() { return followState; }
    public String getReason() { return reason; }
}
