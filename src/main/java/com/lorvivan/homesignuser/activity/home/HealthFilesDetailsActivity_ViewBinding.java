/*
 * Connects HealthFilesDetailsActivity's fields and click handler to the views under a given root
 * view, and undoes this in unbind. The constructor finds the retry layout and the fragment
 * container by id and assigns them to the activity's fields. It routes clicks on the retry layout
 * and the title bar's left button to the activity's onClick through debouncing listeners. It keeps
 * both clickable views so that unbind can remove their listeners; unbind may run once, and a
 * second call throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class HealthFilesDetailsActivity_ViewBinding<T extends HealthFilesDetailsActivity> implements Unbinder {
  protected T target;

  private View view2131297401;

  private View view2131296669;

  @UiThread
  public HealthFilesDetailsActivity_ViewBinding(T target, View source) {
    this.target = target;

    View view;
    // Fails when the id is missing from source; the quoted text names the field and method that
    // needed it.
    view = Utils.findRequiredView(source, R.id.ll_replay, "field 'mLlReplay' and method 'onClick'");
    target.mLlReplay = Utils.castView(view, R.id.ll_replay, "field 'mLlReplay'", LinearLayout.class);
    view2131297401 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mFlContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'mFlContainer'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296669 = view;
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

    target.mLlReplay = null;
    target.mFlContainer = null;

    // Removing the listeners stops later clicks from reaching the activity after unbind.
    view2131297401.setOnClickListener(null);
    view2131297401 = null;
    view2131296669.setOnClickListener(null);
    view2131296669 = null;

    this.target = null;
  }
}
