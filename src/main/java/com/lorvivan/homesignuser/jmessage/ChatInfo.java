/*
 * Plain mutable holder for one chat partner's ids, name, gender, avatar URL and type. It does no
 * checks, so any field may be null until it is set.
 */
package com.lorvivan.homesignuser.jmessage;

/**
 * 会话对方的资料，按 IM 账号（chatId）存在 MainModel 里，会话列表、聊天和通话界面用它显示名字和头像。
 * userType: "2" 医生；userGender: "2" 女。
 */
public class ChatInfo {
    private String chatId;
    private String drId;
    private String userName;
    /**
     * Gender and type are codes stored as text, so test them with equals against strings such as
     * "2", not as numbers.
     */
    private String userGender;
    private String userImageUrl;
    private String userType;

    public String getChatId() { return chatId; }
    public void setChatId(String chatId) { this.chatId = chatId; }
    public String getDrId() { return drId; }
    public void setDrId(String drId) { this.drId = drId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getUserGender() { return userGender; }
    public void setUserGender(String userGender) { this.userGender = userGender; }
    public String getUserImageUrl() { return userImageUrl; }
    public void setUserImageUrl(String userImageUrl) { this.userImageUrl = userImageUrl; }
    public String getUserType() { return userType; }
    public void setUserType(String userType) { this.userType = userType; }
}
