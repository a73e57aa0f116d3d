/*
 * Connects DateModeFragment's three view fields to the views with matching ids in the inflated
 * layout, and clears them again on unbind. Each lookup throws when the id is missing or the view
 * has another type. Because the fields are assigned directly, they must stay non-private and in
 * the same package.
 */
package com.lorvivan.homesignuser.fragment.appoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.widget.HorizontalListView;

public class DateModeFragment_ViewBinding<T extends DateModeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public DateModeFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.head_lv = Utils.findRequiredViewAsType(source, R.id.head_lv, "field 'head_lv'", HorizontalListView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.head_lv = null;
    target.lv = null;
    target.tv_hint = null;

    this.target = null;
  }
}
