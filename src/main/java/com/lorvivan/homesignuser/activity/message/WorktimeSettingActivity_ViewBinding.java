/*
 * Connects a WorktimeSettingActivity to its layout with Butterknife. The constructor fills the six
 * time TextViews and the RecyclerView from the source view, and each lookup requires the id to
 * exist with the given type. unbind nulls those seven fields and then target, so a second unbind
 * throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class WorktimeSettingActivity_ViewBinding<T extends WorktimeSettingActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WorktimeSettingActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing from source or
    // holds a view of another type.
    target.mTvTime11 = Utils.findRequiredViewAsType(source, R.id.tv_time_11, "field 'mTvTime11'", TextView.class);
    target.mTvTime12 = Utils.findRequiredViewAsType(source, R.id.tv_time_12, "field 'mTvTime12'", TextView.class);
    target.mTvTime21 = Utils.findRequiredViewAsType(source, R.id.tv_time_21, "field 'mTvTime21'", TextView.class);
    target.mTvTime22 = Utils.findRequiredViewAsType(source, R.id.tv_time_22, "field 'mTvTime22'", TextView.class);
    target.mTvTime31 = Utils.findRequiredViewAsType(source, R.id.tv_time_31, "field 'mTvTime31'", TextView.class);
    target.mTvTime32 = Utils.findRequiredViewAsType(source, R.id.tv_time_32, "field 'mTvTime32'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, any further unbind is rejected instead of being silently
    // repeated.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTime11 = null;
    target.mTvTime12 = null;
    target.mTvTime21 = null;
    target.mTvTime22 = null;
    target.mTvTime31 = null;
    target.mTvTime32 = null;
    target.mRecyclerView = null;

    this.target = null;
  }
}
