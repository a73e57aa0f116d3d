/*
 * Binds and releases the three views of SignAgentServerMealActivity by id. The constructor finds
 * the title bar, recycler and empty layout in source and assigns them to the target's fields;
 * ButterKnife throws if any of them is missing or has the wrong type. unbind nulls those fields
 * and drops the target.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class SignAgentServerMealActivity_ViewBinding<T extends SignAgentServerMealActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SignAgentServerMealActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mRvDetail = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvDetail'", RecyclerView.class);
    target.mRlEmpty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'mRlEmpty'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A binding can be cleared only once; a second unbind fails here instead of touching a
    // released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mRvDetail = null;
    target.mRlEmpty = null;

    this.target = null;
  }
}
