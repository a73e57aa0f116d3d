/*
 * Binds and releases the SuperRecyclerView and the right-hand title bar text view of TCMActivity.
 * The constructor finds each view by id in source and assigns it to the target, and ButterKnife
 * throws if a view is absent. unbind nulls both fields and the target.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class TCMActivity_ViewBinding<T extends TCMActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TCMActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycle_view_super, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mRight = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_right, "field 'mRight'", AppCompatCheckedTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a second unbind on the same binding throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mRight = null;

    this.target = null;
  }
}
