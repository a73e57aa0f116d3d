/*
 * Finds ScoreListActivity's recycler view and title bar in the source view and assigns them to its
 * fields. unbind later clears them. The constructor must run before the activity touches those
 * fields.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

public class ScoreListActivity_ViewBinding<T extends ScoreListActivity> implements Unbinder {
    protected T target;

    @UiThread
    public ScoreListActivity_ViewBinding(T target, View source) {
        this.target = target;

        // Throws if the id is missing or the view has another type; the string names the field in
        // that error.
        target.mRvSuper = Utils.findRequiredViewAsType(source, R.id.super_recycler_view, "field 'mRvSuper'", SuperRecyclerView.class);
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", Titlebar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // unbind works only once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvSuper = null;
        target.mTitlebar = null;
    }
}
