/*
 * Connects the five view fields of SelectHospitalActivity to the views with matching ids under the
 * given root, and sets them back to null on unbind. Every lookup is required, so a missing id or a
 * view of the wrong type throws when the binding is created.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.lorvivan.homesignuser.widget.ortlistview.SideBar;
import com.lorvivan.homesignuser.widget.xlistview.XListView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class SelectHospitalActivity_ViewBinding<T extends SelectHospitalActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SelectHospitalActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.title_bar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'title_bar'", Titlebar.class);
    target.filter_edit = Utils.findRequiredViewAsType(source, R.id.filter_edit, "field 'filter_edit'", ClearEditText.class);
    target.lv = Utils.findRequiredViewAsType(source, R.id.lv, "field 'lv'", XListView.class);
    target.sidrbar = Utils.findRequiredViewAsType(source, R.id.sidrbar, "field 'sidrbar'", SideBar.class);
    target.tv = Utils.findRequiredViewAsType(source, R.id.tv, "field 'tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind works only once; a second call throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title_bar = null;
    target.filter_edit = null;
    target.lv = null;
    target.sidrbar = null;
    target.tv = null;

    // Clearing target releases the activity and marks this binding as unbound.
    this.target = null;
  }
}
