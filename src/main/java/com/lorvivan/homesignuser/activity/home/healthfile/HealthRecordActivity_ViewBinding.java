/*
 * Takes the list and the empty-state layout from the activity's root view, and nulls both on
 * unbind so the activity keeps no references to released views.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;

/**
 * Binds the health-record menu list and the empty view of HealthRecordActivity.
 */
public class HealthRecordActivity_ViewBinding<T extends HealthRecordActivity> implements Unbinder {
  /**
   * Typed as T so that a subclass of HealthRecordActivity can use this binding.
   */
  protected T target;

  @UiThread
  public HealthRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Both ids are required: if either view is missing or of the wrong class, construction throws.
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'mItemRecyclerView'", ItemRecyclerView.class);
    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemRecyclerView = null;
    target.mLlEmpty = null;

    this.target = null;
  }
}
