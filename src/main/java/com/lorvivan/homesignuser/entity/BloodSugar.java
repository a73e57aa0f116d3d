package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 血糖记录
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class BloodSugar {
    /**
     * Holds a blood glucose reading with every value kept as text. All fields can be set except
     * strGlu, which has only a getter and so is filled only from parsed JSON.
     */
    private String bgstate;
    /**
     * bloodglu and strGlu are separate fields; setting bloodglu does not update strGlu.
     */
    private String bloodglu;
    private String strGlu;
    private String testtime;
    private String userId;
    /**
     * As in BloodPressure, note and symptom have setters but no getters.
     */
    private String note;
    private String symptom;

    public String getBgstate() { return bgstate; }
    public void setBgstate(String bgstate) { this.bgstate = bgstate; }
    public String getBloodglu() { return bloodglu; }
    public void setBloodglu(String bloodglu) { this.bloodglu = bloodglu; }
    public String getStrGlu() { return strGlu; }
    public String getTesttime() { return testtime; }
    public void setTesttime(String testtime) { this.testtime = testtime; }
    public String getUserId() { return userId; }
    public void setUserId(String userId) { this.userId = userId; }
    public void setNote(String note) { this.note = note; }
    public void setSymptom(String symptom) { this.symptom = symptom; }
}
