/*
 * A community option from JSON: id plus the display name jname; unknown keys are ignored.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 社区
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Community {
    private String id;
    private String jname;

    public String getId() { return id; }
    public String getJname() { return jname; }
}
