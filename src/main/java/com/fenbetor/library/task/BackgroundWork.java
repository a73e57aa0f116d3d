/*
 * Work run off the main thread, allowed to throw any exception.
 */
package com.fenbetor.library.task;

public interface BackgroundWork<T> {
    T doInBackground() throws Exception;
}
