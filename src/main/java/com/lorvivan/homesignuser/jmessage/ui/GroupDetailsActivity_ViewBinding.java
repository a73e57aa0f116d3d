/*
 * Binds GroupDetailsActivity's two setting rows and two switches from the inflated layout, and
 * removes those bindings on unbind. Both rows get debounced listeners that forward taps to
 * target.onClick. Their views are kept so unbind can remove those listeners, while the switches
 * are only assigned to fields.
 */
package com.lorvivan.homesignuser.jmessage.ui;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

import jiguang.chat.view.SwitchButton;

public class GroupDetailsActivity_ViewBinding<T extends GroupDetailsActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can clear the first row's listener; view2131297731 does the same for the
   * second row.
   */
  private View view2131297730;

  private View view2131297731;

  @UiThread
  public GroupDetailsActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found without a type first because the view is both cast into the field and given a
    // listener; the quoted text appears in the exception if the id is missing.
    view = Utils.findRequiredView(source, R.id.rl_switch_block_groupmsg, "field 'rl_switch_block_groupmsg' and method 'onClick'");
    target.rl_switch_block_groupmsg = Utils.castView(view, R.id.rl_switch_block_groupmsg, "field 'rl_switch_block_groupmsg'", RelativeLayout.class);
    view2131297730 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_switch_block_offline_message, "field 'rl_switch_block_offline_message' and method 'onClick'");
    target.rl_switch_block_offline_message = Utils.castView(view, R.id.rl_switch_block_offline_message, "field 'rl_switch_block_offline_message'", RelativeLayout.class);
    view2131297731 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The switches get no listener here, so the activity alone decides when they respond.
    target.switchButton = Utils.findRequiredViewAsType(source, R.id.switch_btn, "field 'switchButton'", SwitchButton.class);
    target.switchButtonOff = Utils.findRequiredViewAsType(source, R.id.switch_block_offline_message, "field 'switchButtonOff'", SwitchButton.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.rl_switch_block_groupmsg = null;
    target.rl_switch_block_offline_message = null;
    target.switchButton = null;
    target.switchButtonOff = null;

    view2131297730.setOnClickListener(null);
    view2131297730 = null;
    view2131297731.setOnClickListener(null);
    view2131297731 = null;

    this.target = null;
  }
}
