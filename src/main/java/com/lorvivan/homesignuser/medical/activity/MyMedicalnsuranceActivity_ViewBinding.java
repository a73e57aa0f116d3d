/*
 * Connects MyMedicalnsuranceActivity's annotated fields to views in the inflated layout and wires
 * its four clickable rows. The constructor looks each view up by id, passing a description that
 * names the field for the error raised when a required view is missing or of the wrong type. Each
 * row gets a debouncing listener that forwards to the activity's onClick. unbind reverses all of
 * this and may run only once per binding.
 */
package com.lorvivan.homesignuser.medical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class MyMedicalnsuranceActivity_ViewBinding<T extends MyMedicalnsuranceActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable rows are kept in these fields only so unbind can remove their listeners.
   */
  private View view2131297714;

  private View view2131297726;

  private View view2131297724;

  private View view2131297740;

  @UiThread
  public MyMedicalnsuranceActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Plain fields need only lookup and cast; the rows below also need the raw view kept for their
    // listener.
    target.head = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'head'", ImageView.class);
    target.userName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'userName'", TextView.class);
    target.card = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'card'", TextView.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'balance'", TextView.class);
    target.wordState = Utils.findRequiredViewAsType(source, R.id.tv_work_state, "field 'wordState'", TextView.class);
    target.payCost = Utils.findRequiredViewAsType(source, R.id.tv_pay_cost, "field 'payCost'", TextView.class);
    target.balanceTitle = Utils.findRequiredViewAsType(source, R.id.tv_balance_title, "field 'balanceTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_hospital_payment_records, "field 'hospitalPaymentRecords' and method 'onClick'");
    target.hospitalPaymentRecords = Utils.castView(view, R.id.rl_hospital_payment_records, "field 'hospitalPaymentRecords'", RelativeLayout.class);
    view2131297714 = view;
    // DebouncingOnClickListener ignores further taps until the first one has been handled, so a
    // double tap does not open PaymentRecordsActivity twice or reshow the picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_pharmacy_payment_records, "field 'pharmacyPaymentRecords' and method 'onClick'");
    target.pharmacyPaymentRecords = Utils.castView(view, R.id.rl_pharmacy_payment_records, "field 'pharmacyPaymentRecords'", RelativeLayout.class);
    view2131297726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_outpatient_payment_records, "field 'outpatientPaymentRecords' and method 'onClick'");
    target.outpatientPaymentRecords = Utils.castView(view, R.id.rl_outpatient_payment_records, "field 'outpatientPaymentRecords'", RelativeLayout.class);
    view2131297724 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_medica_insureance_type = Utils.findRequiredViewAsType(source, R.id.tv_medica_insureance_type, "field 'tv_medica_insureance_type'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_type, "field 'rl_type' and method 'onClick'");
    target.rl_type = Utils.castView(view, R.id.rl_type, "field 'rl_type'", RelativeLayout.class);
    view2131297740 = view;
    // The type row shares the same onClick as the record rows; the activity tells them apart by
    // view id.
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
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping the view references lets the layout be released even while this binding object is
    // still held.
    target.head = null;
    target.userName = null;
    target.card = null;
    target.balance = null;
    target.wordState = null;
    target.payCost = null;
    target.balanceTitle = null;
    target.hospitalPaymentRecords = null;
    target.pharmacyPaymentRecords = null;
    target.outpatientPaymentRecords = null;
    target.tv_medica_insureance_type = null;
    target.rl_type = null;

    // Listeners are removed before the references are dropped because each anonymous listener
    // holds the activity, and a row that outlives the binding would otherwise keep it alive.
    view2131297714.setOnClickListener(null);
    view2131297714 = null;
    view2131297726.setOnClickListener(null);
    view2131297726 = null;
    view2131297724.setOnClickListener(null);
    view2131297724 = null;
    view2131297740.setOnClickListener(null);
    view2131297740 = null;

    this.target = null;
  }
}
