/*
 * Assigns EvaluateDetailActivity's avatar, name and recycler view fields from the given root view.
 * It throws if any required id is absent or holds the wrong type. unbind nulls the three fields
 * and the target, so a second unbind throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class EvaluateDetailActivity_ViewBinding<T extends EvaluateDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public EvaluateDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    // Cast to SuperRecyclerView, the type whose refresh-listener and progress-adapter methods
    // initView calls.
    target.mSuperRv = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mSuperRv'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mSuperRv = null;

    this.target = null;
  }
}
