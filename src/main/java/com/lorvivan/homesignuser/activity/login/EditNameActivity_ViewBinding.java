/*
 * Binds EditNameActivity's name input and title text by id and sends clicks on the title bar's
 * right view to its onClick. unbind clears the two fields, detaches that listener, and can run
 * only once.
 */
package com.lorvivan.homesignuser.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class EditNameActivity_ViewBinding<T extends EditNameActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the listener, because the activity has no field for this view.
   */
  private View titleRightView;

  @UiThread
  public EditNameActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", ClearEditText.class);
    target.titleTv = Utils.findRequiredViewAsType(source, R.id.ctv_titlebar_title, "field 'titleTv'", TextView.class);
    View view;
    // Throws if ctv_titlebar_right is missing from source. The debouncing listener drops a click
    // that arrives before an earlier click's posted re-enable step has run, so a double tap saves
    // once.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    titleRightView = view;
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

    target.mEdtName = null;
    target.titleTv = null;

    titleRightView.setOnClickListener(null);
    titleRightView = null;

    // Nulled last; the check above then throws on any later call.
    this.target = null;
  }
}
