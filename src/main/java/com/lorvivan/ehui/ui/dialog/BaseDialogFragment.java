/*
 * Lets a subclass describe its dialog through a Builder, then sizes the window from it.
 * onCreateView asks build for the settings, inflates the layout and calls onInitialization with
 * the new view. onStart, which runs after onCreateView, sets the window's width, height and
 * gravity from the same Builder.
 */
package com.lorvivan.ehui.ui.dialog;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

/**
 * 对话框基类。子类在 build 里给出布局、占屏幕宽高的比例和位置，在 onInitialization 里初始化布局中的控件；
 * show(activity) 显示。
 */
public abstract class BaseDialogFragment extends DialogFragment {
    private Builder mBuilder;

    protected abstract Builder build(Builder builder);

    protected abstract void onInitialization(View view, Bundle savedInstanceState);

    public void show(FragmentActivity activity) {
        // The class's simple name serves as the fragment tag.
        show(activity.getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mBuilder is kept because onStart reads the scales and gravity from it.
        mBuilder = build(new Builder());
        View view = inflater.inflate(mBuilder.mLayout, container, false);
        onInitialization(view, savedInstanceState);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Each size is the screen's pixels times the scale: 0.8 on a 1080px-wide screen gives
        // 864px. A scale never set stays 0.
        window.setLayout((int) (metrics.widthPixels * mBuilder.mWidthScale), (int) (metrics.heightPixels * mBuilder.mHeightScale));
        window.setGravity(mBuilder.mGravity);
    }

    public static class Builder {
        private int mLayout;
        private float mWidthScale;
        private float mHeightScale;
        /**
         * The dialog is centred unless setGravity is called.
         */
        private int mGravity = Gravity.CENTER;

        public Builder setView(int layout) {
            mLayout = layout;
            return this;
        }

        /** 对话框宽度占屏幕宽度的比例 */
        public Builder widthScale(float scale) {
            mWidthScale = scale;
            return this;
        }

        /** 对话框高度占屏幕高度的比例 */
        public Builder heightScale(float scale) {
            mHeightScale = scale;
            return this;
        }

        public Builder setGravity(int gravity) {
            mGravity = gravity;
            return this;
        }
    }
}
