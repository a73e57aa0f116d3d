/*
 * Connects SignSubmitActivity's community label, team list and search field to views in the given
 * source view, and sends clicks on the edit icon to the activity's onClick. unbind nulls those
 * fields and removes the listener, and a second call throws.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class SignSubmitActivity_ViewBinding<T extends SignSubmitActivity> implements Unbinder {
  protected T target;

  private View ivEditView;

  @UiThread
  public SignSubmitActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'mTvCommunity'", TextView.class);
    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'mRvSuper'", RecyclerView.class);
    target.mEtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'mEtSearch'", EditText.class);
    View view;
    // The edit icon has no field in the activity; it is kept here only so unbind can remove its
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_edit, "method 'onClick'");
    ivEditView = view;
    // The debouncing listener filters rapid repeat taps, which helps avoid opening the community
    // picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mTvCommunity = null;
    target.mRvSuper = null;
    target.mEtSearch = null;

    // Removing the listener lets the icon stop referencing the activity once it is unbound.
    ivEditView.setOnClickListener(null);
    ivEditView = null;

    this.target = null;
  }
}
