/*
 * Registration screen: it collects a name and a password entered twice, checks them locally, then
 * asks MainController to register and waits for the result. register() runs on the register-button
 * tap. The reply arrives later through onEvent under the event code "register"; that handler
 * clears the loading indicator shown before the request and, on success, moves to LoginActivity.
 */
package com.lorvivan.homesignuser.activity.gly;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.login.LoginActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.util.ToMd5Util;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.edittext.ClearEditText;

/**
 * 注册页面
 */
public class GlyRegisterActivity extends BaseActivity {
  @BindView(R.id.et_name)
  EditText nameEt;
  @BindView(R.id.cb_agree)
  AppCompatCheckBox agreeCb;
  @BindView(R.id.edt_pwd)
  ClearEditText mEdtPwd;
  @BindView(R.id.edt_pwd2)
  ClearEditText mEdtPwd2;

  @Override
  public int getContentViewId() {
      return R.layout.activity_gly_register;
  }

  @Override
  public void initData() {
    super.initData();
  }

  @OnClick({R.id.btn_register, R.id.cb_agree})
  public void onClick(View v) {
    // Taps on cb_agree are routed here too but match no branch. The checkbox's checked state is
    // read only inside register().
    int id = v.getId();
    if (id == R.id.btn_register) {
      //注册
      register();
    }
  }

  /**
   * 注册
   */
  private void register() {
    String name = nameEt.getText().toString();
    String pwd = mEdtPwd.getText().toString();
    String pwd2 = mEdtPwd2.getText().toString();
    // The checks run in a fixed order and stop at the first failure. For example, name "a", pwd
    // "123", pwd2 "124" passes the empty test and stops at the mismatch toast, so agreement is
    // checked only once both passwords match.
    if(TextUtils.isEmpty(name) || TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)){
      toast("请填写完整资料");
    }else if(!pwd2.equals(pwd)){
      toast("密码不一致，请重新输入");
    }else if(!agreeCb.isChecked()){
      toast("注册需先阅读并同意协议");
    }else{
      showLoading();
      // Only the ToMd5Util.md5 result of pwd is sent, never the raw text. The indicator from
      // showLoading stays up until onEvent handles the "register" reply.
      MainController.getInstance().glyRegister(name, ToMd5Util.md5(pwd));
    }
  }

  @Override
  public void onEvent(DataEvent dataEvent) {
    switch (dataEvent.getEventCode()) {
      // Other event codes fall outside this case and leave the loading indicator untouched.
      case "register":
        if (dataEvent.isSuccess()) {
          toast("注册成功");
          startActivity(LoginActivity.class);
          finish();
        } else {
            toast(dataEvent.getErrMessage());
        }
        // Runs on both success and failure, so once the reply arrives the indicator from
        // register() is always hidden.
        hideLoading();
    }
  }
}
