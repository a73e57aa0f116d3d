/*
 * Holds one consultation message parsed from JSON. The sender's name, age and sex come with each
 * message, and every value, including age and time, is a String.
 */
package com.lorvivan.homesignuser.entity;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 咨询消息
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ConsultMessage {
    private String content;
    private String time;
    private String userAge;
    private String userId;
    private String userName;
    private String userSex;

    public String getContent() { return content; }
    public String getTime() { return time; }
    public String getUserAge() { return userAge; }
    public String getUserId() { return userId; }
    public String getUserName() { return userName; }
    public String getUserSex() { return userSex; }
}
