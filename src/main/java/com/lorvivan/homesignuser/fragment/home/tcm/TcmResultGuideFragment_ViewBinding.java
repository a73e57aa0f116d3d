/*
 * Butter Knife binding that assigns the fragment's empty-state layout and its CenterViewPager from
 * the inflated view. On unbind it nulls both and then target, so a second unbind throws.
 */
package com.lorvivan.homesignuser.fragment.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.widget.cardviewpager.CenterViewPager;

public class TcmResultGuideFragment_ViewBinding<T extends TcmResultGuideFragment> implements Unbinder {
  protected T target;

  @UiThread
  public TcmResultGuideFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mLlEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'mLlEmpty'", LinearLayout.class);
    // The view at center_view_pager must be a CenterViewPager, or the typed lookup throws at bind
    // time.
    target.mVpCenter = Utils.findRequiredViewAsType(source, R.id.center_view_pager, "field 'mVpCenter'", CenterViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mLlEmpty = null;
    target.mVpCenter = null;

    this.target = null;
  }
}
