/*
 * Task that forwards the outcome of AbstractTask to a Completion object instead of requiring a
 * subclass. A null completion makes the work run with its result discarded.
 */
package com.fenbetor.library.task;

public class GenericTask<T> extends AbstractTask<T> {
    private Completion<T> completion;

    GenericTask(BackgroundWork<T> backgroundWork, Completion<T> completion) {
        super(backgroundWork);
        this.completion = completion;
    }

    @Override
    protected void onSuccess(T result) {
        if (completion != null) {
            completion.onSuccess(result);
        }
    }

    @Override
    protected void onError(Exception ex) {
        if (completion != null) {
            completion.onError(ex);
        }
    }
}
