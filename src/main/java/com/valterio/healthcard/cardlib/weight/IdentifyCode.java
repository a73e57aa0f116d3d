/*
 * Countdown button for requesting a verification code. timeClick disables the view and starts a
 * one-second Handler tick that shows the remaining seconds, then restores the idle label and
 * re-enables the view. mCount is both the countdown state and the gate in setEnabled that refuses
 * re-enabling while time remains. Detach and attach pause and resume the tick chain.
 */
package com.valterio.healthcard.cardlib.weight;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * 倒计时
 */
public class IdentifyCode extends AppCompatTextView {

    public static final int HANDLER_TIME_CLICK = 101;
    public int mCount;
    private boolean mTickPending;
    /**
     * Each tick with mCount above 0 shows the number, decrements it and reposts itself. For
     * example, timeClick(3) shows 3, 2 and 1 one second apart, and the fourth tick resets the
     * view.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLER_TIME_CLICK) {
                if (mCount > 0) {
                    setText(mCount + "秒后重发");
                    setEnabled(false);
                    mCount--;
                    mHandler.sendEmptyMessageDelayed(HANDLER_TIME_CLICK, 1000);
                } else {
                    setText("获取验证码");
                    setEnabled(true);
                }
            }
        }
    };

    @Override
    public void setEnabled(boolean enabled) {
        // Enabling is ignored while mCount is above 0, so cancel clears the count first for its
        // enable call to take effect.
        if (enabled && mCount > 0) {
            return;
        }
        super.setEnabled(enabled);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mTickPending) {
            mTickPending = false;
            mHandler.removeMessages(HANDLER_TIME_CLICK);
            // Resumes with an immediate tick at the same count, so time spent detached is not
            // counted down.
            mHandler.sendEmptyMessage(HANDLER_TIME_CLICK);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mHandler.hasMessages(HANDLER_TIME_CLICK)) {
            // Records that a countdown was running so that attach can restart it. Removing the
            // queued messages stops ticks from updating the view while it is detached.
            mTickPending = true;
            mHandler.removeMessages(HANDLER_TIME_CLICK);
        }
        super.onDetachedFromWindow();
    }

    public IdentifyCode(Context context) {
        super(context);
        setText("获取验证码");
    }

    public IdentifyCode(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setText("获取验证码");
    }

    public IdentifyCode(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setText("获取验证码");
    }


    public void timeClick(int count) {
        if (mHandler != null) {
            setEnabled(false);
            this.mCount = count;
            // Dropping queued ticks first keeps repeated calls from running two tick chains at
            // once.
            mHandler.removeMessages(HANDLER_TIME_CLICK);
            mHandler.sendEmptyMessage(HANDLER_TIME_CLICK);
        }
    }

    public void timeClick() {
        timeClick(60);
    }

    public void cancel() {
        if (mHandler != null) {
            mCount = 0;
            mHandler.removeMessages(HANDLER_TIME_CLICK);
            setText("获取验证码");
            setEnabled(true);
        }
    }
}
