/*
 * Helpers that show the soft keyboard. One works directly on a view, one works from a Context
 * without a target view, and one waits a given delay before showing it for a view.
 */
package com.fenbetor.library.util;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class InputMethodUtil {

    public static void showInputMethod(final View view) {
        final InputMethodManager imm = (InputMethodManager)view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Unlike the view overload, this does not check the InputMethodManager for null and toggles
     * the keyboard's current state.
     */
    public static void showInputMethod(Context context){
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void showInputMethod(final View view, long delay) {
        // new Handler() binds to the calling thread's looper, so this must be called from a thread
        // that has one, usually the main thread; the delay is in milliseconds.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                InputMethodUtil.showInputMethod(view);
            }
        }, delay);
    }

}
