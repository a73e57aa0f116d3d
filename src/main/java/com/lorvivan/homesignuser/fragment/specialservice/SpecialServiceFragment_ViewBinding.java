/*
 * Binds SpecialServiceFragment's single recycler view field. The constructor looks it up by id and
 * fails if it is missing or of the wrong type. unbind clears the field and the target, and a
 * second call throws.
 */
package com.lorvivan.homesignuser.fragment.specialservice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;

public class SpecialServiceFragment_ViewBinding<T extends SpecialServiceFragment> implements Unbinder {
  protected T target;

  @UiThread
  public SpecialServiceFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'mItemRecyclerView'", ItemRecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a repeated call is caught here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mItemRecyclerView = null;

    this.target = null;
  }
}
