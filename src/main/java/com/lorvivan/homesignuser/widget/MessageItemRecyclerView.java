package com.lorvivan.homesignuser.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.MessageBrief;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.List;

import jiguang.chat.utils.SimpleCommonUtils;

/**
 * Shows a list of message briefs. A click is resolved to a MenuRole from the clicked brief's
 * notice type.
 */
public class MessageItemRecyclerView extends LinearLayout implements
        BaseQuickAdapter.OnItemClickListener {

    private RecyclerView mRecyclerView;

    private ItemAdapter mItemAdapter;

    private OnItemClickListener mListener;

    private List<MessageBrief> mData;

    public MessageItemRecyclerView(Context context) {
        this(context, null);
    }

    public MessageItemRecyclerView(Context context,
                                   @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MessageItemRecyclerView(Context context, @Nullable AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // attachToRoot is true, so the inflated layout becomes a child of this view and its
        // recycler view is found there.
        mRecyclerView = (RecyclerView) LayoutInflater.from(context).inflate(R.layout
                .lib_layout_item_recycler_view, this, true).findViewById(R.id.recycler_view);
    }

    /**
     * Null data is ignored and leaves the adapter unset. init must get non-null data before
     * notifyDataSetChange is called.
     */
    public void init(List<MessageBrief> data) {
        if (data != null) {
            mData = data;
            mItemAdapter = new ItemAdapter(data);
            mItemAdapter.setOnItemClickListener(this);
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            mRecyclerView.addItemDecoration(new RecycleViewDivider(
                    getContext(), R.drawable.lib_line_solid));
            mRecyclerView.setAdapter(mItemAdapter);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        if (mListener != null) {
            MenuRole menuRole = OptionsMap
                    .getMessageMenuRoleByMessageType(mData.get(i).getNoticeType());
            mListener.onItemClick(view, i, menuRole);
        }
    }

    public void notifyDataSetChange() {
        mItemAdapter.notifyDataSetChanged();
    }

    public enum MenuRolePatientMessageLab {

        SYSTEM_MSG,

        // 个人中心
        BODY_CHECK_TIP,
        HEALTH_EXCEPTION,
        HEALTH_CONSULT,
        MEDICINE_LACK_TIP,
        FORMULARY_INTERVENTION,
        HEALTH_EDUCATION,
        HEALTH_INDICATION,

        // 签约管理
        SIGN_MSG,

        // 健检
        MEDICINE_GUIDE,  //用药指南
        VACCINE_TIP, //疫苗提醒

        // 门诊
        MEDICINE_USAGE_REMIND,  //用药提醒

        // 公卫
        CREATE_HEALTH_FILE    //建立健康档案

    }

    public interface OnItemClickListener {

        void onItemClick(View view, int position, MenuRole item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }


    private class ItemAdapter extends BaseQuickAdapter<MessageBrief, BaseViewHolder> {

        public ItemAdapter(@Nullable List<MessageBrief> data) {
            super(R.layout.item_message_main, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, MessageBrief item) {
            // The role looked up from the notice type supplies the row title and icon.
            MenuRole menuRole = OptionsMap.getMessageMenuRoleByMessageType(item.getNoticeType());
            if (item == null) {
                // The row is hidden and every field cleared, so a recycled view shows nothing left
                // over.
                helper.itemView.setVisibility(View.GONE);
                helper.setText(R.id.tv_message_title, "");
                helper.setText(R.id.tv_message, "");
                helper.setText(R.id.tv_message_date, "");
                helper.setText(R.id.tv_message_count, "");
                helper.setImageResource(R.id.iv_message, 0);
            } else {
                helper.itemView.setVisibility(View.VISIBLE);
                helper.setText(R.id.tv_message_title, menuRole.getMenuName());

                TextView messageContent = (TextView) helper.getView(R.id.tv_message);
                // Content of notice type "5" goes through the emoticon filter before the text is
                // set.
                if (item.getNoticeType().equals("5") && item.getNoticeContent() != null) {
                    SimpleCommonUtils.spannableEmoticonFilter(messageContent, item.getNoticeContent());
                    messageContent.setText(item.getNoticeContent());
                } else {
                    messageContent.setText(item.getNoticeContent());
                }

                //格式化时间
                String dateStr = "";
                String createTime = item.getNoticeCreateTime();
                // An empty or null time shows a blank date instead of being parsed.
                if (TextUtils.isEmpty(createTime)) {
                    dateStr = "";
                } else {
                    dateStr = DateUtils
                            .getTimestampString(DateUtils.getDate(createTime));
                }
                helper.setText(R.id.tv_message_date, dateStr);

                //消息数目
                if (item.getNoticeUnReadCount() > 0) {
                    helper.setVisible(R.id.tv_message_count, true);
                    int count = item.getNoticeUnReadCount();
                    // Counts from 1 to 98 show as numbers, and 99 or more show "99+". For example,
                    // 98 gives "98" and 99 gives "99+".
                    helper.setText(R.id.tv_message_count, count < 99 ? String.valueOf(count)
                            : "99+");
                } else {
                    // Hidden and cleared so a recycled row does not keep an earlier count.
                    helper.setVisible(R.id.tv_message_count, false);
                    helper.setText(R.id.tv_message_count, "");
                }

                helper.setImageResource(R.id.iv_message, menuRole.getMenuImgRes());

            }
        }
    }


}
