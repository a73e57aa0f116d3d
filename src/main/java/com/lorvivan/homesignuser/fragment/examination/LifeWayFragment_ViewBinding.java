/*
 * Connects each view field of LifeWayFragment to its view in the inflated layout through
 * ButterKnife, and later clears them again. The constructor looks up every id under the given
 * source view and assigns the cast result straight into the fragment's fields, so those fields
 * must be visible to this class and the layout must contain every id. unbind() reverses this by
 * nulling the same fields and then its own target reference, which makes a second unbind() fail
 * loudly instead of passing silently.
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

/**
 * Typed on T so a subclass of LifeWayFragment can be bound by the same code; the fields written
 * are the ones declared on LifeWayFragment.
 */
public class LifeWayFragment_ViewBinding<T extends LifeWayFragment> implements Unbinder {
  /**
   * The fragment being bound. It is non-null from construction until unbind() completes, and it
   * doubles as the already-unbound flag.
   */
  protected T target;

  /**
   * Must run on the main thread after the layout is inflated; source is the root view that holds
   * every id looked up below.
   */
  @UiThread
  public LifeWayFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails with an exception carrying the quoted field description if the id is
    // missing under source or the view is not of the requested class. A layout change that drops
    // or retypes one of these views therefore breaks binding here, at construction, rather than
    // later inside the fragment.
    target.mCtvEatMeatVeg = Utils.findRequiredViewAsType(source, R.id.ctv_eat_meat_veg, "field 'mCtvEatMeatVeg'", AppCompatCheckedTextView.class);
    target.mCtvEatMeat = Utils.findRequiredViewAsType(source, R.id.ctv_eat_meat, "field 'mCtvEatMeat'", AppCompatCheckedTextView.class);
    target.mCtvEatVeg = Utils.findRequiredViewAsType(source, R.id.ctv_eat_veg, "field 'mCtvEatVeg'", AppCompatCheckedTextView.class);
    target.mCtvSalt = Utils.findRequiredViewAsType(source, R.id.ctv_salt, "field 'mCtvSalt'", AppCompatCheckedTextView.class);
    target.mCtvOil = Utils.findRequiredViewAsType(source, R.id.ctv_oil, "field 'mCtvOil'", AppCompatCheckedTextView.class);
    target.mCtvSurge = Utils.findRequiredViewAsType(source, R.id.ctv_surge, "field 'mCtvSurge'", AppCompatCheckedTextView.class);
    // The views from here on are requested only as TextView, so the fragment uses them through the
    // TextView API whatever subclass the layout declares.
    target.mTvExerciseFrequency = Utils.findRequiredViewAsType(source, R.id.tv_exercise_frequency, "field 'mTvExerciseFrequency'", TextView.class);
    target.mEditEveryTime = Utils.findRequiredViewAsType(source, R.id.edit_every_time, "field 'mEditEveryTime'", TextView.class);
    target.mEditContinualTime = Utils.findRequiredViewAsType(source, R.id.edit_continual_time, "field 'mEditContinualTime'", TextView.class);
    target.mTvExerciseWay = Utils.findRequiredViewAsType(source, R.id.tv_exercise_way, "field 'mTvExerciseWay'", TextView.class);
    target.mTvSmokeStatus = Utils.findRequiredViewAsType(source, R.id.tv_smoke_status, "field 'mTvSmokeStatus'", TextView.class);
    target.mEditDaySmoke = Utils.findRequiredViewAsType(source, R.id.edit_day_smoke, "field 'mEditDaySmoke'", TextView.class);
    target.mEditStartSmokeOld = Utils.findRequiredViewAsType(source, R.id.edit_start_smoke_old, "field 'mEditStartSmokeOld'", TextView.class);
    target.mEditAbandonSmokeOld = Utils.findRequiredViewAsType(source, R.id.edit_abandon_smoke_old, "field 'mEditAbandonSmokeOld'", TextView.class);
    target.mTvDrinkStatus = Utils.findRequiredViewAsType(source, R.id.tv_drink_status, "field 'mTvDrinkStatus'", TextView.class);
    target.mEditDayDrink = Utils.findRequiredViewAsType(source, R.id.edit_day_drink, "field 'mEditDayDrink'", TextView.class);
    target.mTvAbandonDrink = Utils.findRequiredViewAsType(source, R.id.tv_abandon_drink, "field 'mTvAbandonDrink'", TextView.class);
    target.mEditStartDrinkOld = Utils.findRequiredViewAsType(source, R.id.edit_start_drink_old, "field 'mEditStartDrinkOld'", TextView.class);
    target.mTvDrunkenness = Utils.findRequiredViewAsType(source, R.id.tv_drunkenness, "field 'mTvDrunkenness'", TextView.class);
    // The job-exposure container is the only LinearLayout among these bindings; the fragment field
    // must be declared as LinearLayout or a supertype for this assignment to compile.
    target.mLlJobExpose = Utils.findRequiredViewAsType(source, R.id.ll_job_expose, "field 'mLlJobExpose'", LinearLayout.class);
    target.mTvJobExposeStatus = Utils.findRequiredViewAsType(source, R.id.tv_job_expose_status, "field 'mTvJobExposeStatus'", TextView.class);
    target.mTvJob = Utils.findRequiredViewAsType(source, R.id.tv_job, "field 'mTvJob'", TextView.class);
    target.mTvJobJoinTime = Utils.findRequiredViewAsType(source, R.id.tv_job_time, "field 'mTvJobJoinTime'", TextView.class);
    target.mEditChemical = Utils.findRequiredViewAsType(source, R.id.edit_chemical, "field 'mEditChemical'", TextView.class);
    target.mTvChemicalDefence = Utils.findRequiredViewAsType(source, R.id.tv_chemical_defence, "field 'mTvChemicalDefence'", TextView.class);
    target.mEditDrug = Utils.findRequiredViewAsType(source, R.id.edit_drug, "field 'mEditDrug'", TextView.class);
    target.mTvDrugDefence = Utils.findRequiredViewAsType(source, R.id.tv_drug_defence, "field 'mTvDrugDefence'", TextView.class);
    target.mEditRay = Utils.findRequiredViewAsType(source, R.id.edit_ray, "field 'mEditRay'", TextView.class);
    target.mTvRayDefence = Utils.findRequiredViewAsType(source, R.id.tv_ray_defence, "field 'mTvRayDefence'", TextView.class);
    target.mEditDust = Utils.findRequiredViewAsType(source, R.id.edit_dust, "field 'mEditDust'", TextView.class);
    target.mTvDustDefence = Utils.findRequiredViewAsType(source, R.id.tv_dust_defence, "field 'mTvDustDefence'", TextView.class);
    target.mEditOtherJobExpose = Utils.findRequiredViewAsType(source, R.id.edit_other_job_expose, "field 'mEditOtherJobExpose'", TextView.class);
    target.mTvOtherJobExposeDefence = Utils.findRequiredViewAsType(source, R.id.tv_other_job_expose_defence, "field 'mTvOtherJobExposeDefence'", TextView.class);
    target.mTvKinds = Utils.findRequiredViewAsType(source, R.id.tv_kinds, "field 'mTvKinds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double call: after the first unbind() this.target is null, so a repeat
    // throws instead of touching a stale fragment.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Dropping each view reference lets the view tree be collected while the fragment itself lives
    // on. The fragment's code must not touch these fields after this point.
    target.mCtvEatMeatVeg = null;
    target.mCtvEatMeat = null;
    target.mCtvEatVeg = null;
    target.mCtvSalt = null;
    target.mCtvOil = null;
    target.mCtvSurge = null;
    target.mTvExerciseFrequency = null;
    target.mEditEveryTime = null;
    target.mEditContinualTime = null;
    target.mTvExerciseWay = null;
    target.mTvSmokeStatus = null;
    target.mEditDaySmoke = null;
    target.mEditStartSmokeOld = null;
    target.mEditAbandonSmokeOld = null;
    target.mTvDrinkStatus = null;
    target.mEditDayDrink = null;
    target.mTvAbandonDrink = null;
    target.mEditStartDrinkOld = null;
    target.mTvDrunkenness = null;
    target.mLlJobExpose = null;
    target.mTvJobExposeStatus = null;
    target.mTvJob = null;
    target.mTvJobJoinTime = null;
    target.mEditChemical = null;
    target.mTvChemicalDefence = null;
    target.mEditDrug = null;
    target.mTvDrugDefence = null;
    target.mEditRay = null;
    target.mTvRayDefence = null;
    target.mEditDust = null;
    target.mTvDustDefence = null;
    target.mEditOtherJobExpose = null;
    target.mTvOtherJobExposeDefence = null;
    target.mTvKinds = null;

    // Cleared last, after every field, so calling unbind() again can only end in the exception
    // from the guard above.
    this.target = null;
  }
}
