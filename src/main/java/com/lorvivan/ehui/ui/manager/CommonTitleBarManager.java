/*
 * Builds a title bar in code and puts it above everything else in a given root. The Builder
 * collects the icon, colours, middle view and which of the two lines to show. build() assembles a
 * vertical stack of a 48dp row and an optional 1px bottom line, then inserts the stack at index 0
 * of the root. The row holds the 48dp icon, an optional 1px divider and a weighted middle area.
 */
package com.lorvivan.ehui.ui.manager;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lorvivan.ehui.utils.SizeUtils;

/**
 * 通用标题栏：Builder 在页面根布局（rootView，纵向 ViewGroup）的最上方加一条 48dp 的标题栏，
 * 左边是图标按钮（点击关闭所在界面），中间放 setMiddlerView 给的 View。
 * 标题栏默认带两条线：左图标与中间之间的竖分隔线（split line）和底边线（title line），可分别隐藏。
 */
public class CommonTitleBarManager {

    public static class Builder {
        private final View mRootView;
        private boolean mTitleLine = true;
        private boolean mSpliteLine = true;
        /**
         * Both are resource ids, and 0 means unset: no background is set, and the icon shows no
         * image.
         */
        private int mLeftDrawable;
        private int mBackgroundColor;
        private View mMiddleView;

        /**
         * rootView must be a ViewGroup, because build() casts it.
         */
        public Builder(View rootView) {
            mRootView = rootView;
        }

        public Builder hidenTitleLine() {
            mTitleLine = false;
            return this;
        }

        public Builder hidenSpliteLine() {
            mSpliteLine = false;
            return this;
        }

        public Builder setLeftDrawable(int drawableRes) {
            mLeftDrawable = drawableRes;
            return this;
        }

        public Builder setBackgroundColor(int colorRes) {
            mBackgroundColor = colorRes;
            return this;
        }

        public Builder setMiddlerView(View view) {
            mMiddleView = view;
            return this;
        }

        public void build() {
            final Context context = mRootView.getContext();
            LinearLayout titleBar = new LinearLayout(context);
            titleBar.setOrientation(LinearLayout.VERTICAL);
            // mBackgroundColor is a colour resource id resolved here, not a colour value.
            if (mBackgroundColor != 0) {
                titleBar.setBackgroundColor(ContextCompat.getColor(context, mBackgroundColor));
            }

            LinearLayout bar = new LinearLayout(context);
            ImageView left = new ImageView(context);
            left.setImageResource(mLeftDrawable);
            left.setScaleType(ImageView.ScaleType.CENTER);
            // The click casts the root's context to Activity.
            left.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((Activity) context).finish();
                }
            });
            bar.addView(left, new LinearLayout.LayoutParams(SizeUtils.dp2px(48), ViewGroup.LayoutParams.MATCH_PARENT));
            // The divider is 1px wide and as tall as the row.
            if (mSpliteLine) {
                bar.addView(line(context), new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
            }
            FrameLayout middle = new FrameLayout(context);
            if (mMiddleView != null) {
                // The middle view must not already have a parent, because addView would throw.
                middle.addView(mMiddleView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            }
            // 右边留出与左图标等宽的空白，中间的 View 居于整条标题栏正中
            LinearLayout.LayoutParams middleParams = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            middleParams.rightMargin = SizeUtils.dp2px(48);
            bar.addView(middle, middleParams);
            // The row is a fixed 48dp high; the outer stack wraps it plus the bottom line when
            // shown.
            titleBar.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(48)));
            if (mTitleLine) {
                titleBar.addView(line(context), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            ((ViewGroup) mRootView).addView(titleBar, 0, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }

        private static View line(Context context) {
            View line = new View(context);
            // Both lines use this fixed light gray.
            line.setBackgroundColor(Color.parseColor("#E5E5E5"));
            return line;
        }
    }
}
