/*
 * Shows the pending sign-up order for the sign id passed as the "signId" extra and lets the user
 * start payment. onResume and onActivityResult call refreshData, which asks the controller for the
 * unpaid order. The reply comes to onEvent as "UNPAY_ORDER_QUERY_EVENT", and by the order's state
 * it either fills the team, doctor and date fields, moves on to the payment detail screen, or
 * closes with the sign state. The pay button sends a separate request, and its results arrive
 * under their own event codes.
 */
package com.lorvivan.homesignuser.activity.home.order;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.OrderDetail;
import com.lorvivan.homesignuser.entity.SignPayOrder;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;

import java.util.HashMap;

public class UnPayOrderActivity extends BaseActivity {

    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_qy_team)
    TextView tvQyTeam;
    @BindView(R.id.tv_team)
    TextView tvTeam;
    @BindView(R.id.tv_doctor)
    TextView tvDoctor;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_qy_yxq)
    TextView tvQyYxq;
    @BindView(R.id.btn_pay)
    Button btnPay;

    /**
     * This stays empty when the extra is missing or blank, which stops refreshData and the pay
     * button from sending requests while the screen finishes.
     */
    String signId = "";

    SignPayOrder signPayOrder;

    private static final HashMap<String, String> qyfsMap = new HashMap<String, String>();
    static {
        qyfsMap.clear();
        qyfsMap.put("0","自己");
        qyfsMap.put("1","家人代签");
        qyfsMap.put("2","医生代签");
    }

    /**
     * Maps a sign state code to its display text for the fallback branch; for example, code "4"
     * gives "已解约".
     */
    private static final HashMap<String, String> signStateMap = new HashMap<String, String>();
    static {
        signStateMap.clear();
        signStateMap.put("1","待签约");
        signStateMap.put("2","已签约");
        signStateMap.put("3","解约中");
        signStateMap.put("4","已解约");
        signStateMap.put("5","改签解约中");
        signStateMap.put("6","改签申请中");
        signStateMap.put("7","已退约");
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_un_pay_order;
    }

    @Override
    public void initView() {
        // The empty view covers the content until a state "1" reply fills the fields.
        tvEmpty.setVisibility(View.VISIBLE);
        if (getIntent().hasExtra("signId")) {
            signId = getIntent().getStringExtra("signId");
            if (TextUtils.isEmpty(signId)) {
                ToastUtil.showShort("签约Id信息不能为空");
                // No return is needed because nothing follows in initView; finish only schedules
                // the closing.
                finish();
            }
        } else {
            ToastUtil.showShort("签约Id信息不能为空");
            finish();
        }
    }


    @OnClick(R.id.btn_pay)
    public void btnClick(View view) {
        // No loading indicator is shown for this request, although the matching event calls
        // hideLoading.
        if (!TextUtils.isEmpty(signId))
            MainController.getInstance().getHealthOrder(signId);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the foreground, so the order state is reloaded each time
        // the screen becomes visible again.
        refreshData();
    }

    public void refreshData() {
        if (!TextUtils.isEmpty(signId)) {
            showLoading();
            MainController.getInstance().getUnPaySignOrder(signId);
        }
    }


    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        // Events that arrive while the screen is in the background are dropped; isEnterBackground
        // comes from BaseActivity.
        if (isEnterBackground) {
            return;
        }
        if ("HEALTH_ORDER_EVENT".equals(event.getEventCode())) {
            hideLoading();
            // A successful result does nothing here; only a failure is reported.
            if (!event.isSuccess()) {
                ToastUtil.showShort(event.getErrMessage());
            }
        } else if ("UNPAY_ORDER_QUERY_EVENT".equals(event.getEventCode())) {
            hideLoading();
            if (event.isSuccess()) {
                signPayOrder = (SignPayOrder) event.getResult();
                // State "1" keeps the user on this screen, fills in the sign details and hides the
                // empty view.
                if ("1".equals(signPayOrder.getState())) {
                    tvQyTeam.setText("您已经签约"+signPayOrder.getSign().getTeamName()+"团队");
                    tvTeam.setText(signPayOrder.getSign().getTeamName()+"");
                    tvDoctor.setText(signPayOrder.getSign().getDrName()+"");
                    tvDate.setText(signPayOrder.getSign().getSignDate()+"");
                    tvQyYxq.setText(signPayOrder.getSign().getSignFromDate()+"至" + signPayOrder.getSign().getSignToDate());
                    tvEmpty.setVisibility(View.GONE);
                } else if ("2".equals(signPayOrder.getState())) {
                    Intent intent = new Intent(UnPayOrderActivity.this, PaySuccessActivity.class);
                    intent.putExtra("orderDetail", signPayOrder.getOrder());
                    startActivity(intent);
                    finish();
                } else {
                    // Any other state: report the sign state and close
                    String msg = signStateMap.containsKey(signPayOrder.getSign().getSignState())?
                            signStateMap.get(signPayOrder.getSign().getSignState()):"未知签约单状态";
                    ToastUtil.showShort(msg);
                    finish();
                }
            } else {
                ToastUtil.showShort(event.getErrMessage());
                // A failed query shows the error and then closes the screen.
                finish();
            }
        } else if ("HEALTH_ORDER_QUERY_EVENT".equals(event.getEventCode())) {
            hideLoading();
            if (event.isSuccess()) {
                OrderDetail orderDetail = (OrderDetail) event.getResult();
                Intent intent = new Intent(UnPayOrderActivity.this, PaySuccessActivity.class);
                intent.putExtra("orderDetail", orderDetail);
                startActivity(intent);
                // The stored "HEALTH_ORDER_PAY" entry is removed only after a successful order
                // query.
                SharedPreferencesUtil.getInstance().remove("HEALTH_ORDER_PAY");
                finish();
            } else {
                ToastUtil.showShort(event.getErrMessage());
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads for any request code or result. Because onResume also runs when the screen comes
        // back, two requests can be sent.
        refreshData();
    }
}
