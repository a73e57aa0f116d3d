/*
 * A phone-number change screen. Watchers on the phone and code fields enable the buttons as text
 * arrives. Tapping the code button validates the number, starts a 60-second countdown and requests
 * an SMS code. Submitting runs check and then calls MainController.changeTel. "telshort" and
 * "change_tel" events report the results.
 */
package com.lorvivan.homesignuser.activity.login;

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
import com.lorvivan.homesignuser.model.MainModel;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.lorvivan.homesignuser.widget.ValidateCountDown;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.RegexUtils;
import com.fenbetor.library.widget.edittext.ClearEditText;

/**
 * Description : ChangeTelActivity
 */
public class ChangeTelActivity extends BaseActivity {

    @BindView(R.id.edt_tel)
    ClearEditText mEdtTel;
    @BindView(R.id.edt_validate)
    ClearEditText mEdtValidate;
    @BindView(R.id.btn_validate)
    Button mBtnValidate;
    @BindView(R.id.btn_change_tel)
    Button mBtnResetPwd;

    /**
     * Each watcher is tagged with one of these values. The tag picks which enable rules run on
     * each text change.
     */
    private static final int TYPE_TEL = 256;
    private static final int TYPE_NEW_PWD = 512;
    private static final int TYPE_CONFIRM_PWD = 768;
    private static final int TYPE_VALIDATE = 1024;
    /**
     * The countdown runs 60 000 ms in 1000 ms ticks, so the code button stays in countdown for 60
     * seconds.
     */
    private static final long MILLIS_INFUTURE = 60 * 1000;
    private static final long COUNTDOWN_INTERVAL = 1000;

    private ValidateCountDown mValidateCountDown;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_tel;
    }

    @Override
    public void initView() {
        mValidateCountDown = new ValidateCountDown(MILLIS_INFUTURE, COUNTDOWN_INTERVAL, mBtnValidate);

        // The phone watcher drives both buttons. The code watcher drives only the submit button.
        mEdtTel.addTextChangedListener(new TextWatcherCompat(TYPE_TEL));
        mEdtValidate.addTextChangedListener(new TextWatcherCompat(TYPE_VALIDATE));
    }

    @Override
    public void initData() {

    }

    @Override
    protected void onDestroy() {
        // This null guard covers the case where initView never ran before the screen is destroyed.
        if (mValidateCountDown != null) {
            mValidateCountDown.cancel();
        }
        super.onDestroy();
    }

    @OnClick({R.id.btn_validate, R.id.btn_change_tel})
    public void onClick(View v) {
        // The phone text is read once up front because both button cases need it.
        String tel = mEdtTel.getText().toString().trim();

        switch (v.getId()) {
            case R.id.btn_validate:
                // An invalid number shows an error toast and sends no request. The countdown
                // starts only for a number that passes RegexUtils.checkMobile.
                if (RegexUtils.checkMobile(tel)) {
                    mValidateCountDown.start();
                    if (AppUtil.isZezhouApp()) {
                        MainModel.getInstance().getTelShort(tel, "4", "1");
                    } else {
                        MainModel.getInstance().getTelShort(tel, "4", "");
                    }
                } else {
                    toast(R.string.tip_tel_error);
                }
                break;
            case R.id.btn_change_tel:
                String validateCode = mEdtValidate.getText().toString().trim();
                // check shows its own toast on failure, so nothing more is needed when it returns
                // false.
                if (check(tel, validateCode)) {
                    showLoading();
                    MainController.getInstance().changeTel(tel, validateCode);
                }
                break;

            default:
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "change_tel":
                if (event.isSuccess()) {
                    toast("修改手机成功");
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "telshort":
                if (event.isSuccess()) {
                    if (AppUtil.isZezhouApp()) {
                        DialogUtil.showShortCode(this, (String) event.getResult());
                    } else {
                        toastLong(event.getResult().toString());
                    }
                } else {
                    toast(event.getErrMessage());
                    // A failed code request runs the countdown's finishing step at once and then
                    // cancels the timer, so the user need not wait out the full 60 seconds.
                    mValidateCountDown.onFinish();
                    mValidateCountDown.cancel();
                }
                break;

            default:
        }
    }

    private class TextWatcherCompat implements TextWatcher {

        /**
         * Holds the TYPE_ tag this watcher was built with. It is fixed for the watcher's whole
         * life.
         */
        private int mWho;

        private TextWatcherCompat(int who) {
            mWho = who;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String val = s.toString();

            // Both updates run on every change. Each method ignores tags that do not concern it.
            setButtonValidateEnabled(mWho, val);
            setButtonResetPwdEnabled(mWho, val);
        }

        private void setButtonValidateEnabled(int who, String val) {
            if (TYPE_TEL == who) {
                // Only the phone watcher touches the code button. It is enabled while the raw
                // phone text is non-empty.
                mBtnValidate.setEnabled(!TextUtils.isEmpty(val));
            }
        }

        private void setButtonResetPwdEnabled(int who, String val) {
            // The other field is read fresh from its view so the rule sees the current text of
            // both inputs.
            String tel = mEdtTel.getText().toString().trim();
            String validateCode = mEdtValidate.getText().toString().trim();

            switch (who) {
                // The changed field is tested untrimmed, while the other field is trimmed. For
                // example, a phone of "138" with an empty code leaves submit disabled.
                case TYPE_TEL:
                    if (TextUtils.isEmpty(val)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        if (!TextUtils.isEmpty(validateCode)) {
                            mBtnResetPwd.setEnabled(true);
                        } else {
                            mBtnResetPwd.setEnabled(false);
                        }
                    }
                    break;
                case TYPE_NEW_PWD:
                    if (TextUtils.isEmpty(val)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        if (!TextUtils.isEmpty(tel) && !TextUtils.isEmpty(validateCode)) {
                            mBtnResetPwd.setEnabled(true);
                        }else{
                            mBtnResetPwd.setEnabled(false);
                        }
                    }
                    break;
                case TYPE_CONFIRM_PWD:
                    if (TextUtils.isEmpty(val)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        if (!TextUtils.isEmpty(tel) && !TextUtils.isEmpty(validateCode)) {
                            mBtnResetPwd.setEnabled(true);
                        }else{
                            mBtnResetPwd.setEnabled(false);
                        }
                    }
                    break;
                case TYPE_VALIDATE:
                    // Submit is enabled only when both the new code text and the trimmed phone
                    // text are non-empty.
                    if (TextUtils.isEmpty(val)) {
                        mBtnResetPwd.setEnabled(false);
                    } else {
                        if (!TextUtils.isEmpty(tel)) {
                            mBtnResetPwd.setEnabled(true);
                        }else{
                            mBtnResetPwd.setEnabled(false);
                        }
                    }
                    break;
            }
        }
    }

    /**
     * Checks run in a fixed order: empty phone, then phone format, then empty code. Only the first
     * failure is shown, and true is returned only when all three pass.
     */
    private boolean check(String tel, String validateCode) {
        if (TextUtils.isEmpty(tel)) {
            toast(getString(R.string.tip_tel_empty));
            return false;
        } else if (!RegexUtils.checkMobile(tel)) {
            toast(getString(R.string.tip_tel_error));
            return false;
        } else if (TextUtils.isEmpty(validateCode)) {
            toast("请输入验证码");
            return false;
        }
        return true;
    }
}
