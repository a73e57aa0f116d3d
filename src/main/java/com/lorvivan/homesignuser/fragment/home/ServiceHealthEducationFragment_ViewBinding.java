/*
 * Connects the fragment's recycler view field to the layout's view and releases it on unbind. The
 * constructor looks the view up by id with a cast and fails if it is missing. unbind nulls both
 * the field and the stored target.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class ServiceHealthEducationFragment_ViewBinding<T extends ServiceHealthEducationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ServiceHealthEducationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice: target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}
