package com.fenbetor.library.widget.titlebar;

import android.content.Context;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.AttributeSet;

/**
 * A Titlebar with a check box at the right end (hidden until the screen shows it), e.g. a
 * speaker on/off switch.
 */
public class TitlebarCheck extends Titlebar {

    private final AppCompatCheckBox mRightCb;

    public TitlebarCheck(Context context, AttributeSet attrs) {
        super(context, attrs);
        mRightCb = new AppCompatCheckBox(context);
        mRightCb.setButtonDrawable(null);
        mRightCb.setVisibility(GONE);
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        LayoutParams lp = new LayoutParams(size, size);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        lp.rightMargin = size / 2;
        addView(mRightCb, lp);
    }

    public AppCompatCheckBox getRightCb() {
        return mRightCb;
    }
}
