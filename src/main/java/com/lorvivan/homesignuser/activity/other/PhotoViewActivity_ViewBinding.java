/*
 * Looks up PhotoViewActivity's pager under the given root view, assigns it to the activity's
 * field, and clears it in unbind. A second unbind throws IllegalStateException because target was
 * already nulled.
 */
package com.lorvivan.homesignuser.activity.other;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.viewpager.HackyViewPager;

public class PhotoViewActivity_ViewBinding<T extends PhotoViewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public PhotoViewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout lacks this id or the view there is not a HackyViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_page, "field 'mViewPager'", HackyViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mViewPager = null;

    this.target = null;
  }
}
