/*
 * Binds TcmRecordActivity's tab switch view for ButterKnife. The constructor looks up the required
 * view by id into mSmbButton, and unbind sets it to null, throwing IllegalStateException if the
 * bindings were already cleared.
 */
package com.lorvivan.homesignuser.activity.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.multibutton.SwitchMultiButton;

public class TcmRecordActivity_ViewBinding<T extends TcmRecordActivity> implements Unbinder {
    protected T target;

    @UiThread
    public TcmRecordActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mSmbButton = Utils.findRequiredViewAsType(source, R.id.smb_button, "field 'mSmbButton'", SwitchMultiButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mSmbButton = null;

        this.target = null;
    }
}
