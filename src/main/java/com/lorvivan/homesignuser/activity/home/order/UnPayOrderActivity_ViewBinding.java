/*
 * Wires the views of an unpaid-order screen into an UnPayOrderActivity. The constructor finds each
 * required view by id in source, stores it in the target's field, and puts a debounced click
 * listener on the pay button that calls target.btnClick. unbind reverses this once, and a second
 * call throws.
 */
package com.lorvivan.homesignuser.activity.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class UnPayOrderActivity_ViewBinding<T extends UnPayOrderActivity> implements Unbinder {
  protected T target;

  private View view2131296403;

  @UiThread
  public UnPayOrderActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails with the quoted field description when the id is absent or the
    // view has another type, so a layout mismatch shows up here.
    target.tvQyTeam = Utils.findRequiredViewAsType(source, R.id.tv_qy_team, "field 'tvQyTeam'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvQyYxq = Utils.findRequiredViewAsType(source, R.id.tv_qy_yxq, "field 'tvQyYxq'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.tvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'tvDoctor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'btnClick'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    // The button is also kept here because unbind clears target.btnPay before it removes the
    // listener.
    view2131296403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.btnClick(p0);
      }
    });
    target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvQyTeam = null;
    target.tvDate = null;
    target.tvQyYxq = null;
    target.tvTeam = null;
    target.tvDoctor = null;
    target.btnPay = null;
    target.tvEmpty = null;

    // Removing the listener drops the anonymous class's captured target, so the button no longer
    // keeps the activity reachable.
    view2131296403.setOnClickListener(null);
    view2131296403 = null;

    this.target = null;
  }
}
