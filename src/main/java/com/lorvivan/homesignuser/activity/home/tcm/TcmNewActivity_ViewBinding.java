/*
 * Wires TcmNewActivity's views for ButterKnife: the constructor finds each required view by id,
 * stores it in the activity's fields, and sends clicks on the start button and the title-bar back
 * control to the activity's onClick through debouncing listeners. unbind later nulls those fields
 * and removes both listeners; calling it a second time throws IllegalStateException. The speaker
 * checkbox and the find link are not bound here, since the activity sets them up itself.
 */
package com.lorvivan.homesignuser.activity.home.tcm;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.titlebar.TitlebarCheck;

public class TcmNewActivity_ViewBinding<T extends TcmNewActivity> implements Unbinder {
    protected T target;

    /**
     * Kept so unbind can remove the start button's click listener.
     */
    private View view2131296420;

    /**
     * Kept so unbind can remove the back control's click listener.
     */
    private View view2131296669;

    @UiThread
    public TcmNewActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
        target.tvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'tvFind'", TextView.class);
        // One lookup serves both the btnStart field and its click handler, and the description
        // names both in the error raised if the view is missing.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
        view2131296420 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitlebar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'mTitlebar'", TitlebarCheck.class);
        view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
        view2131296669 = view;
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
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.viewPager = null;
        target.tvCount = null;
        target.tvFind = null;
        target.btnStart = null;
        target.mTitlebar = null;

        view2131296420.setOnClickListener(null);
        view2131296420 = null;
        view2131296669.setOnClickListener(null);
        view2131296669 = null;

        this.target = null;
    }
}
