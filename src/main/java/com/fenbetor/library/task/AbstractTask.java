/*
 * AsyncTask base that runs a BackgroundWork off the main thread. It reports the result to
 * onSuccess, or the thrown exception to onError, on the main thread. The exception is caught in
 * doInBackground and kept in a field, because only onPostExecute can reach the main thread. A
 * cancelled task calls neither hook.
 */
package com.fenbetor.library.task;

import android.os.AsyncTask;
import android.util.Log;

public abstract class AbstractTask<T> extends AsyncTask<Void, Void, T> {
    private BackgroundWork<T> backgroundWork;
    /**
     * Set on the worker thread and read in onPostExecute; non-null means the work failed.
     */
    private Exception exception;

    /**
     * Package-private, so only classes in this package, such as GenericTask, can subclass it.
     */
    AbstractTask(BackgroundWork<T> backgroundWork) {
        this.backgroundWork = backgroundWork;
    }

    protected abstract void onSuccess(final T result);

    protected abstract void onError(final Exception ex);

    @Override
    protected final T doInBackground(Void... params) {
        if (!isCancelled()) {
            try {
                // The exception is not rethrown here; a failed task returns null and the error
                // goes through the exception field instead.
                return backgroundWork.doInBackground();
            } catch (Exception ex) {
                exception = ex;
            }
        }

        return null;
    }

    @Override
    protected final void onPostExecute(T result) {
        if (!isCancelled()) {
            if (exception == null) {
                onSuccess(result);
            } else {
                // The warning is logged under the concrete subclass's simple name.
                Log.w(getClass().getSimpleName(), exception);
                onError(exception);
            }
        }
    }
}
