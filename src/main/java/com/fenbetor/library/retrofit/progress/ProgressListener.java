/*
 * Progress callback giving the amount so far, the total and whether the transfer has finished.
 */
package com.fenbetor.library.retrofit.progress;

public interface ProgressListener {
    void onProgress(long progress, long total, boolean done);
}
