/*
 * Binds center_view_pager into the TcmGuideActivity's mVpCenter and routes debounced clicks on the
 * left title-bar view to target.onClick. unbind clears the field, detaches that listener and
 * forgets the target, and throws if called again.
 */
package com.lorvivan.homesignuser.activity.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.widget.cardviewpager.CenterViewPager;

public class TcmGuideActivity_ViewBinding<T extends TcmGuideActivity> implements Unbinder {
  protected T target;

  private View view2131296669;

  @UiThread
  public TcmGuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mVpCenter = Utils.findRequiredViewAsType(source, R.id.center_view_pager, "field 'mVpCenter'", CenterViewPager.class);
    View view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    // The title-bar view is not stored on the target, so this reference is the only way unbind can
    // reach it.
    view2131296669 = view;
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

    target.mVpCenter = null;

    // Detaching drops the listener's captured target, so the view no longer keeps the activity
    // reachable.
    view2131296669.setOnClickListener(null);
    view2131296669 = null;

    this.target = null;
  }
}
