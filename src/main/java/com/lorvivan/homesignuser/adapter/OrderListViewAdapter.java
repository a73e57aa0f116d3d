/*
 * Adapter for a classic ListView that shows one order_record_list_item per OrderDetail, labelling
 * the date, title, charge number, actual paid amount and a state description from OrderState.
 * Inflated rows are reused, with their TextViews cached in a ViewHoloder stored as the view's tag.
 * Row taps go to the OnItemClickListener set through setOnItemClickListener, with the tapped view
 * and its position.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.constant.OrderState;
import com.lorvivan.homesignuser.entity.OrderDetail;

import java.util.ArrayList;
import java.util.List;

public class OrderListViewAdapter extends BaseAdapter {
    private Context context;
    private List<OrderDetail> list = new ArrayList<OrderDetail>();
    private RequestManager requestManager;
    private OnItemClickListener onItemClickListener;

    /**
     * Holds the five TextViews, looked up once per inflated row so that recycled rows skip
     * findViewById.
     */
    class ViewHoloder {
        TextView tvDate;

        TextView tvName;
        TextView tvNo;
        TextView tvMoney;
        TextView tvState;
    }

    public OrderListViewAdapter(Context context, List<OrderDetail> list) {
        this.context = context;
        // Keeps the caller's list object itself, so later changes to that list appear after
        // notifyDataSetChanged.
        this.list = list;
        requestManager = Glide.with(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }


    @Override
    public long getItemId(int i) {
        // Uses the position as the id, so ids are not stable across inserts or removals.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHoloder viewHoloder = null;
        if (view == null) {

            // With a null parent the inflater has no parent to build layout params from, so the
            // root's layout_width and layout_height in the XML are not applied here.
            view = LayoutInflater.from(context).inflate(R.layout.order_record_list_item, null);
            viewHoloder = new ViewHoloder();
            //缓存
            viewHoloder.tvDate = (TextView) view.findViewById(R.id.tv_date);
            viewHoloder.tvName = (TextView) view.findViewById(R.id.tv_name);
            viewHoloder.tvNo = (TextView) view.findViewById(R.id.tv_no);
            viewHoloder.tvMoney = (TextView) view.findViewById(R.id.tv_money);
            viewHoloder.tvState = (TextView) view.findViewById(R.id.tv_state);
            view.setTag(viewHoloder);
        } else {
            // A recycled view already carries the ViewHoloder attached when it was inflated.
            viewHoloder = (ViewHoloder) view.getTag();
        }
        // The listener is replaced on every call because a recycled view may now show a different
        // position; the new listener captures the current one.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, position);
                }
            }
        });
        OrderDetail orderDetail = list.get(position);
        viewHoloder.tvDate.setText(String.format("订单日期：%s", orderDetail.getOrderDate()));
        viewHoloder.tvName.setText(String.format("订单名称：%s", orderDetail.getOrderTitle()));
        viewHoloder.tvNo.setText(String.format("订单编号：%s", orderDetail.getOrderChargeNo()));
        // The amount is printed as returned after the yuan sign, with no formatting of decimals.
        viewHoloder.tvMoney.setText(String.format("订单金额：￥%s", orderDetail.getOrderPayMenActual()));
        viewHoloder.tvState.setText(String.format("订单状态：%s", OrderState.getStateDes(orderDetail.getOrderState())));


        return view;

    }

    /**
     * Receives the whole row view and its list position.
     */
    public interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
