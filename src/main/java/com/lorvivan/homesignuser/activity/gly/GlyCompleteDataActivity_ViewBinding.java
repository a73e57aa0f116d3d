/*
 * Wires the complete-data screen's views into a GlyCompleteDataActivity and later removes that
 * wiring. The constructor looks up each view by resource id under the given root, checks that it
 * fits the field's type and stores it on the target. Clickable rows and buttons also get a
 * listener that forwards every tap to the target's single onClick, so that method must tell the
 * sources apart by view id. Those clickable views are kept in private fields here because unbind()
 * needs them to detach the listeners after it has nulled the target's fields. Build one binding
 * per inflated layout on the main thread, and call unbind() at most once.
 */
package com.lorvivan.homesignuser.activity.gly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

/**
 * 类说明：完善资料页面视图控件绑定
 */
public class GlyCompleteDataActivity_ViewBinding<T extends GlyCompleteDataActivity> implements Unbinder {
  /**
   * The activity being bound. It is non-null from construction until unbind(), and unbind() clears
   * it last, so its null check shows whether the binding has already been used up.
   */
  protected T target;

  /**
   * The name row, kept only so unbind() can remove its click listener. Each of the fourteen View
   * fields below does the same job for one other clickable view.
   */
  private View rlNameView;

  private View rlytSexView;

  private View rlytCardView;

  private View ctvTitlebarRightView;

  private View rlytPwdView;

  private View rlytTelView;

  private View btnLoginExitView;

  private View btnDoneView;

  private View rlytHeadView;

  private View rlytProvinceView;

  private View rlytCityView;

  private View rlytAreaView;

  private View rlytStreetView;

  private View rlytHospNameView;

  private View ctvTitlebarLeftView;

  /**
   * Every lookup is required. A missing id, or a view whose class does not fit the field, makes
   * ButterKnife throw IllegalStateException naming the quoted field or method. A layout change
   * that drops or retypes any of these ids therefore fails here, at bind time, rather than later
   * as a null field.
   */
  @UiThread
  public GlyCompleteDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // A reused scratch reference: each clickable view is fetched into it once, then cast for the
    // field, saved for unbind() and given a listener.
    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
    target.accountTv = Utils.findRequiredViewAsType(source, R.id.tv_account, "field 'accountTv'", TextView.class);
    target.sexTv = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'sexTv'", TextView.class);
    target.birthTv = Utils.findRequiredViewAsType(source, R.id.tv_birth, "field 'birthTv'", TextView.class);
    target.idnoTv = Utils.findRequiredViewAsType(source, R.id.tv_idno, "field 'idnoTv'", TextView.class);
    target.provinceTv = Utils.findRequiredViewAsType(source, R.id.tv_province, "field 'provinceTv'", TextView.class);
    target.cityTv = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'cityTv'", TextView.class);
    target.areaTv = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'areaTv'", TextView.class);
    target.streetTv = Utils.findRequiredViewAsType(source, R.id.tv_street, "field 'streetTv'", TextView.class);
    target.hospNameTv = Utils.findRequiredViewAsType(source, R.id.tv_hospName, "field 'hospNameTv'", TextView.class);
    target.addDetailEt = Utils.findRequiredViewAsType(source, R.id.et_adddetail, "field 'addDetailEt'", EditText.class);
    target.telTv = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'telTv'", TextView.class);
    target.nameIv = Utils.findRequiredViewAsType(source, R.id.iv_arrown, "field 'nameIv'", ImageView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.iv_arrows, "field 'sexIv'", ImageView.class);
    target.accountIv = Utils.findRequiredViewAsType(source, R.id.iv_arrow_account, "field 'accountIv'", ImageView.class);
    // Views that are both fields and click sources take two steps. findRequiredView fetches the
    // plain View, castView checks that it is a RelativeLayout and assigns it, and the uncast
    // reference is kept for removing the listener later.
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'nameRlyt' and method 'onClick'");
    target.nameRlyt = Utils.castView(view, R.id.rl_name, "field 'nameRlyt'", RelativeLayout.class);
    rlNameView = view;
    // ButterKnife's DebouncingOnClickListener drops a tap that follows too closely on an earlier
    // one, so a quick double tap runs onClick once. All fifteen listeners forward to the same
    // target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_sex, "field 'sexRlyt' and method 'onClick'");
    target.sexRlyt = Utils.castView(view, R.id.rlyt_sex, "field 'sexRlyt'", RelativeLayout.class);
    rlytSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'cardTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rlyt_card, "field 'cardRlyt' and method 'onClick'");
    target.cardRlyt = Utils.castView(view, R.id.rlyt_card, "field 'cardRlyt'", RelativeLayout.class);
    rlytCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title-bar's right-hand text view is searched under the same source root as everything
    // else. It resolves as long as the id exists anywhere beneath source.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'titleRightTv' and method 'onClick'");
    target.titleRightTv = Utils.castView(view, R.id.ctv_titlebar_right, "field 'titleRightTv'", TextView.class);
    ctvTitlebarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_title, "field 'titleTv'", TextView.class);
    // Divider views are bound as plain View with no cast, so any view type carrying these ids
    // satisfies the lookup.
    target.mViewLineTel = Utils.findRequiredView(source, R.id.view_line_tel, "field 'mViewLineTel'");
    target.mViewLinePwd = Utils.findRequiredView(source, R.id.view_line_pwd, "field 'mViewLinePwd'");
    target.mViewLineCard = Utils.findRequiredView(source, R.id.view_line_card, "field 'mViewLineCard'");
    view = Utils.findRequiredView(source, R.id.rlyt_pwd, "field 'mRlPwd' and method 'onClick'");
    target.mRlPwd = Utils.castView(view, R.id.rlyt_pwd, "field 'mRlPwd'", RelativeLayout.class);
    rlytPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_tel, "field 'mRlTel' and method 'onClick'");
    target.mRlTel = Utils.castView(view, R.id.rlyt_tel, "field 'mRlTel'", RelativeLayout.class);
    rlytTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_exit, "field 'mBtnLoginOut' and method 'onClick'");
    target.mBtnLoginOut = Utils.castView(view, R.id.btn_login_exit, "field 'mBtnLoginOut'", Button.class);
    btnLoginExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'mBtnDone' and method 'onClick'");
    target.mBtnDone = Utils.castView(view, R.id.btn_done, "field 'mBtnDone'", Button.class);
    btnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.idnoEt = Utils.findRequiredViewAsType(source, R.id.et_idno, "field 'idnoEt'", EditText.class);
    target.accountEt = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'accountEt'", EditText.class);
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'cardEt'", EditText.class);
    target.wEt = Utils.findRequiredViewAsType(source, R.id.et_w, "field 'wEt'", EditText.class);
    target.hEt = Utils.findRequiredViewAsType(source, R.id.et_h, "field 'hEt'", EditText.class);
    // These two rows only fill fields; this binding makes them no click source, unlike the name,
    // sex and card rows.
    target.hRlyt = Utils.findRequiredViewAsType(source, R.id.rlyt_h, "field 'hRlyt'", RelativeLayout.class);
    target.wRlyt = Utils.findRequiredViewAsType(source, R.id.rlyt_w, "field 'wRlyt'", RelativeLayout.class);
    target.mViewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'mViewLineH'");
    target.mViewLineW = Utils.findRequiredView(source, R.id.view_line_w, "field 'mViewLineW'");
    // From here on the views are click sources only. The description names just 'onClick', the
    // target has no field for them, and this object's private field is the binding's only
    // reference to each.
    view = Utils.findRequiredView(source, R.id.rlyt_head, "method 'onClick'");
    rlytHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_province, "method 'onClick'");
    rlytProvinceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_city, "method 'onClick'");
    rlytCityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_area, "method 'onClick'");
    rlytAreaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_street, "method 'onClick'");
    rlytStreetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_hospName, "method 'onClick'");
    rlytHospNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The left title-bar view is the last click source. Like the others, its taps go to
    // target.onClick, so any handling of it lives in the target's switch on view id.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    ctvTitlebarLeftView = view;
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
    // A second call finds target already null and throws, so each binding must be unbound exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target's view fields stops the activity from holding its views past unbind().
    // Code that touches these fields afterwards sees null.
    target.mTitlebar = null;
    target.headIv = null;
    target.nameTv = null;
    target.accountTv = null;
    target.sexTv = null;
    target.birthTv = null;
    target.idnoTv = null;
    target.provinceTv = null;
    target.cityTv = null;
    target.areaTv = null;
    target.streetTv = null;
    target.hospNameTv = null;
    target.addDetailEt = null;
    target.telTv = null;
    target.nameIv = null;
    target.sexIv = null;
    target.accountIv = null;
    target.nameRlyt = null;
    target.sexRlyt = null;
    target.cardTv = null;
    target.cardRlyt = null;
    target.titleRightTv = null;
    target.titleTv = null;
    target.mViewLineTel = null;
    target.mViewLinePwd = null;
    target.mViewLineCard = null;
    target.mRlPwd = null;
    target.mRlTel = null;
    target.mBtnLoginOut = null;
    target.mBtnDone = null;
    target.idnoEt = null;
    target.accountEt = null;
    target.cardEt = null;
    target.wEt = null;
    target.hEt = null;
    target.hRlyt = null;
    target.wRlyt = null;
    target.mViewLineH = null;
    target.mViewLineW = null;

    // Removing each listener also drops the anonymous listener's captured reference to target.
    // After this, a view still held elsewhere no longer keeps the activity reachable.
    rlNameView.setOnClickListener(null);
    rlNameView = null;
    rlytSexView.setOnClickListener(null);
    rlytSexView = null;
    rlytCardView.setOnClickListener(null);
    rlytCardView = null;
    ctvTitlebarRightView.setOnClickListener(null);
    ctvTitlebarRightView = null;
    rlytPwdView.setOnClickListener(null);
    rlytPwdView = null;
    rlytTelView.setOnClickListener(null);
    rlytTelView = null;
    btnLoginExitView.setOnClickListener(null);
    btnLoginExitView = null;
    btnDoneView.setOnClickListener(null);
    btnDoneView = null;
    rlytHeadView.setOnClickListener(null);
    rlytHeadView = null;
    rlytProvinceView.setOnClickListener(null);
    rlytProvinceView = null;
    rlytCityView.setOnClickListener(null);
    rlytCityView = null;
    rlytAreaView.setOnClickListener(null);
    rlytAreaView = null;
    rlytStreetView.setOnClickListener(null);
    rlytStreetView = null;
    rlytHospNameView.setOnClickListener(null);
    rlytHospNameView = null;
    ctvTitlebarLeftView.setOnClickListener(null);
    ctvTitlebarLeftView = null;

    // Cleared last, so the binding is marked used up only after every step above has run.
    this.target = null;
  }
}
