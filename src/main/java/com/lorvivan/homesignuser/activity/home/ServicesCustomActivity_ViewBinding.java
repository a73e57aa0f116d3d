/*
 * Connects ServicesCustomActivity's seven annotated view fields and its click handler to a layout.
 * The constructor looks up each view by id and assigns it to the target, then wires the edit text
 * and the title bar's right button to target.onClick through debouncing listeners. unbind clears
 * every field, detaches both listeners and drops the target, so a second call throws.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class ServicesCustomActivity_ViewBinding<T extends ServicesCustomActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can detach the edit button's listener; the next field keeps the right title-bar
   * button for the same purpose.
   */
  private View view2131298153;

  private View view2131296671;

  @UiThread
  public ServicesCustomActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mLlAddedSmall = Utils.findRequiredViewAsType(source, R.id.ll_small_contain, "field 'mLlAddedSmall'", LinearLayout.class);
    target.mRlAllService = Utils.findRequiredViewAsType(source, R.id.rl_all_service, "field 'mRlAllService'", RelativeLayout.class);
    target.mRvAdded = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvAdded'", RecyclerView.class);
    target.mRvAll = Utils.findRequiredViewAsType(source, R.id.rv_recommend, "field 'mRvAll'", RecyclerView.class);
    target.mTvDragTip = Utils.findRequiredViewAsType(source, R.id.tv_drag_tip, "field 'mTvDragTip'", TextView.class);
    // The edit view is both a field and a click source, so it is looked up once without a type and
    // then cast, which fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'mTvEdit' and method 'onClick'");
    target.mTvEdit = Utils.castView(view, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
    view2131298153 = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread re-enables it, so a quick double tap on edit runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296671 = view;
    // Save clicks reach the same onClick as edit; the activity tells them apart by view id.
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
    // Guards against unbinding twice, since every field below is already null after the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitleBar = null;
    target.mLlAddedSmall = null;
    target.mRlAllService = null;
    target.mRvAdded = null;
    target.mRvAll = null;
    target.mTvDragTip = null;
    target.mTvEdit = null;

    view2131298153.setOnClickListener(null);
    view2131298153 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
