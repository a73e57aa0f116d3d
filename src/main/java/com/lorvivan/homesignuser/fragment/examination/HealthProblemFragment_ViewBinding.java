/*
 * Connects HealthProblemFragment's view fields to the views of an inflated layout and later
 * disconnects them. The constructor looks up each field's view by id in the source view and
 * assigns it to the target. unbind sets the same fields back to null and drops the target
 * reference. unbind may be called only once per binding; a second call throws.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

/**
 * Generic over HealthProblemFragment subclasses so one binding can fill a subclass instance; as a
 * butterknife Unbinder, it lets the owner release all views through a single call.
 */
public class HealthProblemFragment_ViewBinding<T extends HealthProblemFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; it is set to null by unbind, which is how a repeated unbind
   * is detected.
   */
  protected T target;

  /**
   * Must run on the main thread. Every lookup is required: Utils.findRequiredViewAsType throws an
   * exception naming the field if the id is missing from source or if the view is not of the
   * requested class, so the layout must contain all 35 ids.
   */
  @UiThread
  public HealthProblemFragment_ViewBinding(T target, View source) {
    this.target = target;
    // The quoted field description is used only in that failure message.
    target.mTvOtherSystem = Utils.findRequiredViewAsType(source, R.id.tv_other_system, "field 'mTvOtherSystem'", TextView.class);
    target.mTvNerveSystem = Utils.findRequiredViewAsType(source, R.id.tv_nerve_system, "field 'mTvNerveSystem'", TextView.class);
    // The check boxes are requested as AppCompatCheckedTextView; a view of another class under the
    // same id fails the type check.
    target.mCtvNoFoundCbs = Utils.findRequiredViewAsType(source, R.id.ctv_no_found_cbs, "field 'mCtvNoFoundCbs'", AppCompatCheckedTextView.class);
    target.mCtvApoplexy = Utils.findRequiredViewAsType(source, R.id.ctv_apoplexy, "field 'mCtvApoplexy'", AppCompatCheckedTextView.class);
    target.mCtvHematencephalon = Utils.findRequiredViewAsType(source, R.id.ctv_hematencephalon, "field 'mCtvHematencephalon'", AppCompatCheckedTextView.class);
    target.mCtvArachnoid = Utils.findRequiredViewAsType(source, R.id.ctv_arachnoid, "field 'mCtvArachnoid'", AppCompatCheckedTextView.class);
    target.mCtvCerebralIschemia = Utils.findRequiredViewAsType(source, R.id.ctv_cerebral_ischemia, "field 'mCtvCerebralIschemia'", AppCompatCheckedTextView.class);
    target.mCtvOtherCbs = Utils.findRequiredViewAsType(source, R.id.ctv_other_cbs, "field 'mCtvOtherCbs'", AppCompatCheckedTextView.class);
    // The free-text entries are requested as TextView, matching the field type, so any TextView
    // subclass under that id passes.
    target.mEditOtherCbs = Utils.findRequiredViewAsType(source, R.id.edit_other_cbs, "field 'mEditOtherCbs'", TextView.class);
    target.mCtvNoFoundKidney = Utils.findRequiredViewAsType(source, R.id.ctv_no_found_kidney, "field 'mCtvNoFoundKidney'", AppCompatCheckedTextView.class);
    target.mCtvNephrosis = Utils.findRequiredViewAsType(source, R.id.ctv_nephrosis, "field 'mCtvNephrosis'", AppCompatCheckedTextView.class);
    target.mCtvKidneyFailure = Utils.findRequiredViewAsType(source, R.id.ctv_kidney_failure, "field 'mCtvKidneyFailure'", AppCompatCheckedTextView.class);
    target.mCtvAcuteNephritis = Utils.findRequiredViewAsType(source, R.id.ctv_acute_nephritis, "field 'mCtvAcuteNephritis'", AppCompatCheckedTextView.class);
    target.mCtvChronicNephritis = Utils.findRequiredViewAsType(source, R.id.ctv_chronic_nephritis, "field 'mCtvChronicNephritis'", AppCompatCheckedTextView.class);
    target.mCtvOtherKidney = Utils.findRequiredViewAsType(source, R.id.ctv_other_kidney, "field 'mCtvOtherKidney'", AppCompatCheckedTextView.class);
    target.mEditOtherKidney = Utils.findRequiredViewAsType(source, R.id.edit_other_kidney, "field 'mEditOtherKidney'", TextView.class);
    target.mCtvNoHeartDisease = Utils.findRequiredViewAsType(source, R.id.ctv_no_heart_disease, "field 'mCtvNoHeartDisease'", AppCompatCheckedTextView.class);
    target.mCtvInfarction = Utils.findRequiredViewAsType(source, R.id.ctv_infarction, "field 'mCtvInfarction'", AppCompatCheckedTextView.class);
    target.mCtvAngina = Utils.findRequiredViewAsType(source, R.id.ctv_angina, "field 'mCtvAngina'", AppCompatCheckedTextView.class);
    target.mCtvArtery = Utils.findRequiredViewAsType(source, R.id.ctv_artery, "field 'mCtvArtery'", AppCompatCheckedTextView.class);
    target.mCtvHeartFailure = Utils.findRequiredViewAsType(source, R.id.ctv_heart_failure, "field 'mCtvHeartFailure'", AppCompatCheckedTextView.class);
    target.mCtvPrecordium = Utils.findRequiredViewAsType(source, R.id.ctv_precordium, "field 'mCtvPrecordium'", AppCompatCheckedTextView.class);
    target.mCtvOtherHeartDisease = Utils.findRequiredViewAsType(source, R.id.ctv_other_heart_disease, "field 'mCtvOtherHeartDisease'", AppCompatCheckedTextView.class);
    target.mEditOtherHeartDisease = Utils.findRequiredViewAsType(source, R.id.edit_other_heart_disease, "field 'mEditOtherHeartDisease'", TextView.class);
    target.mCtvNoFoundVessel = Utils.findRequiredViewAsType(source, R.id.ctv_no_found_vessel, "field 'mCtvNoFoundVessel'", AppCompatCheckedTextView.class);
    target.mCtvAneurysm = Utils.findRequiredViewAsType(source, R.id.ctv_aneurysm, "field 'mCtvAneurysm'", AppCompatCheckedTextView.class);
    target.mCtvOcclusion = Utils.findRequiredViewAsType(source, R.id.ctv_occlusion, "field 'mCtvOcclusion'", AppCompatCheckedTextView.class);
    target.mCtvOtherVessel = Utils.findRequiredViewAsType(source, R.id.ctv_other_vessel, "field 'mCtvOtherVessel'", AppCompatCheckedTextView.class);
    target.mEditOtherVessel = Utils.findRequiredViewAsType(source, R.id.edit_other_vessel, "field 'mEditOtherVessel'", TextView.class);
    target.mCtvNoEyeDisease = Utils.findRequiredViewAsType(source, R.id.ctv_no_eye_disease, "field 'mCtvNoEyeDisease'", AppCompatCheckedTextView.class);
    target.mCtvRetina = Utils.findRequiredViewAsType(source, R.id.ctv_retina, "field 'mCtvRetina'", AppCompatCheckedTextView.class);
    target.mCtvOpticNerve = Utils.findRequiredViewAsType(source, R.id.ctv_optic_nerve, "field 'mCtvOpticNerve'", AppCompatCheckedTextView.class);
    target.mCtvCataract = Utils.findRequiredViewAsType(source, R.id.ctv_cataract, "field 'mCtvCataract'", AppCompatCheckedTextView.class);
    target.mCtvOtherEyeDisease = Utils.findRequiredViewAsType(source, R.id.ctv_other_eye_disease, "field 'mCtvOtherEyeDisease'", AppCompatCheckedTextView.class);
    target.mEditOtherEyeDisease = Utils.findRequiredViewAsType(source, R.id.edit_other_eye_disease, "field 'mEditOtherEyeDisease'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is cleared at the end of this method, so a second unbind throws here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the fragment's references to the views, so the fragment no longer
    // holds the view hierarchy after release.
    target.mTvOtherSystem = null;
    target.mTvNerveSystem = null;
    target.mCtvNoFoundCbs = null;
    target.mCtvApoplexy = null;
    target.mCtvHematencephalon = null;
    target.mCtvArachnoid = null;
    target.mCtvCerebralIschemia = null;
    target.mCtvOtherCbs = null;
    target.mEditOtherCbs = null;
    target.mCtvNoFoundKidney = null;
    target.mCtvNephrosis = null;
    target.mCtvKidneyFailure = null;
    target.mCtvAcuteNephritis = null;
    target.mCtvChronicNephritis = null;
    target.mCtvOtherKidney = null;
    target.mEditOtherKidney = null;
    target.mCtvNoHeartDisease = null;
    target.mCtvInfarction = null;
    target.mCtvAngina = null;
    target.mCtvArtery = null;
    target.mCtvHeartFailure = null;
    target.mCtvPrecordium = null;
    target.mCtvOtherHeartDisease = null;
    target.mEditOtherHeartDisease = null;
    target.mCtvNoFoundVessel = null;
    target.mCtvAneurysm = null;
    target.mCtvOcclusion = null;
    target.mCtvOtherVessel = null;
    target.mEditOtherVessel = null;
    target.mCtvNoEyeDisease = null;
    target.mCtvRetina = null;
    target.mCtvOpticNerve = null;
    target.mCtvCataract = null;
    target.mCtvOtherEyeDisease = null;
    target.mEditOtherEyeDisease = null;

    // Clearing target last marks this binding as spent for the check above and releases the
    // fragment.
    this.target = null;
  }
}
