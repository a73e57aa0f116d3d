/*
 * Binds AboutUsActivity's version label and routes clicks from the score and check-version
 * containers to its single onClick, which tells them apart by view id. Both clickable views are
 * kept in fields so unbind can remove their listeners. unbind also nulls the label and target, so
 * a repeated call throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class AboutUsActivity_ViewBinding<T extends AboutUsActivity> implements Unbinder {
  protected T target;

  /**
   * The check-version container, saved so that unbind can clear its listener.
   */
  private View view2131296891;

  /**
   * The score container, saved so that unbind can clear its listener.
   */
  private View view2131296922;

  @UiThread
  public AboutUsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvVersionCode = Utils.findRequiredViewAsType(source, R.id.tv_version_code, "field 'mTvVersionCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_check_version, "method 'onClick'");
    view2131296891 = view;
    // The debouncing listener ignores clicks that come too close together before forwarding to
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_score, "method 'onClick'");
    view2131296922 = view;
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

    target.mTvVersionCode = null;

    view2131296891.setOnClickListener(null);
    view2131296891 = null;
    view2131296922.setOnClickListener(null);
    view2131296922 = null;

    this.target = null;
  }
}
