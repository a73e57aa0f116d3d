/*
 * Binds MyFamilyActivity's layout: it fills mRvSuper, mBtnSignAgent and mCtvRight by id and sends
 * debounced clicks on the sign button and the title bar's right view to the activity's onClick.
 * Both clicked views are kept so unbind can remove their listeners. unbind also nulls the three
 * fields and the target, so calling it twice throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class MyFamilyActivity_ViewBinding<T extends MyFamilyActivity> implements Unbinder {
  protected T target;

  private View view2131296419;

  private View view2131296671;

  @UiThread
  public MyFamilyActivity_ViewBinding(final T target, View view) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is missing or the view has another type,
    // instead of leaving a null field.
    target.mRvSuper = Utils.findRequiredViewAsType(view, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
    View view2131296419 = Utils.findRequiredView(view, R.id.btn_sign_agent, "field 'mBtnSignAgent' and method 'onClick'");
    target.mBtnSignAgent = Utils.castView(view2131296419, R.id.btn_sign_agent, "field 'mBtnSignAgent'", Button.class);
    this.view2131296419 = view2131296419;
    view2131296419.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2131296671 = Utils.findRequiredView(view, R.id.ctv_titlebar_right, "field 'mCtvRight' and method 'onClick'");
    // The same view serves as the popup's anchor field and as a click source.
    target.mCtvRight = Utils.castView(view2131296671, R.id.ctv_titlebar_right, "field 'mCtvRight'", AppCompatCheckedTextView.class);
    this.view2131296671 = view2131296671;
    view2131296671.setOnClickListener(new DebouncingOnClickListener() {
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mBtnSignAgent = null;
    target.mCtvRight = null;

    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
