/*
 * Looks up the web view, progress bar and error panel in a CommonH5Fragment's layout and assigns
 * them to its fields. Clicks on the error panel are routed to the fragment's onClick. unbind nulls
 * the fields, removes the click listener and marks the binding as cleared, so it can run only
 * once.
 */
package com.lorvivan.homesignuser.fragment.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.lorvivan.homesignuser.R;

public class CommonH5Fragment_ViewBinding<T extends CommonH5Fragment> implements Unbinder {
  protected T target;

  /**
   * The panel view is kept here so unbind can remove its listener after the target's own field has
   * been nulled.
   */
  private View llErrorNetView;

  @UiThread
  public CommonH5Fragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", BridgeWebView.class);
    target.mPbLoadProgress = Utils.findRequiredViewAsType(source, R.id.pb_load_progress, "field 'mPbLoadProgress'", ProgressBar.class);
    // One lookup serves both the panel field and the click method, which is why both names appear
    // in the error text.
    view = Utils.findRequiredView(source, R.id.ll_error_net, "field 'mLlErrorNet' and method 'onClick'");
    target.mLlErrorNet = Utils.castView(view, R.id.ll_error_net, "field 'mLlErrorNet'", LinearLayout.class);
    llErrorNetView = view;
    // The debouncing listener suppresses rapid repeated clicks, so a quick double tap on the panel
    // triggers onClick, and the reload, only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mWebView = null;
    target.mPbLoadProgress = null;
    target.mLlErrorNet = null;

    // Removing the listener stops a click after unbinding from calling onClick on a fragment whose
    // fields are already null.
    llErrorNetView.setOnClickListener(null);
    llErrorNetView = null;

    this.target = null;
  }
}
