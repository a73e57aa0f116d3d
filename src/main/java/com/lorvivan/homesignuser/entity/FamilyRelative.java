/*
 * A relationship option from JSON pairing a display codeTitle with its codeValue; unknown keys are
 * ignored.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 家庭成员关系
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FamilyRelative {
    private String codeTitle;
    private String codeValue;

    public String getCodeTitle() { return codeTitle; }
    public String getCodeValue() { return codeValue; }
}
