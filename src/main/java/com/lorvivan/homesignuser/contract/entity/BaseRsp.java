/*
 * A plain holder, with getters and setters, for the fields every booking response subclass shares.
 */
package com.lorvivan.homesignuser.contract.entity;

/**
 * 预约挂号接口的应答外层：success、message；eventCode 由 GH_Request 在投递前填上，
 * 订阅者按它分辨是哪一次请求的应答。
 */
public class BaseRsp {
    /**
     * Defaults to false, so a response without a success key reads as a failure.
     */
    private boolean success;
    private String message;
    private String eventCode;

    public boolean isSuccess() { return success; }
    public void setSuccess(boolean success) { this.success = success; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public String getEventCode() { return eventCode; }
    public void setEventCode(String eventCode) { this.eventCode = eventCode; }
}
