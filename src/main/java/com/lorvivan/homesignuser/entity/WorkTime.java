/*
 * Holds a work schedule: three text times and a list of week entries, bound from JSON and
 * changeable through setters.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import java.util.List;

/**
 * 医生工作时间
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class WorkTime {
    private String wsClosingTime;
    private String wsNightTime;
    /**
     * setWsWeek stores the list reference it is given, so later changes to that list show through
     * here, and getWsWeek hands out that same list.
     */
    private List<String> wsWeek;
    private String wsWorkShift;

    public String getWsClosingTime() { return wsClosingTime; }
    public void setWsClosingTime(String wsClosingTime) { this.wsClosingTime = wsClosingTime; }
    public String getWsNightTime() { return wsNightTime; }
    public void setWsNightTime(String wsNightTime) { this.wsNightTime = wsNightTime; }
    public List<String> getWsWeek() { return wsWeek; }
    public void setWsWeek(List<String> wsWeek) { this.wsWeek = wsWeek; }
    public String getWsWorkShift() { return wsWorkShift; }
    public void setWsWorkShift(String wsWorkShift) { this.wsWorkShift = wsWorkShift; }
}
