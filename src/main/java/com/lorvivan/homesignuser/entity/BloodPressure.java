/*
 * Holds a blood pressure reading with sys, dia and pul kept as text. It can be parsed from JSON or
 * built by app code through the setters.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 血压记录
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BloodPressure {
    /**
     * Values are Strings, so comparing or charting them needs parsing. Empty or non-numeric
     * readings are not rejected here.
     */
    private String dia;
    private String pul;
    private String sys;
    private String time;
    private String userId;
    /**
     * note and symptom can be set but have no getters in this class.
     */
    private String note;
    private String symptom;

    public String getDia() { return dia; }
    public void setDia(String dia) { this.dia = dia; }
    public String getPul() { return pul; }
    public void setPul(String pul) { this.pul = pul; }
    public String getSys() { return sys; }
    public void setSys(String sys) { this.sys = sys; }
    public String getTime() { return time; }
    public void setTime(String time) { this.time = time; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setNote(String note) { this.note = note; }
    public void setSymptom(String symptom) { this.symptom = symptom; }
}
