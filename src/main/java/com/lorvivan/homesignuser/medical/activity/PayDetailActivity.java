/*
 * Shows the bill number passed in the billNo extra and lists that bill's in-hospital payment
 * items, loading them page by page through InHospitalPayPresenter. initData sets the list up for
 * load-more only and requests page 1. Each load-more asks for the next page, and successes append
 * to the shared list behind PayDetailAdapter. A failure steps the page counter back, so the same
 * page is requested again.
 */
package com.lorvivan.homesignuser.medical.activity;

import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.medical.adapter.PayDetailAdapter;
import com.lorvivan.homesignuser.medical.contract.IInHospitalPayContract;
import com.lorvivan.homesignuser.medical.entity.InHospitalPayDetail;
import com.lorvivan.homesignuser.medical.entity.PharmacyPay;
import com.lorvivan.homesignuser.medical.presenter.InHospitalPayPresenter;
import com.lorvivan.homesignuser.medical.tool.UserData;
import com.lorvivan.homesignuser.widget.xlistview.XListView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 缴费账单详情
 */
public class PayDetailActivity extends BaseActivity implements IInHospitalPayContract.View {
    @BindView(R.id.title_bar)
    Titlebar titleBar;
    @BindView(R.id.number)
    TextView number;
    @BindView(R.id.lv)
    XListView lv;

    private String billNo;
    private InHospitalPayPresenter presenter;

    private int queryType;

    private PayDetailAdapter adapter;

    /**
     * Page size and 1-based page number sent with each request; cpage moves forward on load-more
     * and back on failure.
     */
    private int rows = 20;
    private int cpage = 1;

    /**
     * Backing list handed to the adapter; pages are appended to it and never replace it.
     */
    private List<InHospitalPayDetail.Data.Pay> list = new ArrayList<InHospitalPayDetail.Data.Pay>();

    @Override
    public int getContentViewId() {
        return R.layout.sm_activity_pay_detail;
    }

    @Override
    public void initData() {

        adapter = new PayDetailAdapter(PayDetailActivity.this, list);

        // Pull-to-refresh is off, which is why onRefresh below is left empty.
        lv.setPullRefreshEnable(false);
        lv.setPullLoadEnable(true);
        lv.setXListViewListener(ixListViewListener);
        lv.setAdapter(adapter);

        billNo = getIntent().getStringExtra("billNo");
        number.setText(billNo);

        // The type is read before the first request and handed to the adapter with every non-empty
        // page.
        queryType = UserData.getQueryType(this);
        presenter = new InHospitalPayPresenter(PayDetailActivity.this);
        presenter.getInHospitalPayDetail(billNo, rows, cpage, queryType);
    }

    private XListView.IXListViewListener ixListViewListener = new XListView.IXListViewListener() {
        @Override
        public void onRefresh() {

        }

        @Override
        public void onLoadMore() {
            cpage += 1;
            presenter.getInHospitalPayDetail(billNo, rows, cpage, queryType);
        }
    };

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoadingDialog() {

    }

    @Override
    public void getPayRecordsSuccess(PharmacyPay.Data data) {
    }

    @Override
    public void getPayRecordsFailure(String message) {

    }

    @Override
    public void getInHospitalPayDetailSucc(InHospitalPayDetail.Data data) {
        // The loading footer is stopped on every answer; an empty or null page leaves the list and
        // adapter untouched, so a load-more past the end just returns.
        lv.stopLoadMore();
        if (data.getList() != null && data.getList().size() > 0) {
            list.addAll(data.getList());
            adapter.setQueryType(queryType);

            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getInHospitalPayDetailFail(String msg) {
        if (lv != null) lv.stopLoadMore();
        // Undo the page step, e.g. a failed request for page 3 sets cpage back to 2 so the next
        // load-more asks for page 3 again; the guard keeps a failed first page at 1.
        if (cpage > 1) cpage -= 1;
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
    }

}
