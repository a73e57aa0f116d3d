/*
 * Holds one alarm-setting result as nine plain strings. It can be built empty and filled through
 * setters, or built through the eight-argument constructor, which fills everything except id. No
 * method checks or converts any value, so whatever is passed in, including null, is stored as
 * given.
 */
package com.lorvivan.homesignuser.entity;

public class SettingAlarmResult {
//    1	wsNum
//    2	wsType
//    3	wsState
//    4	wsUserId
//    5	clock1
//    6	clock2
//    7	clock3
//    8	clock4

    private String id;

    public SettingAlarmResult() {
    }

    /**
     * Fills every field but id, which stays null until setId is called. All eight parameters are
     * Strings, so passing two of them in the wrong order still compiles and quietly puts values
     * into the wrong fields.
     */
    public SettingAlarmResult(String wsNum, String wsType, String wsState, String wsUserId, String clock1, String clock2, String clock3, String clock4) {
        this.wsNum = wsNum;
        this.wsType = wsType;
        this.wsState = wsState;
        this.wsUserId = wsUserId;
        this.clock1 = clock1;
        this.clock2 = clock2;
        this.clock3 = clock3;
        this.clock4 = clock4;
    }

    /**
     * Fields are declared in two places in this class. Java lets a constructor assign a field
     * declared later in the class body, so moving these declarations changes nothing.
     */
    private String wsNum;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getWsNum() {
        return wsNum;
    }

    public void setWsNum(String wsNum) {
        this.wsNum = wsNum;
    }

    public String getWsType() {
        return wsType;
    }

    public void setWsType(String wsType) {
        this.wsType = wsType;
    }

    public String getWsState() {
        return wsState;
    }

    public void setWsState(String wsState) {
        this.wsState = wsState;
    }

    public String getWsUserId() {
        return wsUserId;
    }

    public void setWsUserId(String wsUserId) {
        this.wsUserId = wsUserId;
    }

    /**
     * The four clock values are separate strings. No format, ordering or relation between them is
     * enforced here.
     */
    public String getClock1() {
        return clock1;
    }

    public void setClock1(String clock1) {
        this.clock1 = clock1;
    }

    public String getClock2() {
        return clock2;
    }

    public void setClock2(String clock2) {
        this.clock2 = clock2;
    }

    public String getClock3() {
        return clock3;
    }

    public void setClock3(String clock3) {
        this.clock3 = clock3;
    }

    public String getClock4() {
        return clock4;
    }

    public void setClock4(String clock4) {
        this.clock4 = clock4;
    }

    private String wsType;
    private String wsState;
    private String wsUserId;
    private String clock1;
    private String clock2;
    private String clock3;
    private String clock4;
}
