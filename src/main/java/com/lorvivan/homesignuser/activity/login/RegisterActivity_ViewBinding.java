/*
 * Connects a RegisterActivity to its inflated layout. The constructor looks up each required view
 * in the source view by id, casts it and stores it in the activity's fields. Clicks on the
 * get-code button, the register button and the agree checkbox all go to the activity's single
 * onClick. The three clickable views are also kept here so unbind can detach their listeners, and
 * unbind then nulls every field and the target, so it may run only once per binding.
 */
package com.lorvivan.homesignuser.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class RegisterActivity_ViewBinding<T extends RegisterActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value here is how a second unbind call is detected.
   */
  protected T target;

  private View shortBtnView;

  private View registerBtnView;

  private View agreeCbView;

  @UiThread
  public RegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.telEt = Utils.findRequiredViewAsType(source, R.id.et_tel, "field 'telEt'", EditText.class);
    target.shortEt = Utils.findRequiredViewAsType(source, R.id.et_short, "field 'shortEt'", EditText.class);
    // One lookup serves both the field and the click listener, and the description names both, so
    // a missing view reports which binding needed it.
    view = Utils.findRequiredView(source, R.id.btn_getshort, "field 'shortBtn' and method 'onClick'");
    target.shortBtn = Utils.castView(view, R.id.btn_getshort, "field 'shortBtn'", Button.class);
    shortBtnView = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'registerBtn' and method 'onClick'");
    target.registerBtn = Utils.castView(view, R.id.btn_register, "field 'registerBtn'", Button.class);
    registerBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'agreeCb' and method 'onClick'");
    target.agreeCb = Utils.castView(view, R.id.cb_agree, "field 'agreeCb'", AppCompatCheckBox.class);
    agreeCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.telEt = null;
    target.shortEt = null;
    target.shortBtn = null;
    target.registerBtn = null;
    target.agreeCb = null;
    target.mTvAgreement = null;

    // Listeners are removed before the references are dropped so these views no longer call back
    // into an activity whose fields have been cleared.
    shortBtnView.setOnClickListener(null);
    shortBtnView = null;
    registerBtnView.setOnClickListener(null);
    registerBtnView = null;
    agreeCbView.setOnClickListener(null);
    agreeCbView = null;

    this.target = null;
  }
}
