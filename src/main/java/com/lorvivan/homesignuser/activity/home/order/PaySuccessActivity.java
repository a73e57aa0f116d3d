/*
 * Shows the sign date, paid amount and charge number of one order, passed in as the serializable
 * "orderDetail" extra. When the extra is missing it shows a toast and closes. Once the order is
 * shown, it reports RESULT_OK to its caller.
 */
package com.lorvivan.homesignuser.activity.home.order;

import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.entity.OrderDetail;
import com.fenbetor.library.util.ToastUtil;

/**
 * Description 订单详情
 */
public class PaySuccessActivity extends BaseActivity {

    @BindView(R.id.tv_qyrq)
    TextView tvQyrq;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.tv_order_no)
    TextView tvOrderNo;

    private OrderDetail orderDetail = null;


    @Override
    public void initView() {
        if (getIntent().hasExtra("orderDetail")) {
            orderDetail = (OrderDetail) getIntent().getSerializableExtra("orderDetail");
        }
        if (orderDetail == null) {
            ToastUtil.showShort("签约支付单信息不存在");
            finish();
            return;
        }
        tvQyrq.setText(String.format("签约日期:%s", orderDetail.getOrderDate()));
        // The amount string is parsed as a float and shown with two decimals; for example, "12.5"
        // becomes "￥12.50". A null or non-numeric amount throws here.
        tvPayMoney.setText(String.format("￥%.02f", Float.parseFloat(orderDetail.getOrderPayMenActual())));
        tvOrderNo.setText(orderDetail.getOrderChargeNo() + "");

        // This is reached only with a valid order; a missing order finishes without setting a
        // result.
        setResult(RESULT_OK);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_pay_success;
    }
}
