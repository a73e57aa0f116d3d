/*
 * Butter Knife binding class for BirthCertificateActivity. The constructor resolves title_bar and
 * super_recycler_view into mTitleBar and mRvSuper, and throws if either is missing or of the wrong
 * type. unbind nulls both fields and the target reference.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class BirthCertificateActivity_ViewBinding<T extends BirthCertificateActivity> implements Unbinder {
  protected T target;

  @UiThread
  public BirthCertificateActivity_ViewBinding(T target, View source) {
    // Retained so that unbind can clear the same activity's two fields.
    this.target = target;

    // The quoted field name is included in the exception message if the lookup or type check
    // fails.
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbinding twice throws, because target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTitleBar = null;
    target.mRvSuper = null;

    this.target = null;
  }
}
