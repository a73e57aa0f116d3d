/*
 * Drives a verification-code button: each tick disables the TextView and shows the whole seconds
 * left before a new code may be requested, and finishing re-enables it and restores the request
 * label.
 */
package com.lorvivan.homesignuser.widget;

import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * 验证按钮倒计时
 */

public class ValidateCountDown extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param millisInFuture    总倒计时时间
     * @param countDownInterval 间隔时间
     */
    public ValidateCountDown(long millisInFuture, long countDownInterval, TextView textView) {
        super(millisInFuture, countDownInterval);
        mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setEnabled(false);
        // Integer division truncates, so 59500 ms left shows 59.
        mTextView.setText(millisUntilFinished / 1000 + "秒后重新获取");
    }

    @Override
    public void onFinish() {
        mTextView.setEnabled(true);
        mTextView.setText("获取验证码");
    }
}
