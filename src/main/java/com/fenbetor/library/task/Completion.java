/*
 * Receives either the result or the exception of a task.
 */
package com.fenbetor.library.task;

public interface Completion<T> {
    void onSuccess(final T result);

    void onError(final Exception ex);
}
