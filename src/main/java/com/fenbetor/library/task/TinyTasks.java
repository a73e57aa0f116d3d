/*
 * Static entry points that wrap a BackgroundWork and a Completion in a GenericTask and start it.
 * On HONEYCOMB and later the first overload runs tasks on AsyncTask's shared thread pool, so they
 * run in parallel rather than one after another. The second overload uses a caller-supplied
 * executor instead. Below HONEYCOMB both overloads fall back to execute().
 */
package com.fenbetor.library.task;

import android.os.AsyncTask;
import android.os.Build;

import java.util.concurrent.Executor;

public final class TinyTasks {
    private TinyTasks() {
        // Throwing here blocks instantiation even through reflection, which keeps the class purely
        // static.
        throw new UnsupportedOperationException();
    }

    public static <T> AsyncTask perform(BackgroundWork<T> backgroundWork, Completion<T> completion) {
        GenericTask<T> genericTask;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            genericTask = new GenericTask<T>(backgroundWork, completion);
            // The started task is returned so that the caller can cancel it.
            return genericTask.executeOnExecutor(GenericTask.THREAD_POOL_EXECUTOR);
        } else {
            genericTask = new GenericTask<T>(backgroundWork, completion);
            return genericTask.execute();
        }
    }

    public static <T> void perform(BackgroundWork<T> backgroundWork, Completion<T> completion, Executor executor) {
        GenericTask<T> genericTask;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            genericTask = new GenericTask<T>(backgroundWork, completion);
            genericTask.executeOnExecutor(executor);
        } else {
            genericTask = new GenericTask<T>(backgroundWork, completion);
            // The executor argument is ignored on this older path.
            genericTask.execute();
        }
    }
}
