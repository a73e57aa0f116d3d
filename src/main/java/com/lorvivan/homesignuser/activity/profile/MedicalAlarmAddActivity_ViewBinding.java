/*
 * Butter Knife binding for MedicalAlarmAddActivity. The constructor stores five views in the
 * activity's fields and attaches click listeners to the done button and the two row views. Each
 * listener forwards to the activity's onClick. The three view fields keep the clicked views so
 * that unbind can detach their listeners and drop the references after clearing the activity's
 * fields.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class MedicalAlarmAddActivity_ViewBinding<T extends MedicalAlarmAddActivity> implements Unbinder {
  protected T target;

  private View view2131297695;

  private View view2131297696;

  private View view2131296389;

  @UiThread
  public MedicalAlarmAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.id_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'timeTv'", TextView.class);
    target.drugsTv = Utils.findRequiredViewAsType(source, R.id.tv_drugs, "field 'drugsTv'", TextView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_title, "field 'titleTv'", TextView.class);
    // btn_done is both a bound field and a click target, so it is found once and then cast for the
    // field.
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'doneBtn' and method 'onClick'");
    target.doneBtn = Utils.castView(view, R.id.btn_done, "field 'doneBtn'", Button.class);
    view2131296389 = view;
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two rows have no field in the activity. They are looked up only to receive click
    // handling.
    view = Utils.findRequiredView(source, R.id.rl_add_drug, "method 'onClick'");
    view2131297695 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_add_time, "method 'onClick'");
    view2131297696 = view;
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
    // Unbinding twice throws, because the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFlowLayout = null;
    target.timeTv = null;
    target.drugsTv = null;
    target.titleTv = null;
    target.doneBtn = null;

    // Listeners are removed so the views no longer reference the activity through the anonymous
    // classes.
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
    view2131297695.setOnClickListener(null);
    view2131297695 = null;
    view2131297696.setOnClickListener(null);
    view2131297696 = null;
  }
}
