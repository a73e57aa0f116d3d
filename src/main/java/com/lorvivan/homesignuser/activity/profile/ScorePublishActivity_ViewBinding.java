/*
 * Finds ScorePublishActivity's eight view fields in the source view and sends clicks on the
 * title-bar right button to the activity's onClick through a DebouncingOnClickListener. The button
 * is kept in a field so unbind can detach its listener. unbind then nulls every field it set, so
 * the activity no longer refers to those views.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

public class ScorePublishActivity_ViewBinding<T extends ScorePublishActivity> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can remove the click listener it sets.
     */
    private View view2131296671;

    @UiThread
    public ScorePublishActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mRbProfessionalScore = Utils.findRequiredViewAsType(source, R.id.rb_score_professional, "field 'mRbProfessionalScore'", RatingBar.class);
        target.mRbServiceScore = Utils.findRequiredViewAsType(source, R.id.rb_score_service, "field 'mRbServiceScore'", RatingBar.class);
        target.mRbSpeedScore = Utils.findRequiredViewAsType(source, R.id.rb_score_speed, "field 'mRbSpeedScore'", RatingBar.class);
        target.mTvProfessionalScore = Utils.findRequiredViewAsType(source, R.id.tv_score_professional, "field 'mTvProfessionalScore'", TextView.class);
        target.mTvServiceScore = Utils.findRequiredViewAsType(source, R.id.tv_score_service, "field 'mTvServiceScore'", TextView.class);
        target.mTvSpeedScore = Utils.findRequiredViewAsType(source, R.id.tv_score_speed, "field 'mTvSpeedScore'", TextView.class);
        target.mEtComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'mEtComment'", EditText.class);
        target.mCbRealName = Utils.findRequiredViewAsType(source, R.id.cb_real_name, "field 'mCbRealName'", AppCompatCheckBox.class);
        // Throws if the button is missing; the string names the bound method in that error.
        view2131296671 = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
        // The debouncing listener drops clicks that arrive before the current one has been
        // handled, so a quick double tap sends onClick once.
        view2131296671.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // This uses the final constructor parameter rather than the field, which is why
                // target is declared final.
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws, because the first call has already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRbProfessionalScore = null;
        target.mRbServiceScore = null;
        target.mRbSpeedScore = null;
        target.mTvProfessionalScore = null;
        target.mTvServiceScore = null;
        target.mTvSpeedScore = null;
        target.mEtComment = null;
        target.mCbRealName = null;

        // The listener is detached before the reference is dropped, so the button no longer holds
        // a listener that points back at the activity.
        view2131296671.setOnClickListener(null);
        view2131296671 = null;
    }
}
