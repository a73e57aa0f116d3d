/*
 * Links ServiceConsultFragment's mRvSuper field to the view with id recycler_view under the given
 * root, and clears the field again on unbind.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ServiceConsultFragment_ViewBinding<T extends ServiceConsultFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceConsultFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup fails, naming the field in its error, if the view is absent or is not a
    // SuperRecyclerView.
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}
