/*
 * Butter Knife view binding for SelectTimeActivity. It finds each of the seven views in source by
 * id, casts it to the field's type and stores it on the activity, and unbind later sets every one
 * of those fields back to null.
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
import com.lorvivan.homesignuser.widget.NewListView;
import com.lorvivan.homesignuser.widget.SelectTimeBar;

public class SelectTimeActivity_ViewBinding<T extends SelectTimeActivity> implements Unbinder {
    protected T target;

    @UiThread
    public SelectTimeActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup is required: a missing id or a view of the wrong class raises an exception
        // that names the field.
        target.head = Utils.findRequiredViewAsType(source, R.id.civ_img, "field 'head'", ImageView.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'name'", TextView.class);
        target.depart = Utils.findRequiredViewAsType(source, R.id.tv_depart, "field 'depart'", TextView.class);
        target.duty = Utils.findRequiredViewAsType(source, R.id.tv_duty, "field 'duty'", TextView.class);
        target.hosp = Utils.findRequiredViewAsType(source, R.id.tv_hospital, "field 'hosp'", TextView.class);
        target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", NewListView.class);
        target.timeBar = Utils.findRequiredViewAsType(source, R.id.time_bar, "field 'timeBar'", SelectTimeBar.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        // Guards against double unbinding; target is null only after a previous unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.head = null;
        target.name = null;
        target.depart = null;
        target.duty = null;
        target.hosp = null;
        target.lv = null;
        target.timeBar = null;

        // Dropping the reference lets the activity be garbage collected once its views are
        // released.
        this.target = null;
    }
}
