/*
 * Connects SignedActivity's annotated fields to views found in the given source and routes six
 * clickable views to its single onClick method. The constructor looks up each view, and Utils
 * fails when a view is missing or has the wrong type. Every clickable view is kept in a field so
 * that unbind can later detach its listener. unbind clears the activity's view fields, the
 * listeners and the target, and may run only once.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class SignedActivity_ViewBinding<T extends SignedActivity> implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  protected T target;

  /**
   * Each clickable view is held here only so that unbind can remove its listener.
   */
  private View view2131298091;
  private View view2131298404;
  private View view2131298098;
  private View view2131296671;
  private View view2131298099;
  private View view2131298485;

  @UiThread
  public SignedActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSignState = Utils.findRequiredViewAsType(source, R.id.tv_sign_state, "field 'mTvSignState'", TextView.class);
    // One local variable is reused for each clickable view before it is stored in its field.
    View view;
    // This view is both bound to mTvCancelState and wired to onClick, so it is found untyped first
    // and then cast using the same id for the error message.
    view = Utils.findRequiredView(source, R.id.tv_cancel_sign, "field 'mTvCancelState' and method 'onClick'");
    target.mTvCancelState = Utils.castView(view, R.id.tv_cancel_sign, "field 'mTvCancelState'", TextView.class);
    view2131298091 = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has run the re-enable
    // posted by the first one, then forwards to onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvHospName = Utils.findRequiredViewAsType(source, R.id.tv_hosp_name, "field 'mTvHospName'", TextView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'mTvDate'", TextView.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", RecyclerView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", ScrollView.class);
    target.mLlSign = Utils.findRequiredViewAsType(source, R.id.ll_sign, "field 'mLlSign'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_re_sign, "field 'mTvReSign' and method 'onClick'");
    target.mTvReSign = Utils.castView(view, R.id.tv_re_sign, "field 'mTvReSign'", TextView.class);
    view2131298404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Click-only view: no activity field receives it, so only the stored reference and the
    // listener remain.
    view = Utils.findRequiredView(source, R.id.tv_check_contract, "method 'onClick'");
    view2131298098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_record, "method 'onClick'");
    view2131298099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_transfer_sign, "method 'onClick'");
    view2131298485 = view;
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
    // A second call fails here because the first call sets target to null at its end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvHead = null;
    target.mTvName = null;
    target.mTvSignState = null;
    target.mTvCancelState = null;
    target.mTvHospName = null;
    target.mTvGroupName = null;
    target.mTvDoctorName = null;
    target.mTvDate = null;
    target.mRvSuper = null;
    target.mScrollView = null;
    target.mLlSign = null;
    target.mTvReSign = null;

    // Removing each listener also drops the anonymous listener's reference to the activity.
    view2131298091.setOnClickListener(null);
    view2131298091 = null;
    view2131298404.setOnClickListener(null);
    view2131298404 = null;
    view2131298098.setOnClickListener(null);
    view2131298098 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131298099.setOnClickListener(null);
    view2131298099 = null;
    view2131298485.setOnClickListener(null);
    view2131298485 = null;

    this.target = null;
  }
}
