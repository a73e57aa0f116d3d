/*
 * Butter Knife binding for BloodPressureSugarAddPopup. It finds the two option views in the given
 * layout, assigns them to the target's fields and routes their clicks to the target's onClick.
 * unbind undoes this: it clears the fields and listeners and can run only once.
 */
package com.lorvivan.homesignuser.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class BloodPressureSugarAddPopup_ViewBinding<T extends BloodPressureSugarAddPopup> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from this view; the other view field serves the
   * same role.
   */
  private View view2131298074;

  private View view2131298070;

  @UiThread
  public BloodPressureSugarAddPopup_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id, naming the field and method in the
    // message.
    view = Utils.findRequiredView(source, R.id.tv_blood_sugar_add, "field 'mTvBloodSugarAdd' and method 'onClick'");
    target.mTvBloodSugarAdd = Utils.castView(view, R.id.tv_blood_sugar_add, "field 'mTvBloodSugarAdd'", TextView.class);
    view2131298074 = view;
    // The debouncing listener drops a click that follows another too closely, so quick double taps
    // reach onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blood_pressure_add, "field 'mTvBloodPressureAdd' and method 'onClick'");
    target.mTvBloodPressureAdd = Utils.castView(view, R.id.tv_blood_pressure_add, "field 'mTvBloodPressureAdd'", TextView.class);
    view2131298070 = view;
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
    // A second unbind call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvBloodSugarAdd = null;
    target.mTvBloodPressureAdd = null;

    view2131298074.setOnClickListener(null);
    view2131298074 = null;
    view2131298070.setOnClickListener(null);
    view2131298070 = null;

    this.target = null;
  }
}
