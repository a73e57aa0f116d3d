/*
 * Connects PayDetailActivity's title bar, bill number text and list to the layout by id when the
 * activity is bound. None of these views has a click handler, so unbind only clears the three
 * fields and the target.
 */
package com.lorvivan.homesignuser.medical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.widget.xlistview.XListView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class PayDetailActivity_ViewBinding<T extends PayDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PayDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Titlebar.class);
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", XListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.number = null;
    target.lv = null;

    this.target = null;
  }
}
