/*
 * Connects ReservationActivity's annotated fields and click handler to views in a layout. The
 * constructor looks up the web view and title bar by id and assigns them to the target, then hooks
 * both left title-bar buttons to target.onClick through debouncing listeners. unbind reverses each
 * step and may run only once.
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
import com.fenbetor.library.widget.webview.ProgressWebView;

public class ReservationActivity_ViewBinding<T extends ReservationActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener from the first left button; the next field does the
   * same for the second.
   */
  private View view2131296669;

  private View view2131296670;

  @UiThread
  public ReservationActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails at once if the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", ProgressWebView.class);
    target.mTittleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTittleBar'", Titlebar.class);
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    view2131296669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left_second, "method 'onClick'");
    view2131296670 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mWebView = null;
    target.mTittleBar = null;

    view2131296669.setOnClickListener(null);
    view2131296669 = null;
    view2131296670.setOnClickListener(null);
    view2131296670 = null;

    this.target = null;
  }
}
