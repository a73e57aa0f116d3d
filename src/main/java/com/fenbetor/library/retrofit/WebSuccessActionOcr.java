/*
 * Same success check for OCR responses: errorcode 0 reaches onSuccess, and any other value is
 * thrown as ResponseCodeError.
 */
package com.fenbetor.library.retrofit;

import android.text.TextUtils;

import com.fenbetor.library.entity.ocr.ResponseData;

import rx.functions.Action1;

public abstract class WebSuccessActionOcr<T extends ResponseData> implements Action1<T> {

    @Override
    public void call(T responseData) {

        if (responseData.getErrorcode() == 0) {
            onSuccess(responseData);
        } else {
            if (!TextUtils.isEmpty(responseData.getErrormsg())) {
                throw new ResponseCodeError(responseData.getErrormsg());
            }

            // With no error message the numeric code becomes the text; errorcode 17 gives the
            // message "17".
            throw new ResponseCodeError(responseData.getErrorcode() + "");
        }
    }


    public abstract void onSuccess(T responseData);

}
