/*
 * Binds a MessageActivity to its layout. The constructor fills the error container, title-bar
 * right view and swipe list fields from the source view, and sends debounced clicks on the
 * title-bar view to the activity's onClick. The clicked view is kept so unbind can remove its
 * listener before clearing the three fields and the target.
 */
package com.lorvivan.homesignuser.activity.message;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.widget.swipelistview.SwipeMenuListView;

public class MessageActivity_ViewBinding<T extends MessageActivity> implements Unbinder {
  protected T target;

  private View titleRightClickView;

  @UiThread
  public MessageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.errorItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_error_item, "field 'errorItemContainer'", FrameLayout.class);
    // The description names both the field and the method, so a failed lookup says which binding
    // needed this view.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "field 'mTitleRight' and method 'onClick'");
    target.mTitleRight = Utils.castView(view, R.id.ctv_titlebar_right, "field 'mTitleRight'", AppCompatCheckedTextView.class);
    titleRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSLvMessage = Utils.findRequiredViewAsType(source, R.id.slv_message, "field 'mSLvMessage'", SwipeMenuListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran, so a second call fails here instead of touching
    // cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.errorItemContainer = null;
    target.mTitleRight = null;
    target.mSLvMessage = null;

    titleRightClickView.setOnClickListener(null);
    titleRightClickView = null;

    this.target = null;
  }
}
