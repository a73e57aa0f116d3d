/*
 * Holds a medication reminder parsed from JSON; it is Serializable so it can be passed on. One
 * reminder can list several drugs and carries one String field per weekday, plus onlyOne and
 * state.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.io.Serializable;

/**
 * 用药提醒
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class DrugRemind implements Serializable {
    /**
     * drugId and drugName are two separate arrays. Nothing here pairs an id with a name or checks
     * that the lengths match, so code that pairs them by index must check, and either array may be
     * null.
     */
    private String[] drugId;
    private String[] drugName;
    /**
     * The weekday flags are Strings, one per day, not booleans.
     */
    private String friday;
    private String id;
    private String monday;
    private String onlyOne;
    private String saturday;
    private String state;
    private String sunday;
    private String thursday;
    private String time;
    private String tuesday;
    private String wednesday;

    public String[] getDrugId() { return drugId; }
    public String[] getDrugName() { return drugName; }
    public String getFriday() { return friday; }
    public String getId() { return id; }
    public String getMonday() { return monday; }
    public String getOnlyOne() { return onlyOne; }
    public String getSaturday() { return saturday; }
    public String getState() { return state; }
    public String getSunday() { return sunday; }
    public String getThursday() { return thursday; }
    public String getTime() { return time; }
    public String getTuesday() { return tuesday; }
    public String getWednesday() { return wednesday; }
}
