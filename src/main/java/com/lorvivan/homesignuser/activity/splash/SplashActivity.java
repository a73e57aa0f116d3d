/*
 * Splash screen that fetches the authorization rule and then, after a two-second pause, routes the
 * user onward. initView starts the rule request through MainController, and the result arrives in
 * onEvent as a GET_AUTHORIZATION_RULE event. Only then does initLogin run, so routing waits for
 * the request to finish, whether it succeeded or failed. On a non-TV first launch the guide is
 * shown. Otherwise a stored login sends the user to the main screen and resumes push and IM, while
 * no stored login sends them to the login screen.
 */
package com.lorvivan.homesignuser.activity.splash;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.login.LoginActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.jmessage.JMUtil;
import com.lorvivan.homesignuser.jpush.JPush;
import com.lorvivan.homesignuser.model.MainModel;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;

/**
 * @description :启动页
 */

public class SplashActivity extends BaseActivity {
    
    @BindView(R.id.iv_splash)
    ImageView mIvSplash;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        renderStatusBar = false;
        super.onCreate(savedInstanceState);
    }
    
    @Override
    public int getContentViewId() {
        return R.layout.activity_splash;
    }
    
    
    @Override
    public void initView() {
        // The response comes back asynchronously through onEvent rather than as a return value.
        MainController.getInstance().getAuthorizationRule();
    }
    
    @Override
    public void onEvent(final DataEvent event) {
        String eventCode = event.getEventCode();
        switch (eventCode) {
            case "GET_AUTHORIZATION_RULE":
                // A rule is set here only on failure; on success this method stores nothing.
                if (!event.isSuccess()) {
                    //缓存中是否有权限规则
                    String rule = SharedPreferencesUtil.getInstance().getString("242884817", null);
                    // With no cached rule, the key string itself becomes the rule, so MainModel
                    // never receives null here.
                    if (rule == null) {
                        rule = "242884817";
                    }
                    MainModel.getInstance().setRule(rule);
                }
                initLogin();
                break;
            default:
                break;
        }
    }
    
    private void initLogin() {
        //延时2秒
        mIvSplash.postDelayed(new Runnable() {
            @Override
            public void run() {
                // TV builds skip the guide. The flag is written before leaving, so the guide
                // appears at most once per install even if the user leaves it early.
                if (!AppUtil.isTvApp(SplashActivity.this) && !SharedPreferencesUtil.getInstance().getBoolean("SP_IS_READ", false)) {
                    //第一次则进入引导页
                    SharedPreferencesUtil.getInstance().putBoolean("SP_IS_READ", true);
                    // Started without a "from" extra, so AppGuideActivity opens the login screen
                    // when it closes.
                    startActivityAndFinish(AppGuideActivity.class);
                } else {
                    String loginUserJson = SharedPreferencesUtil.getInstance().getString("login_user", null);
                    
                    // Any non-empty stored JSON counts as logged in; its contents are not checked
                    // any further here.
                    if (!TextUtils.isEmpty(loginUserJson)) {//登录状态
                        LoginUser user = JacksonUtil.fromJson(loginUserJson, LoginUser.class);
                        // Restores the session from the stored user and its ukey before
                        // MainActivity starts, so the main screen already has a current user.
                        MainController.getInstance().setCurrentUser(user, user.getUkey(), false);
                        if (AppUtil.isTvApp(SplashActivity.this)) {
                            startActivity(MainActivity.class);
                        } else {
                            //进入主页
                            startActivity(MainActivity.class);
                        }
                        
                        //恢复极光推送
                        JPush.getInstance().resumeJpush();
                        //IM登录
                        JMUtil.login();
                    } else {//未登录状态
                        startActivity(LoginActivity.class);
                    }
                    // Closes the splash in both branches so Back does not return here.
                    finish();
                }
            }
        }, 2000);
    }
    
}
