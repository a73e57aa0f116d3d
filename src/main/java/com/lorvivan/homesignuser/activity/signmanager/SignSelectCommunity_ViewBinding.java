/*
 * Connects SignSelectCommunity to its layout. The constructor finds both TagFlowLayouts and the
 * cancel and confirm buttons in source, stores the flow layouts in the activity's fields and sends
 * both button clicks to its onClick through debouncing listeners. The button views are kept so
 * that unbind can detach their listeners. unbind then clears every reference and throws if it is
 * called a second time.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public class SignSelectCommunity_ViewBinding<T extends SignSelectCommunity> implements Unbinder {
  protected T target;

  /**
   * Cancel button, kept so unbind can remove its click listener.
   */
  private View view2131296379;

  /**
   * Confirm button, kept for the same reason.
   */
  private View view2131296383;

  @UiThread
  public SignSelectCommunity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws here, and the quoted description goes into the error
    // message.
    target.mTflArea = Utils.findRequiredViewAsType(source, R.id.tfl_area, "field 'mTflArea'", TagFlowLayout.class);
    target.mTflCommunity = Utils.findRequiredViewAsType(source, R.id.tfl_community, "field 'mTflCommunity'", TagFlowLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view2131296379 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view2131296383 = view;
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
    // After the first unbind target is null, so a second call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTflArea = null;
    target.mTflCommunity = null;

    view2131296379.setOnClickListener(null);
    view2131296379 = null;
    view2131296383.setOnClickListener(null);
    view2131296383 = null;

    this.target = null;
  }
}
