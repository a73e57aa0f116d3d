/*
 * Connects MyStartActivity to its layout. The constructor finds the recycler view, search box and
 * search button and stores them in the activity's fields. Clicks on the search button and the
 * title bar's left view go through debounced listeners to the activity's onClick, which tells them
 * apart by id. unbind nulls those fields, detaches both listeners and clears target, so a second
 * call throws IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class MyStartActivity_ViewBinding<T extends MyStartActivity> implements Unbinder {
  protected T target;

  private View tvSearchView;
  private View ctvTitlebarLeftView;

  @UiThread
  public MyStartActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mSuperRv = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mSuperRv'", SuperRecyclerView.class);
    target.mEdtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEdtSearch'", ClearEditText.class);
    View view;
    // The search button is both a field and a click source. It is found once as a plain View, cast
    // to TextView for mTvSearch, and kept in tvSearchView so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'mTvSearch' and method 'onClick'");
    target.mTvSearch = Utils.castView(view, R.id.tv_search, "field 'mTvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
    ctvTitlebarLeftView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSuperRv = null;
    target.mEdtSearch = null;
    target.mTvSearch = null;

    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    ctvTitlebarLeftView.setOnClickListener(null);
    ctvTitlebarLeftView = null;

    this.target = null;
  }
}
