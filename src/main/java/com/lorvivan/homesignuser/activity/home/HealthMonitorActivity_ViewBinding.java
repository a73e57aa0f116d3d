/*
 * Wires HealthMonitorActivity to its views. The constructor assigns the title bar field from the
 * root view and routes clicks on the title bar's left and right buttons to the activity's onClick
 * through debouncing listeners. It keeps both buttons so that unbind can remove their listeners
 * and clear the field; unbind may run once, and calling it again throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class HealthMonitorActivity_ViewBinding<T extends HealthMonitorActivity> implements Unbinder {
  protected T target;

  private View view2131296669;

  private View view2131296671;

  @UiThread
  public HealthMonitorActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitlebar = null;

    // Removing the listeners stops clicks from reaching the activity after unbind.
    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
