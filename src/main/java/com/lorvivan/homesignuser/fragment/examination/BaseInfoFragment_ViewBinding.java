/*
 * Connects the two TextView fields of a BaseInfoFragment to views found by id in the inflated
 * layout, and clears them again on unbind.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class BaseInfoFragment_ViewBinding<T extends BaseInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BaseInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes this lookup throw IllegalStateException.
    target.mTvExamineDate = Utils.findRequiredViewAsType(source, R.id.tv_examine_date, "field 'mTvExamineDate'", TextView.class);
    target.mTvDoctor = Utils.findRequiredViewAsType(source, R.id.tv_doctor, "field 'mTvDoctor'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target becomes null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvExamineDate = null;
    target.mTvDoctor = null;

    this.target = null;
  }
}
