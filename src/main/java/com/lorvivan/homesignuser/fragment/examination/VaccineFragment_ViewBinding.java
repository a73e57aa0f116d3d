/*
 * Butter Knife binding that sets the vaccination list and empty image on the fragment from its
 * inflated view and nulls them on unbind.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

/**
 * Binds the vaccination list and its empty image of VaccineFragment.
 */
public class VaccineFragment_ViewBinding<T extends VaccineFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VaccineFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Both views must exist in the layout with these types, or the lookup throws.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycle_view_in_vaccine, "field 'mRecyclerView'", RecyclerView.class);
    target.mIvEmpty = Utils.findRequiredViewAsType(source, R.id.iv_empty_text, "field 'mIvEmpty'", ImageView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    // Target is nulled at the end, so a second unbind throws here instead of silently doing
    // nothing.
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerView = null;
    target.mIvEmpty = null;

    this.target = null;
  }
}
