/*
 * Lists family-system members with a fixed relation icon and label, and hides the sign-state text.
 * Only members whose getBooleanBund() is "0" get the sign check box and a click handler on its
 * row; for other members the box is hidden. Checking the box opens DialogUtil's card dialog with
 * the listener and the member, and unchecking clears the member's check flag.
 */
package com.lorvivan.homesignuser.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.CheckedTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.FamilySystem;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.DialogUtil;

import java.util.List;

public class FamilySystemAdapter extends BaseQuickAdapter<FamilySystem,BaseViewHolder> {

    public FamilySystemAdapter(List<FamilySystem> data) {
        super(R.layout.item_my_family,data);
    }



    @Override
    protected void convert(final BaseViewHolder baseViewHolder,final FamilySystem item){
        // Every row uses the icon that OptionsMap gives for relation code "48", whatever the
        // member.
        baseViewHolder.setImageResource(R.id.iv_avatar, OptionsMap.getValueRelative("48").getIconRes());
        baseViewHolder.setText(R.id.tv_name,item.getName());
        baseViewHolder.setText(R.id.tv_relative,"亲人");
        baseViewHolder.setVisible(R.id.tv_sign_state,false);
        if("0".equals(item.getBooleanBund())){
            baseViewHolder.setVisible(R.id.ctv_is_to_sign,true);
            // The box is set from item.isCheck() on each bind, so a recycled row does not keep the
            // previous member's state.
            if(item.isCheck()){
                baseViewHolder.setChecked(R.id.ctv_is_to_sign,true);
            }else{
                baseViewHolder.setChecked(R.id.ctv_is_to_sign,false);
            }

            baseViewHolder.setOnClickListener(R.id.rl_is_to_sign, new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final CheckedTextView ctv = baseViewHolder.getView(R.id.ctv_is_to_sign);
                    ctv.toggle();
                    if(ctv.isChecked()){
                        // mContext is cast to Activity, so the list must live in an Activity
                        // context or the cast throws ClassCastException. The listener is passed as
                        // it stands when the row is tapped.
                        DialogUtil.showSbcardDialog((Activity) mContext, listener,item);
                    }else{
                        // Only unchecking writes to the item in this handler; checking leaves the
                        // item's flag unchanged here.
                        item.setCheck(false);
                    }
                }
            });
        }else{
            baseViewHolder.setVisible(R.id.ctv_is_to_sign,false);
        }

    }

    private OnSbCardListener listener;

    public void setListener(OnSbCardListener listener) {
        this.listener = listener;
    }

    public interface OnSbCardListener{
        void onSbcardListener();
    }
}
