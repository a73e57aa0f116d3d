/*
 * Binds ChangeCardActivity's card label, card and code inputs, arrow icon, two buttons and card
 * row to the layout. The code button, change button and card row all call the activity's shared
 * onClick. unbind clears every one of these fields and listeners.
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
import com.fenbetor.library.widget.edittext.ClearEditText;

public class ChangeCardActivity_ViewBinding<T extends ChangeCardActivity> implements Unbinder {
  protected T target;

  private View view2131296423;

  private View view2131296381;

  private View view2131297745;

  @UiThread
  public ChangeCardActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.cardTv = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'cardTv'", TextView.class);
    target.mEdtValidate = Utils.findRequiredViewAsType(source, R.id.edt_validate, "field 'mEdtValidate'", ClearEditText.class);
    target.mEdtCard = Utils.findRequiredViewAsType(source, R.id.et_card, "field 'mEdtCard'", EditText.class);
    target.arrowIv = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'arrowIv'", ImageView.class);
    View view;
    // Each lookup fails at once if the layout lacks the id. That makes a missing view show up
    // during binding rather than as a later null.
    view = Utils.findRequiredView(source, R.id.btn_validate, "field 'mBtnValidate' and method 'onClick'");
    target.mBtnValidate = Utils.castView(view, R.id.btn_validate, "field 'mBtnValidate'", Button.class);
    view2131296423 = view;
    // The debouncing listener drops repeated clicks that come too quickly. This stops a double tap
    // from sending two code requests or two change requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_change_tel, "field 'mBtnResetPwd' and method 'onClick'");
    target.mBtnResetPwd = Utils.castView(view, R.id.btn_change_tel, "field 'mBtnResetPwd'", Button.class);
    view2131296381 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rlyt_card, "field 'cardRlyt' and method 'onClick'");
    target.cardRlyt = Utils.castView(view, R.id.rlyt_card, "field 'cardRlyt'", RelativeLayout.class);
    view2131297745 = view;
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
    // Calling unbind twice throws here. The first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.cardTv = null;
    target.mEdtValidate = null;
    target.mEdtCard = null;
    target.arrowIv = null;
    target.mBtnValidate = null;
    target.mBtnResetPwd = null;
    target.cardRlyt = null;

    // Detaching the listeners breaks their reference to target, so the activity can be released
    // after unbind.
    view2131296423.setOnClickListener(null);
    view2131296423 = null;
    view2131296381.setOnClickListener(null);
    view2131296381 = null;
    view2131297745.setOnClickListener(null);
    view2131297745 = null;

    this.target = null;
  }
}
