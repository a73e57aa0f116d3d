/*
 * Wires ChatActivity's views to its fields and click handlers from an inflated layout, and later
 * removes that wiring. The constructor looks up each view by id in source, casts it to the field's
 * type and assigns it on target. Four of the views also get a debounced listener that forwards
 * taps to target.onClick. Those four views are kept in fields so unbind can detach their
 * listeners, and unbind can run only once, because it clears target.
 */
package com.lorvivan.homesignuser.jmessage.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.Titlebar;

import jiguang.chat.utils.keyboard.XhsEmoticonsKeyBoard;
import jiguang.chat.view.ChatView;
import jiguang.chat.view.listview.DropDownListView;

public class ChatActivity_ViewBinding<T extends ChatActivity> implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Held only so unbind can remove this view's click listener; the other view fields below serve
   * the same purpose.
   */
  private View view2131298279;

  private View view2131297157;

  private View view2131296671;

  private View view2131297118;

  @UiThread
  public ChatActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mTitleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitleBar'", Titlebar.class);
    // Looked up without a type first because the same view is both cast into mTvMark and given a
    // click listener; the quoted text names the field in the exception thrown if the layout lacks
    // this id.
    view = Utils.findRequiredView(source, R.id.tv_mark, "field 'mTvMark' and method 'onClick'");
    target.mTvMark = Utils.castView(view, R.id.tv_mark, "field 'mTvMark'", TextView.class);
    view2131298279 = view;
    // Every bound click goes to the one onClick, so the activity has to tell the source apart by
    // view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'mTvTip'", TextView.class);
    target.mLlTip = Utils.findRequiredViewAsType(source, R.id.ll_tip, "field 'mLlTip'", LinearLayout.class);
    target.mChatView = Utils.findRequiredViewAsType(source, R.id.chat_view, "field 'mChatView'", ChatView.class);
    target.lvChat = Utils.findRequiredViewAsType(source, R.id.lv_chat, "field 'lvChat'", DropDownListView.class);
    target.ekBar = Utils.findRequiredViewAsType(source, R.id.ek_bar, "field 'ekBar'", XhsEmoticonsKeyBoard.class);
    view = Utils.findRequiredView(source, R.id.jmui_at_me_btn, "field 'mBtnAtme' and method 'onClick'");
    target.mBtnAtme = Utils.castView(view, R.id.jmui_at_me_btn, "field 'mBtnAtme'", Button.class);
    view2131297157 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound for its click only, so no field on target receives this view.
    view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
    view2131296671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_iv_close, "method 'onClick'");
    view2131297118 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind stops here, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mTitleBar = null;
    target.mTvMark = null;
    target.mTvTip = null;
    target.mLlTip = null;
    target.mChatView = null;
    target.lvChat = null;
    target.ekBar = null;
    target.mBtnAtme = null;

    view2131298279.setOnClickListener(null);
    view2131298279 = null;
    view2131297157.setOnClickListener(null);
    view2131297157 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;
    view2131297118.setOnClickListener(null);
    view2131297118 = null;

    this.target = null;
  }
}
