/*
 * Looks up the title bar and recycler view of the transfer record layout and assigns them to the
 * activity's package-visible fields, which initView then uses. unbind nulls them so the activity
 * no longer holds the views after teardown.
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

public class TransferHospitalRecordActivity_ViewBinding<T extends TransferHospitalRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public TransferHospitalRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws here with the quoted field name in the
    // message.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTitleBar = null;
    target.mRvSuper = null;
  }
}
