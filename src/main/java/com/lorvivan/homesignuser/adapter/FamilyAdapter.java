/*
 * Lists family members with a relation icon, name, relation label and household badge, plus two
 * features switched on at construction. With isShowSignState each row shows a signing-state label
 * built from OptionsMap lookups, and a tap on it opens the sign form in CommonH5Activity unless
 * the state is "99". With isCanSign, rows in state "99" show a checkbox. Tapping it toggles the
 * box, copies the result into the Family item so it survives recycling, and calls the
 * OnCheckPatientListener set through setCheckPatientListener.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Intent;
import android.view.View;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.map.OptionsMap;

import java.util.List;

public class FamilyAdapter extends BaseQuickAdapter<Family, BaseViewHolder> {

    private boolean isCanSign;
    private boolean isShowSignState;
    private OnCheckPatientListener mListener;

    public FamilyAdapter(List<Family> data, boolean isCanSign, boolean isShowSignState) {
        super(R.layout.item_my_family, data);
        this.isCanSign = isCanSign;
        this.isShowSignState = isShowSignState;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final Family item) {
        // The nickname code is looked up in OptionsMap and the icon resource of the returned entry
        // is shown.
        helper.setImageResource(R.id.iv_avatar, OptionsMap.getValueRelative(item.getMfFmNickCode()).getIconRes());
        helper.setText(R.id.tv_name, item.getMfFmName());
        helper.setText(R.id.tv_relative, item.getMfFmNickName());
        // 是否户主
        if ("1".equals(item.getMfIsHzState())) {
            helper.setVisible(R.id.tv_household, true);
        } else {
            helper.setVisible(R.id.tv_household, false);
        }

        if (isShowSignState) {
            helper.setVisible(R.id.tv_sign_state, true);
            // 签约状态的显示
            if ("0".equals(item.getPatientSignState()) || "2".equals(item.getPatientSignState())) {
                helper.setText(R.id.tv_sign_state, OptionsMap.signStateMap().get(item.getPatientSignState())
                        + OptionsMap.signPayStateMap().get(item.getPatientSignPayState()));
            } else {
                helper.setText(R.id.tv_sign_state, OptionsMap.signStateMap().get(item.getPatientSignState()));
            }
            helper.setOnClickListener(R.id.tv_sign_state, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // State "99" opens nothing; other states pass the page title, a URL built from
                    // the patient id, and the TAG value "INTENT_SIGN_MANAGER" to the H5 page.
                    if (!"99".equals(item.getPatientSignState())) {
                        Intent intent = new Intent(mContext, CommonH5Activity.class);
                        intent.putExtra("intent_title_h5", "签约单");
                        intent.putExtra("intent_url_h5", UrlH5.signInfoUrl(item.getMfFmPatientId()));
                        intent.putExtra("TAG", "INTENT_SIGN_MANAGER");
                        mContext.startActivity(intent);
                    }
                }
            });
        }else {
            helper.setVisible(R.id.tv_sign_state, false);
        }
        // 是否可以签约
        if (isCanSign) {
            // Only rows in state "99" get the checkbox area, and it is hidden for every row when
            // isCanSign is false.
            if ("99".equals(item.getPatientSignState())) {
                helper.setVisible(R.id.rl_is_to_sign, true);
            } else {
                helper.setVisible(R.id.rl_is_to_sign, false);
            }
            // 选择签约人
            if (item.isCheck()) {
                helper.setChecked(R.id.ctv_is_to_sign, true);
            } else {
                helper.setChecked(R.id.ctv_is_to_sign, false);
            }
            helper.setOnClickListener(R.id.rl_is_to_sign, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    CheckedTextView ctvSign = helper.getView(R.id.ctv_is_to_sign);
                    // The view is toggled first and its new state copied into the item; no other
                    // item is cleared, so several rows can stay checked at once.
                    ctvSign.toggle();
                    if (ctvSign.isChecked()) {
                        item.setCheck(true);
                    } else {
                        item.setCheck(false);
                    }
                    // Called after the item is updated, so the listener can read the current
                    // choices from the data list.
                    mListener.onCheckPatient();
                }
            });
        } else {
            helper.setVisible(R.id.rl_is_to_sign, false);
        }
    }

    public interface OnCheckPatientListener {
        void onCheckPatient();
    }

    public void setCheckPatientListener(OnCheckPatientListener onCheckPatientListener) {
        this.mListener = onCheckPatientListener;
    }
}
