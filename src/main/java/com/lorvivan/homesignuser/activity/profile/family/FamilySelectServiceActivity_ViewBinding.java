/*
 * Connects the views of a FamilySelectServiceActivity layout to its fields and routes clicks on
 * three views to the activity's onClick. The constructor looks up each view by id in the given
 * root, casts it to the field's type and installs a DebouncingOnClickListener. The three clicked
 * views are also kept in fields so that unbind can detach their listeners. unbind clears the
 * fields it set, removes the listeners and drops the target, so a second call throws
 * IllegalStateException.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.widget.HorizontalListView;

public class FamilySelectServiceActivity_ViewBinding<T extends FamilySelectServiceActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove the click listener of the btn_sign_agent view.
   */
  private View view2131296419;

  private View view2131296671;

  private View view2131297722;

  @UiThread
  public FamilySelectServiceActivity_ViewBinding(final T target, View view) {
    this.target = target;

    target.mHorListView = Utils.findRequiredViewAsType(view, R.id.hor_listview, "field 'mHorListView'", HorizontalListView.class);
    target.mRvServerMeal = Utils.findRequiredViewAsType(view, R.id.recycler_view, "field 'mRvServerMeal'", RecyclerView.class);
    // findRequiredView throws if the id is absent from the layout; the quoted text names the field
    // and method for that error message.
    View view2131296419 = Utils.findRequiredView(view, R.id.btn_sign_agent, "field 'mBtnSignAgent' and method 'onClick'");
    target.mBtnSignAgent = Utils.castView(view2131296419, R.id.btn_sign_agent, "field 'mBtnSignAgent'", Button.class);
    this.view2131296419 = view2131296419;
    view2131296419.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    View view2131297722 = Utils.findRequiredView(view, R.id.rl_next, "field 'mRlNext' and method 'onClick'");
    target.mRlNext = Utils.castView(view2131297722, R.id.rl_next, "field 'mRlNext'", RelativeLayout.class);
    this.view2131297722 = view2131297722;
    view2131297722.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title bar's right view gets only a click handler; no field on the target is assigned for
    // it.
    View view2131296671 = Utils.findRequiredView(view, R.id.ctv_titlebar_right, "method 'onClick'");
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
    // A null target means unbind already ran, so a repeat call fails here instead of calling
    // methods on views that are now null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHorListView = null;
    target.mRvServerMeal = null;
    target.mBtnSignAgent = null;
    target.mRlNext = null;

    view2131296419.setOnClickListener(null);
    view2131296419 = null;
    view2131297722.setOnClickListener(null);
    view2131297722 = null;
    view2131296671.setOnClickListener(null);
    view2131296671 = null;

    this.target = null;
  }
}
