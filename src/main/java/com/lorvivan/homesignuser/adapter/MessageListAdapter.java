/*
 * Binds each MessageBrief to a row of item_message_list, filling the time, title, weekday and
 * content from the item. One message-type code, fixed in the constructor, decides for every row
 * whether the detail button and its dashed divider show. Taps on the detail button go to the
 * OnButtonClickListener registered through setOnButtonClickListener, along with the row's position
 * and item. Until a listener is registered, taps do nothing.
 */
package com.lorvivan.homesignuser.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.MessageBrief;
import com.fenbetor.library.util.DateUtils;

import java.util.List;

/**
 * 消息列表适配器
 *
 */
public class MessageListAdapter extends BaseQuickAdapter<MessageBrief, BaseViewHolder> {

    /**
     * Category code given to the constructor; no setter exists, so it never changes and applies
     * alike to all rows.
     */
    private String mMsgType;
    private OnButtonClickListener mListener;

    public MessageListAdapter(List<MessageBrief> data, String msgType) {
        super(R.layout.item_message_list, data);
        mMsgType = msgType;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final MessageBrief item) {

        baseViewHolder.setText(R.id.tv_time, item.getNoticeCreateTime());
        baseViewHolder.setText(R.id.tv_title, item.getNoticeTitle());
        // The weekday is derived from the same creation-time string shown in tv_time, so both
        // views describe one moment.
        baseViewHolder.setText(R.id.tv_weekday, DateUtils.getWeekDay(item.getNoticeCreateTime()));
        baseViewHolder.setText(R.id.tv_content, item.getNoticeContent());

        // 根据消息类型确定显示按钮
        setRightButtonShow(baseViewHolder, mMsgType);

        /**
         * 详情按钮点击事件
         */
        baseViewHolder.getView(R.id.fl_detail).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    // The position is read when the tap happens, not at bind time, so it reflects
                    // any move of the row since it was bound.
                    mListener.onButtonClick(baseViewHolder.getAdapterPosition(), item);
                }
            }
        });
    }

    private void setRightButtonShow(BaseViewHolder baseViewHolder, String msgType) {

        // A switch on a String throws NullPointerException when msgType is null, so the
        // constructor must get a non-null code. Codes "0", "3", "6", "11" and "13" show the button
        // and line; "1", "4", "9" and "16" hide them. Any other code matches no case and leaves
        // both views as the layout or a recycled row left them.
        switch (msgType) {

            case "1":
                baseViewHolder.setVisible(R.id.fl_detail, false);
                baseViewHolder.setVisible(R.id.view_dash_line, false);
                break;

            case "3":
                baseViewHolder.setVisible(R.id.fl_detail, true);
                baseViewHolder.setVisible(R.id.view_dash_line, true);
                break;

            case "4":
                baseViewHolder.setVisible(R.id.fl_detail, false);
                baseViewHolder.setVisible(R.id.view_dash_line, false);
                break;

            case "6":
                baseViewHolder.setVisible(R.id.fl_detail, true);
                baseViewHolder.setVisible(R.id.view_dash_line, true);
                break;

            case "9":
                baseViewHolder.setVisible(R.id.fl_detail, false);
                baseViewHolder.setVisible(R.id.view_dash_line, false);
                break;

            case "11":
                baseViewHolder.setVisible(R.id.fl_detail, true);
                baseViewHolder.setVisible(R.id.view_dash_line, true);
                break;

            case "13":
                baseViewHolder.setVisible(R.id.fl_detail, true);
                baseViewHolder.setVisible(R.id.view_dash_line, true);
                break;

            case "16":
                baseViewHolder.setVisible(R.id.fl_detail, false);
                baseViewHolder.setVisible(R.id.view_dash_line, false);
                break;

            case "0":
                baseViewHolder.setVisible(R.id.fl_detail, true);
                baseViewHolder.setVisible(R.id.view_dash_line, true);
                break;
        }
    }

    public void setOnButtonClickListener(OnButtonClickListener listener) {
        mListener = listener;
    }

    /**
     * Receives the adapter position and the bound MessageBrief of the row whose detail button was
     * tapped.
     */
    public interface OnButtonClickListener {
        void onButtonClick(int position, MessageBrief item);
    }
}
