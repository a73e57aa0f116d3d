/*
 * Runs the password-reset screen: the user enters a phone number, asks for an SMS code, types the
 * new password twice and submits it. A 60-second countdown locks the code button after each
 * request, and its remaining time is saved in MainController on destroy so a reopened screen
 * resumes it in initData. One TextWatcherCompat per field turns the two buttons on or off as text
 * changes. Clicks start requests through MainModel or MainController, and their results come back
 * as DataEvents to onEvent, which matches them by event code.
 */
package com.lorvivan.homesignuser.activity.login;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.RegisterCountTime;
import com.lorvivan.homesignuser.model.MainModel;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.lorvivan.homesignuser.util.ToMd5Util;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.RegexUtils;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class ForgetPwdActivity extends BaseActivity {

    /**
     * Full countdown length in milliseconds (60 s). It is also the window in which a saved
     * countdown may still be resumed.
     */
    private static final long MILLIS_INFUTURE = 60000;
    private static final long COUNTDOWN_INTERVAL = 1000;
    /**
     * Tags that tell a shared TextWatcherCompat which field it watches, so one class can apply
     * per-field enable rules.
     */
    private static final int TYPE_TEL = 0x100;
    private static final int TYPE_NEW_PWD = 0x200;
    private static final int TYPE_CONFIRM_PWD = 0x300;
    private static final int TYPE_VALIDATE = 0x400;
    @BindView(R.id.edt_tel)
    ClearEditText mEdtTel;
    @BindView(R.id.edt_new_pwd)
    ClearEditText mEdtNewPwd;
    @BindView(R.id.edt_confirm_pwd)
    ClearEditText mEdtConfirmPwd;
    @BindView(R.id.edt_validate)
    ClearEditText mEdtValidate;
    @BindView(R.id.btn_validate)
    Button mBtnValidate;
    @BindView(R.id.btn_reset_pwd)
    Button mBtnResetPwd;
    /**
     * Milliseconds left at the last tick. onDestroy saves it when it is above zero.
     */
    private long interval;
    private MyCountDownTimer mc;

    @Override
    public int getContentViewId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void initData() {
        // Resumes a countdown saved by an earlier instance's onDestroy if fewer than 60 s have
        // passed since it was saved. For example, 45000 ms saved 5000 ms ago gives (45000 - 5000)
        // / 1000 = 40, so a 40 s timer starts at once.
        RegisterCountTime registerCountTime = MainController.getInstance().getRegisterCountTime();
        long now = System.currentTimeMillis();
        if (null != registerCountTime && registerCountTime.getInterval() > 0
                && (now - registerCountTime.getTime()) < MILLIS_INFUTURE) {
            int time = (int) (registerCountTime.getInterval() - (now - registerCountTime.getTime())) / 1000;
            // The remaining time must fall between 1 and 59 s to resume. Otherwise a full 60 s
            // timer is built but not started, and the button stays usable.
            if (time > 0 && time < 60) {
                mc = new MyCountDownTimer(time * 1000, COUNTDOWN_INTERVAL);
                mc.start();
                mBtnValidate.setClickable(false);
                // Clears the saved record so it is used only once.
                MainController.getInstance().setRegisterCountTime(null);
            } else {
                mc = new MyCountDownTimer(MILLIS_INFUTURE, COUNTDOWN_INTERVAL);
            }
        } else {
            mc = new MyCountDownTimer(MILLIS_INFUTURE, COUNTDOWN_INTERVAL);
        }
    }

    @Override
    public void initView() {
        Intent intent = getIntent();
        String tel = intent.getStringExtra("intent_forget_pwd");
        // Fills and enables the code button only when the caller's number passes the mobile-number
        // check. The cursor is placed after the last digit.
        if (RegexUtils.checkMobile(tel)) {
            mEdtTel.setText(tel);
            mEdtTel.setSelection(tel.length());
            mBtnValidate.setEnabled(true);
        }
        mEdtTel.addTextChangedListener(new TextWatcherCompat(TYPE_TEL));
        mEdtNewPwd.addTextChangedListener(new TextWatcherCompat(TYPE_NEW_PWD));
        mEdtConfirmPwd.addTextChangedListener(new TextWatcherCompat(TYPE_CONFIRM_PWD));
        mEdtValidate.addTextChangedListener(new TextWatcherCompat(TYPE_VALIDATE));
    }

    @OnClick({R.id.btn_validate, R.id.btn_reset_pwd})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_validate:
                String tel = mEdtTel.getText().toString().trim();
                // The number is checked here on click, because the watcher enables the button as
                // soon as the field is non-empty.
                if (RegexUtils.checkMobile(tel)) {
                    if (null != mc) {
                        mc.cancel();
                        mc = null;
                        // Replaces the old timer with a fresh 60 s one so each request restarts
                        // the full countdown.
                        mc = new MyCountDownTimer(MILLIS_INFUTURE, COUNTDOWN_INTERVAL);
                    }
                    mc.start();
                    // Blocks clicks until onFinish makes the button clickable again. This is
                    // separate from the enabled state the text watcher controls.
                    mBtnValidate.setClickable(false);
                    if (AppUtil.isZezhouApp()) {
                        // The third argument differs with AppUtil.isZezhouApp(). The reply comes
                        // back as the "telshort" event.
                        MainModel.getInstance().getTelShort(tel, "1", "1");
                    } else {
                        MainModel.getInstance().getTelShort(tel, "1", "");
                    }

                } else {
                    toast(R.string.tip_tel_error);
                }
                break;
            case R.id.btn_reset_pwd:
                String tel2 = mEdtTel.getText().toString().trim();
                String newPwd = mEdtNewPwd.getText().toString().trim();
                String confirmPwd = mEdtConfirmPwd.getText().toString().trim();
                String validate = mEdtValidate.getText().toString().trim();
                if (check(tel2, newPwd, confirmPwd)) {
                    showLoading();
                    // Only the MD5 of the new password is sent, together with the number and the
                    // code. The reply arrives as "forget_pwd", and hideLoading runs there.
                    MainController.getInstance().forgetPwd(ToMd5Util.md5(newPwd), tel2, validate);
                }
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // On success, the result is shown in a dialog or a long toast, matching the app check
            // used when the request was sent.
            case "telshort":
                if (event.isSuccess()) {
                    if (AppUtil.isZezhouApp()) {
                        DialogUtil.showShortCode(this, (String) event.getResult());
                    } else {
                        toastLong(event.getResult().toString());
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "forget_pwd":
                if (event.isSuccess()) {
                    toast(getString(R.string.reset_pwd_and_login));
                    // Closes the screen after a successful reset so the user goes back to log in.
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * Checks the number format first, then that both passwords are present, then that they match.
     * A missing password returns false with no toast. The SMS code is not checked here; the reset
     * button's enable rule requires it to be non-empty.
     */
    private boolean check(String tel, String pwd, String pwd2) {
        if (!RegexUtils.checkMobile(tel)) {
            toast(getString(R.string.tip_tel_error));
            return false;
        }
        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
            return false;
        }
        if (!pwd.equals(pwd2)) {
            toast("密码不一致，请确认");
            return false;
        }
        return true;
    }

    class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            mBtnValidate.setText("短信验证");
            mBtnValidate.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Stores the time left on each tick, so onDestroy can hand it to the next instance.
            interval = millisUntilFinished;
            mBtnValidate.setText(" " + millisUntilFinished / 1000 + " s ");
        }
    }

    @Override
    protected void onDestroy() {
        if (null != mc) {
            mc.cancel();
            mc = null;
        }

        // Saves the remaining time with a timestamp so initData can subtract the time that has
        // passed. For example, 30000 ms saved, then reopened 10 s later, resumes at 20 s.
        if (interval > 0) {
            RegisterCountTime registerCountTime = new RegisterCountTime();
            registerCountTime.setInterval(interval);
            registerCountTime.setTime(System.currentTimeMillis());
            MainController.getInstance().setRegisterCountTime(registerCountTime);
        }
        super.onDestroy();
    }

    private class TextWatcherCompat implements android.text.TextWatcher {
        private int mWho;

        private TextWatcherCompat(int t) {
            mWho = t;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Recomputes both buttons on every edit of the watched field.
            String source = editable.toString();
            setButtonValidateEnabled(mWho, source);
            setButtonResetPwdEnabled(mWho, source);
        }

        /**
         * The reset button is enabled only when the edited field and the other three (read trimmed
         * from their views) are all non-empty. Each case differs only in which field arrives as
         * source.
         */
        private void setButtonResetPwdEnabled(int type, String source) {
            String tel = mEdtTel.getText().toString().trim();
            String newPwd = mEdtNewPwd.getText().toString().trim();
            String confirmPwd = mEdtConfirmPwd.getText().toString().trim();
            String validate = mEdtValidate.getText().toString().trim();
            switch (type) {
                case TYPE_TEL:
                    if (TextUtils.isEmpty(source)) {
                        mBtnResetPwd.setEnabled(false);
                    } else if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd) || TextUtils.isEmpty(validate)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        mBtnResetPwd.setEnabled(true);
                    }
                    break;
                case TYPE_NEW_PWD:
                    if (TextUtils.isEmpty(source)) {
                        mBtnResetPwd.setEnabled(false);
                    } else if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(confirmPwd) || TextUtils.isEmpty(validate)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        mBtnResetPwd.setEnabled(true);
                    }
                    break;
                case TYPE_CONFIRM_PWD:
                    if (TextUtils.isEmpty(source)) {
                        mBtnResetPwd.setEnabled(false);
                    } else if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(tel) || TextUtils.isEmpty(validate)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        mBtnResetPwd.setEnabled(true);
                    }
                    break;
                case TYPE_VALIDATE:
                    if (TextUtils.isEmpty(source)) {
                        mBtnResetPwd.setEnabled(false);
                    } else if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd) || TextUtils.isEmpty(tel)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        mBtnResetPwd.setEnabled(true);
                    }
                    break;
            }
        }

        /**
         * Only the phone field affects the code button, which is enabled whenever it has any text.
         */
        private void setButtonValidateEnabled(int type, String source) {
            if (TYPE_TEL == type) {
                mBtnValidate.setEnabled(!TextUtils.isEmpty(source));
            }
        }
    }
}
