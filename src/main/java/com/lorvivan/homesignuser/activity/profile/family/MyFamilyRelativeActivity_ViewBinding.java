/*
 * Binds the family relative screen's recycler view and title bar onto an activity and later clears
 * them. The constructor looks up both views in the given source view and stores them in the
 * target's fields. unbind nulls those fields and the held target, so a second call throws
 * IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class MyFamilyRelativeActivity_ViewBinding<T extends MyFamilyRelativeActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyFamilyRelativeActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the layout lacks this id or the view is not a
    // SuperRecyclerView, so the layout must provide both views.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mTitlebar = null;

    this.target = null;
  }
}
