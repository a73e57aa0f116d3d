/*
 * Connects AppGuideActivity's annotated fields and its click handler to views in an inflated
 * layout, and later clears them. The constructor looks up each required view by id, assigns it to
 * the target, and routes clicks on both buttons to the same onClick method. unbind reverses this
 * and may run only once, because a second call finds the target null and throws.
 */
package com.lorvivan.homesignuser.activity.splash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

import me.relex.circleindicator.CircleIndicator;

public class AppGuideActivity_ViewBinding<T extends AppGuideActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the click listener from the skip button; the next field does the
   * same for the start button.
   */
  private View view2131297855;

  private View view2131297884;

  @UiThread
  public AppGuideActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is absent from source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.skip_button, "field 'mBtnSkip' and method 'onClick'");
    target.mBtnSkip = Utils.castView(view, R.id.skip_button, "field 'mBtnSkip'", Button.class);
    view2131297855 = view;
    // ButterKnife's debouncing listener ignores further clicks until its reset has been posted on
    // the main thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.start_button, "field 'mBtnStart' and method 'onClick'");
    target.mBtnStart = Utils.castView(view, R.id.start_button, "field 'mBtnStart'", Button.class);
    view2131297884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBtnSkip = null;
    target.mBtnStart = null;
    target.mViewPager = null;
    target.mIndicator = null;

    view2131297855.setOnClickListener(null);
    view2131297855 = null;
    view2131297884.setOnClickListener(null);
    view2131297884 = null;

    // Nulling the target marks the binding as cleared for the check above.
    this.target = null;
  }
}
