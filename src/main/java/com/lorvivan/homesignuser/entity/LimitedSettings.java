/*
 * Three strings bound by Jackson; keys must match these spellings exactly, such as securtyState
 * and securtyType, or they are silently ignored.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 安心设置项
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class LimitedSettings {
    private String id;
    private String securtyState;
    private String securtyType;

    public String getId() { return id; }
    public String getSecurtyState() { return securtyState; }
    public String getSecurtyType() { return securtyType; }
}
