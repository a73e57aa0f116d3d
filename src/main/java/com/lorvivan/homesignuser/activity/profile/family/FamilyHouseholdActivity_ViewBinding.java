/*
 * Binds a FamilyHouseholdActivity to its layout: the constructor stores the recycler view in the
 * target and sends clicks on both the left and right title-bar views to the same onClick, which
 * tells them apart by view id. Unbind clears the field and both listeners.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class FamilyHouseholdActivity_ViewBinding<T extends FamilyHouseholdActivity> implements Unbinder {
  protected T target;

  private View view2131296669;

  private View view2131296671;

  @UiThread
  public FamilyHouseholdActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'mRvMain'", RecyclerView.class);
    // Each click view is kept in its own field so unbind can detach each listener separately.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296671 = view;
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
    // A second call finds target null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvMain = null;

    view2131296669.setOnClickListener(null);
    view2131296669 = null;

    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
