package com.fenbetor.library.retrofit.progress;

/**
 * One progress report: bytes read so far, the total length and whether the transfer is done.
 */
public class ProgressBean {

    private final long bytesRead;
    private final long contentLength;
    private final boolean done;

    public ProgressBean(long bytesRead, long contentLength, boolean done) {
        this.bytesRead = bytesRead;
        this.contentLength = contentLength;
        this.done = done;
    }

    public long getBytesRead() {
        return bytesRead;
    }

    public long getContentLength() {
        return contentLength;
    }

    public boolean isDone() {
        return done;
    }
}
