/*
 * Connects TcmResultGuideSubFragment to its layout through ButterKnife. The constructor assigns
 * thirteen views found by id in source to the fragment's fields and attaches a click listener on
 * the title row that forwards to the fragment's onClick. unbind reverses both steps, nulling the
 * fields, detaching the listener and dropping the target. The fragment's null checks on mLlParent
 * and mScrollView rely on these fields being null outside the bound period. A second unbind
 * throws.
 */
package com.lorvivan.homesignuser.fragment.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class TcmResultGuideSubFragment_ViewBinding<T extends TcmResultGuideSubFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can detach the listener; the title row is not a field of the fragment.
   */
  private View llTitleView;

  @UiThread
  public TcmResultGuideSubFragment_ViewBinding(final T target, View source) {
    this.target = target;

    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mLlParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'mLlParent'", LinearLayout.class);
    target.mTvEmotionTitle = Utils.findRequiredViewAsType(source, R.id.tv_emotion_title, "field 'mTvEmotionTitle'", TextView.class);
    target.mTvEmotionContent = Utils.findRequiredViewAsType(source, R.id.tv_emotion_content, "field 'mTvEmotionContent'", TextView.class);
    target.mTvEatTitle = Utils.findRequiredViewAsType(source, R.id.tv_eat_title, "field 'mTvEatTitle'", TextView.class);
    target.mTvEatContent = Utils.findRequiredViewAsType(source, R.id.tv_eat_content, "field 'mTvEatContent'", TextView.class);
    target.mTvLiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_live_title, "field 'mTvLiveTitle'", TextView.class);
    target.mTvLiveContent = Utils.findRequiredViewAsType(source, R.id.tv_live_content, "field 'mTvLiveContent'", TextView.class);
    target.mTvExerciseTitle = Utils.findRequiredViewAsType(source, R.id.tv_exercise_title, "field 'mTvExerciseTitle'", TextView.class);
    target.mTvExerciseContent = Utils.findRequiredViewAsType(source, R.id.tv_exercise_content, "field 'mTvExerciseContent'", TextView.class);
    target.mTvAcupointTitle = Utils.findRequiredViewAsType(source, R.id.tv_acupoint_title, "field 'mTvAcupointTitle'", TextView.class);
    target.mTvAcupointContent = Utils.findRequiredViewAsType(source, R.id.tv_acupoint_content, "field 'mTvAcupointContent'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    // Looked up as a plain View since only its clicks matter; the quoted text names the handler in
    // the exception thrown if the id is absent.
    llTitleView = Utils.findRequiredView(source, R.id.ll_title, "method 'onClick'");
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap does
    // not toggle the guide's check flag twice.
    llTitleView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvTitle = null;
    target.mLlParent = null;
    target.mTvEmotionTitle = null;
    target.mTvEmotionContent = null;
    target.mTvEatTitle = null;
    target.mTvEatContent = null;
    target.mTvLiveTitle = null;
    target.mTvLiveContent = null;
    target.mTvExerciseTitle = null;
    target.mTvExerciseContent = null;
    target.mTvAcupointTitle = null;
    target.mTvAcupointContent = null;
    target.mScrollView = null;

    // Detaching the listener stops later clicks on the row from calling into a fragment whose view
    // fields are already null.
    llTitleView.setOnClickListener(null);
    llTitleView = null;

    this.target = null;
  }
}
