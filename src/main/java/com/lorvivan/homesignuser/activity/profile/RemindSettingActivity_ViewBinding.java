/*
 * Fills RemindSettingActivity's view fields from its layout and sends clicks to the activity. The
 * constructor finds the reminder switches, the advance and four alarm text views, and several
 * reminder rows with their separator lines. Six of these views (the advance view, the four alarm
 * views and the medicine-reminder row) also get debounced listeners that call the activity's
 * onClick. unbind nulls every activity field, removes those six listeners and clears target, after
 * which another unbind call throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class RemindSettingActivity_ViewBinding<T extends RemindSettingActivity> implements Unbinder {
  protected T target;

  /**
   * These six private fields hold the clickable views only so unbind can detach their listeners.
   */
  private View tvAdvanceView;

  private View tvAlarm1View;

  private View tvAlarm2View;

  private View tvAlarm3View;

  private View tvAlarm4View;

  private View rlytDrugView;

  @UiThread
  public RemindSettingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Each findRequiredView call throws an exception naming the field if the id is missing from
    // the layout, and the AsType form also checks the view's class. The layout must therefore
    // contain every id bound here.
    target.testSwitch = Utils.findRequiredViewAsType(source, R.id.switch_test, "field 'testSwitch'", SwitchCompat.class);
    target.unusualSwitch = Utils.findRequiredViewAsType(source, R.id.switch_unusual, "field 'unusualSwitch'", SwitchCompat.class);
    target.consultSwitch = Utils.findRequiredViewAsType(source, R.id.switch_consult, "field 'consultSwitch'", SwitchCompat.class);
    target.medicineSwitch = Utils.findRequiredViewAsType(source, R.id.switch_medicine, "field 'medicineSwitch'", SwitchCompat.class);
    target.childSwitch = Utils.findRequiredViewAsType(source, R.id.switch_child, "field 'childSwitch'", SwitchCompat.class);
    View view;
    // A view that is both a field and a click target is found once, cast into its field, kept in a
    // private field and given a listener. The same four steps repeat for each alarm text view and
    // for the medicine-reminder row.
    view = Utils.findRequiredView(source, R.id.tv_advance, "field 'advanceTv' and method 'onClick'");
    target.advanceTv = Utils.castView(view, R.id.tv_advance, "field 'advanceTv'", TextView.class);
    tvAdvanceView = view;
    // DebouncingOnClickListener ignores further clicks on any bound view until the main thread
    // runs its posted reset, so a quick double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm1, "field 'alarm1Tv' and method 'onClick'");
    target.alarm1Tv = Utils.castView(view, R.id.tv_alarm1, "field 'alarm1Tv'", TextView.class);
    tvAlarm1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm2, "field 'alarm2Tv' and method 'onClick'");
    target.alarm2Tv = Utils.castView(view, R.id.tv_alarm2, "field 'alarm2Tv'", TextView.class);
    tvAlarm2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm3, "field 'alarm3Tv' and method 'onClick'");
    target.alarm3Tv = Utils.castView(view, R.id.tv_alarm3, "field 'alarm3Tv'", TextView.class);
    tvAlarm3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_alarm4, "field 'alarm4Tv' and method 'onClick'");
    target.alarm4Tv = Utils.castView(view, R.id.tv_alarm4, "field 'alarm4Tv'", TextView.class);
    tvAlarm4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.alarm1Switch = Utils.findRequiredViewAsType(source, R.id.switch_alarm1, "field 'alarm1Switch'", SwitchCompat.class);
    target.alarm2Switch = Utils.findRequiredViewAsType(source, R.id.switch_alarm2, "field 'alarm2Switch'", SwitchCompat.class);
    target.alarm3Switch = Utils.findRequiredViewAsType(source, R.id.switch_alarm3, "field 'alarm3Switch'", SwitchCompat.class);
    target.alarm4Switch = Utils.findRequiredViewAsType(source, R.id.switch_alarm4, "field 'alarm4Switch'", SwitchCompat.class);
    // drugRlyt is bound to llyt_medical_list as a LinearLayout. The id rlyt_drug is the separate
    // clickable row bound to mRlMedicineRemind further down.
    target.drugRlyt = Utils.findRequiredViewAsType(source, R.id.llyt_medical_list, "field 'drugRlyt'", LinearLayout.class);
    target.mRlVaccineRemind = Utils.findRequiredViewAsType(source, R.id.rl_vaccine_remind, "field 'mRlVaccineRemind'", RelativeLayout.class);
    // Separator lines are bound as plain View, with no type check.
    target.mLineVaccineRemind = Utils.findRequiredView(source, R.id.line_vaccine_remind, "field 'mLineVaccineRemind'");
    target.mRlMedicineLackRemind = Utils.findRequiredViewAsType(source, R.id.rl_medicine_lack_remind, "field 'mRlMedicineLackRemind'", RelativeLayout.class);
    target.mLineMedicineLackRemind = Utils.findRequiredView(source, R.id.line_medicine_lack_remind, "field 'mLineMedicineLackRemind'");
    // Of the reminder rows, this is the only one given a click listener.
    view = Utils.findRequiredView(source, R.id.rlyt_drug, "field 'mRlMedicineRemind' and method 'onClick'");
    target.mRlMedicineRemind = Utils.castView(view, R.id.rlyt_drug, "field 'mRlMedicineRemind'", RelativeLayout.class);
    rlytDrugView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLineMedicineRemind = Utils.findRequiredView(source, R.id.line_medicine_remind, "field 'mLineMedicineRemind'");
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Every field set in the constructor is cleared here. A view added to the constructor needs a
    // matching null here, and if it is clickable, a listener removal below as well.
    target.testSwitch = null;
    target.unusualSwitch = null;
    target.consultSwitch = null;
    target.medicineSwitch = null;
    target.childSwitch = null;
    target.advanceTv = null;
    target.alarm1Tv = null;
    target.alarm2Tv = null;
    target.alarm3Tv = null;
    target.alarm4Tv = null;
    target.alarm1Switch = null;
    target.alarm2Switch = null;
    target.alarm3Switch = null;
    target.alarm4Switch = null;
    target.drugRlyt = null;
    target.mRlVaccineRemind = null;
    target.mLineVaccineRemind = null;
    target.mRlMedicineLackRemind = null;
    target.mLineMedicineLackRemind = null;
    target.mRlMedicineRemind = null;
    target.mLineMedicineRemind = null;

    tvAdvanceView.setOnClickListener(null);
    tvAdvanceView = null;
    tvAlarm1View.setOnClickListener(null);
    tvAlarm1View = null;
    tvAlarm2View.setOnClickListener(null);
    tvAlarm2View = null;
    tvAlarm3View.setOnClickListener(null);
    tvAlarm3View = null;
    tvAlarm4View.setOnClickListener(null);
    tvAlarm4View = null;
    rlytDrugView.setOnClickListener(null);
    rlytDrugView = null;

    // Clearing target last means any later unbind call fails the null check at the top.
    this.target = null;
  }
}
