/*
 * Connects a ChangeTelActivity to its inflated layout. The constructor looks up two ClearEditText
 * inputs and two buttons by id, assigns them to the activity's fields, and routes clicks on both
 * buttons to the activity's single onClick. It also keeps the two clicked views in its own fields
 * so that unbind can later detach their listeners before it clears the activity's fields.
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

public class ChangeTelActivity_ViewBinding<T extends ChangeTelActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so a null value marks a binding that has already
   * been cleared.
   */
  protected T target;

  private View btnValidateView;

  private View btnChangeTelView;

  @UiThread
  public ChangeTelActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEdtTel = Utils.findRequiredViewAsType(source, R.id.edt_tel, "field 'mEdtTel'", ClearEditText.class);
    target.mEdtValidate = Utils.findRequiredViewAsType(source, R.id.edt_validate, "field 'mEdtValidate'", ClearEditText.class);
    View view;
    // findRequiredView throws if the id is absent from source, so the layout must contain both
    // button ids; the description string is the text used in that error.
    view = Utils.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'onClick'");
    target.mBtnValidate = Utils.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
    btnValidateView = view;
    // The debouncing base class drops a click that arrives before the re-enable step posted by an
    // earlier click has run, and that flag is shared by all such listeners, so a fast double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_tel, "field 'mBtnResetPwd' and method 'onClick'");
    target.mBtnResetPwd = Utils.castView(view, R.id.btn_change_tel, "field 'mBtnResetPwd'", Button.class);
    btnChangeTelView = view;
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
    // A second call fails here, because the first call sets target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEdtTel = null;
    target.mEdtValidate = null;
    target.mBtnValidate = null;
    target.mBtnResetPwd = null;

    btnValidateView.setOnClickListener(null);
    btnValidateView = null;
    btnChangeTelView.setOnClickListener(null);
    btnChangeTelView = null;

    this.target = null;
  }
}
