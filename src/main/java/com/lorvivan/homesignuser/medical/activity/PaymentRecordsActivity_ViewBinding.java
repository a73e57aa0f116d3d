/*
 * Links PaymentRecordsActivity's three view fields to the views in a layout root. The constructor
 * looks up each id in source and assigns it to the target; unbind sets all three back to null and
 * drops the target, so a second unbind throws.
 */
package com.lorvivan.homesignuser.medical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class PaymentRecordsActivity_ViewBinding<T extends PaymentRecordsActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PaymentRecordsActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is of another type, and the
    // quoted field name appears in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Titlebar.class);
    target.kongbaiye = Utils.findRequiredViewAsType(source, R.id.kongbaiye, "field 'kongbaiye'", TextView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Once target is cleared, any further unbind call fails at once instead of writing into a
    // released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.kongbaiye = null;
    target.lv = null;

    this.target = null;
  }
}
