/*
 * Binds MyEquipmentActivity's one view: the constructor finds the recycler view by id and assigns
 * it to mRvSuper, and unbind sets it back to null. No click listeners are bound here, and a second
 * unbind call throws IllegalStateException because target is already null.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class MyEquipmentActivity_ViewBinding<T extends MyEquipmentActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyEquipmentActivity_ViewBinding(final T target, View source) {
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
