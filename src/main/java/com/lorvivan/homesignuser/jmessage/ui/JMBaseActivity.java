/*
 * Base activity that ties each screen's lifecycle to JMessage events and to a shared logout flow.
 * onCreate registers the activity as an event receiver, inflates getContentViewId, binds views and
 * optionally tints the status bar. It then calls the initData, initView and getData hooks in that
 * order, and onDestroy unregisters the receiver. On a LoginStateChangeEvent it caches the user's
 * name and avatar path, and on user_logout it logs out and shows a non-cancelable dialog offering
 * to log in again or to go to the login screen.
 */
package com.lorvivan.homesignuser.jmessage.ui;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.event.LoginStateChangeEvent;
import cn.jpush.im.android.api.model.UserInfo;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.jaeger.library.StatusBarUtil;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.login.LoginActivity;
import com.lorvivan.homesignuser.controller.MainController;

import java.io.File;

import jiguang.chat.utils.FileHelper;
import jiguang.chat.utils.SharePreferenceManager;

/**
 * Shares its simple name with the library superclass, so the superclass is written with its fully
 * qualified name.
 */
public abstract class JMBaseActivity extends com.fenbetor.library.activity.JMBaseActivity {

    public abstract int getContentViewId();

    protected int mWidth;
    protected int mHeight;
    /**
     * False after onResume and true after onPause, so subclasses can tell whether the screen is in
     * the foreground.
     */
    protected boolean isEnterBackground = false;
    /**
     * Keeps the logout dialog from being shown a second time while one is already open.
     */
    protected boolean isConflictDialogShow;
    /**
     * Must be false before onCreate runs for the status bar tint to be skipped.
     */
    protected boolean renderStatusBar = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before the hooks run so that events reach this screen from the start;
        // onDestroy unregisters before the base teardown.
        JMessageClient.registerEventReceiver(this);
        setContentView(getContentViewId());
        // Binding follows setContentView because views are looked up in the inflated layout, and
        // it precedes the hooks so that bound fields are already set when they run.
        ButterKnife.bind(this);
        if (renderStatusBar){
            initStatusBar();
        }
        initData();
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        JMessageClient.unRegisterEventReceiver(this);
        super.onDestroy();
    }

    @TargetApi(19)
    protected void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        if (on) {
            winParams.flags |= bits;
        } else {
            // OR sets the translucent-status bit and AND with its complement clears it, leaving
            // every other window flag as it was.
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    public void initData() {
    }

    public void getData() {
    }

    public void initView() {
    }

    public void initStatusBar() {
        // Checked again here so that a direct call from a subclass also respects renderStatusBar.
        if (renderStatusBar) {
            initStatusBar(R.color.bg_app);
        }
    }

    /**
     * 初始化状态栏
     */
    public void initStatusBar(int mColorResId){
        StatusBarUtil.setColor(this,getResources().getColor(mColorResId),0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        isEnterBackground = false;
    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so that later getIntent calls return the newest one.
        setIntent(intent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        isEnterBackground = true;
    }

    @Override
    protected void
    onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    public void onEventMainThread(LoginStateChangeEvent event) {
        final LoginStateChangeEvent.Reason reason = event.getReason();
        final UserInfo myInfo = event.getMyInfo();
        // A null myInfo skips the caching, but the logout check below still runs.
        if (null != myInfo) {
            File file = myInfo.getAvatarFile();

            String path = null;
            // Uses the downloaded avatar file if it exists, and otherwise the path FileHelper
            // derives from the user name.
            if (null != file && file.exists()) {
                path = file.getAbsolutePath();
            } else {
                path = FileHelper.getUserAvatarPath(myInfo.getUserName());
            }

            SharePreferenceManager.setCachedUsername(myInfo.getUserName());
            SharePreferenceManager.setCachedAvatarPath(path);
        }

        // Only user_logout is acted on; any other reason just updates the cache above.
        switch (reason) {
            case user_logout:
                if (!isConflictDialogShow){
                    showUserLogout();
                }
                break;
        }
    }



    protected void showUserLogout(){
        // Set before the dialog is built so that a second logout event arriving meanwhile is
        // ignored; both buttons reset it, and cancelable(false) means one of them has to be
        // chosen.
        isConflictDialogShow = true;
        //退出极光登录
        MainController.getInstance().logoutHxJpush();

        // The window stops taking focus while the dialog is up; the positive button clears the
        // flag, while the negative path finishes the activity instead.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        new MaterialDialog.Builder(this)
                .title("下线通知")
                .content("您的账号已在别处登录,是否重新登录?")
                .positiveText("重新登录")
                .negativeText("否")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        isConflictDialogShow = false;
                        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
                        //重新调用APP通用接口
                        MainController.getInstance().getAppCommonAjson();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        isConflictDialogShow = false;
                        //跳转到登录界面
                        Intent intent = new Intent(JMBaseActivity.this, LoginActivity.class);
                        // Clearing the task leaves the login screen as the only activity in its
                        // task.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP |Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                        finish();
                    }
                })
                .cancelable(false)
                .show();
    }
}
