/*
 * Binds DwellerRecordServiceActivity's tab layout and view pager from the given root view, and
 * clears them again on unbind.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class DwellerRecordServiceActivity_ViewBinding<T extends DwellerRecordServiceActivity> implements Unbinder {
  protected T target;

  @UiThread
  public DwellerRecordServiceActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if tablayout is absent or not a TabLayout; the quoted field name goes into that error
    // message.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
