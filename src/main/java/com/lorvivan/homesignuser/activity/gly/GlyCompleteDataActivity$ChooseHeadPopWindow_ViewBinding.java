/*
 * Binds the three option rows of the head-picture popup to the fields of a
 * GlyCompleteDataActivity.ChooseHeadPopWindow. The popup's own initView triggers this through
 * ButterKnife.bind, and unbind later clears the same fields.
 */
package com.lorvivan.homesignuser.activity.gly;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

/**
 * Writes straight into target's fields, so systemTv, albumTv and cancleTv in ChooseHeadPopWindow
 * must stay non-private.
 */
public class GlyCompleteDataActivity$ChooseHeadPopWindow_ViewBinding<T extends GlyCompleteDataActivity.ChooseHeadPopWindow> implements Unbinder {
  protected T target;

  @UiThread
  public GlyCompleteDataActivity$ChooseHeadPopWindow_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup searches the popup's content view by id; if an id is missing there, ButterKnife
    // raises an error naming the field given in the quoted text.
    target.systemTv = Utils.findRequiredViewAsType(source, R.id.tv_system, "field 'systemTv'", TextView.class);
    target.albumTv = Utils.findRequiredViewAsType(source, R.id.tv_album, "field 'albumTv'", TextView.class);
    target.cancleTv = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'cancleTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails loudly instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.systemTv = null;
    target.albumTv = null;
    target.cancleTv = null;

    this.target = null;
  }
}
