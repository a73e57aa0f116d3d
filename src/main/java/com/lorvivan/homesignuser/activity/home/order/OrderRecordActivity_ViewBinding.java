/*
 * Wires the order list activity's title bar, XListView and empty-state text view from the inflated
 * layout into its fields, and nulls all three on unbind. Creating it before the layout is set
 * would make the required lookups fail.
 */
package com.lorvivan.homesignuser.activity.home.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.widget.xlistview.XListView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class OrderRecordActivity_ViewBinding<T extends OrderRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrderRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    // The view with id lv must be an XListView, or this lookup throws.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", XListView.class);
    target.kongbaiye = Utils.findRequiredViewAsType(source, R.id.kongbaiye, "field 'kongbaiye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind throw rather than run twice.
    this.target = null;

    target.mTitlebar = null;
    target.lv = null;
    target.kongbaiye = null;
  }
}
