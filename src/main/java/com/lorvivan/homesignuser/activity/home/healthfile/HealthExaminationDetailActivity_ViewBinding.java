/*
 * Connects HealthExaminationDetailActivity's annotated fields and click handler to the views under
 * a given root. The constructor looks up each required view, casting it to the field's type, and
 * routes clicks on the retry panel and the title bar left button to target.onClick. unbind
 * reverses this and may run only once.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class HealthExaminationDetailActivity_ViewBinding<T extends HealthExaminationDetailActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the retry panel.
   */
  private View view2131297401;

  private View view2131296669;

  @UiThread
  public HealthExaminationDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Throws if the root lacks this id or the view is not a TabLayout, so the layout and the field
    // type must match.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mScrollView'", FrameLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.ll_replay, "field 'mLlReplay' and method 'onClick'");
    target.mLlReplay = Utils.castView(view, R.id.ll_replay, "field 'mLlReplay'", LinearLayout.class);
    view2131297401 = view;
    // The debouncing listener drops further clicks until the main thread resets it, so a double
    // tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTabLayout = null;
    target.mScrollView = null;
    target.mViewPager = null;
    target.mLlReplay = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners.
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;

    this.target = null;
  }
}
