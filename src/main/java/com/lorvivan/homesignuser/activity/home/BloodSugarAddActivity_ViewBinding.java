/*
 * Binds the blood sugar entry screen's views onto the fields of a BloodSugarAddActivity and routes
 * its taps to that activity. The constructor finds each view in source by id and casts it into the
 * matching target field. For clickable views it also installs a debouncing listener that forwards
 * to target.onClick or target.OnImageViewClick, and keeps that view in a private field. unbind
 * reverses all of this and drops the target, so it can run only once per binding and only after
 * the constructor has finished.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.ruler.RulerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class BloodSugarAddActivity_ViewBinding<T extends BloodSugarAddActivity> implements Unbinder {
  /**
   * The activity whose fields are filled; null after unbind, which is how a second unbind is
   * detected.
   */
  protected T target;

  /**
   * This and the other private View fields each hold one view that received a click listener, so
   * unbind can detach exactly those listeners; they are not exposed to the activity.
   */
  private View view2131298269;

  private View view2131298044;

  private View view2131298065;

  private View view2131298046;

  private View view2131298064;

  private View view2131298045;

  private View view2131298063;

  private View view2131298120;

  private View view2131298402;

  private View view2131297073;

  private View view2131297069;

  private View view2131297068;

  private View view2131297067;

  private View view2131297075;

  private View view2131297072;

  private View view2131297076;

  private View view2131297077;

  private View view2131297078;

  private View view2131297071;

  private View view2131297769;

  private View view2131296669;

  private View view2131296671;

  @UiThread
  public BloodSugarAddActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // ButterKnife's findRequiredView fails with an exception when the id is absent, using the
    // quoted description in its message so the failing field can be identified.
    view = Utils.findRequiredView(source, R.id.title_bar, "field 'mTitlebar'");
    // castView checks the found view against Titlebar and fails with the same description if the
    // layout uses another type, so a layout change cannot silently put the wrong widget in the
    // field.
    target.mTitlebar = Utils.castView(view, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    view = Utils.findRequiredView(source, R.id.tv_bsrecord_time, "field 'mtvBsRecordTime'");
    target.mtvBsRecordTime = Utils.castView(view, R.id.tv_bsrecord_time, "field 'mtvBsRecordTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bsrecord_date, "field 'mTvBsRecordDate'");
    target.mTvBsRecordDate = Utils.castView(view, R.id.tv_bsrecord_date, "field 'mTvBsRecordDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_record_bloodsugar, "field 'mTvRecordBloodsugar'");
    target.mTvRecordBloodsugar = Utils.castView(view, R.id.tv_record_bloodsugar, "field 'mTvRecordBloodsugar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bloodsugar_oldunit, "field 'mTvBloodsugarOldunit'");
    target.mTvBloodsugarOldunit = Utils.castView(view, R.id.tv_bloodsugar_oldunit, "field 'mTvBloodsugarOldunit'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_bloodsugar_status, "field 'tvBloodsugarStatus'");
    target.tvBloodsugarStatus = Utils.castView(view, R.id.tv_bloodsugar_status, "field 'tvBloodsugarStatus'", TextView.class);
    // The ruler widget comes from an outside widget library; only the cast ties it to the field
    // type, so the layout must declare exactly this RulerView class or a subclass.
    view = Utils.findRequiredView(source, R.id.ruler_view_bloodsugar, "field 'mRulerViewBloodsugar'");
    target.mRulerViewBloodsugar = Utils.castView(view, R.id.ruler_view_bloodsugar, "field 'mRulerViewBloodsugar'", RulerView.class);
    view = Utils.findRequiredView(source, R.id.editTxt_bsrecord_comment, "field 'mEdtComment'");
    target.mEdtComment = Utils.castView(view, R.id.editTxt_bsrecord_comment, "field 'mEdtComment'", EditText.class);
    // From here the views serve two roles: their field is set and their clicks are wired, which is
    // why the description names both the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_limosis, "field 'mTvLimosis' and method 'onClick'");
    target.mTvLimosis = Utils.castView(view, R.id.tv_limosis, "field 'mTvLimosis'", TextView.class);
    // Stored so unbind can later clear this listener; without it the view would keep a listener
    // that refers to a cleared target.
    view2131298269 = view;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the pending
    // one, and this gate is shared by all such listeners, so a quick double tap across two of
    // these views fires only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All nine time-of-day options and three further views share this single handler, so
        // onClick has to tell them apart by the id of p0.
        target.onClick(p0);
      }
    });
    // Same pattern as above for the after-breakfast option: bind the field, remember the view,
    // forward the click to onClick.
    view = Utils.findRequiredView(source, R.id.tv_after_breakfast, "field 'mTvAfterBreakfast' and method 'onClick'");
    target.mTvAfterBreakfast = Utils.castView(view, R.id.tv_after_breakfast, "field 'mTvAfterBreakfast'", TextView.class);
    view2131298044 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_before_lunch, "field 'mTvBeforeLunch' and method 'onClick'");
    target.mTvBeforeLunch = Utils.castView(view, R.id.tv_before_lunch, "field 'mTvBeforeLunch'", TextView.class);
    view2131298065 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_lunch, "field 'mTvAfterLunch' and method 'onClick'");
    target.mTvAfterLunch = Utils.castView(view, R.id.tv_after_lunch, "field 'mTvAfterLunch'", TextView.class);
    view2131298046 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_before_dinner, "field 'mTvBeforeDinner' and method 'onClick'");
    target.mTvBeforeDinner = Utils.castView(view, R.id.tv_before_dinner, "field 'mTvBeforeDinner'", TextView.class);
    view2131298064 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_after_dinner, "field 'mTvAfterDinner' and method 'onClick'");
    target.mTvAfterDinner = Utils.castView(view, R.id.tv_after_dinner, "field 'mTvAfterDinner'", TextView.class);
    view2131298045 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_bedtime, "field 'mTvBedtime' and method 'onClick'");
    target.mTvBedtime = Utils.castView(view, R.id.tv_bedtime, "field 'mTvBedtime'", TextView.class);
    view2131298063 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_daybreak, "field 'mTvDaybreak' and method 'onClick'");
    target.mTvDaybreak = Utils.castView(view, R.id.tv_daybreak, "field 'mTvDaybreak'", TextView.class);
    view2131298120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Last of the time-of-day options; after this, bound views switch to the complaint icons,
    // which use a different handler.
    view = Utils.findRequiredView(source, R.id.tv_random, "field 'mTvRandom' and method 'onClick'");
    target.mTvRandom = Utils.castView(view, R.id.tv_random, "field 'mTvRandom'", TextView.class);
    view2131298402 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The ten complaint icons are ImageViews whose clicks go to OnImageViewClick rather than
    // onClick, so that method also has to distinguish the views by id.
    view = Utils.findRequiredView(source, R.id.iv_complaint_no, "field 'mIvComplaintNo' and method 'OnImageViewClick'");
    target.mIvComplaintNo = Utils.castView(view, R.id.iv_complaint_no, "field 'mIvComplaintNo'", ImageView.class);
    view2131297073 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_duoyin, "field 'mIvComplaintDuoyin' and method 'OnImageViewClick'");
    target.mIvComplaintDuoyin = Utils.castView(view, R.id.iv_complaint_duoyin, "field 'mIvComplaintDuoyin'", ImageView.class);
    view2131297069 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_duoshi, "field 'mIvComplaintDuoshi' and method 'OnImageViewClick'");
    target.mIvComplaintDuoshi = Utils.castView(view, R.id.iv_complaint_duoshi, "field 'mIvComplaintDuoshi'", ImageView.class);
    view2131297068 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_duoniao, "field 'mIvComplaintDuoniao' and method 'OnImageViewClick'");
    target.mIvComplaintDuoniao = Utils.castView(view, R.id.iv_complaint_duoniao, "field 'mIvComplaintDuoniao'", ImageView.class);
    view2131297067 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    // Same field, view and listener pattern as the other complaint icons; only the id and the
    // target field differ.
    view = Utils.findRequiredView(source, R.id.iv_complaint_shilimohu, "field 'mIvComplaintShilimohu' and method 'OnImageViewClick'");
    target.mIvComplaintShilimohu = Utils.castView(view, R.id.iv_complaint_shilimohu, "field 'mIvComplaintShilimohu'", ImageView.class);
    view2131297075 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_ganran, "field 'mIvComplaintGanran' and method 'OnImageViewClick'");
    target.mIvComplaintGanran = Utils.castView(view, R.id.iv_complaint_ganran, "field 'mIvComplaintGanran'", ImageView.class);
    view2131297072 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_shoujiaofama, "field 'mIvComplaintShoujiaofama' and method 'OnImageViewClick'");
    target.mIvComplaintShoujiaofama = Utils.castView(view, R.id.iv_complaint_shoujiaofama, "field 'mIvComplaintShoujiaofama'", ImageView.class);
    view2131297076 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_sizhishuizhong, "field 'mIvComplaintSizhishuizhong' and method 'OnImageViewClick'");
    target.mIvComplaintSizhishuizhong = Utils.castView(view, R.id.iv_complaint_sizhishuizhong, "field 'mIvComplaintSizhishuizhong'", ImageView.class);
    view2131297077 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_tizhongxiajianng, "field 'mIvComplaintTizhongxiajianng' and method 'OnImageViewClick'");
    target.mIvComplaintTizhongxiajianng = Utils.castView(view, R.id.iv_complaint_tizhongxiajianng, "field 'mIvComplaintTizhongxiajianng'", ImageView.class);
    view2131297078 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_complaint_futongfuxie, "field 'mIvComplaintFutongfuxie' and method 'OnImageViewClick'");
    target.mIvComplaintFutongfuxie = Utils.castView(view, R.id.iv_complaint_futongfuxie, "field 'mIvComplaintFutongfuxie'", ImageView.class);
    view2131297071 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnImageViewClick(p0);
      }
    });
    // This view and the next two are bound only for clicks: the activity has no field for them, so
    // only the private view field keeps a reference.
    view = Utils.findRequiredView(source, R.id.rv_bsrecord_time, "method 'onClick'");
    view2131297769 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar's left and right controls are found in source directly by id, even though
    // mTitlebar itself is also bound, and their taps go to onClick as well.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296671 = view;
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
    // A second call fails fast because this.target was set to null at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulls every field the constructor set, covering the views that carry listeners too, so the
    // activity no longer holds views once bindings are cleared.
    target.mTitlebar = null;
    target.mtvBsRecordTime = null;
    target.mTvBsRecordDate = null;
    target.mTvRecordBloodsugar = null;
    target.mTvBloodsugarOldunit = null;
    target.tvBloodsugarStatus = null;
    target.mRulerViewBloodsugar = null;
    target.mEdtComment = null;
    target.mTvLimosis = null;
    target.mTvAfterBreakfast = null;
    target.mTvBeforeLunch = null;
    target.mTvAfterLunch = null;
    target.mTvBeforeDinner = null;
    target.mTvAfterDinner = null;
    target.mTvBedtime = null;
    target.mTvDaybreak = null;
    target.mTvRandom = null;
    target.mIvComplaintNo = null;
    target.mIvComplaintDuoyin = null;
    target.mIvComplaintDuoshi = null;
    target.mIvComplaintDuoniao = null;
    target.mIvComplaintShilimohu = null;
    target.mIvComplaintGanran = null;
    target.mIvComplaintShoujiaofama = null;
    target.mIvComplaintSizhishuizhong = null;
    target.mIvComplaintTizhongxiajianng = null;
    target.mIvComplaintFutongfuxie = null;

    // Each stored view has its listener removed before the reference is dropped; the listeners
    // capture target, so this step releases the activity from the views.
    view2131298269.setOnClickListener(null);
    view2131298269 = null;
    view2131298044.setOnClickListener(null);
    view2131298044 = null;
    view2131298065.setOnClickListener(null);
    view2131298065 = null;
    view2131298046.setOnClickListener(null);
    view2131298046 = null;
    view2131298064.setOnClickListener(null);
    view2131298064 = null;
    view2131298045.setOnClickListener(null);
    view2131298045 = null;
    view2131298063.setOnClickListener(null);
    view2131298063 = null;
    view2131298120.setOnClickListener(null);
    view2131298120 = null;
    view2131298402.setOnClickListener(null);
    view2131298402 = null;
    view2131297073.setOnClickListener(null);
    view2131297073 = null;
    view2131297069.setOnClickListener(null);
    view2131297069 = null;
    view2131297068.setOnClickListener(null);
    view2131297068 = null;
    view2131297067.setOnClickListener(null);
    view2131297067 = null;
    view2131297075.setOnClickListener(null);
    view2131297075 = null;
    view2131297072.setOnClickListener(null);
    view2131297072 = null;
    view2131297076.setOnClickListener(null);
    view2131297076 = null;
    view2131297077.setOnClickListener(null);
    view2131297077 = null;
    view2131297078.setOnClickListener(null);
    view2131297078 = null;
    view2131297071.setOnClickListener(null);
    view2131297071 = null;
    // The three click-only views are cleared the same way even though no activity field pointed at
    // them.
    view2131297769.setOnClickListener(null);
    view2131297769 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    // Setting this last makes any later unbind throw at the null check above.
    this.target = null;
  }
}
