/*
 * Fills the activity's title bar and list fields by id from the given root view, failing when
 * either view is missing or has the wrong type; unbind nulls those fields again.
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

public class PrenatalFirstActivity_ViewBinding<T extends PrenatalFirstActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PrenatalFirstActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already cleared and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mRvSuper = null;

    this.target = null;
  }
}
