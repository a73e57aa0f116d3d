/*
 * Assigns HomeDoctorSignPolicyActivity's recycler view and title bar from the given root view by
 * id, failing when either id is missing. unbind sets both fields back to null. No click listeners
 * are installed. unbind may run once, and a second call throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class HomeDoctorSignPolicyActivity_ViewBinding<T extends HomeDoctorSignPolicyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeDoctorSignPolicyActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mTitleBar = null;

    this.target = null;
  }
}
