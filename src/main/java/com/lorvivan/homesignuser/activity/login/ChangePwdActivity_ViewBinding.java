/*
 * Binds ChangePwdActivity's three password fields to the layout. It routes the change button's
 * clicks to the activity's onClick, and unbind clears them again.
 */
package com.lorvivan.homesignuser.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class ChangePwdActivity_ViewBinding<T extends ChangePwdActivity> implements Unbinder {
  protected T target;

  private View view2131296380;

  @UiThread
  public ChangePwdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEdtNewPwd = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd, "field 'mEdtNewPwd'", ClearEditText.class);
    target.mEdtNewPwd2 = Utils.findRequiredViewAsType(source, R.id.edt_new_pwd2, "field 'mEdtNewPwd2'", ClearEditText.class);
    target.mEdtOldPwd = Utils.findRequiredViewAsType(source, R.id.edt_old_pwd, "field 'mEdtOldPwd'", ClearEditText.class);
    View view;
    // The button is not stored in the activity. It is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_change_pwd, "method 'onClick'");
    view2131296380 = view;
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
    // A repeated unbind fails here because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtNewPwd = null;
    target.mEdtNewPwd2 = null;
    target.mEdtOldPwd = null;

    view2131296380.setOnClickListener(null);
    view2131296380 = null;

    this.target = null;
  }
}
