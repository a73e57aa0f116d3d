/*
 * Reads a team's name and its teamEaseRoomId from JSON, skipping unknown keys; both are read-only
 * strings.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 签约团队
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Team {
    private String teamEaseRoomId;
    private String teamName;

    public String getTeamEaseRoomId() { return teamEaseRoomId; }
    public String getTeamName() { return teamName; }
}
