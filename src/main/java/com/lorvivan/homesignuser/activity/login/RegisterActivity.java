/*
 * Registration screen where the user enters a phone number, requests an SMS code, accepts the
 * agreement and registers through MainController; results return to onEvent as "register" and
 * "telshort" DataEvents. Requesting a code starts a 60-second countdown that makes the code button
 * unclickable, and each tick records the time left in interval. If the screen is destroyed with
 * time left, onDestroy saves interval and the current time in MainController. The next initData
 * uses that record to resume the countdown instead of allowing a new request straight away.
 */
package com.lorvivan.homesignuser.activity.login;

import android.os.CountDownTimer;
import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.RegisterCountTime;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.RegexUtils;

/**
 * 注册
 */
public class RegisterActivity extends BaseActivity {

    @BindView(R.id.et_tel)
    EditText telEt;

    @BindView(R.id.et_short)
    EditText shortEt;
    @BindView(R.id.btn_getshort)
    Button shortBtn;
    @BindView(R.id.cb_agree)
    AppCompatCheckBox agreeCb;
    @BindView(R.id.btn_register)
    Button registerBtn;
    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;

    /**
     * Created in initData and replaced on each code request; onDestroy cancels it and sets it to
     * null.
     */
    private MyCountDownTimer countDownTimer;

    /**
     * Milliseconds left at the latest tick, or zero if no tick has run yet.
     */
    private long interval;

    @Override
    public int getContentViewId() {
        return R.layout.activity_register;
    }

    @Override
    public void initData() {
        super.initData();

        // A saved record is used only if it has time left and was saved less than 60 s ago.
        RegisterCountTime registerCountTime = MainController.getInstance().getRegisterCountTime();
        long currTime = System.currentTimeMillis();

        if (registerCountTime != null && registerCountTime.getInterval() > 0 &&
                currTime - registerCountTime.getTime() < 60000) {

            // Remaining time is the saved interval minus the time since it was saved. For example,
            // 45 000 ms saved 10 000 ms ago leaves 35 000 ms, which is 35 seconds.
            long countTime = registerCountTime.getInterval() - (currTime - registerCountTime.getTime());

            int second = (int) countTime / 1000;
            // Only a remainder strictly between 0 and 60 seconds is resumed, and the record is
            // then cleared so it is used only once. In every other case a fresh 60 s timer is
            // created but not started.
            if (second > 0 && second < 60) {
                countDownTimer = new MyCountDownTimer(second * 1000, 1000);
                countDownTimer.start();
                // The button stays unclickable until the timer's onFinish restores it.
                shortBtn.setClickable(false);
                MainController.getInstance().setRegisterCountTime(null);
            } else {
                countDownTimer = new MyCountDownTimer(60000, 1000);
            }
        } else {
            countDownTimer = new MyCountDownTimer(60000, 1000);
        }
    }

    @Override
    public void initView() {

        // Fz builds show their own agreement text; other builds keep the text from the layout.
        if (AppUtil.isFzApp()) {
            mTvAgreement.setText(getResources().getString(R.string.register_agree_fz));
        }
    }


    @OnClick({2131296408, 2131296392, 2131296438})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_getshort:
                getTelShort();
                break;

            case R.id.btn_register:
                register();
                break;
        }

    }

    /**
     * Validates the untrimmed number, then replaces the timer with a fresh 60 s one, so a shorter
     * resumed countdown is not reused, and makes the button unclickable before sending the
     * request.
     */
    public void getTelShort() {
        String tel = telEt.getText().toString();

        if (TextUtils.isEmpty(tel)) {
            toast("请输入手机号");
            return;
        }

        if (!RegexUtils.checkMobile(tel)) {
            toast("手机号输入有误");
            return;
        }

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
            countDownTimer = new MyCountDownTimer(60000, 1000);
        }

        countDownTimer.start();
        shortBtn.setClickable(false);

        // Zezhou builds pass "1" as the third argument, and onEvent shows their successful reply
        // in a dialog rather than a toast.
        if (AppUtil.isZezhouApp()) {
            MainController.getInstance().getTelShort(tel, "3", "1");
        } else {
            MainController.getInstance().getTelShort(tel, "3", "");
        }

    }

    private void register() {
        String tel = telEt.getText().toString();
        String shortCode = shortEt.getText().toString();

        // An empty phone number or code stops registration before the agreement check; the format
        // of the code is not checked here.
        if (TextUtils.isEmpty(tel) || TextUtils.isEmpty(shortCode)) {
            toast("请填写完整资料");
            return;
        }

        if (!agreeCb.isChecked()) {
            toast("注册需先阅读并同意协议");
            return;
        }

        showLoading();
        // The first two arguments are passed empty, so only the phone number and the code carry
        // values.
        MainController.getInstance().register("", "", tel, shortCode);

    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "register":
                if (event.isSuccess()) {
                    toast("注册成功");

                    // A successful registration opens a login screen and closes this one.
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    toast(event.getErrMessage());
                }

                hideLoading();
                break;

            case "telshort":
                if (event.isSuccess()) {
                    if (AppUtil.isZezhouApp()) {
                        // The Zezhou path casts the result to String, while other builds only call
                        // toString on it.
                        DialogUtil.showShortCode(this, (String) event.getResult());
                    } else {
                        toastLong(event.getResult().toString());
                    }
                } else {
                    toast(event.getErrMessage());
                }

                hideLoading();
                break;
        }
    }

    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // Restores the button's label and clickability; interval keeps the value from the last
            // tick.
            shortBtn.setText("短信验证");
            shortBtn.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Recording every tick lets onDestroy save how much of the countdown is left.
            interval = millisUntilFinished;
            shortBtn.setText(" " + millisUntilFinished / 1000 + " s ");
        }
    }

    @Override
    protected void onDestroy() {

        // Cancelling first stops further ticks, so interval holds its final value when it is saved
        // below.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // keep the remaining countdown so a reopened screen can resume it
        if (interval > 0) {
            RegisterCountTime registerCountTime = new RegisterCountTime();
            registerCountTime.setInterval(interval);
            registerCountTime.setTime(System.currentTimeMillis());
            MainController.getInstance().setRegisterCountTime(registerCountTime);
        }

        super.onDestroy();
    }
}
