/*
 * Binds ForgetPwdActivity's annotated fields to the views in its layout and sends both button
 * clicks to its onClick. The constructor looks up each required view by id and casts it to the
 * field type, failing if a view is missing. It keeps the two button views so unbind can remove
 * their listeners and null every field.
 */
package com.lorvivan.homesignuser.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class ForgetPwdActivity_ViewBinding<T extends ForgetPwdActivity> implements Unbinder {
  protected T target;

  /**
   * The button views are kept so unbind can detach their click listeners.
   */
  private View view2131296411;

  private View view2131296423;

  @UiThread
  public ForgetPwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mEdtTel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'mEdtTel'", ClearEditText.class);
    target.mEdtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'mEdtNewPwd'", ClearEditText.class);
    target.mEdtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pwd, "field 'mEdtConfirmPwd'", ClearEditText.class);
    target.mEdtValidate = Utils.findRequiredViewAsType(source, R.id.edt_validate, "field 'mEdtValidate'", ClearEditText.class);
    view = Utils.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'onClick'");
    target.mBtnValidate = Utils.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
    view2131296423 = view;
    // The debouncing listener forwards the click to the activity's single onClick, which branches
    // on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_reset_pwd, "field 'mBtnResetPwd' and method 'onClick'");
    target.mBtnResetPwd = Utils.castView(view, R.id.btn_reset_pwd, "field 'mBtnResetPwd'", Button.class);
    view2131296411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because target is nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtTel = null;
    target.mEdtNewPwd = null;
    target.mEdtConfirmPwd = null;
    target.mEdtValidate = null;
    target.mBtnValidate = null;
    target.mBtnResetPwd = null;

    // Removing the listeners drops their references to the activity.
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296411.setOnClickListener(null);
    view2131296411 = null;

    this.target = null;
  }
}
