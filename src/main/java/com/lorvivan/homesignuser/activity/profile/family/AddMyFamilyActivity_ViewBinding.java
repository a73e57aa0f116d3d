/*
 * Binds AddMyFamilyActivity's views by resource id into its annotated fields, and routes clicks on
 * the confirm button and the scan link to its onClick. unbind reverses this by nulling every field
 * and detaching both listeners.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.edittext.ClearEditText;

public class AddMyFamilyActivity_ViewBinding<T extends AddMyFamilyActivity> implements Unbinder {
    /**
     * Activity whose fields are filled; cleared by unbind, which uses the null to detect a second
     * call.
     */
    protected T target;

    /**
     * Clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131296422;

    private View view2131298452;

    @UiThread
    public AddMyFamilyActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mIvAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvAvatar'", ImageView.class);
        target.mEdtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'mEdtName'", ClearEditText.class);
        target.mEdtIdCard = Utils.findRequiredViewAsType(source, R.id.edt_id_card, "field 'mEdtIdCard'", ClearEditText.class);
        target.mEdtCardId = Utils.findRequiredViewAsType(source, R.id.edt_card_id, "field 'mEdtCardId'", ClearEditText.class);
        target.mEdtVaccineCardId = Utils.findRequiredViewAsType(source, R.id.edt_vaccine_card_id, "field 'mEdtVaccineCardId'", ClearEditText.class);
        View view;
        // findRequiredView throws when the id is absent from the layout, so every bound view must
        // exist in activity_add_my_family.
        view = Utils.findRequiredView(source, R.id.btn_sure, "field 'mBtnSure' and method 'onClick'");
        target.mBtnSure = Utils.castView(view, R.id.btn_sure, "field 'mBtnSure'", Button.class);
        view2131296422 = view;
        // ButterKnife's DebouncingOnClickListener drops clicks that follow too quickly after one
        // it already handled, which limits repeated submits or scans.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTvRelative = Utils.findRequiredViewAsType(source, R.id.tv_relative, "field 'mTvRelative'", TextView.class);
        target.mLineVaccine = Utils.findRequiredView(source, R.id.line_vaccine, "field 'mLineVaccine'");
        target.mLlVaccine = Utils.findRequiredViewAsType(source, R.id.ll_vaccine, "field 'mLlVaccine'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_start_scan, "field 'mTvStartScan' and method 'onClick'");
        target.mTvStartScan = Utils.castView(view, R.id.tv_start_scan, "field 'mTvStartScan'", TextView.class);
        view2131298452 = view;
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
        // A second unbind fails here, because the first one set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvAvatar = null;
        target.mEdtName = null;
        target.mEdtIdCard = null;
        target.mEdtCardId = null;
        target.mEdtVaccineCardId = null;
        target.mBtnSure = null;
        target.mTvRelative = null;
        target.mLineVaccine = null;
        target.mLlVaccine = null;
        target.mTvStartScan = null;

        view2131296422.setOnClickListener(null);
        view2131296422 = null;
        view2131298452.setOnClickListener(null);
        view2131298452 = null;

        this.target = null;
    }
}
