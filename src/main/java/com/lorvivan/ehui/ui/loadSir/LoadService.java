/*
 * Swaps a target view for a state page built from a Callback class, inside the target's parent.
 */
package com.lorvivan.ehui.ui.loadSir;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.lorvivan.ehui.ui.loadSir.callback.Callback;

/**
 * 管理一个目标视图的状态页：showCallback 把目标换成所给状态页的 View（放在目标原来的位置，
 * 同样的布局参数），目标本身隐藏。可从任意线程调用，切换在主线程进行。
 */
public class LoadService {
    private final View mTarget;
    private View mCallbackView;

    public LoadService(View target) {
        mTarget = target;
    }

    public void showCallback(final Class<? extends Callback> callback) {
        Runnable show = new Runnable() {
            @Override
            public void run() {
                ViewGroup parent = (ViewGroup) mTarget.getParent();
                // The previous state page is removed first, so the parent holds at most one at a
                // time.
                if (mCallbackView != null) {
                    parent.removeView(mCallbackView);
                }
                try {
                    // The Callback class needs a public no-argument constructor; any failure is
                    // rethrown as an unchecked exception.
                    mCallbackView = callback.newInstance().onCreateView(mTarget.getContext());
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
                // Inserted at the target's index and sharing its layout params object, so it takes
                // the target's place and size.
                parent.addView(mCallbackView, parent.indexOfChild(mTarget), mTarget.getLayoutParams());
                mTarget.setVisibility(View.GONE);
            }
        };
        if (Looper.myLooper() == Looper.getMainLooper()) {
            show.run();
        } else {
            new Handler(Looper.getMainLooper()).post(show);
        }
    }
}
