/*
 * Connects FollowUpServiceHbpDiabetesActivity's recycler view and title bar fields to their views
 * by id under the given root view. findRequiredViewAsType fails when a view is missing or has the
 * wrong type. unbind nulls both fields and the target, so a second unbind throws
 * IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class FollowUpServiceHbpDiabetesActivity_ViewBinding<T extends FollowUpServiceHbpDiabetesActivity> implements Unbinder {
  protected T target;

  @UiThread
  public FollowUpServiceHbpDiabetesActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mTitleBar = null;

    this.target = null;
  }
}
