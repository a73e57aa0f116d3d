/*
 * Popup menu with two options, one for blood pressure and one for blood sugar. Both views are
 * bound with Butter Knife to the inflated layout. Either click reports the tapped view's text to
 * the OnSelectedListener and then dismisses the popup.
 */
package com.lorvivan.homesignuser.widget;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.listener.OnSelectedListener;

/**
 * 添加血压血糖菜单
 */
public class BloodPressureSugarAddPopup extends BasePopupView {

    /**
     * Both options report this same type code, so a listener can only tell them apart by the text
     * passed with it.
     */
    public final static int BLOOD_PRESURESS_SUGAR_ADD_TYPE=0x105;
    @BindView(R.id.tv_blood_sugar_add)
    TextView mTvBloodSugarAdd;
    @BindView(R.id.tv_blood_pressure_add)
    TextView mTvBloodPressureAdd;

    private OnSelectedListener mListener;

    public BloodPressureSugarAddPopup(Activity context) {
        super(context, R.layout.layout_blood_pressure_sugar_add_options);
        // Binding must follow the super constructor, because getContentView returns the layout the
        // base class inflated there.
        initView(getContentView());
    }

    private void initView(View contentView) {
        ButterKnife.bind(this,contentView);
    }

    public void setOnSelectedListener(OnSelectedListener listener){
        mListener=listener;
    }

    /**
     * The listener is called before dismiss, so it runs while the popup is still showing; with no
     * listener the popup still closes.
     */
    @OnClick({R.id.tv_blood_pressure_add, R.id.tv_blood_sugar_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_blood_pressure_add:
                if(mListener!=null){
                    mListener.onSelected(mTvBloodPressureAdd.getText().toString(),BLOOD_PRESURESS_SUGAR_ADD_TYPE);
                }
                dismiss();
                break;
            case R.id.tv_blood_sugar_add:
                if(mListener!=null){
                    mListener.onSelected(mTvBloodSugarAdd.getText().toString(),BLOOD_PRESURESS_SUGAR_ADD_TYPE);
                }
                dismiss();
                break;
            default:
                break;
        }
    }
}
