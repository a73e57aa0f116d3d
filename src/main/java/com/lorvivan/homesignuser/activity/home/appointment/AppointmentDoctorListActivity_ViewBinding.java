/*
 * Binds and releases the title bar, TabLayout and DecoratorViewPager of
 * AppointmentDoctorListActivity. The constructor looks up each view by id in source and assigns it
 * to the matching field of the target; ButterKnife throws if a view is missing or of another type.
 * unbind sets the three fields and the stored target back to null.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.widget.DecoratorViewPager;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class AppointmentDoctorListActivity_ViewBinding<T extends AppointmentDoctorListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public AppointmentDoctorListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Titlebar.class);
    target.table_layout = Utils.findRequiredViewAsType(source, R.id.table_layout, "field 'table_layout'", TabLayout.class);
    target.view_pager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'view_pager'", DecoratorViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // This guard makes a repeated unbind throw IllegalStateException instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.table_layout = null;
    target.view_pager = null;

    this.target = null;
  }
}
