package com.lorvivan.homesignuser.util;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;

import com.fenbetor.library.util.ScreenUtil;

/**
 * 监听键盘高度变化的帮助类
 */

public class KeyboardHelper {
    /**
     * Scrolls mScrollView so the focused input stays above the soft keyboard, watching layout
     * changes of the activity's content view.
     */
    private Activity mActivity;
    private View mScrollView;
    private KeyboardStatusListener mKeyboardStatusListener;

    /**
     * 构造函数
     *
     * @param activity     Activity对象
     * @param scrollView   可滚动的View
     */
    public KeyboardHelper(Activity activity, View scrollView) {
        this.mActivity = activity;
        this.mScrollView = scrollView;
    }

    /**
     * 注册键盘监听
     */
    public void onRegister() {
        // Pair each call with onUnregister. A second call replaces mKeyboardStatusListener, and
        // the earlier listener can then no longer be removed.
        View content = mActivity.findViewById(android.R.id.content);
        mKeyboardStatusListener = new KeyboardStatusListener(content);
        content.getViewTreeObserver().addOnGlobalLayoutListener(mKeyboardStatusListener);
    }

    /**
     * 注销键盘监听
     */
    public void onUnregister() {
        View content = mActivity.findViewById(android.R.id.content);
        if (mKeyboardStatusListener != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                content.getViewTreeObserver().removeOnGlobalLayoutListener(mKeyboardStatusListener);
            } else {
                content.getViewTreeObserver().removeGlobalOnLayoutListener(mKeyboardStatusListener);
            }
        }
    }

    class KeyboardStatusListener implements ViewTreeObserver.OnGlobalLayoutListener {
        private View mRoot;
        private boolean hasShown;

        public KeyboardStatusListener(View root) {
            mRoot = root;
        }

        @Override
        public void onGlobalLayout() {
            Rect rect = new Rect();
            //取出当前根组件可见区域
            mRoot.getWindowVisibleDisplayFrame(rect);
            //根组件的高度
            int height = mRoot.getRootView().getHeight();
            //计算根组件除去可见区域后剩余的部分
            int delta = height - rect.bottom;
            // Only a gap taller than the navigation bar counts as keyboard. E.g. with root 1920
            // and visible bottom 1100, delta is 820. A field at y 1000, 80 high, plus a 30 px
            // offset ends at 1110. Distance 810 < 820, so the view scrolls 10 further down.
            if (delta > ScreenUtil.getNavigationBarHeight(mActivity)) {
                //键盘已经弹出
                int x[] = new int[2];
                //输入框下方额外留出的间距
                int offset = ScreenUtil.dpToPxInt(mActivity, 10);
                View focusView = mRoot.findFocus();
                if (focusView != null) {
                    focusView.getLocationInWindow(x);
                    int bottom = x[1] + focusView.getHeight() + offset;
                    int distance = height - bottom;
                    if (distance < delta) {
                        //输入部分会被键盘遮挡住
                        int scrollHeight = bottom - rect.bottom;
                        // The overlap is added to the current scroll; once the field is clear,
                        // later layouts no longer enter this branch.
                        mScrollView.scrollTo(0, mScrollView.getScrollY() + scrollHeight);
                    }
                    hasShown = true;
                }
            } else {
                // The scroll resets once per hide, and only if a focused view was seen while the
                // keyboard was up.
                if (hasShown) {
                    //键盘被隐藏
                    mScrollView.scrollTo(0, 0);
                    hasShown = false;
                }
            }
        }
    }
}
