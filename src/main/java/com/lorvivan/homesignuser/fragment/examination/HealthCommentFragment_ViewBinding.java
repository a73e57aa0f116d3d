/*
 * Binds the health-comment layout's views into the fields of a HealthCommentFragment and releases
 * them. The constructor finds each view by id under the supplied root and assigns it, checked
 * against the expected class, to the target's field. unbind sets the same fields to null and
 * forgets the target. One binding serves one bind and one unbind; a second unbind throws.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class HealthCommentFragment_ViewBinding<T extends HealthCommentFragment> implements Unbinder {
  /**
   * Null after unbind, which is what the guard in unbind tests.
   */
  protected T target;

  /**
   * Runs on the UI thread; every listed id must be present under source with a compatible class,
   * otherwise the lookup throws rather than leaving the field null.
   */
  @UiThread
  public HealthCommentFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'mTvComment'", TextView.class);
    // These check views must be bound before HealthCommentFragment builds its ordered check lists,
    // since initData reads these fields into those lists.
    target.mCtvFollowup = Utils.findRequiredViewAsType(source, R.id.ctv_followup, "field 'mCtvFollowup'", AppCompatCheckedTextView.class);
    target.mCtvChronicDisease = Utils.findRequiredViewAsType(source, R.id.ctv_chronic_disease, "field 'mCtvChronicDisease'", AppCompatCheckedTextView.class);
    target.mCtvReexamination = Utils.findRequiredViewAsType(source, R.id.ctv_reexamination, "field 'mCtvReexamination'", AppCompatCheckedTextView.class);
    target.mCtvTransferTreatment = Utils.findRequiredViewAsType(source, R.id.ctv_transfer_treatment, "field 'mCtvTransferTreatment'", AppCompatCheckedTextView.class);
    target.mCtvAbandonSmoke = Utils.findRequiredViewAsType(source, R.id.ctv_abandon_smoke, "field 'mCtvAbandonSmoke'", AppCompatCheckedTextView.class);
    target.mCtvHealthDrinking = Utils.findRequiredViewAsType(source, R.id.ctv_health_drinking, "field 'mCtvHealthDrinking'", AppCompatCheckedTextView.class);
    target.mCtvEat = Utils.findRequiredViewAsType(source, R.id.ctv_eat, "field 'mCtvEat'", AppCompatCheckedTextView.class);
    target.mCtvExercise = Utils.findRequiredViewAsType(source, R.id.ctv_exercise, "field 'mCtvExercise'", AppCompatCheckedTextView.class);
    target.mCtvLoseWeight = Utils.findRequiredViewAsType(source, R.id.ctv_lose_weight, "field 'mCtvLoseWeight'", AppCompatCheckedTextView.class);
    target.mEditTarget = Utils.findRequiredViewAsType(source, R.id.edit_target, "field 'mEditTarget'", TextView.class);
    target.mCtvVaccine = Utils.findRequiredViewAsType(source, R.id.ctv_vaccine, "field 'mCtvVaccine'", AppCompatCheckedTextView.class);
    target.mTvVaccine = Utils.findRequiredViewAsType(source, R.id.tv_vaccine, "field 'mTvVaccine'", TextView.class);
    target.mCtvOtherElement = Utils.findRequiredViewAsType(source, R.id.ctv_other_element, "field 'mCtvOtherElement'", AppCompatCheckedTextView.class);
    target.mEditOtherElement = Utils.findRequiredViewAsType(source, R.id.edit_other_element, "field 'mEditOtherElement'", TextView.class);
    target.mLlTarget = Utils.findRequiredViewAsType(source, R.id.ll_target, "field 'mLlTarget'", LinearLayout.class);
    target.mLlAbnormal = Utils.findRequiredViewAsType(source, R.id.ll_abnormal, "field 'mLlAbnormal'", LinearLayout.class);
    target.mEditAbnormalOne = Utils.findRequiredViewAsType(source, R.id.edit_abnormal_one, "field 'mEditAbnormalOne'", TextView.class);
    target.mEditAbnormalTwo = Utils.findRequiredViewAsType(source, R.id.edit_abnormal_two, "field 'mEditAbnormalTwo'", TextView.class);
    target.mEditAbnormalThree = Utils.findRequiredViewAsType(source, R.id.edit_abnormal_three, "field 'mEditAbnormalThree'", TextView.class);
    target.mEditAbnormalFour = Utils.findRequiredViewAsType(source, R.id.edit_abnormal_four, "field 'mEditAbnormalFour'", TextView.class);
  }

	/**
	 * Overrides must call through so that these fields are released.
	 */
	@CallSuper
	@Override
  public void unbind() {
    T target = this.target;
    // A repeated unbind on the same instance fails here, because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields drops the fragment's references to this layout's views; the fragment's
    // own check lists are not touched here and are rebuilt in its initData.
    target.mTvComment = null;
    target.mCtvFollowup = null;
    target.mCtvChronicDisease = null;
    target.mCtvReexamination = null;
    target.mCtvTransferTreatment = null;
    target.mCtvAbandonSmoke = null;
    target.mCtvHealthDrinking = null;
    target.mCtvEat = null;
    target.mCtvExercise = null;
    target.mCtvLoseWeight = null;
    target.mEditTarget = null;
    target.mCtvVaccine = null;
    target.mTvVaccine = null;
    target.mCtvOtherElement = null;
    target.mEditOtherElement = null;
    target.mLlTarget = null;
    target.mLlAbnormal = null;
    target.mEditAbnormalOne = null;
    target.mEditAbnormalTwo = null;
    target.mEditAbnormalThree = null;
    target.mEditAbnormalFour = null;

    // Marks the binding as spent for the guard at the top of unbind.
    this.target = null;
  }
}
