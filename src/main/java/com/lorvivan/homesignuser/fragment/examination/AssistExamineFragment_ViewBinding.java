/*
 * Connects each view field of an AssistExamineFragment to its view in the inflated layout, and
 * later detaches them. The constructor looks up every id under source and stores the matching
 * TextView in the target's field; unbind clears those same fields and drops the target. The
 * constructor must run once per inflated view before the fragment touches any of these fields, and
 * unbind may run only once after that.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class AssistExamineFragment_ViewBinding<T extends AssistExamineFragment> implements Unbinder {
  /**
   * Fragment whose fields are filled; it is non-null from construction until unbind, and unbind
   * uses that null state to detect a second call.
   */
  protected T target;

  @UiThread
  public AssistExamineFragment_ViewBinding(T target, View source) {
    // The target is kept so unbind can later reach the same fields it set here.
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the id is missing under source or
    // the view is not a TextView; the quoted field name is used in that error message, so a layout
    // missing any of these ids fails here rather than later in fillData.
    target.mEditGlucose = Utils.findRequiredViewAsType(source, R.id.edit_glucose, "field 'mEditGlucose'", TextView.class);
    target.mEditHemoglobin = Utils.findRequiredViewAsType(source, R.id.edit_hemoglobin, "field 'mEditHemoglobin'", TextView.class);
    target.mEditWhiteCells = Utils.findRequiredViewAsType(source, R.id.edit_white_cells, "field 'mEditWhiteCells'", TextView.class);
    target.mEditPlatelet = Utils.findRequiredViewAsType(source, R.id.edit_platelet, "field 'mEditPlatelet'", TextView.class);
    target.mEditOther = Utils.findRequiredViewAsType(source, R.id.edit_other, "field 'mEditOther'", TextView.class);
    target.mTvUrineProtein = Utils.findRequiredViewAsType(source, R.id.tv_urine_protein, "field 'mTvUrineProtein'", TextView.class);
    target.mTvUrineKetone = Utils.findRequiredViewAsType(source, R.id.tv_urine_ketone, "field 'mTvUrineKetone'", TextView.class);
    target.mTvUrineOccult = Utils.findRequiredViewAsType(source, R.id.tv_urine_occult, "field 'mTvUrineOccult'", TextView.class);
    target.mEditOtherUrine = Utils.findRequiredViewAsType(source, R.id.edit_other_urine, "field 'mEditOtherUrine'", TextView.class);
    target.mEditTraceAlbumin = Utils.findRequiredViewAsType(source, R.id.edit_trace_albumin, "field 'mEditTraceAlbumin'", TextView.class);
    target.mTvDefecateOccul = Utils.findRequiredViewAsType(source, R.id.tv_defecate_occul, "field 'mTvDefecateOccul'", TextView.class);
    target.mEditSerumGlutamic = Utils.findRequiredViewAsType(source, R.id.edit_serum_glutamic, "field 'mEditSerumGlutamic'", TextView.class);
    target.mTvUrineSugar = Utils.findRequiredViewAsType(source, R.id.tv_urine_sugar, "field 'mTvUrineSugar'", TextView.class);
    target.mEditSerumAspertate = Utils.findRequiredViewAsType(source, R.id.edit_serum_aspertate, "field 'mEditSerumAspertate'", TextView.class);
    target.mEditAlbumin = Utils.findRequiredViewAsType(source, R.id.edit_albumin, "field 'mEditAlbumin'", TextView.class);
    target.mEditTotalBilirubin = Utils.findRequiredViewAsType(source, R.id.edit_total_bilirubin, "field 'mEditTotalBilirubin'", TextView.class);
    target.mEditCombiningBilirubin = Utils.findRequiredViewAsType(source, R.id.edit_combining_bilirubin, "field 'mEditCombiningBilirubin'", TextView.class);
    target.mEditPotassiumConcentration = Utils.findRequiredViewAsType(source, R.id.edit_potassium_concentration, "field 'mEditPotassiumConcentration'", TextView.class);
    target.mEditSerumSodium = Utils.findRequiredViewAsType(source, R.id.edit_serum_sodium, "field 'mEditSerumSodium'", TextView.class);
    // The id and field name are used exactly as declared in the fragment and layout, so renaming
    // either one requires renaming both.
    target.mEidtSerumCreatininen = Utils.findRequiredViewAsType(source, R.id.eidt_serum_creatininen, "field 'mEidtSerumCreatininen'", TextView.class);
    target.mEditUreaNitrogen = Utils.findRequiredViewAsType(source, R.id.edit_urea_nitrogen, "field 'mEditUreaNitrogen'", TextView.class);
    target.mEditTotalCholesterol = Utils.findRequiredViewAsType(source, R.id.edit_total_cholesterol, "field 'mEditTotalCholesterol'", TextView.class);
    target.mEditTriglycerides = Utils.findRequiredViewAsType(source, R.id.edit_triglycerides, "field 'mEditTriglycerides'", TextView.class);
    target.mEditCholesterol = Utils.findRequiredViewAsType(source, R.id.edit_cholesterol, "field 'mEditCholesterol'", TextView.class);
    target.mEditHDLCholesterol = Utils.findRequiredViewAsType(source, R.id.edit_HDL_cholesterol, "field 'mEditHDLCholesterol'", TextView.class);
    target.mEditGlycatedHemoglobin = Utils.findRequiredViewAsType(source, R.id.edit_glycated_hemoglobin, "field 'mEditGlycatedHemoglobin'", TextView.class);
    target.mTvSurfaceAntigen = Utils.findRequiredViewAsType(source, R.id.tv_surface_antigen, "field 'mTvSurfaceAntigen'", TextView.class);
    target.mTvElectrocardiogram = Utils.findRequiredViewAsType(source, R.id.tv_electrocardiogram, "field 'mTvElectrocardiogram'", TextView.class);
    target.mTvChestXRay = Utils.findRequiredViewAsType(source, R.id.tv_Chest_X_ray, "field 'mTvChestXRay'", TextView.class);
    target.mTvUltrasound = Utils.findRequiredViewAsType(source, R.id.tv_ultrasound_abdomen, "field 'mTvUltrasound'", TextView.class);
    target.mTvUltrasoundOther = Utils.findRequiredViewAsType(source, R.id.tv_ultrasound_other, "field 'mTvUltrasoundOther'", TextView.class);
    target.mTvCervicalSmear = Utils.findRequiredViewAsType(source, R.id.tv_cervical_smear, "field 'mTvCervicalSmear'", TextView.class);
    // Fields are assigned in the fragment's declaration order; the order has no effect on the
    // result, since each lookup is independent.
    target.mEditOtherAssistCheck = Utils.findRequiredViewAsType(source, R.id.edit_other_assist_check, "field 'mEditOtherAssistCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied into a local so the fields can be cleared through it even after this.target is set to
    // null at the end.
    T target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every view field the constructor assigned is set back to null, so the fragment no longer
    // holds references to views from the layout being torn down.
    target.mEditGlucose = null;
    target.mEditHemoglobin = null;
    target.mEditWhiteCells = null;
    target.mEditPlatelet = null;
    target.mEditOther = null;
    target.mTvUrineProtein = null;
    target.mTvUrineKetone = null;
    target.mTvUrineOccult = null;
    target.mEditOtherUrine = null;
    target.mEditTraceAlbumin = null;
    target.mTvDefecateOccul = null;
    target.mEditSerumGlutamic = null;
    target.mTvUrineSugar = null;
    target.mEditSerumAspertate = null;
    target.mEditAlbumin = null;
    target.mEditTotalBilirubin = null;
    target.mEditCombiningBilirubin = null;
    target.mEditPotassiumConcentration = null;
    target.mEditSerumSodium = null;
    target.mEidtSerumCreatininen = null;
    target.mEditUreaNitrogen = null;
    target.mEditTotalCholesterol = null;
    target.mEditTriglycerides = null;
    target.mEditCholesterol = null;
    target.mEditHDLCholesterol = null;
    target.mEditGlycatedHemoglobin = null;
    target.mTvSurfaceAntigen = null;
    target.mTvElectrocardiogram = null;
    target.mTvChestXRay = null;
    target.mTvUltrasound = null;
    target.mTvUltrasoundOther = null;
    target.mTvCervicalSmear = null;
    target.mEditOtherAssistCheck = null;

    // Clearing the target last marks these bindings as released and is what makes any later unbind
    // call throw.
    this.target = null;
  }
}
