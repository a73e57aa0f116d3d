/*
 * Mutable carrier of five user strings, set one by one through setters and read back by getters.
 * Nothing is checked, so unset values stay null.
 */
package com.lorvivan.homesignuser.entity;

/**
 * H5 页面的用户参数
 */
public class RequestBodyH5 {
    /**
     * userBirthDay and userSex are plain text, so their format and codes are whatever the caller
     * puts in.
     */
    private String userBirthDay;
    private String userCard;
    private String userIdNo;
    private String userName;
    private String userSex;

    public String getUserBirthDay() { return userBirthDay; }
    public void setUserBirthDay(String userBirthDay) { this.userBirthDay = userBirthDay; }
    public String getUserCard() { return userCard; }
    public void setUserCard(String userCard) { this.userCard = userCard; }
    public String getUserIdNo() { return userIdNo; }
    public void setUserIdNo(String userIdNo) { this.userIdNo = userIdNo; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserSex() { return userSex; }
    public void setUserSex(String userSex) { this.userSex = userSex; }
}
