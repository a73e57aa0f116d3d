/*
 * Binds the 25 symptom views of a SymptomsFragment to the layout and releases them again. The
 * constructor looks up each id in the source view and stores it in the matching field, and unbind
 * later sets every field back to null. The two calls are meant to be paired once: after unbind has
 * run, the binding keeps no target and a second unbind throws.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class SymptomsFragment_ViewBinding<T extends SymptomsFragment> implements Unbinder {
  /**
   * Kept so unbind can reach the same fragment; set to null at the end of unbind, which marks the
   * binding as released.
   */
  protected T target;

  /**
   * The type parameter lets a subclass of SymptomsFragment be bound with this same class. Each
   * lookup searches source, the root of the inflated layout, for one id and casts the result. If
   * any id is missing, ButterKnife throws, and the quoted field name is used in its error message.
   * Only the fields reached before that point are filled.
   */
  @UiThread
  public SymptomsFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The fields must be visible from this class, so they cannot be private in SymptomsFragment.
    target.mCtvSymptom1 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom1, "field 'mCtvSymptom1'", AppCompatCheckedTextView.class);
    target.mCtvSymptom2 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom2, "field 'mCtvSymptom2'", AppCompatCheckedTextView.class);
    target.mCtvSymptom3 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom3, "field 'mCtvSymptom3'", AppCompatCheckedTextView.class);
    target.mCtvSymptom4 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom4, "field 'mCtvSymptom4'", AppCompatCheckedTextView.class);
    target.mCtvSymptom5 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom5, "field 'mCtvSymptom5'", AppCompatCheckedTextView.class);
    target.mCtvSymptom6 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom6, "field 'mCtvSymptom6'", AppCompatCheckedTextView.class);
    target.mCtvSymptom7 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom7, "field 'mCtvSymptom7'", AppCompatCheckedTextView.class);
    target.mCtvSymptom8 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom8, "field 'mCtvSymptom8'", AppCompatCheckedTextView.class);
    target.mCtvSymptom9 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom9, "field 'mCtvSymptom9'", AppCompatCheckedTextView.class);
    target.mCtvSymptom10 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom10, "field 'mCtvSymptom10'", AppCompatCheckedTextView.class);
    target.mCtvSymptom11 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom11, "field 'mCtvSymptom11'", AppCompatCheckedTextView.class);
    target.mCtvSymptom12 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom12, "field 'mCtvSymptom12'", AppCompatCheckedTextView.class);
    target.mCtvSymptom13 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom13, "field 'mCtvSymptom13'", AppCompatCheckedTextView.class);
    target.mCtvSymptom14 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom14, "field 'mCtvSymptom14'", AppCompatCheckedTextView.class);
    target.mCtvSymptom15 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom15, "field 'mCtvSymptom15'", AppCompatCheckedTextView.class);
    target.mCtvSymptom16 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom16, "field 'mCtvSymptom16'", AppCompatCheckedTextView.class);
    target.mCtvSymptom17 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom17, "field 'mCtvSymptom17'", AppCompatCheckedTextView.class);
    target.mCtvSymptom18 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom18, "field 'mCtvSymptom18'", AppCompatCheckedTextView.class);
    target.mCtvSymptom19 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom19, "field 'mCtvSymptom19'", AppCompatCheckedTextView.class);
    target.mCtvSymptom20 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom20, "field 'mCtvSymptom20'", AppCompatCheckedTextView.class);
    target.mCtvSymptom21 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom21, "field 'mCtvSymptom21'", AppCompatCheckedTextView.class);
    target.mCtvSymptom22 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom22, "field 'mCtvSymptom22'", AppCompatCheckedTextView.class);
    target.mCtvSymptom23 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom23, "field 'mCtvSymptom23'", AppCompatCheckedTextView.class);
    target.mCtvSymptom24 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom24, "field 'mCtvSymptom24'", AppCompatCheckedTextView.class);
    target.mCtvSymptom25 = Utils.findRequiredViewAsType(source, R.id.ctv_symptom25, "field 'mCtvSymptom25'", AppCompatCheckedTextView.class);
  }

  /**
   * A subclass that overrides this must call it, or the symptom view fields stay set after the
   * views are gone.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call finds target already null and throws IllegalStateException rather than
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each reference lets the fragment outlive its view hierarchy without keeping the old
    // views alive.
    target.mCtvSymptom1 = null;
    target.mCtvSymptom2 = null;
    target.mCtvSymptom3 = null;
    target.mCtvSymptom4 = null;
    target.mCtvSymptom5 = null;
    target.mCtvSymptom6 = null;
    target.mCtvSymptom7 = null;
    target.mCtvSymptom8 = null;
    target.mCtvSymptom9 = null;
    target.mCtvSymptom10 = null;
    target.mCtvSymptom11 = null;
    target.mCtvSymptom12 = null;
    target.mCtvSymptom13 = null;
    target.mCtvSymptom14 = null;
    target.mCtvSymptom15 = null;
    target.mCtvSymptom16 = null;
    target.mCtvSymptom17 = null;
    target.mCtvSymptom18 = null;
    target.mCtvSymptom19 = null;
    target.mCtvSymptom20 = null;
    target.mCtvSymptom21 = null;
    target.mCtvSymptom22 = null;
    target.mCtvSymptom23 = null;
    target.mCtvSymptom24 = null;
    target.mCtvSymptom25 = null;

    // Cleared last, after the fields, so the guard above rejects any later call.
    this.target = null;
  }
}
