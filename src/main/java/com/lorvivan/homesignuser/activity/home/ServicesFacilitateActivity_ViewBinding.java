/*
 * Looks up the services grid when the activity binds, and drops the reference on unbind.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

/**
 * Binds ServicesFacilitateActivity's grid of all services. unbind() can run only once.
 */
public class ServicesFacilitateActivity_ViewBinding<T extends ServicesFacilitateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ServicesFacilitateActivity_ViewBinding(T target, View source) {
    this.target = target;

    // mRvAll is taken from the view with id rv_recommend, which must be a RecyclerView or binding
    // throws.
    target.mRvAll = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvAll'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvAll = null;

    // Clearing target last makes any later unbind throw.
    this.target = null;
  }
}
