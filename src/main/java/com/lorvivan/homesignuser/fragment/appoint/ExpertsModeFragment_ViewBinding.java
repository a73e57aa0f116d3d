/*
 * Looks up the lv and tv_hint views in an ExpertsModeFragment's layout and assigns them to its
 * fields, then nulls them again on unbind.
 */
package com.lorvivan.homesignuser.fragment.appoint;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class ExpertsModeFragment_ViewBinding<T extends ExpertsModeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ExpertsModeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The lookup is required, so a layout lacking either id fails here, with the quoted field name
    // in the error.
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", ListView.class);
    target.tv_hint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tv_hint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call throws instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.lv = null;
    target.tv_hint = null;

    this.target = null;
  }
}
