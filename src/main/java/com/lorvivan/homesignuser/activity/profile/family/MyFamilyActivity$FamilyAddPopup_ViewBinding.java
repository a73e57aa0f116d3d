/*
 * Binds the FamilyAddPopup content view. The tv_household view is stored in the popup's
 * mTvHousehold field, and all three option views (tv_household, tv_system, tv_manual) forward
 * debounced clicks to the popup's onClick. unbind nulls that field, detaches all three listeners
 * and clears the target, after which another call throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class MyFamilyActivity$FamilyAddPopup_ViewBinding<T extends MyFamilyActivity.FamilyAddPopup> implements Unbinder {
  protected T target;

  private View view2131298250;

  private View view2131298459;

  private View view2131298278;

  @UiThread
  public MyFamilyActivity$FamilyAddPopup_ViewBinding(final T target, View view) {
    this.target = target;

    View view2131298250 = Utils.findRequiredView(view, R.id.tv_household, "field 'mTvHousehold' and method 'onClick'");
    target.mTvHousehold = Utils.castView(view2131298250, R.id.tv_household, "field 'mTvHousehold'", TextView.class);
    this.view2131298250 = view2131298250;
    view2131298250.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_system and tv_manual are found only to attach listeners; the popup has no fields for
    // them.
    View view2131298459 = Utils.findRequiredView(view, R.id.tv_system, "method 'onClick'");
    this.view2131298459 = view2131298459;
    view2131298459.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2131298278 = Utils.findRequiredView(view, R.id.tv_manual, "method 'onClick'");
    this.view2131298278 = view2131298278;
    view2131298278.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvHousehold = null;

    // Listeners are removed before the references are dropped, so the views stop holding the
    // anonymous listeners, and those listeners capture the target.
    view2131298250.setOnClickListener(null);
    view2131298250 = null;
    view2131298459.setOnClickListener(null);
    view2131298459 = null;
    view2131298278.setOnClickListener(null);
    view2131298278 = null;

    this.target = null;
  }
}
