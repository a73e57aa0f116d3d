/*
 * Connects HealthFileActivity's annotated fields and its click handler to the views under a given
 * root View. The constructor looks up each required view by id and assigns it to the target. On
 * four of those views it installs a DebouncingOnClickListener that forwards to target.OnClick, and
 * it keeps those four views so unbind can detach their listeners. unbind clears every field and
 * listener, and it throws if it is called a second time.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

public class HealthFileActivity_ViewBinding<T extends HealthFileActivity> implements Unbinder {
  protected T target;

  /**
   * The four clickable views are kept only so unbind can remove their listeners.
   */
  private View view2131298413;

  private View view2131296671;

  private View view2131297411;

  private View view2131297312;

  @UiThread
  public HealthFileActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The findRequiredView calls throw an exception naming the field if the id is missing from the
    // layout or the view has the wrong type.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mRlTitleInfo = Utils.findRequiredViewAsType(source, R.id.rl_title_info, "field 'mRlTitleInfo'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_relative, "field 'mTvRelative' and method 'OnClick'");
    target.mTvRelative = Utils.castView(view, R.id.tv_relative, "field 'mTvRelative'", TextView.class);
    view2131298413 = view;
    // Debouncing drops further taps that arrive before the first one has been handled, so one
    // burst of taps runs OnClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvOld = Utils.findRequiredViewAsType(source, R.id.tv_old, "field 'mTvOld'", TextView.class);
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mIvHypertension = Utils.findRequiredViewAsType(source, R.id.iv_hypertension, "field 'mIvHypertension'", ImageView.class);
    target.mIvDiabetes = Utils.findRequiredViewAsType(source, R.id.iv_diabetes, "field 'mIvDiabetes'", ImageView.class);
    target.mIvFlag = Utils.findRequiredViewAsType(source, R.id.iv_flag, "field 'mIvFlag'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'mTvUnbind' and method 'OnClick'");
    target.mTvUnbind = Utils.castView(view, R.id.ctv_titlebar_right, "field 'mTvUnbind'", AppCompatCheckedTextView.class);
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.mVPIndicator = Utils.findRequiredViewAsType(source, R.id.view_page_with_indicator, "field 'mVPIndicator'", ViewPagerWithIndicator.class);
    view = Utils.findRequiredView(source, R.id.ll_service_record, "method 'OnClick'");
    view2131297411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_health_record, "method 'OnClick'");
    view2131297312 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mRlTitleInfo = null;
    target.mTvRelative = null;
    target.mTvSex = null;
    target.mTvOld = null;
    target.mIvAvatar = null;
    target.mIvHypertension = null;
    target.mIvDiabetes = null;
    target.mIvFlag = null;
    target.mTvUnbind = null;
    target.mVPIndicator = null;

    view2131298413.setOnClickListener(null);
    view2131298413 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131297411.setOnClickListener(null);
    view2131297411 = null;
    view2131297312.setOnClickListener(null);
    view2131297312 = null;

    // Clearing target last lets the null check above catch any later call to unbind.
    this.target = null;
  }
}
