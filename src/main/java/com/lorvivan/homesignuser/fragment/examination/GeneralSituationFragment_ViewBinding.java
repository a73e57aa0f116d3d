/*
 * Binds the views of a general-situation layout into the fields of a GeneralSituationFragment and
 * releases them again. The constructor looks up each view by id in the given root view and stores
 * it, typed, in the matching field of the target; unbind later nulls those same fields and drops
 * the target. The constructor must run first. Unbind may run only once per instance, because the
 * cleared target makes a second call throw.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class GeneralSituationFragment_ViewBinding<T extends GeneralSituationFragment> implements Unbinder {
  /**
   * Fragment whose fields receive the views; it is set to null once unbind has run, which is how a
   * repeated unbind is detected.
   */
  protected T target;

  /**
   * Must be called on the UI thread with the inflated root view that contains every id below; a
   * missing id or a view of another class makes the lookup throw instead of leaving a null field.
   */
  @UiThread
  public GeneralSituationFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted string names the field only for the error message raised when the view cannot be
    // found.
    target.mTvBloodPressureLeft = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_left, "field 'mTvBloodPressureLeft'", TextView.class);
    target.mTvBloodPressureRight = Utils.findRequiredViewAsType(source, R.id.tv_blood_pressure_right, "field 'mTvBloodPressureRight'", TextView.class);
    target.mEditBodyTemperature = Utils.findRequiredViewAsType(source, R.id.edit_body_temperature, "field 'mEditBodyTemperature'", TextView.class);
    target.mEditPulseFrequency = Utils.findRequiredViewAsType(source, R.id.edit_pulse_frequency, "field 'mEditPulseFrequency'", TextView.class);
    target.mEditBreathFrequency = Utils.findRequiredViewAsType(source, R.id.edit_breath_frequency, "field 'mEditBreathFrequency'", TextView.class);
    target.mEditHeight = Utils.findRequiredViewAsType(source, R.id.edit_height, "field 'mEditHeight'", TextView.class);
    target.mEditWeight = Utils.findRequiredViewAsType(source, R.id.edit_weight, "field 'mEditWeight'", TextView.class);
    target.mEditWaistCircumference = Utils.findRequiredViewAsType(source, R.id.edit_waist_circumference, "field 'mEditWaistCircumference'", TextView.class);
    target.mEditHipCircumference = Utils.findRequiredViewAsType(source, R.id.edit_hip_circumference, "field 'mEditHipCircumference'", TextView.class);
    target.mTvConstitutionalIndex = Utils.findRequiredViewAsType(source, R.id.tv_constitutional_index, "field 'mTvConstitutionalIndex'", TextView.class);
    target.mTvWaistHipRatio = Utils.findRequiredViewAsType(source, R.id.tv_waist_hip_ratio, "field 'mTvWaistHipRatio'", TextView.class);
    target.mTvHealthStatus = Utils.findRequiredViewAsType(source, R.id.tv_health_status, "field 'mTvHealthStatus'", TextView.class);
    target.mTvSelfCareAbility = Utils.findRequiredViewAsType(source, R.id.tv_self_care_ability, "field 'mTvSelfCareAbility'", TextView.class);
    target.mTvKnowledge = Utils.findRequiredViewAsType(source, R.id.tv_knowledge, "field 'mTvKnowledge'", TextView.class);
    target.mTvFellingStatus = Utils.findRequiredViewAsType(source, R.id.tv_felling_status, "field 'mTvFellingStatus'", TextView.class);
    // These four containers are bound as LinearLayout, so the layout must declare them as that
    // class or a subclass of it.
    target.mLlHealthStatus = Utils.findRequiredViewAsType(source, R.id.ll_health_status, "field 'mLlHealthStatus'", LinearLayout.class);
    target.mLlSelfCareAbility = Utils.findRequiredViewAsType(source, R.id.ll_self_care_ability, "field 'mLlSelfCareAbility'", LinearLayout.class);
    target.mLlKnowledge = Utils.findRequiredViewAsType(source, R.id.ll_knowledge, "field 'mLlKnowledge'", LinearLayout.class);
    target.mLlFellingStatus = Utils.findRequiredViewAsType(source, R.id.ll_felling_status, "field 'mLlFellingStatus'", LinearLayout.class);
  }

	/**
	 * Subclasses that override unbind must call this implementation so these fields are cleared
	 * too.
	 */
	@CallSuper
	@Override
  public void unbind() {
    T target = this.target;
    // A second unbind on the same binding ends here with an exception, because the first call set
    // the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each view field lets the fragment outlive its views without keeping them referenced.
    target.mTvBloodPressureLeft = null;
    target.mTvBloodPressureRight = null;
    target.mEditBodyTemperature = null;
    target.mEditPulseFrequency = null;
    target.mEditBreathFrequency = null;
    target.mEditHeight = null;
    target.mEditWeight = null;
    target.mEditWaistCircumference = null;
    target.mEditHipCircumference = null;
    target.mTvConstitutionalIndex = null;
    target.mTvWaistHipRatio = null;
    target.mTvHealthStatus = null;
    target.mTvSelfCareAbility = null;
    target.mTvKnowledge = null;
    target.mTvFellingStatus = null;
    target.mLlHealthStatus = null;
    target.mLlSelfCareAbility = null;
    target.mLlKnowledge = null;
    target.mLlFellingStatus = null;

    // Marks the binding as spent; the check at the top of this method relies on it.
    this.target = null;
  }
}
