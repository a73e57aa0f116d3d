/*
 * Binds a FamilyAddBySystemActivity to its layout: the constructor finds the recycler view and the
 * right title-bar view and stores both in the target. Clicks on the title-bar view go to the
 * target's onClick, and unbind clears those fields and the listener.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class FamilyAddBySystemActivity_ViewBinding<T extends FamilyAddBySystemActivity> implements Unbinder {
  protected T target;

  private View view2131296671;

  @UiThread
  public FamilyAddBySystemActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'mCtvRight' and method 'onClick'");
    // The one found view serves as both the bound field and the click source, cast to
    // AppCompatCheckedTextView.
    target.mCtvRight = Utils.castView(view, R.id.ctv_titlebar_right, "field 'mCtvRight'", AppCompatCheckedTextView.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, since target is set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mCtvRight = null;

    // The stored view is needed here because target's field is already cleared above.
    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
