package com.lorvivan.homesignuser.activity.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.InputMethodUtil;
import com.jaeger.library.StatusBarUtil;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.login.LoginActivity;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Base for the app's screens. It receives DataEvent and BaseRsp events on the main thread from
 * onCreate until onDestroy, so a screen that has started another still gets the results that
 * screen posts, and it sends the user back to login once when the session expires.
 */
public abstract class BaseActivity extends AppCompatActivity {

    public abstract int getContentViewId();

    protected boolean isEnterBackground = false;
    protected boolean renderStatusBar = true;

    private MaterialDialog mLoadingDialog;

    /**
     * The user whose session expiry has been handled. Every screen alive receives
     * "event_login_overtime", and a failing session may post it several times; only the first
     * event for the current user logs out. A new login sets a new user, which may expire again.
     */
    private static LoginUser sOvertimeUser;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        setContentView(getContentViewId());
        ButterKnife.bind(this);
        // A subclass that wants no colored status bar sets renderStatusBar to false before
        // calling super.onCreate.
        if (renderStatusBar) {
            initStatusBar();
        }
        initData();
        initView();
        getData();
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isEnterBackground is true only between onPause and the next onResume.
        isEnterBackground = false;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isEnterBackground = true;
    }

    public void initData() {
    }

    public void initView() {
    }

    public void getData() {
    }

    public void initStatusBar() {
        if (renderStatusBar) {
            initStatusBar(R.color.bg_app);
        }
    }

    /**
     * 初始化状态栏
     */
    public void initStatusBar(int mColorResId) {
        StatusBarUtil.setColor(this, getResources().getColor(mColorResId), 0);
    }

    /**
     * Subclasses override this to switch on the event code. The base handles the session expiry,
     * so an override reaches it only by calling super.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(DataEvent event) {
        if ("event_login_overtime".equals(event.getEventCode())) {
            LoginUser user = MainController.getInstance().getCurrentUser();
            if (user != sOvertimeUser) {
                sOvertimeUser = user;
                loginOut();
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(BaseRsp rsp) {
    }

    public void showLoading() {
        showLoading(getString(R.string.base_loading));
    }

    public void showLoading(String msg) {
        if (mLoadingDialog == null) {
            mLoadingDialog = new MaterialDialog.Builder(this)
                    .progress(true, 0)
                    .canceledOnTouchOutside(false)
                    .build();
        }
        mLoadingDialog.setContent(msg);
        mLoadingDialog.show();
    }

    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    public void toast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void toast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void toastLong(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    public void startActivityAndFinish(Class<?> cls) {
        startActivity(cls);
        finish();
    }

    public void showInput(View view) {
        view.requestFocus();
        InputMethodUtil.showInputMethod(view, 200);
    }

    public void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 退出登录: leaves IM and push, clears the stored login and opens login in a new task.
     */
    public void loginOut() {
        MainController.getInstance().logoutHxJpush();
        MainController.getInstance().clearLoginInfo();
        Intent intent = new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }
}
