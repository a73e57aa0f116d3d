/*
 * Binds ProfileFragment's annotated fields to views in the inflated layout and wires the header
 * click, then undoes both on unbind. The constructor looks up each required view by ID and casts
 * it to the field's type, then gives rl_head a debounced listener that forwards to onClick. unbind
 * clears every field and the listener; it must run only once, since it nulls target and a second
 * call throws IllegalStateException.
 */
package com.lorvivan.homesignuser.fragment.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;

public class ProfileFragment_ViewBinding<T extends ProfileFragment> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the listener it set, after the fragment's fields are gone.
   */
  private View rlHeadView;

  @UiThread
  public ProfileFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of another type makes binding fail with the
    // quoted field name in the message.
    target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'mTvSex'", TextView.class);
    target.mIvHypertension = Utils.findRequiredViewAsType(source, R.id.iv_hypertension, "field 'mIvHypertension'", ImageView.class);
    target.mIvHomeCare = Utils.findRequiredViewAsType(source, R.id.iv_home_care, "field 'mIvHomeCare'", ImageView.class);
    target.mIvDiabetes = Utils.findRequiredViewAsType(source, R.id.iv_diabetes, "field 'mIvDiabetes'", ImageView.class);
    target.mIvSignType = Utils.findRequiredViewAsType(source, R.id.iv_sign_type, "field 'mIvSignType'", ImageView.class);
    target.mIvMbState = Utils.findRequiredViewAsType(source, R.id.iv_mb_state, "field 'mIvMbState'", ImageView.class);
    target.mItemRecyclerView = Utils.findRequiredViewAsType(source, R.id.item_recycler_view, "field 'mItemRecyclerView'", ItemRecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    rlHeadView = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not open the
    // profile screen twice.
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
    // target is nulled at the end of this method, so this check turns a second unbind into an
    // exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mIvAvatar = null;
    target.mTvName = null;
    target.mTvSex = null;
    target.mIvHypertension = null;
    target.mIvHomeCare = null;
    target.mIvDiabetes = null;
    target.mIvSignType = null;
    target.mIvMbState = null;
    target.mItemRecyclerView = null;

    rlHeadView.setOnClickListener(null);
    rlHeadView = null;

    this.target = null;
  }
}
