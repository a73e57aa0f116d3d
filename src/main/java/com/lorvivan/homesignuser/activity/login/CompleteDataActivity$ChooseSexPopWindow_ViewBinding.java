/*
 * Binds and releases the three text views of the sex pop-up, using the same three ids as the
 * avatar pop-up. The constructor stores each required view on target, and unbind clears them and
 * then the target.
 */
package com.lorvivan.homesignuser.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class CompleteDataActivity$ChooseSexPopWindow_ViewBinding<T extends CompleteDataActivity.ChooseSexPopWindow> implements Unbinder {
  protected T target;

  @UiThread
  public CompleteDataActivity$ChooseSexPopWindow_ViewBinding(T target, View source) {
    this.target = target;

    target.systemTv = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'systemTv'", TextView.class);
    target.albumTv = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'albumTv'", TextView.class);
    target.cancleTv = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'cancleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target has been cleared, any further unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.systemTv = null;
    target.albumTv = null;
    target.cancleTv = null;

    this.target = null;
  }
}
