/*
 * Moves download progress onto the Android main thread so that the onProgress callbacks can touch
 * the UI. sendMessage wraps a ProgressBean in a DOWNLOAD_PROGRESS message for a handler that is
 * bound to the main looper. handleMessage unpacks that bean into bytes read, content length and
 * the done flag, and passes them to onProgress.
 */
package com.fenbetor.library.retrofit.progress;

import android.os.Looper;
import android.os.Message;

public abstract class DownloadProgressHandler extends ProgressHandler {

    private static final int DOWNLOAD_PROGRESS = 1;
    protected ProgressHandler.ResponseHandler mHandler =
            new ProgressHandler.ResponseHandler(this,Looper.getMainLooper());//关联到主线程的looper

    @Override
    protected void sendMessage(ProgressBean progressBean) {
        // obtainMessage reuses a pooled Message, and sendToTarget queues it on the main-thread
        // handler.
        mHandler.obtainMessage(DOWNLOAD_PROGRESS,progressBean).sendToTarget();
    }

    @Override
    protected void handleMessage(Message msg) {
        // Only DOWNLOAD_PROGRESS is handled; any other what value is ignored.
        switch (msg.what){
            case DOWNLOAD_PROGRESS:
                ProgressBean obj = (ProgressBean) msg.obj;
                onProgress(obj.getBytesRead(), obj.getContentLength(),obj.isDone());
                break;
        }
    }
}
