/*
 * Butter Knife binding for LimitedSettingsActivity. The constructor looks up the five views by id
 * in the source view and stores them in the activity's fields, and findRequiredViewAsType throws
 * if a view is missing or of the wrong type. unbind clears the same fields so the activity no
 * longer holds the views.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.suke.widget.SwitchButton;
import com.lorvivan.homesignuser.R;

public class LimitedSettingsActivity_ViewBinding<T extends LimitedSettingsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LimitedSettingsActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mSwbFamily = Utils.findRequiredViewAsType(source, R.id.swb_family, "field 'mSwbFamily'", SwitchButton.class);
    target.mSwbDoctor = Utils.findRequiredViewAsType(source, R.id.swb_doctor, "field 'mSwbDoctor'", SwitchButton.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlParentRecycler = Utils.findRequiredViewAsType(source, R.id.ll_parent_recycler, "field 'mLlParentRecycler'", LinearLayout.class);
    target.mLlHealthLimited = Utils.findRequiredViewAsType(source, R.id.ll_health_limited, "field 'mLlHealthLimited'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws, because the target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later unbind fails at the check
    // above.
    this.target = null;

    target.mSwbFamily = null;
    target.mSwbDoctor = null;
    target.mRecyclerView = null;
    target.mLlParentRecycler = null;
    target.mLlHealthLimited = null;
  }
}
