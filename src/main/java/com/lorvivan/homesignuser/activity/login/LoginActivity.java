/*
 * Login screen that signs a user in either with an account and password or with a phone number and
 * an SMS code; selectedType decides which mode is active. initData reads the saved user name and
 * the app version, initView fills the fields, and clicks go through onClick to login, getTelShort
 * or another screen. Requests go to MainController, and their results come back as DataEvent
 * objects in onEvent under the codes "login" and "telshort". The countdown timer and the
 * isLockShortBtn flag work together to keep the code button disabled while a sent code is pending;
 * a failed send or the end of the timer releases it.
 */
package com.lorvivan.homesignuser.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jaeger.library.StatusBarUtil;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.gly.GlyCompleteDataActivity;
import com.lorvivan.homesignuser.activity.gly.GlyRegisterActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.IdCheckUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.lorvivan.homesignuser.util.ToMd5Util;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.RegexUtils;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.util.SystemUtil;
import com.fenbetor.library.widget.edittext.ClearEditText;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity {

    /**
     * These values are stored in selectedType and sent to MainController.login as the login type.
     * onClick compares them with ==, so selectedType must only ever be assigned these two
     * constants.
     */
    public static final String NORMAL = "0";//普通登录
    public static final String TEL = "1";//手机号登录

    @BindView(R.id.iv_account)
    ImageView accountIv;
    @BindView(R.id.iv_type_tel)
    ImageView typeTelIv;
    @BindView(R.id.et_username)
    ClearEditText mUsernameEt;
    @BindView(R.id.et_password)
    ClearEditText mPasswordEt;
    @BindView(R.id.btn_short)
    Button shortBtn;
    @BindView(R.id.tv_login_type)
    TextView typeTv;
    @BindView(R.id.iv_to_register)
    ImageView registerIv;
    @BindView(R.id.tv_forgetpwd)
    TextView forgetpwdTv;
    @BindView(R.id.llyt_to_register)
    LinearLayout registerLlyt;

    @BindView(R.id.tv_version)
    TextView mTvVersion;

    /**
     * Trimmed contents of the two text fields, captured by login just before validation. In TEL
     * mode userShort holds the SMS code; otherwise it holds the plain password.
     */
    private String userAccount;
    private String userShort;
    /**
     * Name saved under "user_name" in shared preferences, used to pre-fill the account field; it
     * is null if nothing was saved.
     */
    private String mUserName;
    /**
     * Default label of the code button. setShortBtnEnabled writes it back each time it runs, which
     * replaces any countdown text.
     */
    private String mStrGetShort;

    /**
     * Current login mode. It starts as NORMAL, and only the tv_login_type case in onClick changes
     * it.
     */
    private String selectedType = NORMAL;

    private MyCountDownTimer countDownTimer;
    /**
     * True while a code request is counting down. It stops the username watcher from re-enabling
     * the button and overwriting the countdown label as the user edits the field.
     */
    private boolean isLockShortBtn = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void initData() {
        // Counts down 58 seconds in one-second ticks. This one instance is restarted by
        // getTelShort, cancelled on mode switches and failed sends, and cancelled again in
        // onDestroy.
        countDownTimer = new MyCountDownTimer(58000, 1000);
        mUserName = SharedPreferencesUtil.getInstance().getString("user_name", null);
        mTvVersion.setText("V" + StringUtil.checkNull(SystemUtil.getVersionName(), ""));
        mStrGetShort = getResources().getString(R.string.text_get_short);
    }

    @Override
    public void initView() {

        StatusBarUtil.setColor(this, Color.parseColor("#5087ff"), 0);
        // The saved name is filled in before the watcher below is added, so pre-filling does not
        // run afterTextChanged or change the button state.
        setUserName(mUserName);
        setUserNameInputHint();

        // selectedType is always NORMAL when the screen is created, so the watcher is always
        // attached, and it stays active after a switch to TEL mode.
        if (NORMAL.equals(selectedType)) {
            mUsernameEt.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // While a countdown runs, edits must not re-enable the button or reset its
                    // label, so the watcher returns early.
                    if (isLockShortBtn) {
                        return;
                    }

                    // Any non-empty text enables the button, even before it is a valid number,
                    // because checkTel validates the number only on click.
                    if (s.length() == 0) {
                        setShortBtnEnabled(false);
                    } else {
                        setShortBtnEnabled(true);
                    }
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops pending ticks that would otherwise update shortBtn after the activity
        // is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Null or empty names leave the field untouched. Otherwise the cursor goes after the last
     * character; for example, an 11-character name puts the selection at 11.
     */
    private void setUserName(String userName) {
        if (!TextUtils.isEmpty(userName)) {
            mUsernameEt.setText(userName);
            mUsernameEt.setSelection(userName.length());
        }
    }

    /**
     * Gly builds accept free text (ID number, phone number or user name) and ask for a password.
     * Other builds accept digits only, ask for a phone number and hint that the initial password
     * is the phone's last six digits.
     */
    private void setUserNameInputHint() {
        if (AppUtil.isGlyApp()) {
            mUsernameEt.setInputType(InputType.TYPE_CLASS_TEXT);
            mUsernameEt.setHint("请输入身份证号 / 手机号 / 用户名");
            mPasswordEt.setHint("请输入密码");
        } else {
            mUsernameEt.setInputType(InputType.TYPE_CLASS_NUMBER);
            mUsernameEt.setHint("请输入手机号");
            mPasswordEt.setHint("初始密码为手机后六位");
        }
    }


    /**
     * Both branches restore the label to mStrGetShort, which is how the countdown text is cleared
     * after the timer ends or a send fails; only the enabled state and the background differ.
     */
    private void setShortBtnEnabled(boolean isEnabled) {
        if (isEnabled) {
            //获取  --可点击状态
            shortBtn.setText(mStrGetShort);
            shortBtn.setEnabled(true);
            shortBtn.setBackgroundResource(R.drawable.btn_bg_selector_blue_dark);
        } else {
            //获取  --不可点击状态
            shortBtn.setText(mStrGetShort);
            shortBtn.setEnabled(false);
            shortBtn.setBackgroundResource(R.drawable.bg_btn_validate);
        }
    }

    /**
     * One handler serves five views wired by ButterKnife. The registration link opens the
     * registration screen for the current build, and in TEL mode so does the forgot-password text.
     */
    @OnClick({R.id.btn_login, R.id.btn_short, R.id.llyt_to_register, R.id.tv_forgetpwd, R.id.tv_login_type})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_login:
                login();
                break;
            case R.id.btn_short:
                getTelShort();
                break;

            case R.id.llyt_to_register:
                if (AppUtil.isGlyApp()) {
                    startActivity(GlyRegisterActivity.class);
                } else {
                    startActivity(RegisterActivity.class);
                }

                break;
            case R.id.tv_forgetpwd:
                // In NORMAL mode this opens the password reset screen and passes the trimmed
                // account text under "intent_forget_pwd". In TEL mode the same view is labelled as
                // a registration link.
                if (selectedType == NORMAL) {
                    Intent intent = new Intent(this, ForgetPwdActivity.class);
                    intent.putExtra("intent_forget_pwd", mUsernameEt.getText().toString().trim());
                    startActivity(intent);
                } else if (selectedType == TEL) {
                    //注册
                    if (AppUtil.isGlyApp()) {
                        startActivity(GlyRegisterActivity.class);
                    } else {
                        startActivity(RegisterActivity.class);
                    }
                }
                break;
            case R.id.tv_login_type:
                // Switching to phone mode cancels any running countdown and leaves the code button
                // enabled and unlocked, so a new code can be requested at once. Both fields are
                // cleared because their meaning changes.
                if (selectedType == NORMAL) {
                    selectedType = TEL;

                    accountIv.setImageResource(R.drawable.icon_login_tel);
                    typeTelIv.setVisibility(View.VISIBLE);

                    mUsernameEt.setHint("请输入手机号");
                    mPasswordEt.setHint("请输入短信验证码");
                    mUsernameEt.setInputType(InputType.TYPE_CLASS_PHONE);

                    shortBtn.setVisibility(View.VISIBLE);
                    shortBtn.setEnabled(true);
                    isLockShortBtn = false;
                    shortBtn.setBackgroundResource(R.drawable.btn_bg_selector_blue_dark);
                    countDownTimer.cancel();

                    mUsernameEt.setText("");
                    mPasswordEt.setText("");

                    if (AppUtil.isGlyApp()) {
                        typeTv.setText("用户名密码登录");
                    } else {
                        typeTv.setText("账号密码登录");
                    }

                    forgetpwdTv.setText("注册");
                    registerLlyt.setVisibility(View.GONE);
                    registerIv.setVisibility(View.GONE);
                } else if (selectedType == TEL) {
                    // Switching back restores the hints and input type through
                    // setUserNameInputHint and hides the code button. The timer is not cancelled
                    // here, so a running countdown keeps the lock until onFinish or until the next
                    // switch to TEL mode.
                    selectedType = NORMAL;

                    accountIv.setImageResource(R.drawable.icon_login_account);
                    typeTelIv.setVisibility(View.GONE);
                    setUserNameInputHint();

                    shortBtn.setVisibility(View.GONE);
                    mUsernameEt.setText("");
                    mPasswordEt.setText("");
                    typeTv.setText("验证码快捷登录");
                    forgetpwdTv.setText("忘记密码？");
                    registerLlyt.setVisibility(View.VISIBLE);
                    registerIv.setVisibility(View.VISIBLE);

                }

                break;

        }

    }

    /**
     * After the number passes checkTel, the button is locked and the countdown started before the
     * request is sent with type "1"; the reply arrives in onEvent as a "telshort" event.
     */
    public void getTelShort() {

        String tel = mUsernameEt.getText().toString().trim();
        if (checkTel(tel)) {
            countDownTimer.start();
            isLockShortBtn = true;
            shortBtn.setEnabled(false);
            shortBtn.setBackgroundResource(R.drawable.bg_btn_validate);
            MainController.getInstance().getTelShort(tel, "1", "");
        }
    }

    /**
     * Returns false and shows a toast for empty text or text that fails RegexUtils.checkMobile.
     * For example, "" shows the empty tip and "123" shows the format tip.
     */
    private boolean checkTel(String tel) {
        if (TextUtils.isEmpty(tel)) {
            toast(getString(R.string.tip_tel_empty));
            return false;
        } else if (!RegexUtils.checkMobile(tel)) {
            toast(getString(R.string.tip_tel_error));
            return false;
        }

        return true;
    }

    /**
     * Checks the account first, then the password; the first failure shows a toast and returns
     * false. TEL mode requires a valid mobile number. NORMAL mode requires non-empty text and,
     * outside Gly builds, either a valid ID card number or a valid mobile number.
     */
    private boolean check(String usrName, String pwd) {

        if (TEL.equals(selectedType)) {
            if (TextUtils.isEmpty(usrName)) {
                toast(R.string.tip_tel_empty);
                return false;
            } else if (!RegexUtils.checkMobile(usrName)) {
                toast(R.string.tip_tel_error);
                return false;
            }
        } else {
            //check username
            if (TextUtils.isEmpty(usrName)) {
                toast(R.string.tip_account_empty);
                return false;
            }

            // Gly builds accept any non-empty account here, which matches their free-text hint.
            if (!AppUtil.isGlyApp()) {
                if (IdCheckUtil.checkIDCardValidate(usrName, new IdCheckUtil.ErrorMsg()) ||
                        RegexUtils.checkMobile(usrName)) {

                } else {
                    toast(R.string.tip_tel_error);
                    return false;
                }
            }
        }

        //check pwd
        if (TextUtils.isEmpty(pwd)) {
            toast(R.string.tip_pwd_empty);
            return false;
        }

        return true;
    }

    /**
     * Password logins send an MD5 hash of the password and an empty code; phone logins send an
     * empty password and the raw code. The loading indicator stays visible until onEvent handles
     * "login".
     */
    private void login() {
        userAccount = mUsernameEt.getText().toString().trim();
        userShort = mPasswordEt.getText().toString().trim();

        if (check(userAccount, userShort)) {
            showLoading();
            if (TEL.equals(selectedType)) {
                MainController.getInstance().login(userAccount, "", selectedType, userShort);
            } else {
                MainController.getInstance().login(userAccount, ToMd5Util.md5(userShort), selectedType, "");
            }

        }

    }

    /**
     * Both cases hide the loading indicator whatever the outcome.
     */
    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "login":
                if (event.isSuccess()) {
                    toast("登录成功");

                    // The next screen depends on the user's state. OpenEHCState "1" goes straight
                    // to MainActivity. Otherwise, a PatientFirstState of "0" or an empty ID number
                    // opens the current build's data-completion screen. Every other case goes to
                    // MainActivity.
                    LoginUser currentUser = MainController.getInstance().getCurrentUser();
                    if ("1".equals(currentUser.getOpenEHCState())) {
                        startActivity(MainActivity.class);
                    } else if ("0".equals(currentUser.getPatientFirstState()) ||
                            TextUtils.isEmpty(currentUser.getPatientIdno())) {
                        if (AppUtil.isGlyApp()) {
                            startActivity(GlyCompleteDataActivity.class);
                        } else {
                            startActivity(CompleteDataActivity.class);
                        }
                    } else {
                        if (AppUtil.isTvApp(this)) {
                            startActivity(MainActivity.class);
                        } else {
                            startActivity(MainActivity.class);
                        }

                    }


                    // Every successful login closes this screen, so Back does not return to it.
                    finish();
                } else {
                    toast(event.getErrMessage());
                }

                hideLoading();
                break;

            case "telshort":
                if (event.isSuccess()) {
                    // On success the result text is shown as a long toast and the countdown keeps
                    // running. On failure the timer is cancelled and the button unlocked, so the
                    // user can retry at once.
                    toastLong(event.getResult().toString());
                } else {
                    toast(event.getErrMessage());
                    countDownTimer.cancel();
                    isLockShortBtn = false;
                    setShortBtnEnabled(true);
                }

                hideLoading();
                break;
        }
    }

    /*获取验证码倒计时*/
    class MyCountDownTimer extends CountDownTimer {
        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            // The lock is cleared before the button is re-enabled, so later edits can toggle the
            // button again.
            isLockShortBtn = false;

            setShortBtnEnabled(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Shows whole seconds left; for example, 42 300 ms remaining displays " 42 s ".
            shortBtn.setText(" " + millisUntilFinished / 1000 + " s ");
        }
    }
}
