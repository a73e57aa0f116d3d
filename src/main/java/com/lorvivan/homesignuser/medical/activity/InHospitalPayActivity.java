/*
 * Shows the payment summary and charge list for one inpatient record passed in the "record" intent
 * extra. initData fills the header from the record, reads the query type, and asks
 * InHospitalPayPresenter for pay records by the record's serial number. The presenter calls back
 * through the loading-dialog methods and getPayRecordsSuccess or getPayRecordsFailure. On success
 * the totals are summed per query type and the list shared with PayAdapter is refilled in place.
 * Tapping a row opens PayDetailActivity with that row's bill number and personal payment.
 */
package com.lorvivan.homesignuser.medical.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.medical.adapter.PayAdapter;
import com.lorvivan.homesignuser.medical.contract.IInHospitalPayContract;
import com.lorvivan.homesignuser.medical.entity.InHospitalPayDetail;
import com.lorvivan.homesignuser.medical.entity.InHospitalRecord;
import com.lorvivan.homesignuser.medical.entity.PharmacyPay;
import com.lorvivan.homesignuser.medical.presenter.InHospitalPayPresenter;
import com.lorvivan.homesignuser.medical.tool.DialogCreator;
import com.lorvivan.homesignuser.medical.tool.UserData;
import com.lorvivan.homesignuser.widget.NewListView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class InHospitalPayActivity extends BaseActivity implements IInHospitalPayContract.View {

    @BindView(R.id.title_bar)
    Titlebar titleBar;
    @BindView(R.id.hosptial)
    TextView hosptial;
    @BindView(R.id.level)
    TextView level;
    @BindView(R.id.in_date)
    TextView in_date;
    @BindView(R.id.name)
    TextView name;
    @BindView(R.id.depart)
    TextView depart;
    @BindView(R.id.jijin_pay)
    TextView jijin_pay;
    @BindView(R.id.jijin_pay_title)
    TextView jijin_pay_title;
    @BindView(R.id.zhanghao_pay)
    TextView zhanghao_pay;
    @BindView(R.id.zhanghao_pay_title)
    TextView zhanghao_pay_tilte;
    @BindView(R.id.geren_pay)
    TextView geren_pay;
    @BindView(R.id.total_pay)
    TextView total_pay;
    @BindView(R.id.total_recode)
    TextView total_recode;
    @BindView(R.id.kongbaiye)
    TextView kongbaiye;
    @BindView(R.id.sv)
    ScrollView sv;
    @BindView(R.id.lv)
    NewListView lv;

    private PayAdapter adapter;
    /**
     * The same list instance is handed to PayAdapter, so it must be changed in place, not
     * reassigned, or the adapter stops seeing updates.
     */
    private List<PharmacyPay.Data.Pay> list = new ArrayList<>();

    private InHospitalRecord.Data.Record record;
    private String serialNo;
    /**
     * Only values 1 and 2 are handled; any other value leaves the date, totals and list headers
     * unset.
     */
    private int queryType;
    private Dialog dialog;
    private InHospitalPayPresenter presenter;

    @Override
    public int getContentViewId() {
        return R.layout.sm_activity_in_hospital_pay;
    }

    @Override
    public void initData() {
        adapter = new PayAdapter(this, list);
        lv.setFocusable(false);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(onItemClickListener);

        queryType = UserData.getQueryType(this);
        // The "record" extra must be present, since its fields are used at once.
        record = (InHospitalRecord.Data.Record) getIntent().getSerializableExtra("record");
        hosptial.setText(record.getAkb021());
        level.setText("(" + record.getAka101().trim() + ")");
        if (queryType == 1) {
            // For type 1, akc192 is split after four and six characters: "12345678" shows as
            // "1234-56-78". The value needs at least six characters or substring throws.
            in_date.setText(record.getAkc192().substring(0, 4) + '-' +
                    record.getAkc192().substring(4, 6) + '-' +
                    record.getAkc192().substring(6));
        } else if (queryType == 2) {
            in_date.setText(record.getAkc192());
        }
        name.setText(record.getAac003());
        depart.setText(record.getAkf001());
        serialNo = record.getAkc190();

        // Created after serialNo and queryType are set, because the request needs both.
        presenter = new InHospitalPayPresenter(this);
        presenter.getInHospitalPayRecords(serialNo, queryType);
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is built once and reused on later calls; hideLoadingDialog only dismisses it.
        if (dialog == null) {
            dialog = DialogCreator.createLoadingDialog(this, getResources().getString(R.string.loading));
        }
        dialog.show();
    }

    @Override
    public void hideLoadingDialog() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void getPayRecordsSuccess(PharmacyPay.Data payData) {
        // Sums are kept in BigDecimal while adding and turned into float only for display.
        BigDecimal JIJIN = new BigDecimal(0);
        BigDecimal ZHANGHAO = new BigDecimal(0);
        BigDecimal GEREN = new BigDecimal(0);
        BigDecimal TOTAL = new BigDecimal(0);

        if (queryType == 1) {
            for (int i = 0; i < payData.getList().size(); i++) {
                BigDecimal jijin = new BigDecimal(payData.getList().get(i).getAke039());
                BigDecimal zhanghao = new BigDecimal(payData.getList().get(i).getAke038());
                BigDecimal geren = new BigDecimal(payData.getList().get(i).getAkc228());

                // Example: two rows with ake039 of 1.10 and 2.20 give a JIJIN of 3.30, shown as
                // "3.3元".
                JIJIN = jijin.add(JIJIN);
                ZHANGHAO = zhanghao.add(ZHANGHAO);
                GEREN = geren.add(GEREN);
            }
            // For type 1 the total is the sum of the three column totals.
            TOTAL = JIJIN.add(ZHANGHAO).add(GEREN);
            jijin_pay.setText(JIJIN.floatValue() + "元");
            zhanghao_pay.setText(ZHANGHAO.floatValue() + "元");
            geren_pay.setText(GEREN.floatValue() + "元");
            total_pay.setText("支付总额: " + TOTAL.floatValue() + "元");
            total_recode.setText("收费记录(" + payData.getList().size() + "条)");
        } else if (queryType == 2) {
            for (int i = 0; i < payData.getList().size(); i++) {
                JIJIN = new BigDecimal(payData.getList().get(i).getYkb081()).add(JIJIN);
                GEREN = new BigDecimal(payData.getList().get(i).getAkb066()).add(GEREN);
                // For type 2 the total comes from its own column, akc264, not from adding the
                // others, and the ZHANGHAO line is hidden.
                TOTAL = new BigDecimal(payData.getList().get(i).getAkc264()).add(TOTAL);
            }
            jijin_pay.setText(JIJIN.floatValue() + "元");
            jijin_pay_title.setText("实际补偿:");
            zhanghao_pay_tilte.setVisibility(View.GONE);
            zhanghao_pay.setVisibility(View.GONE);
            geren_pay.setText(GEREN.floatValue() + "元");
            total_pay.setText("支付总额: " + TOTAL.floatValue() + "元");
            total_recode.setText("收费记录(" + payData.getList().size() + "条)");
        }
        // Filled in place after the totals; the query type is passed to the adapter before the
        // refresh so rows draw for the same type.
        list.clear();
        list.addAll(payData.getList());
        adapter.setQeryType(queryType);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void getPayRecordsFailure(String msg) {
        // On failure the scroll view is swapped for the kongbaiye empty view.
        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        kongbaiye.setVisibility(View.VISIBLE);
        sv.setVisibility(View.GONE);
    }

    @Override
    public void getInHospitalPayDetailSucc(InHospitalPayDetail.Data data) {

    }

    @Override
    public void getInHospitalPayDetailFail(String msg) {

    }

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            Intent intent = new Intent(InHospitalPayActivity.this, PayDetailActivity.class);
            // position indexes the shared list directly, so it matches the rows last loaded by
            // getPayRecordsSuccess.
            intent.putExtra("billNo", list.get(position).getAae072());
            intent.putExtra("personPay", list.get(position).getAkc228());
            startActivity(intent);
        }
    };
}
