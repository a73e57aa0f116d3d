/*
 * Holds a team doctor parsed from JSON. chatId and userName are added afterwards by app code
 * through setters.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 团队医生
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Doctor2 {
    private String drGender;
    private String drId;
    private String drImageurl;
    private String drName;
    private String id;
    private String workType;
    /**
     * chatId and userName have setters only; nothing in this class reads them back.
     */
    private String chatId;
    private String userName;

    public String getDrGender() { return drGender; }
    public String getDrId() { return drId; }
    public String getDrImageurl() { return drImageurl; }
    public String getDrName() { return drName; }
    public String getId() { return id; }
    public String getWorkType() { return workType; }
    public void setChatId(String chatId) { this.chatId = chatId; }
    public void setUserName(String userName) { this.userName = userName; }
}
