/*
 * Wires an AddPictureActivity to its layout: the constructor finds the recycler view and the right
 * title-bar view in the source view. It stores the first in the target and sends clicks on the
 * second to the target's onClick, while unbind undoes both and can run only once.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class AddPictureActivity_ViewBinding<T extends AddPictureActivity> implements Unbinder {
  protected T target;

  private View view2131296671;

  @UiThread
  public AddPictureActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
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
    // A second unbind finds target already null and fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    // The click view is kept in a field so unbind can detach its listener.
    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
