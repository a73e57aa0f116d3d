package com.fenbetor.library.entity;

/**
 * What EventBusUtil posts: the event code a screen switches on, success or failure, the result
 * (cast by the subscriber) or the error message and code.
 */
public class DataEvent<T> {

    private String eventCode;
    private boolean isSuccess;
    private T result;
    private String errMessage;
    private String errorCode;

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setIsSuccess(boolean isSuccess) {
        this.isSuccess = isSuccess;
    }

    public T getResult() {
        return result;
    }

    public void setResult(T result) {
        this.result = result;
    }

    public String getErrMessage() {
        return errMessage;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }
}
