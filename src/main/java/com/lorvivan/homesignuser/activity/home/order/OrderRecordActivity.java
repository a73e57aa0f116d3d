/*
 * Lists the current user's health orders in a pull-to-refresh list, with a text view shown instead
 * when there are none. initView builds the adapter over dataList and reads the patient id. getData
 * clears the list and asks the controller, and the reply arrives in onEvent as
 * "HEALTH_ORDER_LIST_EVENT", which refills dataList and switches between the list and the empty
 * text. Pull-to-refresh, and a RESULT_OK result for request code 0, both call getData again.
 */
package com.lorvivan.homesignuser.activity.home.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.OrderListViewAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.OrderDetail;
import com.lorvivan.homesignuser.widget.xlistview.XListView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 订单列表
 */
public class OrderRecordActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.lv)
    com.lorvivan.homesignuser.widget.xlistview.XListView lv;
    @BindView(R.id.kongbaiye)
    TextView kongbaiye;


    private OrderListViewAdapter adapter;
    /**
     * The adapter keeps this same list, so it is cleared and refilled in place rather than
     * reassigned.
     */
    private List<OrderDetail> dataList = new ArrayList<>();
    /**
     * This is read in initView, and getData sends it unchanged.
     */
    String patientId = "";

    @Override
    public void getData() {
        showLoading();
        // Clearing and redrawing first removes the old rows while the new request is pending. The
        // adapter must already exist, so getData depends on initView having run.
        dataList.clear();
        adapter.notifyDataSetChanged();
        MainController.getInstance().getHealthOrderList(patientId);
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        if ("HEALTH_ORDER_LIST_EVENT".equals(event.getEventCode())) {
            hideLoading();
            // Ends the pull-to-refresh animation whatever the outcome.
            lv.stopRefresh();
            if (event.isSuccess()) {
                dataList.clear();
                // This is an unchecked cast that takes the event result to be a List of
                // OrderDetail; a null result would make addAll throw.
                dataList.addAll((List<OrderDetail>) event.getResult());
                if (dataList.size() > 0) {
                    //有数据
                    lv.setVisibility(View.VISIBLE);
                    kongbaiye.setVisibility(View.GONE);
                } else {
                    //无数据
                    lv.setVisibility(View.GONE);
                    kongbaiye.setVisibility(View.VISIBLE);
                }
            } else {
                dataList.clear();
                lv.setVisibility(View.GONE);
                kongbaiye.setVisibility(View.VISIBLE);
            }
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    public void initView() {
        adapter = new OrderListViewAdapter(this, dataList);
        lv.setAdapter(adapter);
        // Both views stay hidden until the first reply decides which one to show.
        lv.setVisibility(View.GONE);
        kongbaiye.setVisibility(View.GONE);

        patientId = MainController.getInstance().getCurrentUser().getId();
        if (TextUtils.isEmpty(patientId)) {
            ToastUtil.showShort("患者ID不能为空");
            // The return skips the listener setup, since the screen is closing.
            finish();
            return;
        }
        // Only pull-to-refresh is used; load-more is switched off, so onLoadMore is left empty.
        lv.setPullLoadEnable(false);
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                getData();
            }

            @Override
            public void onLoadMore() {

            }
        });

        adapter.setOnItemClickListener(new OrderListViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OrderDetail orderDetail = dataList.get(position);
                // State "0" does nothing on tap. Only state "1" opens the detail screen, passing
                // the whole order as the "orderDetail" extra.
                if ("0".equals(orderDetail.getOrderState())) {

                } else if ("1".equals(orderDetail.getOrderState())) {
                    Intent intent = new Intent(OrderRecordActivity.this, PaySuccessActivity.class);
                    intent.putExtra("orderDetail", orderDetail);
                    startActivity(intent);
                }
            }
        });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads only for request code 0 with RESULT_OK; PaySuccessActivity sets RESULT_OK once
        // it shows an order.
        if (requestCode == 0) {
            if (resultCode == RESULT_OK) {
                getData();
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_order_record;
    }
}
