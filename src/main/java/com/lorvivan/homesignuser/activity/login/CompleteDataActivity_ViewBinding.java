/*
 * Binds a CompleteDataActivity to its inflated layout. The constructor looks up each view by id,
 * casts it to the type of the activity field and assigns it. For seventeen views it also attaches
 * a debouncing click listener that forwards to the activity's single onClick, which receives the
 * clicked view. This object keeps those seventeen views in its own fields, six of them with no
 * matching activity field, because unbind needs them to detach the listeners. unbind nulls the
 * activity's 42 view fields, then removes the listeners, then clears target, so it can run only
 * once.
 */
package com.lorvivan.homesignuser.activity.login;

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

public class CompleteDataActivity_ViewBinding<T extends CompleteDataActivity> implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, which tests it to
   * refuse a second call.
   */
  protected T target;

  /**
   * This field and the other View fields below hold the clickable views only so that unbind can
   * remove their listeners. They are not cast, because only setOnClickListener is called on them.
   */
  private View nameRlytView;

  private View sexRlytView;

  private View provinceRlytView;

  private View cardRlytView;

  private View titleRightTvView;

  private View mRlPwdView;

  private View mRlTelView;

  private View mBtnLoginOutView;

  private View mBtnDoneView;

  private View mBtnHealthFileView;

  private View mTvTipHealthFileView;

  /**
   * From here down, the views have a click handler but no field in the activity, so this object
   * holds the only reference unbind has to detach them.
   */
  private View headRlytView;

  private View cityRlytView;

  private View areaRlytView;

  private View streetRlytView;

  private View hospNameRlytView;

  private View titleLeftView;

  /**
   * Runs on the UI thread. Every lookup is required, so the first id missing from source, or a
   * view of another type than its field, throws. That leaves the activity with only the fields
   * assigned before that point.
   */
  @UiThread
  public CompleteDataActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Plain display and input fields: each is looked up and cast in one call with no listener, so
    // unbind only has to null them.
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    target.headIv = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'headIv'", ImageView.class);
    target.nameTv = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'nameTv'", TextView.class);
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
    // Field names and ids differ here, for example nameIv comes from iv_arrown. The link is made
    // only by this assignment, so renaming a field means changing this line and the matching one
    // in unbind.
    target.nameIv = Utils.findRequiredViewAsType(source, R.id.iv_arrown, "field 'nameIv'", ImageView.class);
    target.sexIv = Utils.findRequiredViewAsType(source, R.id.iv_arrows, "field 'sexIv'", ImageView.class);
    // One local is reused for each clickable view: the view is found, cast into the activity
    // field, kept in this object, then given its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_name, "field 'nameRlyt' and method 'onClick'");
    target.nameRlyt = Utils.castView(view, R.id.rl_name, "field 'nameRlyt'", RelativeLayout.class);
    nameRlytView = view;
    // Forwards the clicked view to onClick. The debouncing base drops a click that arrives before
    // the re-enable step posted by an earlier click from any such listener has run, so quick taps
    // on two rows produce one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_sex, "field 'sexRlyt' and method 'onClick'");
    target.sexRlyt = Utils.castView(view, R.id.rlyt_sex, "field 'sexRlyt'", RelativeLayout.class);
    sexRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_province, "field 'provinceRlyt' and method 'onClick'");
    target.provinceRlyt = Utils.castView(view, R.id.rlyt_province, "field 'provinceRlyt'", RelativeLayout.class);
    provinceRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.provinceIv = Utils.findRequiredViewAsType(source, R.id.iv_arrowp, "field 'provinceIv'", ImageView.class);
    target.rlEhcc = Utils.findRequiredViewAsType(source, R.id.rlyt_ehcc, "field 'rlEhcc'", RelativeLayout.class);
    target.tvEhcc = Utils.findRequiredViewAsType(source, R.id.tv_ehcc, "field 'tvEhcc'", TextView.class);
    target.cardTv = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'cardTv'", TextView.class);
    // cardTv is bound just before its row cardRlyt. Lookups do not depend on each other, so their
    // order only decides which missing id is reported first.
    view = Utils.findRequiredView(source, R.id.rlyt_card, "field 'cardRlyt' and method 'onClick'");
    target.cardRlyt = Utils.castView(view, R.id.rlyt_card, "field 'cardRlyt'", RelativeLayout.class);
    cardRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar's right text acts as a button and goes through find, cast and listen, while
    // the title text just below is a plain field.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'titleRightTv' and method 'onClick'");
    target.titleRightTv = Utils.castView(view, R.id.ctv_titlebar_right, "field 'titleRightTv'", TextView.class);
    titleRightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_title, "field 'titleTv'", TextView.class);
    // Divider lines are kept as bare View, so findRequiredView is used without a cast.
    target.mViewLineTel = Utils.findRequiredView(source, R.id.view_line_tel, "field 'mViewLineTel'");
    target.mViewLinePwd = Utils.findRequiredView(source, R.id.view_line_pwd, "field 'mViewLinePwd'");
    target.mViewLineCard = Utils.findRequiredView(source, R.id.view_line_card, "field 'mViewLineCard'");
    view = Utils.findRequiredView(source, R.id.rlyt_pwd, "field 'mRlPwd' and method 'onClick'");
    target.mRlPwd = Utils.castView(view, R.id.rlyt_pwd, "field 'mRlPwd'", RelativeLayout.class);
    mRlPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_tel, "field 'mRlTel' and method 'onClick'");
    target.mRlTel = Utils.castView(view, R.id.rlyt_tel, "field 'mRlTel'", RelativeLayout.class);
    mRlTelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_exit, "field 'mBtnLoginOut' and method 'onClick'");
    target.mBtnLoginOut = Utils.castView(view, R.id.btn_login_exit, "field 'mBtnLoginOut'", Button.class);
    mBtnLoginOutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_done, "field 'mBtnDone' and method 'onClick'");
    target.mBtnDone = Utils.castView(view, R.id.btn_done, "field 'mBtnDone'", Button.class);
    mBtnDoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Edit texts and the rows that hold them; the rows rlyt_h and rlyt_w are stored with no
    // listener.
    target.idnoEt = Utils.findRequiredViewAsType(source, R.id.et_idno, "field 'idnoEt'", EditText.class);
    target.cardEt = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'cardEt'", EditText.class);
    target.wEt = Utils.findRequiredViewAsType(source, R.id.et_w, "field 'wEt'", EditText.class);
    target.hEt = Utils.findRequiredViewAsType(source, R.id.et_h, "field 'hEt'", EditText.class);
    target.hRlyt = Utils.findRequiredViewAsType(source, R.id.rlyt_h, "field 'hRlyt'", RelativeLayout.class);
    target.wRlyt = Utils.findRequiredViewAsType(source, R.id.rlyt_w, "field 'wRlyt'", RelativeLayout.class);
    target.mViewLineH = Utils.findRequiredView(source, R.id.view_line_h, "field 'mViewLineH'");
    target.mViewLineW = Utils.findRequiredView(source, R.id.view_line_w, "field 'mViewLineW'");
    view = Utils.findRequiredView(source, R.id.btn_health_file, "field 'mBtnHealthFile' and method 'onClick'");
    target.mBtnHealthFile = Utils.castView(view, R.id.btn_health_file, "field 'mBtnHealthFile'", Button.class);
    mBtnHealthFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // A TextView is made clickable the same way as the buttons; castView checks that the found
    // view really is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_tip_health_file, "field 'mTvTipHealthFile' and method 'onClick'");
    target.mTvTipHealthFile = Utils.castView(view, R.id.tv_tip_health_file, "field 'mTvTipHealthFile'", TextView.class);
    mTvTipHealthFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Method binding only: the view is neither cast nor stored in the activity, so the
    // description, which is the text shown if the id is missing, names just the method.
    view = Utils.findRequiredView(source, R.id.rlyt_head, "method 'onClick'");
    headRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_city, "method 'onClick'");
    cityRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_area, "method 'onClick'");
    areaRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_street, "method 'onClick'");
    streetRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_hospName, "method 'onClick'");
    hospNameRlytView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Seventeenth and last clicked view; all seventeen pass themselves to the same onClick.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    titleLeftView = view;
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
    // Guards against a second unbind, since target is null only after a completed call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the activity fields stops the activity from holding views after the layout is gone;
    // later reads of these fields see null.
    target.mTitlebar = null;
    target.headIv = null;
    target.nameTv = null;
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
    target.nameRlyt = null;
    target.sexRlyt = null;
    target.provinceRlyt = null;
    target.provinceIv = null;
    target.rlEhcc = null;
    target.tvEhcc = null;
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
    target.cardEt = null;
    target.wEt = null;
    target.hEt = null;
    target.hRlyt = null;
    target.wRlyt = null;
    target.mViewLineH = null;
    target.mViewLineW = null;
    target.mBtnHealthFile = null;
    target.mTvTipHealthFile = null;

    // Removing each listener drops the anonymous class that holds target, so the views no longer
    // reach the activity. Each field is read here, so this must run while the fields are still
    // set, before they are nulled.
    nameRlytView.setOnClickListener(null);
    nameRlytView = null;
    sexRlytView.setOnClickListener(null);
    sexRlytView = null;
    provinceRlytView.setOnClickListener(null);
    provinceRlytView = null;
    cardRlytView.setOnClickListener(null);
    cardRlytView = null;
    titleRightTvView.setOnClickListener(null);
    titleRightTvView = null;
    mRlPwdView.setOnClickListener(null);
    mRlPwdView = null;
    mRlTelView.setOnClickListener(null);
    mRlTelView = null;
    mBtnLoginOutView.setOnClickListener(null);
    mBtnLoginOutView = null;
    mBtnDoneView.setOnClickListener(null);
    mBtnDoneView = null;
    mBtnHealthFileView.setOnClickListener(null);
    mBtnHealthFileView = null;
    mTvTipHealthFileView.setOnClickListener(null);
    mTvTipHealthFileView = null;
    headRlytView.setOnClickListener(null);
    headRlytView = null;
    cityRlytView.setOnClickListener(null);
    cityRlytView = null;
    areaRlytView.setOnClickListener(null);
    areaRlytView = null;
    streetRlytView.setOnClickListener(null);
    streetRlytView = null;
    hospNameRlytView.setOnClickListener(null);
    hospNameRlytView = null;
    titleLeftView.setOnClickListener(null);
    titleLeftView = null;

    // Cleared last; this is the value the guard above tests on a second call.
    this.target = null;
  }
}
