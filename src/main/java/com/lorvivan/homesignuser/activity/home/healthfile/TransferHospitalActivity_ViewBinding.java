/*
 * Binds the title bar and recycler view of the transfer hospital screen from an inflated layout
 * into the activity's fields, and clears them again when the binding is released. The constructor
 * runs on the UI thread after the layout exists, and unbind may be called only once.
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

public class TransferHospitalActivity_ViewBinding<T extends TransferHospitalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TransferHospitalActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name in its message if the layout lacks the id or
    // the view has another class, so a layout change shows up at bind time.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvSuper = null;
  }
}
