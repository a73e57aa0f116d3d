/*
 * RxJava success action that checks the msgCode in the response before handing the data to
 * onSuccess. Any msgCode other than "800" or "901" is thrown as a ResponseCodeError. When both
 * actions are passed to subscribe, RxJava sends that exception to the error action, such as
 * WebFailAction.
 */
package com.fenbetor.library.retrofit;

import android.text.TextUtils;

import com.fenbetor.library.entity.ResponseData;

import rx.functions.Action1;

public abstract class WebSuccessAction<T extends ResponseData> implements Action1<T> {

    @Override
    public void call(T responseData) {

        if (!"800".equals(responseData.getMsgCode())
                && !"901".equals(responseData.getMsgCode())) {
            // Prefers the server's message; when it is empty, the code itself becomes the message,
            // so a response with code "500" and no message throws ResponseCodeError("500").
            if (!TextUtils.isEmpty(responseData.getMsg())) {
                throw new ResponseCodeError(responseData.getMsg());
            }

            throw new ResponseCodeError(responseData.getMsgCode());
        }

        onSuccess(responseData);
    }


    public abstract void onSuccess(T responseData);

}
