/*
 * Renders a row of navigation titles from plain strings. The title whose adapter position equals
 * mSelectedPosition gets the highlight text colour on white, and the others get grey text on a
 * light background. setSelectPosition moves the highlight.
 */
package com.lorvivan.homesignuser.adapter;

import android.graphics.Color;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;

import java.util.List;

public class NavigationAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Defaults to 0, so the first title is highlighted until setSelectPosition is called.
     */
    private int mSelectedPosition;

    public NavigationAdapter(List<String> data) {
        super(R.layout.layout_general_status_navigation_bar, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, String s) {
        TextView view = (TextView) baseViewHolder.getView(R.id.tv_navigation_title);
        view.setText(s);
        if (mSelectedPosition == baseViewHolder.getAdapterPosition()) {
            view.setTextColor(Color.parseColor("#FF1EA5FF"));
            view.setBackgroundColor(Color.WHITE);
        } else {
            view.setTextColor(Color.parseColor("#FF525252"));
            view.setBackgroundColor(Color.parseColor("#FFF9F9F9"));
        }
    }

    public void setSelectPosition(int position) {
        mSelectedPosition = position;
        // Rebinds every row, so the old highlight is cleared as well as the new one drawn.
        notifyDataSetChanged();
    }
}
