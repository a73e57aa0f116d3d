/*
 * Assigns the history screen's SuperRecyclerView to the activity's mRvSuper when constructed and
 * clears it in unbind. unbind also drops the target, so a second call throws
 * IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class SignHistoryRecordActivity_ViewBinding<T extends SignHistoryRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SignHistoryRecordActivity_ViewBinding(T target, View source) {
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
