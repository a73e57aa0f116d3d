/*
 * Binds HistorySignFormsFragment's views in ButterKnife style. The constructor finds each view by
 * id, stores it in the fragment's fields, and wires the two clickable layouts to the fragment's
 * onClick. unbind undoes all of this: it nulls the fields, detaches the listeners and drops the
 * target, so it can run only once per binding.
 */
package com.lorvivan.homesignuser.fragment.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class HistorySignFormsFragment_ViewBinding<T extends HistorySignFormsFragment> implements Unbinder {
  protected T target;

  /**
   * These two views are kept only so unbind can remove their click listeners.
   */
  private View llServerMealDetailView;
  private View llServerMealDealView;

  @UiThread
  public HistorySignFormsFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view is not a
    // TextView. The quoted text names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvPayState = Utils.findRequiredViewAsType(source, R.id.tv_state_fee, "field 'mTvPayState'", TextView.class);
    target.mTvSignOrg = Utils.findRequiredViewAsType(source, R.id.tv_sign_org, "field 'mTvSignOrg'", TextView.class);
    target.mTvSignTeam = Utils.findRequiredViewAsType(source, R.id.tv_sign_team, "field 'mTvSignTeam'", TextView.class);
    target.mTvSignDoctor = Utils.findRequiredViewAsType(source, R.id.tv_sign_doctor, "field 'mTvSignDoctor'", TextView.class);
    target.mTvSignPeriod = Utils.findRequiredViewAsType(source, R.id.tv_sign_period, "field 'mTvSignPeriod'", TextView.class);
    target.mTvSignFee = Utils.findRequiredViewAsType(source, R.id.tv_sign_fee, "field 'mTvSignFee'", TextView.class);

    View view;
    view = Utils.findRequiredView(source, R.id.ll_server_meal_detail, "method 'onClick'");
    llServerMealDetailView = view;
    // The debouncing listener ignores further clicks that arrive in quick succession, then
    // forwards the view to the fragment's onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both layouts share the one onClick method, so that method must tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.ll_server_meal_deal, "method 'onClick'");
    llServerMealDealView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of unbind, so a second call fails here instead of touching
    // nulled fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvName = null;
    target.mTvPayState = null;
    target.mTvSignOrg = null;
    target.mTvSignTeam = null;
    target.mTvSignDoctor = null;
    target.mTvSignPeriod = null;
    target.mTvSignFee = null;

    // Removing the listener drops the anonymous class, which holds a reference to the fragment.
    llServerMealDetailView.setOnClickListener(null);
    llServerMealDetailView = null;
    llServerMealDealView.setOnClickListener(null);
    llServerMealDealView = null;

    this.target = null;
  }
}
