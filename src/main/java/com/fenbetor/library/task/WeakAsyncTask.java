/*
 * AsyncTask that holds its context only through a WeakReference, so a running task does not keep
 * something like an Activity alive. Each phase reads the reference again and skips the subclass
 * hook if the context has been collected. Subclasses override the overloads that take a context,
 * because the standard AsyncTask callbacks are final here. Exceptions from the background work are
 * printed and recorded, and a recorded exception suppresses the post-execute hook.
 */
package com.fenbetor.library.task;

import android.os.AsyncTask;

import java.lang.ref.WeakReference;

/**
* Description:弱引用AsyncTask
*/
public abstract class WeakAsyncTask<Params, Progress, Result, WeakContext> extends
        AsyncTask<Params, Progress, Result> {

    protected WeakReference<WeakContext> mContext;
    /**
     * Written on the worker thread in doInBackground and checked in onPostExecute.
     */
    private Exception mException;

    public WeakAsyncTask(WeakContext context) {
        mContext = new WeakReference<>(context);
    }

    @Override
    protected final void onPreExecute() {
        final WeakContext context = mContext.get();
        if (context != null)
            onPreExecute(context);
    }

    protected void onPreExecute(WeakContext context) {
    }

    @Override
    protected final Result doInBackground(Params... params) {
        final WeakContext context = mContext.get();
        // If the context is gone before the work starts, the work is skipped and null is returned.
        if (context != null)
            try {
                return doInBackground(context, params);
            } catch (Exception e) {
                e.printStackTrace();
                mException = e;
            }
        // Reached both after an exception and when the context has been collected, so null alone
        // does not tell the two cases apart.
        return null;
    }

    protected abstract Result doInBackground(WeakContext context, Params... params);

    @Override
    protected final void onPostExecute(Result result) {
        // A recorded exception makes the result null, so the hook runs only after work that
        // succeeded.
        if (null == mException) {
            final WeakContext context = mContext.get();
            if (context != null)
                onPostExecute(context, result);
        }

    }

    protected void onPostExecute(WeakContext context, Result result) {
    }
}
