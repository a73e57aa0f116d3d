/*
 * Connects HealthExaminationActivity's recycler view and header layout fields to their views by id
 * under the given root view. findRequiredViewAsType fails if a view is absent or has another type.
 * unbind nulls both fields and then the target, so calling it again throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class HealthExaminationActivity_ViewBinding<T extends HealthExaminationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthExaminationActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mLlHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'mLlHead'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared by an earlier unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mLlHead = null;

    this.target = null;
  }
}
