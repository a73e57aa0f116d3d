/*
 * Connects SignSelectDoctorActivity to its layout. The constructor finds the avatar ImageView, the
 * text views, the upload-picture text and the SuperRecyclerView in source and assigns them to the
 * activity's fields. It then sends clicks on the upload text, the previous button and the next
 * button to the activity's onClick through debouncing listeners. Those three clickable views are
 * kept in fields so unbind can remove their listeners. unbind nulls every field it set plus its
 * own target, and a second call throws.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class SignSelectDoctorActivity_ViewBinding<T extends SignSelectDoctorActivity> implements Unbinder {
  protected T target;

  /**
   * Previous button, kept so unbind can detach its listener.
   */
  private View view2131296405;

  /**
   * Upload-picture text, which is both a bound field and a click target.
   */
  private View view2131298491;

  /**
   * Next button, kept for the same reason.
   */
  private View view2131296400;

  @UiThread
  public SignSelectDoctorActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing or wrongly typed view throws while the binding is built, with the quoted
    // description in the message, so the layout must contain every one of these ids.
    target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
    target.mTvDoctorName = Utils.findRequiredViewAsType(source, R.id.tv_doctor_name, "field 'mTvDoctorName'", TextView.class);
    target.mTvDoctorType = Utils.findRequiredViewAsType(source, R.id.tv_doctor_type, "field 'mTvDoctorType'", TextView.class);
    target.mTvGroupName = Utils.findRequiredViewAsType(source, R.id.tv_group_name, "field 'mTvGroupName'", TextView.class);
    target.mTvGoodat = Utils.findRequiredViewAsType(source, R.id.tv_goodat, "field 'mTvGoodat'", TextView.class);
    target.mTvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'mTvIntroduction'", TextView.class);
    target.mTvConsultingCount = Utils.findRequiredViewAsType(source, R.id.tv_consulting_count, "field 'mTvConsultingCount'", TextView.class);
    target.mTvFollowupCount = Utils.findRequiredViewAsType(source, R.id.tv_followup_count, "field 'mTvFollowupCount'", TextView.class);
    target.mTvWaitAppointmentCount = Utils.findRequiredViewAsType(source, R.id.tv_wait_appointment_count, "field 'mTvWaitAppointmentCount'", TextView.class);
    target.mTvHealthyEducationCount = Utils.findRequiredViewAsType(source, R.id.tv_healthy_education_count, "field 'mTvHealthyEducationCount'", TextView.class);
    target.mTvHealthyGuideCount = Utils.findRequiredViewAsType(source, R.id.tv_healthy_guide_count, "field 'mTvHealthyGuideCount'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'mTvUsername'", TextView.class);
    target.mTvServicePackage = Utils.findRequiredViewAsType(source, R.id.tv_service_package, "field 'mTvServicePackage'", TextView.class);
    // The upload text is found once as a plain View, then cast for the field, and the same View is
    // used for the listener.
    view = Utils.findRequiredView(source, R.id.tv_upload_pic, "field 'mTvUploadPic' and method 'onClick'");
    target.mTvUploadPic = Utils.castView(view, R.id.tv_upload_pic, "field 'mTvUploadPic'", TextView.class);
    view2131298491 = view;
    // The debouncing listener drops a click that follows another too closely, so a quick double
    // tap on next starts the contract screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mRvServerMeal = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvServerMeal'", SuperRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_previous, "method 'onClick'");
    view2131296405 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next, "method 'onClick'");
    view2131296400 = view;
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
    // target is cleared at the end of unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvHead = null;
    target.mTvDoctorName = null;
    target.mTvDoctorType = null;
    target.mTvGroupName = null;
    target.mTvGoodat = null;
    target.mTvIntroduction = null;
    target.mTvConsultingCount = null;
    target.mTvFollowupCount = null;
    target.mTvWaitAppointmentCount = null;
    target.mTvHealthyEducationCount = null;
    target.mTvHealthyGuideCount = null;
    target.mTvUsername = null;
    target.mTvServicePackage = null;
    target.mTvUploadPic = null;
    target.mRvServerMeal = null;

    // The listeners are removed before the references are dropped, so these views no longer call
    // into the activity.
    view2131298491.setOnClickListener(null);
    view2131298491 = null;
    view2131296405.setOnClickListener(null);
    view2131296405 = null;
    view2131296400.setOnClickListener(null);
    view2131296400 = null;

    this.target = null;
  }
}
