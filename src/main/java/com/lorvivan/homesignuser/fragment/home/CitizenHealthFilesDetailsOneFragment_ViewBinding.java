/*
 * Connects the views of an inflated layout to fields of a CitizenHealthFilesDetailsOneFragment and
 * sends their clicks to that fragment's single onClick(View) method. The constructor looks up each
 * view by its R.id value under source and casts it to the type of the matching field. It then
 * writes the view straight into the fragment. For clickable views it also keeps the view in a
 * private field and attaches a debouncing listener that forwards to target.onClick. unbind undoes
 * this in reverse roles: it nulls the fragment's view fields, detaches each stored listener, then
 * clears target so a second unbind is rejected.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

/**
 * Implements ButterKnife's Unbinder, so the object built here is the handle the owner later uses
 * to tear the bindings down. The type parameter lets the same binding serve a subclass of the
 * fragment. Because the constructor assigns fields such as target.mIvDetailInfo directly from
 * another class, those fields in the fragment cannot be private.
 */
public class CitizenHealthFilesDetailsOneFragment_ViewBinding<T extends CitizenHealthFilesDetailsOneFragment> implements Unbinder {
  /**
   * Fragment that receives the views. It is set first in the constructor and set to null last in
   * unbind, where null is the marker that the bindings are already cleared. The click listeners
   * never read this field; they capture the constructor parameter instead, so clearing this field
   * alone would not detach them from the fragment.
   */
  protected T target;

  /**
   * Private copy of the R.id.iv_detail_info view. unbind nulls target.mIvDetailInfo before it
   * detaches any listener, so this copy is what still reaches the view to call
   * setOnClickListener(null) on it.
   */
  private View view2131297084;

  /**
   * Holds R.id.iv_medical_pay_method. Each clickable view gets exactly one such field, assigned
   * once in the constructor right after its lookup and cast, and nulled once in unbind right after
   * its listener is removed.
   */
  private View view2131297124;

  private View view2131297045;

  private View view2131297091;

  private View view2131297099;

  private View view2131297087;

  private View view2131297129;

  private View view2131297101;

  /**
   * Holds R.id.iv_residence_info, the last of the icon views. Its neighbouring container is bound
   * under R.id.ll_residence_status into mLlResidenceStatus rather than under an id named like the
   * icon.
   */
  private View view2131297136;

  /**
   * Holds the first checked text view item, R.id.ctv_labour_medical_treatment_insurance. This
   * reference is independent of the fragment's mCtvLabourMedicalTreatmentInsurance, so the
   * fragment reassigning its own field would not stop unbind from detaching the listener set here.
   */
  private View view2131296584;

  private View view2131296552;

  private View view2131296556;

  private View view2131296630;

  private View view2131296535;

  private View view2131296629;

  private View view2131296638;

  /**
   * Holds R.id.ctv_others, the last item of the payment group that starts with the labour
   * insurance item; the family-history items follow it in both declaration and binding order.
   */
  private View view2131296624;

  /**
   * Start of the father-history fields with R.id.ctv_father_hypertension. The eleven father
   * fields, and the mother, brother and child blocks after them, repeat the same condition ids in
   * the same order: hypertension, diabetes, coronary, pulmonary, malignancy, stroke, mental
   * illness, phthisis, hepatitis, congenital, other.
   */
  private View view2131296568;

  private View view2131296566;

  private View view2131296565;

  private View view2131296572;

  private View view2131296569;

  private View view2131296563;

  private View view2131296573;

  private View view2131296571;

  private View view2131296567;

  private View view2131296564;

  private View view2131296570;

  /**
   * Start of the mother block, R.id.ctv_mother_hypertension. As in the father block, the fields
   * are ordered by binding order, not by the digits in their names, so a new item is easiest to
   * place by following the constructor.
   */
  private View view2131296595;

  private View view2131296593;

  private View view2131296592;

  private View view2131296599;

  private View view2131296596;

  private View view2131296590;

  private View view2131296600;

  private View view2131296598;

  private View view2131296594;

  private View view2131296591;

  private View view2131296597;

  /**
   * Start of the brother block, R.id.ctv_brother_hypertension; its eleven fields mirror the father
   * and mother blocks one for one.
   */
  private View view2131296529;

  private View view2131296527;

  private View view2131296526;

  private View view2131296533;

  private View view2131296530;

  private View view2131296524;

  private View view2131296534;

  private View view2131296532;

  private View view2131296528;

  private View view2131296525;

  private View view2131296531;

  /**
   * Start of the child block, R.id.ctv_child_hypertension, the last of the four family blocks.
   */
  private View view2131296544;

  private View view2131296542;

  private View view2131296541;

  private View view2131296548;

  private View view2131296545;

  private View view2131296539;

  private View view2131296549;

  private View view2131296547;

  private View view2131296543;

  private View view2131296540;

  private View view2131296546;

  /**
   * Holds R.id.ctv_no_anamnesis. The fragment field it is bound into is spelled mCtvNoAnamnesi,
   * and the error-message strings use that same spelling, so a rename of the fragment field must
   * change the assignment and keep the messages accurate.
   */
  private View view2131296603;

  private View view2131296579;

  private View view2131296557;

  private View view2131296625;

  /**
   * Start of the drug-allergy items with R.id.ctv_no_drug_allergy; the penicillin, aktisol_weiss,
   * streptomycin and other_allergy items follow it.
   */
  private View view2131296605;

  private View view2131296627;

  private View view2131296516;

  private View view2131296639;

  private View view2131296617;

  /**
   * Start of the exposure items with R.id.ctv_no_expose, followed by chemicals, poison and radial.
   */
  private View view2131296606;

  private View view2131296538;

  private View view2131296628;

  private View view2131296634;

  /**
   * Holds R.id.ctv_no_disable. It is bound well before the other disability items, vision through
   * others_disable, so their fields sit further down, after tv_address.
   */
  private View view2131296604;

  private View view2131296611;

  /**
   * Holds R.id.ctv_genetic_history, the counterpart of ctv_no_genetic_history just above. The text
   * field for the genetic history name has no listener and therefore no private field here.
   */
  private View view2131296575;

  /**
   * Holds R.id.tv_address, bound as a plain TextView rather than a checked text view. It is still
   * clickable, so it needs the same listener cleanup as the items around it.
   */
  private View view2131298042;

  private View view2131296676;

  private View view2131296586;

  private View view2131296585;

  private View view2131296522;

  private View view2131296583;

  private View view2131296589;

  /**
   * Holds R.id.ctv_others_disable, which closes the disability items. Its companion
   * R.id.edit_other_disable gets no listener and so no field here.
   */
  private View view2131296626;

  /**
   * First of three diagnose-date views. These are clickable TextViews that are both bound into the
   * fragment and kept here for listener removal.
   */
  private View view2131298251;

  private View view2131298128;

  private View view2131298378;

  /**
   * Holds R.id.ll_community, the one LinearLayout that is both a fragment field (mLlCommunity) and
   * clickable. The other containers stored in the fragment have no listener.
   */
  private View view2131297252;

  /**
   * Holds R.id.btn_next. From here to the last field, none of the views has a field in the
   * fragment at all, so these private fields are the only references the binding keeps to them.
   */
  private View view2131296400;

  /**
   * Holds R.id.tv_operation_add. Together with tv_wound_add and tv_blood_transfusion_add it forms
   * the three add views. The containers and edit fields bearing the same names are bound earlier
   * without listeners.
   */
  private View view2131298366;

  private View view2131298518;

  private View view2131298075;

  /**
   * Holds R.id.ll_fuel_type. This id is clickable while R.id.tv_fuel_type, bound into mTvFuelType,
   * has no listener. The same split holds for the drink, toilet, animal and kitchen types.
   */
  private View view2131297304;

  private View view2131297261;

  private View view2131297426;

  private View view2131297231;

  private View view2131297322;

  private View view2131297403;

  /**
   * Holds R.id.ll_sex. Its click reaches onClick, while R.id.tv_sex is bound into mTvSex without a
   * listener.
   */
  private View view2131297412;

  private View view2131297321;

  private View view2131297266;

  private View view2131297242;

  private View view2131297327;

  private View view2131297404;

  private View view2131297237;

  /**
   * Holds R.id.ll_nation, the last view bound in the constructor and the last listener removed in
   * unbind.
   */
  private View view2131297332;

  @UiThread
  public CitizenHealthFilesDetailsOneFragment_ViewBinding(final T target, View source) {
    // The parameter is final because the anonymous listeners below capture it. They keep a
    // reference to the fragment for as long as they stay attached to their views, which is why
    // unbind has to detach them explicitly.
    this.target = target;

    // Scratch variable reused by every clickable block. Each block overwrites it, then copies it
    // into its own private field before the next lookup replaces it.
    View view;
    // Looks up R.id.iv_detail_info under source. The description string is used only in the
    // exception message if the view is absent, naming both the field and the onClick method that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.iv_detail_info, "field 'mIvDetailInfo' and method 'onClick'");
    // castView checks that the found view is an ImageView before the assignment. A view of another
    // class raises IllegalStateException here instead of a ClassCastException at some later use in
    // the fragment.
    target.mIvDetailInfo = Utils.castView(view, R.id.iv_detail_info, "field 'mIvDetailInfo'", ImageView.class);
    // Kept so unbind can still call setOnClickListener(null) on this view after
    // target.mIvDetailInfo has already been nulled.
    view2131297084 = view;
    // In ButterKnife, DebouncingOnClickListener calls doClick for the first click. It then ignores
    // clicks on any of these listeners until a reset it posts to the view's message queue runs, so
    // a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this constructor forwards to the same target.onClick. That method can
        // tell the views apart only through the argument v, for example by its id.
        target.onClick(v);
      }
    });
    // The container next to the icon is bound without a listener. findRequiredViewAsType does the
    // lookup and the LinearLayout cast in one call and throws the same way if either fails.
    target.mLlDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_detail_info, "field 'mLlDetailInfo'", LinearLayout.class);
    // Medical pay method icon and its container are bound like the detail info pair: the icon is
    // cast to ImageView and made clickable, while R.id.ll_medical_pay_method is only looked up and
    // cast.
    view = Utils.findRequiredView(source, R.id.iv_medical_pay_method, "field 'mIvMedicalPayMethod' and method 'onClick'");
    target.mIvMedicalPayMethod = Utils.castView(view, R.id.iv_medical_pay_method, "field 'mIvMedicalPayMethod'", ImageView.class);
    view2131297124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The call is made inside doClick, not onClick, so the debounce check has already passed
        // by the time the fragment sees the tap.
        target.onClick(v);
      }
    });
    target.mLlMedicalPayMethod = Utils.findRequiredViewAsType(source, R.id.ll_medical_pay_method, "field 'mLlMedicalPayMethod'", LinearLayout.class);
    // Anamnesis history icon. The layout must contain both this id and R.id.ll_anamnesis_history,
    // or binding stops with an exception naming the missing field.
    view = Utils.findRequiredView(source, R.id.iv_anamnesis_history, "field 'mIvAnamnesisHistory' and method 'onClick'");
    target.mIvAnamnesisHistory = Utils.castView(view, R.id.iv_anamnesis_history, "field 'mIvAnamnesisHistory'", ImageView.class);
    view2131297045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlAnamnesisHistory = Utils.findRequiredViewAsType(source, R.id.ll_anamnesis_history, "field 'mLlAnamnesisHistory'", LinearLayout.class);
    // Drug allergy history icon: another ImageView whose click goes to the shared onClick, paired
    // with the R.id.ll_drug_allergy_history container.
    view = Utils.findRequiredView(source, R.id.iv_drug_allergy_history, "field 'mIvDrugAllergyHistory' and method 'onClick'");
    target.mIvDrugAllergyHistory = Utils.castView(view, R.id.iv_drug_allergy_history, "field 'mIvDrugAllergyHistory'", ImageView.class);
    view2131297091 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlDrugAllergyHistory = Utils.findRequiredViewAsType(source, R.id.ll_drug_allergy_history, "field 'mLlDrugAllergyHistory'", LinearLayout.class);
    // Expose history icon. Its listener is a new DebouncingOnClickListener, but ButterKnife keeps
    // the debounce flag shared across all such listeners. A tap here right after a tap on another
    // bound view can therefore be dropped.
    view = Utils.findRequiredView(source, R.id.iv_expose_history, "field 'mIvExposeHistory' and method 'onClick'");
    target.mIvExposeHistory = Utils.castView(view, R.id.iv_expose_history, "field 'mIvExposeHistory'", ImageView.class);
    view2131297099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlExposeHistory = Utils.findRequiredViewAsType(source, R.id.ll_expose_history, "field 'mLlExposeHistory'", LinearLayout.class);
    // Disable status icon with its R.id.ll_disable_status container; only the icon receives
    // clicks.
    view = Utils.findRequiredView(source, R.id.iv_disable_status, "field 'mIvDisableStatus' and method 'onClick'");
    target.mIvDisableStatus = Utils.castView(view, R.id.iv_disable_status, "field 'mIvDisableStatus'", ImageView.class);
    view2131297087 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlDisableStatus = Utils.findRequiredViewAsType(source, R.id.ll_disable_status, "field 'mLlDisableStatus'", LinearLayout.class);
    // Operation status icon. It is separate from R.id.ll_operation_container, which is bound much
    // later without a listener.
    view = Utils.findRequiredView(source, R.id.iv_operation_status, "field 'mIvOperationStatus' and method 'onClick'");
    target.mIvOperationStatus = Utils.castView(view, R.id.iv_operation_status, "field 'mIvOperationStatus'", ImageView.class);
    view2131297129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlOperationStatus = Utils.findRequiredViewAsType(source, R.id.ll_operation_status, "field 'mLlOperationStatus'", LinearLayout.class);
    // Family status icon and its R.id.ll_family_status container.
    view = Utils.findRequiredView(source, R.id.iv_family_status, "field 'mIvFamilyStatus' and method 'onClick'");
    target.mIvFamilyStatus = Utils.castView(view, R.id.iv_family_status, "field 'mIvFamilyStatus'", ImageView.class);
    view2131297101 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlFamilyStatus = Utils.findRequiredViewAsType(source, R.id.ll_family_status, "field 'mLlFamilyStatus'", LinearLayout.class);
    // Residence icon. Its neighbour is R.id.ll_residence_status, bound to mLlResidenceStatus. The
    // binding follows the ids exactly, so renaming either id in the layout means changing the
    // matching line here.
    view = Utils.findRequiredView(source, R.id.iv_residence_info, "field 'mIvResidenceInfo' and method 'onClick'");
    target.mIvResidenceInfo = Utils.castView(view, R.id.iv_residence_info, "field 'mIvResidenceInfo'", ImageView.class);
    view2131297136 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlResidenceStatus = Utils.findRequiredViewAsType(source, R.id.ll_residence_status, "field 'mLlResidenceStatus'", LinearLayout.class);
    // From here the clickable items are AppCompatCheckedTextView fields. A CheckedTextView does
    // not flip its own checked state when clicked. Whether a tap checks or unchecks
    // R.id.ctv_labour_medical_treatment_insurance is therefore decided in target.onClick.
    view = Utils.findRequiredView(source, R.id.ctv_labour_medical_treatment_insurance, "field 'mCtvLabourMedicalTreatmentInsurance' and method 'onClick'");
    target.mCtvLabourMedicalTreatmentInsurance = Utils.castView(view, R.id.ctv_labour_medical_treatment_insurance, "field 'mCtvLabourMedicalTreatmentInsurance'", AppCompatCheckedTextView.class);
    // The private field, not the fragment's own, is what unbind later uses to detach this
    // listener.
    view2131296584 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Citizen insurance item. Nothing here links it to the labour insurance item, so any rule
    // about checking one or several of these items is left to onClick.
    view = Utils.findRequiredView(source, R.id.ctv_citizen_medical_treatment_insurance, "field 'mCtvCitizenMedicalTreatmentInsurance' and method 'onClick'");
    target.mCtvCitizenMedicalTreatmentInsurance = Utils.castView(view, R.id.ctv_citizen_medical_treatment_insurance, "field 'mCtvCitizenMedicalTreatmentInsurance'", AppCompatCheckedTextView.class);
    view2131296552 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Country cooperation item, cast to AppCompatCheckedTextView. AppCompat inflation normally
    // substitutes that class for a CheckedTextView tag; a view inflated without that substitution
    // fails the cast.
    view = Utils.findRequiredView(source, R.id.ctv_country_cooperation_medical_treatment, "field 'mCtvCountryCooperationMedicalTreatment' and method 'onClick'");
    target.mCtvCountryCooperationMedicalTreatment = Utils.castView(view, R.id.ctv_country_cooperation_medical_treatment, "field 'mCtvCountryCooperationMedicalTreatment'", AppCompatCheckedTextView.class);
    view2131296556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Poor help item, bound and wired exactly like its neighbours in the payment group.
    view = Utils.findRequiredView(source, R.id.ctv_poor_help, "field 'mCtvPoorHelp' and method 'onClick'");
    target.mCtvPoorHelp = Utils.castView(view, R.id.ctv_poor_help, "field 'mCtvPoorHelp'", AppCompatCheckedTextView.class);
    view2131296630 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Business insurance item; its click, like the rest, is debounced together with every other
    // bound view.
    view = Utils.findRequiredView(source, R.id.ctv_business_medical_treatment_insurance, "field 'mCtvBusinessMedicalTreatmentInsurance' and method 'onClick'");
    target.mCtvBusinessMedicalTreatmentInsurance = Utils.castView(view, R.id.ctv_business_medical_treatment_insurance, "field 'mCtvBusinessMedicalTreatmentInsurance'", AppCompatCheckedTextView.class);
    view2131296535 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Policy pay item. It belongs with the self pay and others items that follow only by field and
    // binding order; nothing in this class groups them.
    view = Utils.findRequiredView(source, R.id.ctv_policy_pay, "field 'mCtvPolicyPay' and method 'onClick'");
    target.mCtvPolicyPay = Utils.castView(view, R.id.ctv_policy_pay, "field 'mCtvPolicyPay'", AppCompatCheckedTextView.class);
    view2131296629 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_self_pay, "field 'mCtvSelfPay' and method 'onClick'");
    target.mCtvSelfPay = Utils.castView(view, R.id.ctv_self_pay, "field 'mCtvSelfPay'", AppCompatCheckedTextView.class);
    view2131296638 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Others item, the last of the payment group. Its field is plain mCtvOthers, distinct from
    // mCtvOthersAnamnesis and mCtvOthersDisable bound later.
    view = Utils.findRequiredView(source, R.id.ctv_others, "field 'mCtvOthers' and method 'onClick'");
    target.mCtvOthers = Utils.castView(view, R.id.ctv_others, "field 'mCtvOthers'", AppCompatCheckedTextView.class);
    view2131296624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Eleven father-history items follow. They are bound in the same order as their private fields
    // are declared and as unbind clears them. Keeping the three lists in step makes it easy to
    // check that each added item gets both a binding and a cleanup.
    view = Utils.findRequiredView(source, R.id.ctv_father_hypertension, "field 'mCtvFatherHypertension' and method 'onClick'");
    target.mCtvFatherHypertension = Utils.castView(view, R.id.ctv_father_hypertension, "field 'mCtvFatherHypertension'", AppCompatCheckedTextView.class);
    view2131296568 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // As with every item, the forwarded view v is the checked text view itself, so onClick can
        // read or change its checked state directly.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_diabetes, "field 'mCtvFatherDiabetes' and method 'onClick'");
    target.mCtvFatherDiabetes = Utils.castView(view, R.id.ctv_father_diabetes, "field 'mCtvFatherDiabetes'", AppCompatCheckedTextView.class);
    view2131296566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_coronary_disease, "field 'mCtvFatherCoronaryDisease' and method 'onClick'");
    target.mCtvFatherCoronaryDisease = Utils.castView(view, R.id.ctv_father_coronary_disease, "field 'mCtvFatherCoronaryDisease'", AppCompatCheckedTextView.class);
    view2131296565 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Pulmonary disease is the fourth condition in each family block. Its position is the same in
    // the father, mother, brother and child blocks.
    view = Utils.findRequiredView(source, R.id.ctv_father_pulmonary_disease, "field 'mCtvFatherPulmonaryDisease' and method 'onClick'");
    target.mCtvFatherPulmonaryDisease = Utils.castView(view, R.id.ctv_father_pulmonary_disease, "field 'mCtvFatherPulmonaryDisease'", AppCompatCheckedTextView.class);
    view2131296572 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_malignancy, "field 'mCtvFatherMalignancy' and method 'onClick'");
    target.mCtvFatherMalignancy = Utils.castView(view, R.id.ctv_father_malignancy, "field 'mCtvFatherMalignancy'", AppCompatCheckedTextView.class);
    view2131296569 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_cerebral_stroke, "field 'mCtvFatherCerebralStroke' and method 'onClick'");
    target.mCtvFatherCerebralStroke = Utils.castView(view, R.id.ctv_father_cerebral_stroke, "field 'mCtvFatherCerebralStroke'", AppCompatCheckedTextView.class);
    view2131296563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_severe_mental_illness, "field 'mCtvFatherSevereMentalIllness' and method 'onClick'");
    target.mCtvFatherSevereMentalIllness = Utils.castView(view, R.id.ctv_father_severe_mental_illness, "field 'mCtvFatherSevereMentalIllness'", AppCompatCheckedTextView.class);
    view2131296573 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_phthisis, "field 'mCtvFatherPhthisis' and method 'onClick'");
    target.mCtvFatherPhthisis = Utils.castView(view, R.id.ctv_father_phthisis, "field 'mCtvFatherPhthisis'", AppCompatCheckedTextView.class);
    view2131296571 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_hepatitis, "field 'mCtvFatherHepatitis' and method 'onClick'");
    target.mCtvFatherHepatitis = Utils.castView(view, R.id.ctv_father_hepatitis, "field 'mCtvFatherHepatitis'", AppCompatCheckedTextView.class);
    view2131296567 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_father_congenital_monstrosity, "field 'mCtvFatherCongenitalMonstrosity' and method 'onClick'");
    target.mCtvFatherCongenitalMonstrosity = Utils.castView(view, R.id.ctv_father_congenital_monstrosity, "field 'mCtvFatherCongenitalMonstrosity'", AppCompatCheckedTextView.class);
    view2131296564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Father other disease ends the father block. No edit field for a father's other disease is
    // bound anywhere in this class.
    view = Utils.findRequiredView(source, R.id.ctv_father_other_disease, "field 'mCtvFatherOtherDisease' and method 'onClick'");
    target.mCtvFatherOtherDisease = Utils.castView(view, R.id.ctv_father_other_disease, "field 'mCtvFatherOtherDisease'", AppCompatCheckedTextView.class);
    view2131296570 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Mother block, eleven items with the same condition order as the father block.
    view = Utils.findRequiredView(source, R.id.ctv_mother_hypertension, "field 'mCtvMotherHypertension' and method 'onClick'");
    target.mCtvMotherHypertension = Utils.castView(view, R.id.ctv_mother_hypertension, "field 'mCtvMotherHypertension'", AppCompatCheckedTextView.class);
    view2131296595 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_diabetes, "field 'mCtvMotherDiabetes' and method 'onClick'");
    target.mCtvMotherDiabetes = Utils.castView(view, R.id.ctv_mother_diabetes, "field 'mCtvMotherDiabetes'", AppCompatCheckedTextView.class);
    view2131296593 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_coronary_disease, "field 'mCtvMotherCoronaryDisease' and method 'onClick'");
    target.mCtvMotherCoronaryDisease = Utils.castView(view, R.id.ctv_mother_coronary_disease, "field 'mCtvMotherCoronaryDisease'", AppCompatCheckedTextView.class);
    view2131296592 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_pulmonary_disease, "field 'mCtvMotherPulmonaryDisease' and method 'onClick'");
    target.mCtvMotherPulmonaryDisease = Utils.castView(view, R.id.ctv_mother_pulmonary_disease, "field 'mCtvMotherPulmonaryDisease'", AppCompatCheckedTextView.class);
    view2131296599 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_malignancy, "field 'mCtvMotherMalignancy' and method 'onClick'");
    target.mCtvMotherMalignancy = Utils.castView(view, R.id.ctv_mother_malignancy, "field 'mCtvMotherMalignancy'", AppCompatCheckedTextView.class);
    view2131296596 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_cerebral_stroke, "field 'mCtvMotherCerebralStroke' and method 'onClick'");
    target.mCtvMotherCerebralStroke = Utils.castView(view, R.id.ctv_mother_cerebral_stroke, "field 'mCtvMotherCerebralStroke'", AppCompatCheckedTextView.class);
    view2131296590 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_severe_mental_illness, "field 'mCtvMotherSevereMentalIllness' and method 'onClick'");
    target.mCtvMotherSevereMentalIllness = Utils.castView(view, R.id.ctv_mother_severe_mental_illness, "field 'mCtvMotherSevereMentalIllness'", AppCompatCheckedTextView.class);
    view2131296600 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_phthisis, "field 'mCtvMotherPhthisis' and method 'onClick'");
    target.mCtvMotherPhthisis = Utils.castView(view, R.id.ctv_mother_phthisis, "field 'mCtvMotherPhthisis'", AppCompatCheckedTextView.class);
    view2131296598 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_hepatitis, "field 'mCtvMotherHepatitis' and method 'onClick'");
    target.mCtvMotherHepatitis = Utils.castView(view, R.id.ctv_mother_hepatitis, "field 'mCtvMotherHepatitis'", AppCompatCheckedTextView.class);
    view2131296594 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_congenital_monstrosity, "field 'mCtvMotherCongenitalMonstrosity' and method 'onClick'");
    target.mCtvMotherCongenitalMonstrosity = Utils.castView(view, R.id.ctv_mother_congenital_monstrosity, "field 'mCtvMotherCongenitalMonstrosity'", AppCompatCheckedTextView.class);
    view2131296591 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mother_other_disease, "field 'mCtvMotherOtherDisease' and method 'onClick'");
    target.mCtvMotherOtherDisease = Utils.castView(view, R.id.ctv_mother_other_disease, "field 'mCtvMotherOtherDisease'", AppCompatCheckedTextView.class);
    view2131296597 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Brother block, again eleven items in the shared condition order.
    view = Utils.findRequiredView(source, R.id.ctv_brother_hypertension, "field 'mCtvBrotherHypertension' and method 'onClick'");
    target.mCtvBrotherHypertension = Utils.castView(view, R.id.ctv_brother_hypertension, "field 'mCtvBrotherHypertension'", AppCompatCheckedTextView.class);
    view2131296529 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_diabetes, "field 'mCtvBrotherDiabetes' and method 'onClick'");
    target.mCtvBrotherDiabetes = Utils.castView(view, R.id.ctv_brother_diabetes, "field 'mCtvBrotherDiabetes'", AppCompatCheckedTextView.class);
    view2131296527 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_coronary_disease, "field 'mCtvBrotherCoronaryDisease' and method 'onClick'");
    target.mCtvBrotherCoronaryDisease = Utils.castView(view, R.id.ctv_brother_coronary_disease, "field 'mCtvBrotherCoronaryDisease'", AppCompatCheckedTextView.class);
    view2131296526 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_pulmonary_disease, "field 'mCtvBrotherPulmonaryDisease' and method 'onClick'");
    target.mCtvBrotherPulmonaryDisease = Utils.castView(view, R.id.ctv_brother_pulmonary_disease, "field 'mCtvBrotherPulmonaryDisease'", AppCompatCheckedTextView.class);
    view2131296533 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_malignancy, "field 'mCtvBrotherMalignancy' and method 'onClick'");
    target.mCtvBrotherMalignancy = Utils.castView(view, R.id.ctv_brother_malignancy, "field 'mCtvBrotherMalignancy'", AppCompatCheckedTextView.class);
    view2131296530 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_cerebral_stroke, "field 'mCtvBrotherCerebralStroke' and method 'onClick'");
    target.mCtvBrotherCerebralStroke = Utils.castView(view, R.id.ctv_brother_cerebral_stroke, "field 'mCtvBrotherCerebralStroke'", AppCompatCheckedTextView.class);
    view2131296524 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_severe_mental_illness, "field 'mCtvBrotherSevereMentalIllness' and method 'onClick'");
    target.mCtvBrotherSevereMentalIllness = Utils.castView(view, R.id.ctv_brother_severe_mental_illness, "field 'mCtvBrotherSevereMentalIllness'", AppCompatCheckedTextView.class);
    view2131296534 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_phthisis, "field 'mCtvBrotherPhthisis' and method 'onClick'");
    target.mCtvBrotherPhthisis = Utils.castView(view, R.id.ctv_brother_phthisis, "field 'mCtvBrotherPhthisis'", AppCompatCheckedTextView.class);
    view2131296532 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_hepatitis, "field 'mCtvBrotherHepatitis' and method 'onClick'");
    target.mCtvBrotherHepatitis = Utils.castView(view, R.id.ctv_brother_hepatitis, "field 'mCtvBrotherHepatitis'", AppCompatCheckedTextView.class);
    view2131296528 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_congenital_monstrosity, "field 'mCtvBrotherCongenitalMonstrosity' and method 'onClick'");
    target.mCtvBrotherCongenitalMonstrosity = Utils.castView(view, R.id.ctv_brother_congenital_monstrosity, "field 'mCtvBrotherCongenitalMonstrosity'", AppCompatCheckedTextView.class);
    view2131296525 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_brother_other_disease, "field 'mCtvBrotherOtherDisease' and method 'onClick'");
    target.mCtvBrotherOtherDisease = Utils.castView(view, R.id.ctv_brother_other_disease, "field 'mCtvBrotherOtherDisease'", AppCompatCheckedTextView.class);
    view2131296531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Child block, the last of the family-history items.
    view = Utils.findRequiredView(source, R.id.ctv_child_hypertension, "field 'mCtvChildHypertension' and method 'onClick'");
    target.mCtvChildHypertension = Utils.castView(view, R.id.ctv_child_hypertension, "field 'mCtvChildHypertension'", AppCompatCheckedTextView.class);
    view2131296544 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_diabetes, "field 'mCtvChildDiabetes' and method 'onClick'");
    target.mCtvChildDiabetes = Utils.castView(view, R.id.ctv_child_diabetes, "field 'mCtvChildDiabetes'", AppCompatCheckedTextView.class);
    view2131296542 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_coronary_disease, "field 'mCtvChildCoronaryDisease' and method 'onClick'");
    target.mCtvChildCoronaryDisease = Utils.castView(view, R.id.ctv_child_coronary_disease, "field 'mCtvChildCoronaryDisease'", AppCompatCheckedTextView.class);
    view2131296541 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_pulmonary_disease, "field 'mCtvChildPulmonaryDisease' and method 'onClick'");
    target.mCtvChildPulmonaryDisease = Utils.castView(view, R.id.ctv_child_pulmonary_disease, "field 'mCtvChildPulmonaryDisease'", AppCompatCheckedTextView.class);
    view2131296548 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_malignancy, "field 'mCtvChildMalignancy' and method 'onClick'");
    target.mCtvChildMalignancy = Utils.castView(view, R.id.ctv_child_malignancy, "field 'mCtvChildMalignancy'", AppCompatCheckedTextView.class);
    view2131296545 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_cerebral_stroke, "field 'mCtvChildCerebralStroke' and method 'onClick'");
    target.mCtvChildCerebralStroke = Utils.castView(view, R.id.ctv_child_cerebral_stroke, "field 'mCtvChildCerebralStroke'", AppCompatCheckedTextView.class);
    view2131296539 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_severe_mental_illness, "field 'mCtvChildSevereMentalIllness' and method 'onClick'");
    target.mCtvChildSevereMentalIllness = Utils.castView(view, R.id.ctv_child_severe_mental_illness, "field 'mCtvChildSevereMentalIllness'", AppCompatCheckedTextView.class);
    view2131296549 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_phthisis, "field 'mCtvChildPhthisis' and method 'onClick'");
    target.mCtvChildPhthisis = Utils.castView(view, R.id.ctv_child_phthisis, "field 'mCtvChildPhthisis'", AppCompatCheckedTextView.class);
    view2131296547 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_hepatitis, "field 'mCtvChildHepatitis' and method 'onClick'");
    target.mCtvChildHepatitis = Utils.castView(view, R.id.ctv_child_hepatitis, "field 'mCtvChildHepatitis'", AppCompatCheckedTextView.class);
    view2131296543 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_child_congenital_monstrosity, "field 'mCtvChildCongenitalMonstrosity' and method 'onClick'");
    target.mCtvChildCongenitalMonstrosity = Utils.castView(view, R.id.ctv_child_congenital_monstrosity, "field 'mCtvChildCongenitalMonstrosity'", AppCompatCheckedTextView.class);
    view2131296540 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Child other disease ends the four family blocks: forty-four checked items in all, each with
    // its own listener and its own private field.
    view = Utils.findRequiredView(source, R.id.ctv_child_other_disease, "field 'mCtvChildOtherDisease' and method 'onClick'");
    target.mCtvChildOtherDisease = Utils.castView(view, R.id.ctv_child_other_disease, "field 'mCtvChildOtherDisease'", AppCompatCheckedTextView.class);
    view2131296546 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No-anamnesis item, bound into mCtvNoAnamnesi. Its field name differs in spelling from the
    // id, and the cast description uses the field's spelling.
    view = Utils.findRequiredView(source, R.id.ctv_no_anamnesis, "field 'mCtvNoAnamnesi' and method 'onClick'");
    target.mCtvNoAnamnesi = Utils.castView(view, R.id.ctv_no_anamnesis, "field 'mCtvNoAnamnesi'", AppCompatCheckedTextView.class);
    view2131296603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Hypertension item. The related container R.id.ll_hypertension_diagnose and the clickable
    // date R.id.tv_hypertension_diagnose_date are bound further down, not next to it.
    view = Utils.findRequiredView(source, R.id.ctv_hypertension, "field 'mCtvHypertension' and method 'onClick'");
    target.mCtvHypertension = Utils.castView(view, R.id.ctv_hypertension, "field 'mCtvHypertension'", AppCompatCheckedTextView.class);
    view2131296579 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Diabetes item. Its container is bound into the fragment field spelled mLLDiabetesnDiagnose,
    // and its clickable date is R.id.tv_diabetes_diagnose_date.
    view = Utils.findRequiredView(source, R.id.ctv_diabetes, "field 'mCtvDiabetes' and method 'onClick'");
    target.mCtvDiabetes = Utils.castView(view, R.id.ctv_diabetes, "field 'mCtvDiabetes'", AppCompatCheckedTextView.class);
    view2131296557 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Others anamnesis item. The edit field R.id.edit_other_anamnesis and the date
    // R.id.tv_others_diagnose_date are bound later.
    view = Utils.findRequiredView(source, R.id.ctv_others_anamnesis, "field 'mCtvOthersAnamnesis' and method 'onClick'");
    target.mCtvOthersAnamnesis = Utils.castView(view, R.id.ctv_others_anamnesis, "field 'mCtvOthersAnamnesis'", AppCompatCheckedTextView.class);
    view2131296625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No-drug-allergy item, first of five allergy items bound one after another.
    view = Utils.findRequiredView(source, R.id.ctv_no_drug_allergy, "field 'mCtvNoDrugAllergy' and method 'onClick'");
    target.mCtvNoDrugAllergy = Utils.castView(view, R.id.ctv_no_drug_allergy, "field 'mCtvNoDrugAllergy'", AppCompatCheckedTextView.class);
    view2131296605 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_penicillin, "field 'mCtvPenicillin' and method 'onClick'");
    target.mCtvPenicillin = Utils.castView(view, R.id.ctv_penicillin, "field 'mCtvPenicillin'", AppCompatCheckedTextView.class);
    view2131296627 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_aktisol_weiss, "field 'mCtvAktisolWeiss' and method 'onClick'");
    target.mCtvAktisolWeiss = Utils.castView(view, R.id.ctv_aktisol_weiss, "field 'mCtvAktisolWeiss'", AppCompatCheckedTextView.class);
    view2131296516 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_streptomycin, "field 'mCtvStreptomycin' and method 'onClick'");
    target.mCtvStreptomycin = Utils.castView(view, R.id.ctv_streptomycin, "field 'mCtvStreptomycin'", AppCompatCheckedTextView.class);
    view2131296639 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_other_allergy, "field 'mCtvOtherAllergy' and method 'onClick'");
    target.mCtvOtherAllergy = Utils.castView(view, R.id.ctv_other_allergy, "field 'mCtvOtherAllergy'", AppCompatCheckedTextView.class);
    view2131296617 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No-exposure item, first of four exposure items ending with R.id.ctv_radial.
    view = Utils.findRequiredView(source, R.id.ctv_no_expose, "field 'mCtvNoExpose' and method 'onClick'");
    target.mCtvNoExpose = Utils.castView(view, R.id.ctv_no_expose, "field 'mCtvNoExpose'", AppCompatCheckedTextView.class);
    view2131296606 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_chemicals, "field 'mCtvChemicals' and method 'onClick'");
    target.mCtvChemicals = Utils.castView(view, R.id.ctv_chemicals, "field 'mCtvChemicals'", AppCompatCheckedTextView.class);
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_poison, "field 'mCtvPoison' and method 'onClick'");
    target.mCtvPoison = Utils.castView(view, R.id.ctv_poison, "field 'mCtvPoison'", AppCompatCheckedTextView.class);
    view2131296628 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_radial, "field 'mCtvRadial' and method 'onClick'");
    target.mCtvRadial = Utils.castView(view, R.id.ctv_radial, "field 'mCtvRadial'", AppCompatCheckedTextView.class);
    view2131296634 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // No-disable item. The matching disability items are bound only after the address and personal
    // fields, starting at R.id.ctv_vision.
    view = Utils.findRequiredView(source, R.id.ctv_no_disable, "field 'mCtvNoDisable' and method 'onClick'");
    target.mCtvNoDisable = Utils.castView(view, R.id.ctv_no_disable, "field 'mCtvNoDisable'", AppCompatCheckedTextView.class);
    view2131296604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The no-genetic-history and genetic-history items are two independent checked views.
    // R.id.edit_genetic_history_name is bound later as a plain EditText.
    view = Utils.findRequiredView(source, R.id.ctv_no_genetic_history, "field 'mCtvNoGeneticHistory' and method 'onClick'");
    target.mCtvNoGeneticHistory = Utils.castView(view, R.id.ctv_no_genetic_history, "field 'mCtvNoGeneticHistory'", AppCompatCheckedTextView.class);
    view2131296611 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_genetic_history, "field 'mCtvGeneticHistory' and method 'onClick'");
    target.mCtvGeneticHistory = Utils.castView(view, R.id.ctv_genetic_history, "field 'mCtvGeneticHistory'", AppCompatCheckedTextView.class);
    view2131296575 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The diagnose containers are bound here without listeners, so the fragment reaches them only
    // through these fields.
    target.mLLHypertensionDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_hypertension_diagnose, "field 'mLLHypertensionDiagnose'", LinearLayout.class);
    target.mLLDiabetesnDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_diabetes_diagnose, "field 'mLLDiabetesnDiagnose'", LinearLayout.class);
    target.mLLOthersDiagnose = Utils.findRequiredViewAsType(source, R.id.ll_others_diagnose, "field 'mLLOthersDiagnose'", LinearLayout.class);
    // Operation, wound and blood transfusion containers. Each has a name or reason field and a
    // date field bound right after, all as EditText. The three add views for them are bound near
    // the end and report to onClick.
    target.mLLOperationContainer = Utils.findRequiredViewAsType(source, R.id.ll_operation_container, "field 'mLLOperationContainer'", LinearLayout.class);
    target.mLLWoundContainer = Utils.findRequiredViewAsType(source, R.id.ll_wound_container, "field 'mLLWoundContainer'", LinearLayout.class);
    target.mLLBloodTransfusionContainer = Utils.findRequiredViewAsType(source, R.id.ll_blood_transfusion_container, "field 'mLLBloodTransfusionContainer'", LinearLayout.class);
    target.mEditBloodTransfusionReason = Utils.findRequiredViewAsType(source, R.id.edit_blood_transfusion_reason, "field 'mEditBloodTransfusionReason'", EditText.class);
    target.mEditBloodTransfusionDate = Utils.findRequiredViewAsType(source, R.id.edit_blood_transfusion_date, "field 'mEditBloodTransfusionDate'", EditText.class);
    target.mEditWounsName = Utils.findRequiredViewAsType(source, R.id.edit_wound_name, "field 'mEditWounsName'", EditText.class);
    target.mEditWoundDate = Utils.findRequiredViewAsType(source, R.id.edit_wound_date, "field 'mEditWoundDate'", EditText.class);
    target.mEditOperationName = Utils.findRequiredViewAsType(source, R.id.edit_operation_name, "field 'mEditOperationName'", EditText.class);
    target.mEditOperationDate = Utils.findRequiredViewAsType(source, R.id.edit_operation_date, "field 'mEditOperationDate'", EditText.class);
    // Text views for the five household types. Their clickable ids are the ll_* rows of the same
    // names, bound near the end.
    target.mTvFuelType = Utils.findRequiredViewAsType(source, R.id.tv_fuel_type, "field 'mTvFuelType'", TextView.class);
    target.mTvDrinkType = Utils.findRequiredViewAsType(source, R.id.tv_drink_type, "field 'mTvDrinkType'", TextView.class);
    target.mTvToiletType = Utils.findRequiredViewAsType(source, R.id.tv_toilet_type, "field 'mTvToiletType'", TextView.class);
    target.mTvAnimalType = Utils.findRequiredViewAsType(source, R.id.tv_animal_type, "field 'mTvAnimalType'", TextView.class);
    target.mTvKitchenType = Utils.findRequiredViewAsType(source, R.id.tv_kitchen_type, "field 'mTvKitchenType'", TextView.class);
    // Basic record fields, bound as EditText where the fragment declares one and as TextView
    // otherwise. In this run, only tv_address below gets a listener.
    target.mTvCitizenFileId = Utils.findRequiredViewAsType(source, R.id.tv_citizen_file_id, "field 'mTvCitizenFileId'", TextView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditText.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mTvNation = Utils.findRequiredViewAsType(source, R.id.tv_nation, "field 'mTvNation'", TextView.class);
    target.mEditTel = Utils.findRequiredViewAsType(source, R.id.edit_tel, "field 'mEditTel'", EditText.class);
    // R.id.tv_bithday is bound into mTvBirthday; the id spelling here must match the layout's id
    // exactly for the lookup to succeed.
    target.mTvBirthday = Utils.findRequiredViewAsType(source, R.id.tv_bithday, "field 'mTvBirthday'", TextView.class);
    target.mEditIdCard = Utils.findRequiredViewAsType(source, R.id.edit_id_card, "field 'mEditIdCard'", EditText.class);
    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
    target.mTvResidentType = Utils.findRequiredViewAsType(source, R.id.tv_resident_type, "field 'mTvResidentType'", TextView.class);
    // Address text, clickable on its own, unlike the other text views in this run. Its click goes
    // to onClick like the rest.
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'mTvAddress' and method 'onClick'");
    target.mTvAddress = Utils.castView(view, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    view2131298042 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // mEditCountry is bound as a TextView, so the layout view may be a TextView or any subclass
    // such as EditText. The class passed here must match the field's declared type, or the
    // assignment would not compile.
    target.mEditCountry = Utils.findRequiredViewAsType(source, R.id.edit_country, "field 'mEditCountry'", TextView.class);
    target.mEditAddressDetail = Utils.findRequiredViewAsType(source, R.id.edit_address_detail, "field 'mEditAddressDetail'", EditText.class);
    target.mTvJobStatus = Utils.findRequiredViewAsType(source, R.id.tv_job_status, "field 'mTvJobStatus'", TextView.class);
    target.mEditWorkUnit = Utils.findRequiredViewAsType(source, R.id.edit_work_unit, "field 'mEditWorkUnit'", EditText.class);
    target.mTvBloodType = Utils.findRequiredViewAsType(source, R.id.tv_blood_type, "field 'mTvBloodType'", TextView.class);
    target.mTvRhBloodType = Utils.findRequiredViewAsType(source, R.id.tv_rh_blood_type, "field 'mTvRhBloodType'", TextView.class);
    target.mTvEducation = Utils.findRequiredViewAsType(source, R.id.tv_education, "field 'mTvEducation'", TextView.class);
    target.mTvMarryStatus = Utils.findRequiredViewAsType(source, R.id.tv_marry_status, "field 'mTvMarryStatus'", TextView.class);
    // Contact person name and phone, plain EditText fields without listeners.
    target.mEditLinkmanName = Utils.findRequiredViewAsType(source, R.id.edit_linkman_name, "field 'mEditLinkmanName'", EditText.class);
    target.mEditLinkmanTel = Utils.findRequiredViewAsType(source, R.id.edit_linkman_tel, "field 'mEditLinkmanTel'", EditText.class);
    target.mEditGeneticHistoryName = Utils.findRequiredViewAsType(source, R.id.edit_genetic_history_name, "field 'mEditGeneticHistoryName'", EditText.class);
    // Disability items for vision, listening, language, body, knowledge and mental, plus others.
    // Each is a checked text view forwarding to onClick.
    view = Utils.findRequiredView(source, R.id.ctv_vision, "field 'mCtvVision' and method 'onClick'");
    target.mCtvVision = Utils.castView(view, R.id.ctv_vision, "field 'mCtvVision'", AppCompatCheckedTextView.class);
    view2131296676 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_listen, "field 'mCtvListen' and method 'onClick'");
    target.mCtvListen = Utils.castView(view, R.id.ctv_listen, "field 'mCtvListen'", AppCompatCheckedTextView.class);
    view2131296586 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_language, "field 'mCtvLanguage' and method 'onClick'");
    target.mCtvLanguage = Utils.castView(view, R.id.ctv_language, "field 'mCtvLanguage'", AppCompatCheckedTextView.class);
    view2131296585 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_body, "field 'mCtvBody' and method 'onClick'");
    target.mCtvBody = Utils.castView(view, R.id.ctv_body, "field 'mCtvBody'", AppCompatCheckedTextView.class);
    view2131296522 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_knowledge, "field 'mCtvKnowledge' and method 'onClick'");
    target.mCtvKnowledge = Utils.castView(view, R.id.ctv_knowledge, "field 'mCtvKnowledge'", AppCompatCheckedTextView.class);
    view2131296583 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_mental, "field 'mCtvMental' and method 'onClick'");
    target.mCtvMental = Utils.castView(view, R.id.ctv_mental, "field 'mCtvMental'", AppCompatCheckedTextView.class);
    view2131296589 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Others-disable item, followed by the edit field R.id.edit_other_disable, which is bound
    // without a listener.
    view = Utils.findRequiredView(source, R.id.ctv_others_disable, "field 'mCtvOthersDisable' and method 'onClick'");
    target.mCtvOthersDisable = Utils.castView(view, R.id.ctv_others_disable, "field 'mCtvOthersDisable'", AppCompatCheckedTextView.class);
    view2131296626 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mEditOtherDisable = Utils.findRequiredViewAsType(source, R.id.edit_other_disable, "field 'mEditOtherDisable'", EditText.class);
    target.mEditOtherAnamnesis = Utils.findRequiredViewAsType(source, R.id.edit_other_anamnesis, "field 'mEditOtherAnamnesis'", EditText.class);
    // The three diagnose dates are bound as TextView with a click listener. By contrast, the
    // operation, wound and transfusion dates above are EditTexts with none.
    view = Utils.findRequiredView(source, R.id.tv_hypertension_diagnose_date, "field 'mTvHypertensionDiagnoseDate' and method 'onClick'");
    target.mTvHypertensionDiagnoseDate = Utils.castView(view, R.id.tv_hypertension_diagnose_date, "field 'mTvHypertensionDiagnoseDate'", TextView.class);
    view2131298251 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_diabetes_diagnose_date, "field 'mTvDiabetesDiagnoseDate' and method 'onClick'");
    target.mTvDiabetesDiagnoseDate = Utils.castView(view, R.id.tv_diabetes_diagnose_date, "field 'mTvDiabetesDiagnoseDate'", TextView.class);
    view2131298128 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_others_diagnose_date, "field 'mTvOthersDiagnoseDate' and method 'onClick'");
    target.mTvOthersDiagnoseDate = Utils.castView(view, R.id.tv_others_diagnose_date, "field 'mTvOthersDiagnoseDate'", TextView.class);
    view2131298378 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // R.id.ll_community is cast to LinearLayout, stored in the fragment as mLlCommunity and made
    // clickable. R.id.tv_community was bound earlier without a listener.
    view = Utils.findRequiredView(source, R.id.ll_community, "field 'mLlCommunity' and method 'onClick'");
    target.mLlCommunity = Utils.castView(view, R.id.ll_community, "field 'mLlCommunity'", LinearLayout.class);
    view2131297252 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // R.id.btn_next has no fragment field: the description names only onClick, and the view is
    // kept solely in view2131296400 for unbind.
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view2131296400 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Add views for operation, wound and blood transfusion records. Each is found, kept and wired
    // without a cast, since setting a listener needs only the View type.
    view = Utils.findRequiredView(source, R.id.tv_operation_add, "method 'onClick'");
    view2131298366 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wound_add, "method 'onClick'");
    view2131298518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_blood_transfusion_add, "method 'onClick'");
    view2131298075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Clickable rows for household types, personal details and blood types. None of these is cast,
    // so the layout may use any View class for these ids.
    view = Utils.findRequiredView(source, R.id.ll_fuel_type, "method 'onClick'");
    view2131297304 = view;
    // On Android, setOnClickListener also makes a view clickable, so these rows respond to taps
    // even if the layout did not mark them clickable.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_drink_type, "method 'onClick'");
    view2131297261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_toilet_type, "method 'onClick'");
    view2131297426 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_animal_type, "method 'onClick'");
    view2131297231 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_kitchen_type, "method 'onClick'");
    view2131297322 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Resident type row; R.id.tv_resident_type was bound into mTvResidentType without a listener.
    view = Utils.findRequiredView(source, R.id.ll_resident_type, "method 'onClick'");
    view2131297403 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sex, "method 'onClick'");
    view2131297412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_job_status, "method 'onClick'");
    view2131297321 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_education, "method 'onClick'");
    view2131297266 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_blood_type, "method 'onClick'");
    view2131297242 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_marry_status, "method 'onClick'");
    view2131297327 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_rh_blood_type, "method 'onClick'");
    view2131297404 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Birthday row. R.id.tv_bithday itself was bound into mTvBirthday without a listener, so taps
    // on the date reach onClick only through this row.
    view = Utils.findRequiredView(source, R.id.ll_birthday, "method 'onClick'");
    view2131297237 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Last binding. Only after this lookup succeeds is the binding object returned, and only then
    // can the caller use it to unbind.
    view = Utils.findRequiredView(source, R.id.ll_nation, "method 'onClick'");
    view2131297332 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Local copy so the null check and the field writes below all use a single read of
    // this.target.
    T target = this.target;
    // Rejects a repeated unbind: after the first call completes, this.target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fragment's fields lets the views be collected once their hierarchy is gone, even
    // if the fragment object itself lives on. The fields are cleared in the order they were bound.
    target.mIvDetailInfo = null;
    target.mLlDetailInfo = null;
    target.mIvMedicalPayMethod = null;
    target.mLlMedicalPayMethod = null;
    target.mIvAnamnesisHistory = null;
    target.mLlAnamnesisHistory = null;
    target.mIvDrugAllergyHistory = null;
    target.mLlDrugAllergyHistory = null;
    target.mIvExposeHistory = null;
    target.mLlExposeHistory = null;
    target.mIvDisableStatus = null;
    target.mLlDisableStatus = null;
    target.mIvOperationStatus = null;
    target.mLlOperationStatus = null;
    target.mIvFamilyStatus = null;
    target.mLlFamilyStatus = null;
    target.mIvResidenceInfo = null;
    target.mLlResidenceStatus = null;
    target.mCtvLabourMedicalTreatmentInsurance = null;
    target.mCtvCitizenMedicalTreatmentInsurance = null;
    target.mCtvCountryCooperationMedicalTreatment = null;
    target.mCtvPoorHelp = null;
    target.mCtvBusinessMedicalTreatmentInsurance = null;
    target.mCtvPolicyPay = null;
    target.mCtvSelfPay = null;
    target.mCtvOthers = null;
    target.mCtvFatherHypertension = null;
    target.mCtvFatherDiabetes = null;
    target.mCtvFatherCoronaryDisease = null;
    target.mCtvFatherPulmonaryDisease = null;
    target.mCtvFatherMalignancy = null;
    target.mCtvFatherCerebralStroke = null;
    target.mCtvFatherSevereMentalIllness = null;
    target.mCtvFatherPhthisis = null;
    target.mCtvFatherHepatitis = null;
    target.mCtvFatherCongenitalMonstrosity = null;
    target.mCtvFatherOtherDisease = null;
    target.mCtvMotherHypertension = null;
    target.mCtvMotherDiabetes = null;
    target.mCtvMotherCoronaryDisease = null;
    target.mCtvMotherPulmonaryDisease = null;
    target.mCtvMotherMalignancy = null;
    target.mCtvMotherCerebralStroke = null;
    target.mCtvMotherSevereMentalIllness = null;
    target.mCtvMotherPhthisis = null;
    target.mCtvMotherHepatitis = null;
    target.mCtvMotherCongenitalMonstrosity = null;
    target.mCtvMotherOtherDisease = null;
    target.mCtvBrotherHypertension = null;
    target.mCtvBrotherDiabetes = null;
    target.mCtvBrotherCoronaryDisease = null;
    target.mCtvBrotherPulmonaryDisease = null;
    target.mCtvBrotherMalignancy = null;
    target.mCtvBrotherCerebralStroke = null;
    target.mCtvBrotherSevereMentalIllness = null;
    target.mCtvBrotherPhthisis = null;
    target.mCtvBrotherHepatitis = null;
    target.mCtvBrotherCongenitalMonstrosity = null;
    target.mCtvBrotherOtherDisease = null;
    target.mCtvChildHypertension = null;
    target.mCtvChildDiabetes = null;
    target.mCtvChildCoronaryDisease = null;
    target.mCtvChildPulmonaryDisease = null;
    target.mCtvChildMalignancy = null;
    target.mCtvChildCerebralStroke = null;
    target.mCtvChildSevereMentalIllness = null;
    target.mCtvChildPhthisis = null;
    target.mCtvChildHepatitis = null;
    target.mCtvChildCongenitalMonstrosity = null;
    target.mCtvChildOtherDisease = null;
    target.mCtvNoAnamnesi = null;
    target.mCtvHypertension = null;
    target.mCtvDiabetes = null;
    target.mCtvOthersAnamnesis = null;
    target.mCtvNoDrugAllergy = null;
    target.mCtvPenicillin = null;
    target.mCtvAktisolWeiss = null;
    target.mCtvStreptomycin = null;
    target.mCtvOtherAllergy = null;
    target.mCtvNoExpose = null;
    target.mCtvChemicals = null;
    target.mCtvPoison = null;
    target.mCtvRadial = null;
    target.mCtvNoDisable = null;
    target.mCtvNoGeneticHistory = null;
    target.mCtvGeneticHistory = null;
    target.mLLHypertensionDiagnose = null;
    target.mLLDiabetesnDiagnose = null;
    target.mLLOthersDiagnose = null;
    target.mLLOperationContainer = null;
    target.mLLWoundContainer = null;
    target.mLLBloodTransfusionContainer = null;
    target.mEditBloodTransfusionReason = null;
    target.mEditBloodTransfusionDate = null;
    target.mEditWounsName = null;
    target.mEditWoundDate = null;
    target.mEditOperationName = null;
    target.mEditOperationDate = null;
    target.mTvFuelType = null;
    target.mTvDrinkType = null;
    target.mTvToiletType = null;
    target.mTvAnimalType = null;
    target.mTvKitchenType = null;
    target.mTvCitizenFileId = null;
    target.mEditName = null;
    target.mTvSex = null;
    target.mTvNation = null;
    target.mEditTel = null;
    target.mTvBirthday = null;
    target.mEditIdCard = null;
    target.mTvCommunity = null;
    target.mTvResidentType = null;
    // mTvAddress is cleared here with the other fields. Its listener is removed later through
    // view2131298042, which still holds the view.
    target.mTvAddress = null;
    target.mEditCountry = null;
    target.mEditAddressDetail = null;
    target.mTvJobStatus = null;
    target.mEditWorkUnit = null;
    target.mTvBloodType = null;
    target.mTvRhBloodType = null;
    target.mTvEducation = null;
    target.mTvMarryStatus = null;
    target.mEditLinkmanName = null;
    target.mEditLinkmanTel = null;
    target.mEditGeneticHistoryName = null;
    target.mCtvVision = null;
    target.mCtvListen = null;
    target.mCtvLanguage = null;
    target.mCtvBody = null;
    target.mCtvKnowledge = null;
    target.mCtvMental = null;
    target.mCtvOthersDisable = null;
    target.mEditOtherDisable = null;
    target.mEditOtherAnamnesis = null;
    target.mTvHypertensionDiagnoseDate = null;
    target.mTvDiabetesDiagnoseDate = null;
    target.mTvOthersDiagnoseDate = null;
    // Last fragment field. btn_next, the add views and the ll_* rows have no fragment counterpart,
    // so this pass clears nothing for them.
    target.mLlCommunity = null;

    // Second pass: each listener is removed before its reference is dropped. The anonymous
    // listener captured the fragment, so a view kept alive elsewhere would otherwise keep the
    // fragment reachable and could still call onClick after teardown.
    view2131297084.setOnClickListener(null);
    // Nulled after detaching, so this binding object no longer holds the view either.
    view2131297084 = null;
    view2131297124.setOnClickListener(null);
    view2131297124 = null;
    view2131297045.setOnClickListener(null);
    view2131297045 = null;
    view2131297091.setOnClickListener(null);
    view2131297091 = null;
    view2131297099.setOnClickListener(null);
    view2131297099 = null;
    view2131297087.setOnClickListener(null);
    view2131297087 = null;
    view2131297129.setOnClickListener(null);
    view2131297129 = null;
    view2131297101.setOnClickListener(null);
    view2131297101 = null;
    view2131297136.setOnClickListener(null);
    view2131297136 = null;
    // Checked text view listeners start here, removed in the same order as their declarations.
    view2131296584.setOnClickListener(null);
    view2131296584 = null;
    view2131296552.setOnClickListener(null);
    view2131296552 = null;
    view2131296556.setOnClickListener(null);
    view2131296556 = null;
    view2131296630.setOnClickListener(null);
    view2131296630 = null;
    view2131296535.setOnClickListener(null);
    view2131296535 = null;
    view2131296629.setOnClickListener(null);
    view2131296629 = null;
    view2131296638.setOnClickListener(null);
    view2131296638 = null;
    view2131296624.setOnClickListener(null);
    view2131296624 = null;
    view2131296568.setOnClickListener(null);
    view2131296568 = null;
    view2131296566.setOnClickListener(null);
    view2131296566 = null;
    view2131296565.setOnClickListener(null);
    view2131296565 = null;
    view2131296572.setOnClickListener(null);
    view2131296572 = null;
    view2131296569.setOnClickListener(null);
    view2131296569 = null;
    view2131296563.setOnClickListener(null);
    view2131296563 = null;
    view2131296573.setOnClickListener(null);
    view2131296573 = null;
    view2131296571.setOnClickListener(null);
    view2131296571 = null;
    view2131296567.setOnClickListener(null);
    view2131296567 = null;
    view2131296564.setOnClickListener(null);
    view2131296564 = null;
    view2131296570.setOnClickListener(null);
    view2131296570 = null;
    view2131296595.setOnClickListener(null);
    view2131296595 = null;
    view2131296593.setOnClickListener(null);
    view2131296593 = null;
    view2131296592.setOnClickListener(null);
    view2131296592 = null;
    view2131296599.setOnClickListener(null);
    view2131296599 = null;
    view2131296596.setOnClickListener(null);
    view2131296596 = null;
    view2131296590.setOnClickListener(null);
    view2131296590 = null;
    view2131296600.setOnClickListener(null);
    view2131296600 = null;
    view2131296598.setOnClickListener(null);
    view2131296598 = null;
    view2131296594.setOnClickListener(null);
    view2131296594 = null;
    view2131296591.setOnClickListener(null);
    view2131296591 = null;
    view2131296597.setOnClickListener(null);
    view2131296597 = null;
    view2131296529.setOnClickListener(null);
    view2131296529 = null;
    view2131296527.setOnClickListener(null);
    view2131296527 = null;
    view2131296526.setOnClickListener(null);
    view2131296526 = null;
    view2131296533.setOnClickListener(null);
    view2131296533 = null;
    view2131296530.setOnClickListener(null);
    view2131296530 = null;
    view2131296524.setOnClickListener(null);
    view2131296524 = null;
    view2131296534.setOnClickListener(null);
    view2131296534 = null;
    view2131296532.setOnClickListener(null);
    view2131296532 = null;
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296525.setOnClickListener(null);
    view2131296525 = null;
    view2131296531.setOnClickListener(null);
    view2131296531 = null;
    view2131296544.setOnClickListener(null);
    view2131296544 = null;
    view2131296542.setOnClickListener(null);
    view2131296542 = null;
    view2131296541.setOnClickListener(null);
    view2131296541 = null;
    view2131296548.setOnClickListener(null);
    view2131296548 = null;
    view2131296545.setOnClickListener(null);
    view2131296545 = null;
    view2131296539.setOnClickListener(null);
    view2131296539 = null;
    view2131296549.setOnClickListener(null);
    view2131296549 = null;
    view2131296547.setOnClickListener(null);
    view2131296547 = null;
    view2131296543.setOnClickListener(null);
    view2131296543 = null;
    view2131296540.setOnClickListener(null);
    view2131296540 = null;
    view2131296546.setOnClickListener(null);
    view2131296546 = null;
    view2131296603.setOnClickListener(null);
    view2131296603 = null;
    view2131296579.setOnClickListener(null);
    view2131296579 = null;
    view2131296557.setOnClickListener(null);
    view2131296557 = null;
    view2131296625.setOnClickListener(null);
    view2131296625 = null;
    view2131296605.setOnClickListener(null);
    view2131296605 = null;
    view2131296627.setOnClickListener(null);
    view2131296627 = null;
    view2131296516.setOnClickListener(null);
    view2131296516 = null;
    view2131296639.setOnClickListener(null);
    view2131296639 = null;
    view2131296617.setOnClickListener(null);
    view2131296617 = null;
    view2131296606.setOnClickListener(null);
    view2131296606 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296628.setOnClickListener(null);
    view2131296628 = null;
    view2131296634.setOnClickListener(null);
    view2131296634 = null;
    view2131296604.setOnClickListener(null);
    view2131296604 = null;
    view2131296611.setOnClickListener(null);
    view2131296611 = null;
    view2131296575.setOnClickListener(null);
    view2131296575 = null;
    // The address view's listener is removed here, after mTvAddress was already nulled in the
    // first pass.
    view2131298042.setOnClickListener(null);
    view2131298042 = null;
    view2131296676.setOnClickListener(null);
    view2131296676 = null;
    view2131296586.setOnClickListener(null);
    view2131296586 = null;
    view2131296585.setOnClickListener(null);
    view2131296585 = null;
    view2131296522.setOnClickListener(null);
    view2131296522 = null;
    view2131296583.setOnClickListener(null);
    view2131296583 = null;
    view2131296589.setOnClickListener(null);
    view2131296589 = null;
    view2131296626.setOnClickListener(null);
    view2131296626 = null;
    view2131298251.setOnClickListener(null);
    view2131298251 = null;
    view2131298128.setOnClickListener(null);
    view2131298128 = null;
    view2131298378.setOnClickListener(null);
    view2131298378 = null;
    view2131297252.setOnClickListener(null);
    view2131297252 = null;
    // btn_next's view is reachable only through this field, so this is the only place the binding
    // can remove its listener.
    view2131296400.setOnClickListener(null);
    view2131296400 = null;
    view2131298366.setOnClickListener(null);
    view2131298366 = null;
    view2131298518.setOnClickListener(null);
    view2131298518 = null;
    view2131298075.setOnClickListener(null);
    view2131298075 = null;
    view2131297304.setOnClickListener(null);
    view2131297304 = null;
    view2131297261.setOnClickListener(null);
    view2131297261 = null;
    view2131297426.setOnClickListener(null);
    view2131297426 = null;
    view2131297231.setOnClickListener(null);
    view2131297231 = null;
    view2131297322.setOnClickListener(null);
    view2131297322 = null;
    view2131297403.setOnClickListener(null);
    view2131297403 = null;
    view2131297412.setOnClickListener(null);
    view2131297412 = null;
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131297266.setOnClickListener(null);
    view2131297266 = null;
    view2131297242.setOnClickListener(null);
    view2131297242 = null;
    view2131297327.setOnClickListener(null);
    view2131297327 = null;
    view2131297404.setOnClickListener(null);
    view2131297404 = null;
    view2131297237.setOnClickListener(null);
    view2131297237 = null;
    // Last listener removed; after this line the binding holds no views.
    view2131297332.setOnClickListener(null);
    view2131297332 = null;

    // Cleared last, after the listeners are released, so that a later unbind call hits the null
    // check instead of running the passes again.
    this.target = null;
  }
}
