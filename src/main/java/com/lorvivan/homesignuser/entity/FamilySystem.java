/*
 * Holds a family member found in the system, parsed from JSON and extending DataCheckable. Only
 * sbCard can be changed afterwards, and booleanBund is a String, not a boolean.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 系统查到的家庭成员
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class FamilySystem extends DataCheckable {
    private String booleanBund;
    private String code;
    private String name;
    private String sbCard;

    public String getBooleanBund() { return booleanBund; }
    public String getCode() { return code; }
    public String getName() { return name; }
    public String getSbCard() { return sbCard; }
    public void setSbCard(String sbCard) { this.sbCard = sbCard; }
}
