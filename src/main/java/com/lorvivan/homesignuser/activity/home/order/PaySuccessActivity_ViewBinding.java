/*
 * Finds the four text views of the payment detail layout and stores them in the activity's fields,
 * then nulls them in unbind. Each view is bound by id and must be a TextView.
 */
package com.lorvivan.homesignuser.activity.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class PaySuccessActivity_ViewBinding<T extends PaySuccessActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PaySuccessActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.tvQyrq = Utils.findRequiredViewAsType(source, R.id.tv_qyrq, "field 'tvQyrq'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.tv_pay_money, "field 'tvPayMoney'", TextView.class);
    // Every bound id is required, so removing any of these four from the layout makes binding
    // throw.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this line, a repeated unbind throws IllegalStateException.
    this.target = null;

    target.tvQyrq = null;
    target.tvPayMoney = null;
    target.tvPayType = null;
    target.tvOrderNo = null;
  }
}
