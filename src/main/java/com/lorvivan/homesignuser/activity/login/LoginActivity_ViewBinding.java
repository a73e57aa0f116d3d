/*
 * Connects LoginActivity's annotated fields to views found under the given source view, sends
 * clicks on five views to its onClick, and undoes both in unbind. Each listener is a
 * DebouncingOnClickListener, and each clicked view is kept in a field so that unbind can detach
 * its listener. unbind can run only once: a second call throws IllegalStateException because
 * target is already null.
 */
package com.lorvivan.homesignuser.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  /**
   * The bound activity. It is null after unbind, and that is what the repeat-call check tests.
   */
  protected T target;

  /**
   * Views that carry click listeners, kept only so that unbind can remove the listeners.
   */
  private View view2131296418;

  private View view2131298276;

  private View view2131298224;

  private View view2131297444;

  private View view2131296397;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted field description if the layout lacks the id or
    // the view has a different type, so the layout and the fields must be kept in step.
    target.accountIv = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'accountIv'", ImageView.class);
    target.typeTelIv = Utils.findRequiredViewAsType(source, R.id.iv_type_tel, "field 'typeTelIv'", ImageView.class);
    target.mUsernameEt = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'mUsernameEt'", ClearEditText.class);
    target.mPasswordEt = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'mPasswordEt'", ClearEditText.class);
    // A view that is both a field and a click target is looked up once, cast, kept for unbind and
    // given a listener that forwards to target.onClick.
    view = Utils.findRequiredView(source, R.id.btn_short, "field 'shortBtn' and method 'onClick'");
    target.shortBtn = Utils.castView(view, R.id.btn_short, "field 'shortBtn'", Button.class);
    view2131296418 = view;
    // The debouncing listener ignores rapid repeated taps, so a double tap on send-code or login
    // results in a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_type, "field 'typeTv' and method 'onClick'");
    target.typeTv = Utils.castView(view, R.id.tv_login_type, "field 'typeTv'", TextView.class);
    view2131298276 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.registerIv = Utils.findRequiredViewAsType(source, R.id.iv_to_register, "field 'registerIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_forgetpwd, "field 'forgetpwdTv' and method 'onClick'");
    target.forgetpwdTv = Utils.castView(view, R.id.tv_forgetpwd, "field 'forgetpwdTv'", TextView.class);
    view2131298224 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llyt_to_register, "field 'registerLlyt' and method 'onClick'");
    target.registerLlyt = Utils.castView(view, R.id.llyt_to_register, "field 'registerLlyt'", LinearLayout.class);
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'mTvVersion'", TextView.class);
    // The login button has no field, only a listener, so it is kept solely for unbind.
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view2131296397 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, when target and the listener views would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to these views.
    target.accountIv = null;
    target.typeTelIv = null;
    target.mUsernameEt = null;
    target.mPasswordEt = null;
    target.shortBtn = null;
    target.typeTv = null;
    target.registerIv = null;
    target.forgetpwdTv = null;
    target.registerLlyt = null;
    target.mTvVersion = null;

    // Removing the listeners means the views no longer reference the activity through target.
    view2131296418.setOnClickListener(null);
    view2131296418 = null;
    view2131298276.setOnClickListener(null);
    view2131298276 = null;
    view2131298224.setOnClickListener(null);
    view2131298224 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131296397.setOnClickListener(null);
    view2131296397 = null;

    this.target = null;
  }
}
