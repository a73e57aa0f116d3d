/*
 * Wires the views of a TcmResultGuideShowFragment layout into that fragment's fields and later
 * releases them, following ButterKnife's Unbinder contract. The constructor looks up fourteen
 * views by resource id inside the given source view and stores each on the target. unbind clears
 * the same fields and drops the target reference. unbind must come after construction and may
 * succeed only once per instance, because a second call finds the target already null and throws.
 */
package com.lorvivan.homesignuser.fragment.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class TcmResultGuideShowFragment_ViewBinding<T extends TcmResultGuideShowFragment> implements Unbinder {
  /**
   * The fragment being bound; it is non-null from construction until unbind, and its null value is
   * what marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public TcmResultGuideShowFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is absent from source or the view is
    // not of the requested class, so a layout lacking any of these ids cannot be bound at all.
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
    target.mTvOtherTitle = Utils.findRequiredViewAsType(source, R.id.tv_other_title, "field 'mTvOtherTitle'", TextView.class);
    target.mTvOtherContent = Utils.findRequiredViewAsType(source, R.id.tv_other_content, "field 'mTvOtherContent'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind ends here, since this.target is set to null at the end of the first call.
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
    target.mTvOtherTitle = null;
    target.mTvOtherContent = null;

    this.target = null;
  }
}
