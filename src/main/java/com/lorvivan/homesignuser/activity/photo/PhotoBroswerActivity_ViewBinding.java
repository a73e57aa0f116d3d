/*
 * Gives PhotoBroswerActivity its view pager from the root view, and takes it back on unbind.
 */
package com.lorvivan.homesignuser.activity.photo;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class PhotoBroswerActivity_ViewBinding<T extends PhotoBroswerActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoBroswerActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The pager view must exist and be a ViewPager, or construction throws.
    target.mPager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'mPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mPager = null;

    this.target = null;
  }
}
