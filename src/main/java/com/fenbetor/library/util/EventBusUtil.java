/*
 * Builds DataEvent objects and posts them on the default EventBus, where subscribers tell requests
 * apart by event code. Success events carry a result, and error events carry a message. The
 * timeout and system-error helpers also attach a fixed user-facing message together with error
 * code "0" or "1" respectively.
 */
package com.fenbetor.library.util;

import com.fenbetor.library.entity.DataEvent;

import org.greenrobot.eventbus.EventBus;

public class EventBusUtil {

    public static  void sendEvent(String eventCode) {
        // Reports success with a null result.
        sendEvent(eventCode, true, null);
    }

    public static  void sendEvent(String eventCode, Object result) {
        sendEvent(eventCode, true, result);
    }

    public static void sendTimeOutEvent(String eventCode){
        // Error code "0" marks a timeout; WebFailAction also uses this for HTTP errors.
        sendErrEvent(eventCode, "请求超时，请稍后再试", "0");
    }

    public static void sendSystemErrEvent(String eventCode){
        // Error code "1" marks a system error, the case for any unclassified throwable.
        sendErrEvent(eventCode, "服务器繁忙，请稍后再试", "1");
    }

    /**
     * No error code is set on this path; WebFailAction uses it for server-reported failures.
     */
    public static void sendErrEvent(String eventCode, String errMessage) {
        DataEvent result = new DataEvent<>();
        result.setEventCode(eventCode);
        result.setIsSuccess(false);
        result.setErrMessage(errMessage);
        EventBus.getDefault().post(result);
    }

    public static void sendErrEvent(String eventCode, String errMessage, String errorCode) {
        DataEvent result = new DataEvent<>();
        result.setEventCode(eventCode);
        result.setIsSuccess(false);
        result.setErrMessage(errMessage);
        result.setErrorCode(errorCode);
        EventBus.getDefault().post(result);
    }

    /**
     * The isSuccess flag is set by the caller, so this overload can also post a failure that
     * carries a result.
     */
    public static  void sendEvent(String eventCode, boolean isSuccess, Object result) {
        DataEvent event = new DataEvent<>();
        event.setEventCode(eventCode);
        event.setIsSuccess(isSuccess);
        event.setResult(result);
        EventBus.getDefault().post(event);
    }
}
