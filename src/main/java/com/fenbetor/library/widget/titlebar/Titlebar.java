package com.fenbetor.library.widget.titlebar;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fenbetor.library.R;

/**
 * The screens' title bar: back button (ctv_titlebar_left, finishes the activity unless the screen
 * sets its own click), a second left text (ctv_titlebar_left_second), the title
 * (ctv_titlebar_title) and a right text or icon (ctv_titlebar_right), each shown only when given.
 * Layout attributes: lib_title, lib_rightText, lib_rightImage, lib_leftSecondText, lib_showLeft.
 */
public class Titlebar extends RelativeLayout {

    private final AppCompatCheckedTextView mLeftCtv;
    private final AppCompatCheckedTextView mTitleCtv;
    private final AppCompatCheckedTextView mRightCtv;

    public Titlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.lib_titlebar, this);
        if (getBackground() == null) {
            setBackgroundResource(R.color.bg_app);
        }
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        mLeftCtv = findViewById(R.id.ctv_titlebar_left);
        AppCompatCheckedTextView leftSecond = findViewById(R.id.ctv_titlebar_left_second);
        mTitleCtv = findViewById(R.id.ctv_titlebar_title);
        mRightCtv = findViewById(R.id.ctv_titlebar_right);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Titlebar);
        mTitleCtv.setText(a.getString(R.styleable.Titlebar_lib_title));
        mRightCtv.setText(a.getString(R.styleable.Titlebar_lib_rightText));
        mRightCtv.setCompoundDrawablesWithIntrinsicBounds(0, 0, a.getResourceId(R.styleable.Titlebar_lib_rightImage, 0), 0);
        String leftSecondText = a.getString(R.styleable.Titlebar_lib_leftSecondText);
        if (leftSecondText != null) {
            leftSecond.setText(leftSecondText);
            leftSecond.setVisibility(VISIBLE);
        }
        mLeftCtv.setVisibility(a.getBoolean(R.styleable.Titlebar_lib_showLeft, true) ? VISIBLE : GONE);
        a.recycle();

        mLeftCtv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getContext() instanceof Activity) {
                    ((Activity) getContext()).finish();
                }
            }
        });
    }

    /** Wrapping its content, the bar is its minimum height: its texts fill the bar, not the bar the screen. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY ? heightMeasureSpec
                : MeasureSpec.makeMeasureSpec(getSuggestedMinimumHeight(), MeasureSpec.EXACTLY));
    }

    public void setTitle(String title) {
        mTitleCtv.setText(title);
    }

    public AppCompatCheckedTextView getLeftCtv() {
        return mLeftCtv;
    }

    public AppCompatCheckedTextView getTitleCtv() {
        return mTitleCtv;
    }

    public AppCompatCheckedTextView getRightCtv() {
        return mRightCtv;
    }
}
