/*
 * Lists the appointment records that match a patient, using the name, ID number, phone and card
 * number taken from the intent extras. initView builds the adapter over the shared list, creates
 * the presenter and starts the query with type "01". getOrderListSucc replaces the list contents
 * and refreshes the adapter. Both callbacks show the blank-page view only when no records are
 * loaded. onActivityResult repeats the same query after a matching result.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.AppointmentRecordsAdapter;
import com.lorvivan.homesignuser.contract.IOrderListContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.OrderListRsp;
import com.lorvivan.homesignuser.presenter.OrderListPresenter;

import java.util.ArrayList;
import java.util.List;

/** 预约记录
 */

public class AppointmentRecordActivity extends BaseActivity implements IOrderListContract.View {
    @BindView(R.id.lv)
    ListView lv;
    @BindView(R.id.kongbaiye)
    TextView kongbaiye;
    private AppointmentRecordsAdapter adapter;

    /*登陆用户加就诊人作为查询条件*/
    private String pName;
    private String pIdno;
    private String pMobilePhone;

    private String cityCode;
    private String pCardno;

    private OrderListPresenter presenter;

    private List<OrderListRsp.Entity> list = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_appointment_record;

    }

    @Override
    public void onEvent(BaseRsp rsp) {
        presenter.onEvent(rsp);
    }
    @Override
    public void initView() {
        // The adapter and the list must exist before the query starts, because the success
        // callback refills this list and notifies this adapter.
        adapter = new AppointmentRecordsAdapter(this, list);
        lv.setAdapter(adapter);
        presenter = new OrderListPresenter(this);
        // The extras must be non-null. A missing key simply gives a null string, which is passed
        // on to the query unchanged.
        Bundle extras = getIntent().getExtras();
        pName = extras.getString("pName");
        pIdno = extras.getString("pIdno");
        pMobilePhone = extras.getString("pMobilePhone");
        cityCode = "0598"; //cityCode写死
        pCardno = extras.getString("pCardno");
        presenter.getOrderList(pName, pIdno,pMobilePhone,"01",pCardno);

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void showLoadingDialog() {
        showLoading();
    }


    @Override
    public void hideLoadingDialog() {
        hideLoading();
    }
    @Override
    public void getOrderListSucc(OrderListRsp rsp) {
        list.clear();
        // The response entity must be a non-null list; otherwise addAll throws.
        list.addAll(rsp.getEntity());
        adapter.notifyDataSetChanged();

        if(list.size()<=0) {
            kongbaiye.setVisibility(View.VISIBLE);
        }else {
            kongbaiye.setVisibility(View.GONE);
        }
    }

    @Override
    public void getOrderListFail(String msg){
        // On failure the records already shown stay in place, so the blank-page view appears only
        // if nothing had loaded before.
        if(list.size()<=0) {
            kongbaiye.setVisibility(View.VISIBLE);
        }else {
            kongbaiye.setVisibility(View.GONE);
        }
    }

    @Override
    public void cancelBookSucc(String msg) {

    }

    @Override
    public void cancelBookFail(String msg) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The list is reloaded only when the request code is 1001 and a result intent came back. A
        // result with no intent leaves the list untouched.
        if (requestCode == 1001 && data != null) {
            presenter.getOrderList(pName, pIdno,pMobilePhone,"01",pCardno);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
