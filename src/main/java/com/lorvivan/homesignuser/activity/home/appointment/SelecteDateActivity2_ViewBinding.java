/*
 * Butter Knife binding class for SelecteDateActivity2. The constructor assigns the activity's six
 * @BindView fields from the inflated view tree. unbind clears them so the views are no longer
 * referenced. Each lookup fails with an exception if its id is missing from the layout or holds a
 * view of another type.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.widget.TimeBar;

public class SelecteDateActivity2_ViewBinding<T extends SelecteDateActivity2> implements Unbinder {
  protected T target;

  @UiThread
  public SelecteDateActivity2_ViewBinding(T target, View source) {
    // Stored so that unbind can later clear the same activity's fields.
    this.target = target;

    // The quoted field description appears in Butter Knife's error message when the id is missing
    // or the view type does not match.
    target.timeBar = Utils.findRequiredViewAsType(source, R.id.time_bar, "field 'timeBar'", TimeBar.class);
    target.head = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'head'", ImageView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
    target.duty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'duty'", TextView.class);
    target.hosp = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'hosp'", TextView.class);
    target.depart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'depart'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.timeBar = null;
    target.head = null;
    target.name = null;
    target.duty = null;
    target.hosp = null;
    target.depart = null;

    // Dropping the activity reference marks the binding as cleared, which is what triggers the
    // check above.
    this.target = null;
  }
}
