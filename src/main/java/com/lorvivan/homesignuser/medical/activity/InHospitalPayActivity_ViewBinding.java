/*
 * Connects InHospitalPayActivity's view fields to its layout and later clears them. The
 * constructor looks up each id in the source view, casts it to the field's type and assigns it to
 * the target. unbind sets every field to null and drops the target, so the pair must be used in
 * order: bind once, unbind once.
 */
package com.lorvivan.homesignuser.medical.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.widget.NewListView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class InHospitalPayActivity_ViewBinding<T extends InHospitalPayActivity> implements Unbinder {
  /**
   * Set to null by unbind; a null value marks bindings that were already cleared.
   */
  protected T target;

  @UiThread
  public InHospitalPayActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type, naming
    // the field in the message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", Titlebar.class);
    target.hosptial = Utils.findRequiredViewAsType(source, R.id.hosptial, "field 'hosptial'", TextView.class);
    target.level = Utils.findRequiredViewAsType(source, R.id.level, "field 'level'", TextView.class);
    target.in_date = Utils.findRequiredViewAsType(source, R.id.in_date, "field 'in_date'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.depart = Utils.findRequiredViewAsType(source, R.id.depart, "field 'depart'", TextView.class);
    target.jijin_pay = Utils.findRequiredViewAsType(source, R.id.jijin_pay, "field 'jijin_pay'", TextView.class);
    target.jijin_pay_title = Utils.findRequiredViewAsType(source, R.id.jijin_pay_title, "field 'jijin_pay_title'", TextView.class);
    target.zhanghao_pay = Utils.findRequiredViewAsType(source, R.id.zhanghao_pay, "field 'zhanghao_pay'", TextView.class);
    // The zhanghao_pay_title id is assigned to the field zhanghao_pay_tilte; the names must stay
    // paired as written.
    target.zhanghao_pay_tilte = Utils.findRequiredViewAsType(source, R.id.zhanghao_pay_title, "field 'zhanghao_pay_tilte'", TextView.class);
    target.geren_pay = Utils.findRequiredViewAsType(source, R.id.geren_pay, "field 'geren_pay'", TextView.class);
    target.total_pay = Utils.findRequiredViewAsType(source, R.id.total_pay, "field 'total_pay'", TextView.class);
    target.total_recode = Utils.findRequiredViewAsType(source, R.id.total_recode, "field 'total_recode'", TextView.class);
    target.kongbaiye = Utils.findRequiredViewAsType(source, R.id.kongbaiye, "field 'kongbaiye'", TextView.class);
    target.sv = Utils.findRequiredViewAsType(source, R.id.sv, "field 'sv'", ScrollView.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NewListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titleBar = null;
    target.hosptial = null;
    target.level = null;
    target.in_date = null;
    target.name = null;
    target.depart = null;
    target.jijin_pay = null;
    target.jijin_pay_title = null;
    target.zhanghao_pay = null;
    target.zhanghao_pay_tilte = null;
    target.geren_pay = null;
    target.total_pay = null;
    target.total_recode = null;
    target.kongbaiye = null;
    target.sv = null;
    target.lv = null;

    // Dropping the target lets a repeated unbind be detected and stops this object from keeping
    // the activity reachable.
    this.target = null;
  }
}
