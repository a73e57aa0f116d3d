/*
 * Returns an OkHttp client builder for the caller to finish and build. With a handler, a network
 * interceptor swaps each response body for a wrapper whose reads report the running byte count to
 * handler.sendMessage as a ProgressBean. Reports come from the thread that reads the body, once
 * per read, with a last report when the stream ends. Without a handler no interceptor is added.
 */
package com.fenbetor.library.retrofit.progress;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.Buffer;
import okio.BufferedSource;
import okio.ForwardingSource;
import okio.Okio;

/**
 * Builds an OkHttp client that reports the download progress of every response body to a
 * ProgressHandler (none given: a plain client).
 */
public class ProgressHelper {

    public static OkHttpClient.Builder addProgress(final ProgressHandler handler) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        if (handler != null) {
            // A network interceptor sees each response as it arrives from the server, so a
            // redirect hop gets its own wrapped body.
            builder.addNetworkInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Response response = chain.proceed(chain.request());
                    // The wrapper is swapped in after proceed, so headers are already in and only
                    // the body read is counted.
                    return response.newBuilder().body(new ProgressResponseBody(response.body(), new ProgressListener() {
                        @Override
                        public void onProgress(long progress, long total, boolean done) {
                            handler.sendMessage(new ProgressBean(progress, total, done));
                        }
                    })).build();
                }
            });
        }
        return builder;
    }

    private static class ProgressResponseBody extends ResponseBody {

        private final ResponseBody mBody;
        private final ProgressListener mListener;
        private BufferedSource mSource;

        ProgressResponseBody(ResponseBody body, ProgressListener listener) {
            mBody = body;
            mListener = listener;
        }

        @Override
        public MediaType contentType() {
            return mBody.contentType();
        }

        @Override
        public long contentLength() {
            return mBody.contentLength();
        }

        @Override
        public BufferedSource source() {
            // Built once and cached, so every caller of source() shares one counter; a new source
            // per call would restart the count from zero.
            if (mSource == null) {
                mSource = Okio.buffer(new ForwardingSource(mBody.source()) {
                    private long mRead;

                    @Override
                    public long read(Buffer sink, long byteCount) throws IOException {
                        long read = super.read(sink, byteCount);
                        // Worked example: reads of 8192 and 4000 bytes then -1 report (8192,
                        // total, false), (12192, total, false), then (12192, total, true); the -1
                        // adds nothing.
                        mRead += read == -1 ? 0 : read;
                        // total is the body's declared length, which OkHttp gives as -1 when the
                        // server sends none.
                        mListener.onProgress(mRead, contentLength(), read == -1);
                        return read;
                    }
                });
            }
            return mSource;
        }
    }
}
