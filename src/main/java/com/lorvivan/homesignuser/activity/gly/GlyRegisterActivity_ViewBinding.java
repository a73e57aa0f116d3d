/*
 * Connects GlyRegisterActivity's input fields, its agree checkbox and its register button to the
 * layout views, and removes those connections in unbind(). Taps on both the checkbox and the
 * button are forwarded to the activity's onClick, which decides by view id. The two
 * listener-holding views are kept here so their listeners can be detached later.
 */
package com.lorvivan.homesignuser.activity.gly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.edittext.ClearEditText;

/**
 * 类说明：注册页面控件绑定
 */
public class GlyRegisterActivity_ViewBinding<T extends GlyRegisterActivity> implements Unbinder {
  /**
   * Set in the constructor and nulled last in unbind(). A null value means the binding has already
   * been unbound.
   */
  protected T target;

  private View agreeCbView;

  private View registerView;

  @UiThread
  public GlyRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.nameEt = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'nameEt'", EditText.class);
    // The checkbox is both a field and a click source: it is fetched once, type-checked as
    // AppCompatCheckBox and kept in agreeCbView for listener removal. A missing id or a wrong type
    // throws IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.cb_agree, "field 'agreeCb' and method 'onClick'");
    target.agreeCb = Utils.castView(view, R.id.cb_agree, "field 'agreeCb'", AppCompatCheckBox.class);
    agreeCbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mEdtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'mEdtPwd'", ClearEditText.class);
    target.mEdtPwd2 = Utils.findRequiredViewAsType(source, R.id.edt_pwd2, "field 'mEdtPwd2'", ClearEditText.class);
    // The register button has no field on the activity, so registerView is the binding's only
    // handle on it.
    view = Utils.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    registerView = view;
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
    // A second unbind() throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.nameEt = null;
    target.agreeCb = null;
    target.mEdtPwd = null;
    target.mEdtPwd2 = null;

    // Removing the listeners drops the anonymous classes' captured target, so the views no longer
    // keep the activity reachable.
    agreeCbView.setOnClickListener(null);
    agreeCbView = null;
    registerView.setOnClickListener(null);
    registerView = null;

    this.target = null;
  }
}
