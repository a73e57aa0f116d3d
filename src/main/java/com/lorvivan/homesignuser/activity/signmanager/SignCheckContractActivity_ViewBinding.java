/*
 * Puts SignCheckContractActivity's agreement TextView and checkbox into its fields, and routes
 * clicks on the title bar's right button to target.onClick through a debouncing listener. unbind
 * reverses both steps: it clears the fields, detaches the listener and drops the target, so
 * calling it twice throws.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class SignCheckContractActivity_ViewBinding<T extends SignCheckContractActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener set on it.
   */
  private View ctvTitlebarRightView;

  @UiThread
  public SignCheckContractActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'mTvAgreement'", TextView.class);
    target.mCbSelected = Utils.findRequiredViewAsType(source, R.id.cb_selected, "field 'mCbSelected'", AppCompatCheckBox.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    ctvTitlebarRightView = view;
    // The anonymous listener captures target, so it holds a reference to the activity until unbind
    // clears it.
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

    target.mTvAgreement = null;
    target.mCbSelected = null;

    // Removing the listener releases the view's reference to the target captured by the anonymous
    // class.
    ctvTitlebarRightView.setOnClickListener(null);
    ctvTitlebarRightView = null;

    this.target = null;
  }
}
