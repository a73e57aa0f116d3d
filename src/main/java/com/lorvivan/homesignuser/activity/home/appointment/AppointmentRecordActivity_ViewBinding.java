/*
 * Binds and releases the ListView and the blank-page TextView of AppointmentRecordActivity. The
 * constructor finds both views by id in source and assigns them to the target, and ButterKnife
 * throws if one is absent. unbind nulls both fields and the target.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class AppointmentRecordActivity_ViewBinding<T extends AppointmentRecordActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppointmentRecordActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.kongbaiye = Utils.findRequiredViewAsType(source, R.id.kongbaiye, "field 'kongbaiye'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.kongbaiye = null;

    this.target = null;
  }
}
