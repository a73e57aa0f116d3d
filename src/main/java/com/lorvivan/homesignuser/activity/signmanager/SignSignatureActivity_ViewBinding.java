/*
 * Connects SignSignatureActivity's pad and save-button fields to views in the given source view,
 * and routes clicks on both save and clear to the activity's single onClick. unbind reverses every
 * step and must be called at most once.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lorvivan.homesignuser.R;

public class SignSignatureActivity_ViewBinding<T extends SignSignatureActivity> implements Unbinder {
  protected T target;

  private View btnSaveView;
  private View btnClearView;

  @UiThread
  public SignSignatureActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails when the layout has no view with this id or the view is not a SignaturePad, so the
    // activity never sees a null pad.
    target.mSignaturePad = Utils.findRequiredViewAsType(source, R.id.signature_pad, "field 'mSignaturePad'", SignaturePad.class);
    View view;
    // The save view serves both the mBtnSure field and the click handler, so it is looked up once
    // and then cast.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSure' and method 'onClick'");
    target.mBtnSure = Utils.castView(view, R.id.btn_save, "field 'mBtnSure'", TextView.class);
    btnSaveView = view;
    // The debouncing listener filters rapid repeat clicks before they reach target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClick'");
    btnClearView = view;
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
    // A second unbind throws instead of clearing nothing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSignaturePad = null;
    target.mBtnSure = null;

    // Removing the listeners drops the views' references to the activity through the anonymous
    // click classes.
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;

    this.target = null;
  }
}
