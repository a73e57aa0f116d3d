/*
 * Binds AgreementCountActivity's title bar and recycler view fields from the source view and
 * routes clicks on the right title button to its onClick; unbind undoes all of it and may run only
 * once.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class AgreementCountActivity_ViewBinding<T extends AgreementCountActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View view2131296671;

  @UiThread
  public AgreementCountActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296671 = view;
    // DebouncingOnClickListener drops clicks that come too close together before handing them to
    // the activity's onClick.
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
    // A second unbind throws, because the first one sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mRecyclerView = null;

    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
