/*
 * Connects PrenatalActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up both views and routes clicks on rl_down_arrow to onClick through a
 * debouncing listener. unbind clears those fields and the listener.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class PrenatalActivity_ViewBinding<T extends PrenatalActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the click listener from this view.
   */
  private View view2131297704;

  @UiThread
  public PrenatalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view_prenatal, "field 'mRvSuper'", SuperRecyclerView.class);
    target.mTvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'mTvValue'", TextView.class);
    view2131297704 = Utils.findRequiredView(source, R.id.rl_down_arrow, "method 'onClick'");
    view2131297704.setOnClickListener(new DebouncingOnClickListener() {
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
    // A second unbind call fails here because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;
    target.mTvValue = null;

    view2131297704.setOnClickListener(null);
    view2131297704 = null;

    this.target = null;
  }
}
