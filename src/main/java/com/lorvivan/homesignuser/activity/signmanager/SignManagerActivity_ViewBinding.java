/*
 * Binds the guide pager and indicator into SignManagerActivity, and routes clicks on three buttons
 * (learning, submit, title bar right) to the target's single onClick. That method tells them apart
 * by view id. Each button view is kept in a field so that unbind can detach its listener. unbind
 * then nulls the fields and the target, and a second call throws.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

import me.relex.circleindicator.CircleIndicator;

public class SignManagerActivity_ViewBinding<T extends SignManagerActivity> implements Unbinder {
  protected T target;

  private View btnLearningView;

  private View btnSubmitView;

  private View ctvTitlebarRightView;

  @UiThread
  public SignManagerActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'mViewPager'", ViewPager.class);
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.indicator, "field 'mIndicator'", CircleIndicator.class);
    // One local is reused for each lookup, and each result is also saved in its own field for
    // unbind.
    View view;
    view = Utils.findRequiredView(source, R.id.btn_learning, "method 'onClick'");
    btnLearningView = view;
    // Every listener calls the same target.onClick and passes the clicked view, so the activity's
    // switch on the view id decides what happens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    ctvTitlebarRightView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;
    target.mIndicator = null;

    // Each listener captures target, so detaching all three lets the activity be released after
    // unbind.
    btnLearningView.setOnClickListener(null);
    btnLearningView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    ctvTitlebarRightView.setOnClickListener(null);
    ctvTitlebarRightView = null;

    this.target = null;
  }
}
