/*
 * RxJava error action that sorts a request failure into one of three kinds. For each kind it runs
 * an overridable hook and then posts an error DataEvent through EventBusUtil under the event code
 * given to the constructor. ResponseCodeError, which the success actions throw, counts as a server
 * failure and keeps its message. HTTP errors and socket timeouts are reported as a timeout, with
 * error code "0". Any other throwable is reported as a system error, with error code "1".
 */
package com.fenbetor.library.retrofit;

import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;

import java.net.SocketTimeoutException;

import retrofit2.adapter.rxjava.HttpException;

import rx.functions.Action1;

public class WebFailAction implements Action1<Throwable> {

    /**
     * Event code that every error event from this action is posted under, so that subscribers can
     * match the request.
     */
    private String eventCode;

    public WebFailAction(String eventCode) {
        this.eventCode = eventCode;
    }


    @Override
    public void call(Throwable throwable) {

        // Logs before classifying; LogUtil drops this unless debug logging was enabled.
        LogUtil.e(throwable);

        if (throwable instanceof ResponseCodeError) {
            onFail();

            String msg = throwable.getMessage();
            // Three fixed server messages that mean the user is not logged in also post an extra
            // "event_login_overtime" event, before the usual error event.
            if ("请重新登入系统!".equals(msg)
                    || "用户未登录!".equals(msg)
                    || "用户未登入!".equals(msg)) {
                EventBusUtil.sendErrEvent("event_login_overtime", throwable.getMessage());
            }

            EventBusUtil.sendErrEvent(eventCode, throwable.getMessage());

        } else if (throwable instanceof HttpException) {
            onHttpError();
            EventBusUtil.sendTimeOutEvent(eventCode);
        } else if (throwable instanceof SocketTimeoutException) {
            onHttpError();
            EventBusUtil.sendTimeOutEvent(eventCode);

        } else {
            onSystemError();
            EventBusUtil.sendSystemErrEvent(eventCode);
        }

    }

    /**
     * Empty hooks that subclasses override. Each runs before the matching event is posted.
     */
    public void onFail() {
    }

    public void onHttpError() {
    }

    public void onSystemError() {
    }

}
