/*
 * Connects a MedicalListActivity to its layout. The constructor finds the recycler view and stores
 * it in the activity's mRvSuper field. It also gives the title bar's right view a debounced click
 * listener that forwards to the activity's onClick. unbind clears both and then sets target to
 * null, so a second unbind call throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class MedicalListActivity_ViewBinding<T extends MedicalListActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener, since the activity has no field for this
   * view.
   */
  private View ctvTitlebarRightView;

  @UiThread
  public MedicalListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view_drug, "field 'mRvSuper'", SuperRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    ctvTitlebarRightView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    ctvTitlebarRightView.setOnClickListener(null);
    ctvTitlebarRightView = null;

    this.target = null;
  }
}
