/*
 * Assigns BirthRegisterActivity's switch button field and wires the progress button's clicks to
 * its onClick, using views found under the given root view. unbind undoes both. A second unbind
 * throws IllegalStateException because target has already been cleared.
 */
package com.lorvivan.homesignuser.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;

public class BirthRegisterActivity_ViewBinding<T extends BirthRegisterActivity> implements Unbinder {
  protected T target;

  /**
   * The progress button is kept here so that unbind can detach the click listener set on it.
   */
  private View view2131298391;

  @UiThread
  public BirthRegisterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mSmbButton = Utils.findRequiredViewAsType(source, R.id.smb_button, "field 'mSmbButton'", SwitchMultiButton.class);
    view = Utils.findRequiredView(source, R.id.tv_progress_register, "method 'onClick'");
    view2131298391 = view;
    // Clicks are forwarded to target.onClick, which tells views apart by id; the debouncing
    // listener ignores taps that come too close together.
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

    target.mSmbButton = null;

    view2131298391.setOnClickListener(null);
    view2131298391 = null;

    this.target = null;
  }
}
