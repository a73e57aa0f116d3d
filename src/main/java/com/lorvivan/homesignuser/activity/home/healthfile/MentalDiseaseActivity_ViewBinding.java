/*
 * Butter Knife view binding for MentalDiseaseActivity: the constructor finds title_bar and
 * super_recycler_view in source and assigns them to the activity's fields, failing if either view
 * is absent or has the wrong type.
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

public class MentalDiseaseActivity_ViewBinding<T extends MentalDiseaseActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MentalDiseaseActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws, because target is cleared after the fields are nulled.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mRvSuper = null;

    this.target = null;
  }
}
