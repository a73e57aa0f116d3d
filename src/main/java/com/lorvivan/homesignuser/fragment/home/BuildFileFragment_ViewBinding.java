/*
 * Connects BuildFileFragment's mRvSuper field to its view: the constructor looks up
 * recycler_view_build_info in the source view, and unbind clears the field and drops the target.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class BuildFileFragment_ViewBinding<T extends BuildFileFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BuildFileFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Butter Knife throws here if the id is missing or the view is not a SuperRecyclerView.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view_build_info, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because the first one nulls target at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}
