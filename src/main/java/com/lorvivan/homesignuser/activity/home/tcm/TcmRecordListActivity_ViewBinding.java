/*
 * Connects a TcmRecordListActivity to its layout. The constructor fills mSuperRv and sends clicks
 * on the title bar's right view to the activity's onClick. unbind undoes both, so the activity
 * stops holding these views.
 */
package com.lorvivan.homesignuser.activity.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class TcmRecordListActivity_ViewBinding<T extends TcmRecordListActivity> implements Unbinder {
  protected T target;

  private View view2131296671;

  @UiThread
  public TcmRecordListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSuperRv = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mSuperRv'", SuperRecyclerView.class);
    View view;
    // Only the click wiring needs this view. It is kept in a field so unbind can remove its
    // listener later.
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
    // A second unbind, after target was set to null, fails here and does nothing else.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSuperRv = null;

    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
