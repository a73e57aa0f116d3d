/*
 * Binds the fragment's mRvSuper field to the view with id recycler_view when the fragment's view
 * is created, and nulls that field on unbind. Construction fails if that view is missing or has
 * another type.
 */
package com.lorvivan.homesignuser.fragment.home.consult;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

public class PatientConsultFragment_ViewBinding<T extends PatientConsultFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PatientConsultFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Unbind may happen only once; a second call throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRvSuper = null;

    this.target = null;
  }
}
