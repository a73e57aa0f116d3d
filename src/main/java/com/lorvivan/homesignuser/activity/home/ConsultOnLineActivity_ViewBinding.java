/*
 * Binds the consultation screen's TabLayout and ViewPager into a ConsultOnLineActivity and sends
 * taps on the title bar's right control to its onClick. That view is kept so unbind can remove its
 * listener. unbind then nulls both fields and drops the target, and it throws if called again.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class ConsultOnLineActivity_ViewBinding<T extends ConsultOnLineActivity> implements Unbinder {
  protected T target;

  private View view2131296671;

  @UiThread
  public ConsultOnLineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tab_layout, "field 'mTabLayout'");
    target.mTabLayout = Utils.castView(view, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    view = Utils.findRequiredView(source, R.id.view_pager, "field 'mViewPager'");
    target.mViewPager = Utils.castView(view, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296671 = view;
    // The debouncing listener ignores repeat taps until the main thread has handled the first, so
    // toast is not stacked by a double tap.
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
    // A second unbind fails here because target was nulled at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mViewPager = null;

    // Removing the listener releases the activity, which the anonymous listener captures through
    // target.
    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
