/*
 * Connects HomeFragmentJK to its layout: the constructor finds six required views, casts them and
 * assigns them to the fragment's fields, then routes clicks on ctv_titlebar_right to the
 * fragment's onClick through a debouncing listener. unbind reverses this and may run only once.
 * swipeToLoadLayout is not bound here; the fragment finds it itself.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

public class HomeFragmentJK_ViewBinding<T extends HomeFragmentJK> implements Unbinder {
  protected T target;

  private View viewCtvTitlebarRight;

  @UiThread
  public HomeFragmentJK_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // quoted text names the field in that error.
    target.titlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titlebar'", Titlebar.class);
    target.llParent = Utils.findRequiredViewAsType(source, R.id.ll_parent, "field 'llParent'", LinearLayout.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    target.ivJk = Utils.findRequiredViewAsType(source, R.id.iv_jk, "field 'ivJk'", ImageView.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_title, "field 'titleTv'", TextView.class);
    target.mVPIndicator = Utils.findRequiredViewAsType(source, R.id.recycler_view_with_indicator, "field 'mVPIndicator'", ViewPagerWithIndicator.class);
    View view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    viewCtvTitlebarRight = view;
    // The debouncing listener drops rapid repeat taps before they reach target.onClick.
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
    // A null target means unbind already ran, so a second call throws instead of failing later.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.titlebar = null;
    target.llParent = null;
    target.llInfo = null;
    target.ivJk = null;
    target.titleTv = null;
    target.mVPIndicator = null;

    // The listener is removed because it holds a reference to the fragment.
    viewCtvTitlebarRight.setOnClickListener(null);
    viewCtvTitlebarRight = null;

    this.target = null;
  }
}
