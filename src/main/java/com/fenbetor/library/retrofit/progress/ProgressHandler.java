package com.fenbetor.library.retrofit.progress;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Receives the progress ProgressHelper reports (sendMessage, on the network thread) and hands it
 * to onProgress through a Handler on the looper the subclass chooses.
 */
public abstract class ProgressHandler {

    protected abstract void sendMessage(ProgressBean progressBean);

    protected abstract void handleMessage(Message msg);

    protected abstract void onProgress(long progress, long total, boolean done);

    protected static class ResponseHandler extends Handler {

        private final ProgressHandler mProgressHandler;

        public ResponseHandler(ProgressHandler progressHandler, Looper looper) {
            super(looper);
            mProgressHandler = progressHandler;
        }

        @Override
        public void handleMessage(Message msg) {
            mProgressHandler.handleMessage(msg);
        }
    }
}
