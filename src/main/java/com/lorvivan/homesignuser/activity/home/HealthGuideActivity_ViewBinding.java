/*
 * Assigns HealthGuideActivity's recycler view from the given root view by id, failing when the id
 * is missing. unbind sets the field back to null; unbind may run once, and a second call throws
 * IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class HealthGuideActivity_ViewBinding<T extends HealthGuideActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthGuideActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}
