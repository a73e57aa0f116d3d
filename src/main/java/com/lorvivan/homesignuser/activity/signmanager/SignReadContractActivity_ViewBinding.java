/*
 * The activity's mTvAgreement is set from the root view on construction and reset to null on
 * unbind.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

/**
 * Binds only the agreement text; tv_agreement must exist in the layout.
 */
public class SignReadContractActivity_ViewBinding<T extends SignReadContractActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SignReadContractActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A view that is absent or not a TextView makes findRequiredViewAsType throw, naming
    // mTvAgreement in the message.
    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after it has succeeded throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvAgreement = null;

    this.target = null;
  }
}
