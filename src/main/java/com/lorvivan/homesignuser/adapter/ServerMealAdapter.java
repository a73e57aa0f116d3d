/*
 * Lists ServerMeal items with a checkbox each and keeps the checked state on the item itself, so
 * rebinding a recycled row restores it. Every user change to a checkbox updates the item first and
 * then calls the OnCheckServiceItemListener, if one is set.
 */
package com.lorvivan.homesignuser.adapter;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.ServerMeal;

import java.util.List;

public class ServerMealAdapter extends BaseQuickAdapter<ServerMeal, BaseViewHolder> {

    private OnCheckServiceItemListener onCheckServiceItemListener;
    public ServerMealAdapter(List<ServerMeal> data) {
        super(R.layout.item_server_meal, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final ServerMeal item) {
        baseViewHolder.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        baseViewHolder.setText(R.id.tv_name, item.getServeName());
        // The old listener must be removed first; otherwise setChecked on a recycled checkbox
        // would fire the previous item's listener and overwrite that item's state.
        baseViewHolder.setOnCheckedChangeListener(R.id.cb_selected, null);
        baseViewHolder.setChecked(R.id.cb_selected, item.isChecked());
        baseViewHolder.setOnCheckedChangeListener(R.id.cb_selected, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Copies the new state into the item the row is bound to now.
                if (b) {
                    item.setChecked(true);
                } else {
                    item.setChecked(false);
                }

                if (onCheckServiceItemListener != null){
                    // Called with no arguments, so the receiver has to read the checked states
                    // from the items itself.
                    onCheckServiceItemListener.onCheckServiceItem();
                }
            }
        });
    }

    public void setOnCheckServiceItemListener(OnCheckServiceItemListener onCheckServiceItemListener) {
        this.onCheckServiceItemListener = onCheckServiceItemListener;
    }

    public interface OnCheckServiceItemListener{
        void onCheckServiceItem();
    }
}
