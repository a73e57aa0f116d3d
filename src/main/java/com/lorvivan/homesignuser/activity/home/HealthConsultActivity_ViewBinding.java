/*
 * Butter Knife view binding for HealthConsultActivity: the constructor looks up the error
 * container, tab layout and view pager in the source view and stores them in the target. unbind
 * clears them.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class HealthConsultActivity_ViewBinding<T extends HealthConsultActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HealthConsultActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout change
    // must keep all three ids.
    target.errorItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_error_item, "field 'errorItemContainer'", FrameLayout.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.vp, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind, since the target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Only the bound views are nulled; errorText, which the activity found itself, is left
    // untouched.
    target.errorItemContainer = null;
    target.mTabLayout = null;
    target.mViewPager = null;

    this.target = null;
  }
}
