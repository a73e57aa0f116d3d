/*
 * A password-change screen. The user enters the old password and the new one twice. Both passwords
 * are MD5-hashed before MainController.changePwd is called. A "change_pwd" success event sends the
 * user back to LoginActivity to sign in again.
 */
package com.lorvivan.homesignuser.activity.login;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.util.ToMd5Util;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.edittext.ClearEditText;

/**
 * Description : ChangePwdActivity
 */
public class ChangePwdActivity extends BaseActivity {

    @BindView(R.id.edt_new_pwd)
    ClearEditText mEdtNewPwd;
    @BindView(R.id.edt_new_pwd2)
    ClearEditText mEdtNewPwd2;
    @BindView(R.id.edt_old_pwd)
    ClearEditText mEdtOldPwd;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_pwd;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @OnClick(R.id.btn_change_pwd)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_change_pwd:
                String newPwd = mEdtNewPwd.getText().toString().trim();
                String newPwd2 = mEdtNewPwd2.getText().toString().trim();
                String oldPwd = mEdtOldPwd.getText().toString().trim();

                // Only the old and first new password are checked for emptiness here. An empty
                // confirmation against a filled new password fails the equality check below
                // instead.
                if (TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(oldPwd)) {
                    toast("请输入新旧密码");
                } else if (!newPwd.equals(newPwd2)) {
                    toast("新旧密码不一致，请重新输入");
                } else {
                    showLoading();
                    // Raw passwords are never sent. Only their MD5 hashes, from ToMd5Util, reach
                    // the controller.
                    MainController.getInstance().changePwd(ToMd5Util.md5(oldPwd), ToMd5Util.md5(newPwd));
                }
                break;
            default:
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "change_pwd":
                if (event.isSuccess()) {
                    toast("修改密码成功,请重新登录");
                    // On success the user is sent to the login screen, and this screen is finished
                    // so Back does not return to it.
                    startActivity(LoginActivity.class);
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:

        }
    }
}
