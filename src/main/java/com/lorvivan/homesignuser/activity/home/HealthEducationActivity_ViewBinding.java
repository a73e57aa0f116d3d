/*
 * Butter Knife view binding for HealthEducationActivity: the constructor stores the
 * SuperRecyclerView in the target, and unbind clears that field and then the target.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class HealthEducationActivity_ViewBinding<T extends HealthEducationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthEducationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not a SuperRecyclerView.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind again after a successful unbind throws, because the target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}
