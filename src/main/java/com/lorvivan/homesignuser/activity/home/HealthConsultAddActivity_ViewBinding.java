/*
 * Butter Knife view binding for HealthConsultAddActivity: it assigns five views into the target
 * and attaches click listeners to the doctor row and the title-bar right button. Both listeners
 * forward to the target's onClick. unbind nulls the fields, detaches both listeners and clears the
 * target.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class HealthConsultAddActivity_ViewBinding<T extends HealthConsultAddActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener this binding attached.
   */
  private View flConsultDoctorView;

  /**
   * Held only for its listener; the title-bar button has no matching field in the activity.
   */
  private View ctvTitlebarRightView;

  @UiThread
  public HealthConsultAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTvConsultType = Utils.findRequiredViewAsType(source, R.id.tv_consult_type, "field 'mTvConsultType'", TextView.class);
    target.mTvConsultDoctor = Utils.findRequiredViewAsType(source, R.id.tv_consult_doctor, "field 'mTvConsultDoctor'", TextView.class);
    target.mEdtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'mEdtContent'", EditText.class);
    // One lookup serves both the field and the click listener, so the view is found once and then
    // cast.
    view = Utils.findRequiredView(source, R.id.fl_consult_doctor, "field 'mFlConsultDoctor' and method 'onClick'");
    target.mFlConsultDoctor = Utils.castView(view, R.id.fl_consult_doctor, "field 'mFlConsultDoctor'", FrameLayout.class);
    flConsultDoctorView = view;
    // The debouncing listener drops clicks that follow one another too quickly, so a double tap
    // does not trigger onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The activity's onClick switches on the view id to choose between opening the doctor
        // picker and submitting.
        target.onClick(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    // Throws if the layout has no ctv_titlebar_right view, even though no field is bound to it.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    ctvTitlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvConsultType = null;
    target.mTvConsultDoctor = null;
    target.mEdtContent = null;
    target.mFlConsultDoctor = null;
    target.mRecyclerView = null;

    // Detaching listeners before dropping the references stops a later click from reaching a
    // target that has been unbound.
    flConsultDoctorView.setOnClickListener(null);
    flConsultDoctorView = null;
    ctvTitlebarRightView.setOnClickListener(null);
    ctvTitlebarRightView = null;

    this.target = null;
  }
}
