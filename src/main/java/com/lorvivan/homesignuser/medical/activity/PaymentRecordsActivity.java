/*
 * Shows one kind of payment history (hospital, outpatient or pharmacy), chosen by the "payType"
 * intent extra, and serves as the view side of the payment-records contract. initData sets the
 * title and asks the presenter for records covering the last 1095 days. The presenter then calls
 * back into the show methods, which turn each entity list into Payment rows for a PaymentAdapter
 * bound to the list view. queryType, read from UserData, decides how dates are formatted and
 * whether pharmacy records are fetched at all. One loading dialog is created lazily and reused,
 * and the kongbaiye view is shown when a result is empty or a request fails.
 */
package com.lorvivan.homesignuser.medical.activity;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.medical.adapter.PaymentAdapter;
import com.lorvivan.homesignuser.medical.contract.IPaymentRecordsContract;
import com.lorvivan.homesignuser.medical.entity.InHospitalRecord;
import com.lorvivan.homesignuser.medical.entity.MedicalInsurancePay;
import com.lorvivan.homesignuser.medical.entity.Payment;
import com.lorvivan.homesignuser.medical.entity.PharmacyPay;
import com.lorvivan.homesignuser.medical.presenter.PaymentRecordsPresenter;
import com.lorvivan.homesignuser.medical.tool.DialogCreator;
import com.lorvivan.homesignuser.medical.tool.UserData;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class PaymentRecordsActivity extends BaseActivity implements IPaymentRecordsContract.View {
    /**
     * These three fields are filled from the layout by PaymentRecordsActivity_ViewBinding and set
     * back to null by its unbind.
     */
    @BindView(R.id.title_bar)
    Titlebar titleBar;
    /**
     * kongbaiye is made visible on empty results, on failure and for pharmacy records under
     * queryType 2; nothing in this class hides it again.
     */
    @BindView(R.id.kongbaiye)
    TextView kongbaiye;
    @BindView(R.id.lv)
    ListView lv;
    /**
     * The dialog is created on first use and then reused, so showLoadingDialog and
     * hideLoadingDialog always act on the same instance.
     */
    private Dialog dialog;
    private PaymentAdapter adapter;
    private PaymentRecordsPresenter presenter;
    private String payType;
    private LoginUser mCurrentUser;
    /**
     * Only the values 1 and 2 are handled; with any other value the in-hospital rows get no date,
     * and the pharmacy case does nothing.
     */
    private int queryType;

    @Override
    public int getContentViewId() {
        return R.layout.sm_activity_payment_records;
    }

    @Override
    public void initData() {
        payType = getIntent().getStringExtra("payType");
        presenter = new PaymentRecordsPresenter(this);
        // queryType must be read before any fetch, because every presenter call passes it and the
        // show methods branch on it.
        queryType = UserData.getQueryType(this);
        mCurrentUser = MainController.getInstance().getCurrentUser();
        // A payType that matches none of the cases leaves the default title and an empty list,
        // with no request made.
        switch (payType) {
            //住院缴费记录
            case "hospital_payment":
                titleBar.setTitle(getResources().getString(R.string.hospital_payment_records));
                getInHospitalRecords();
                break;
            //门诊缴费记录
            case "outpatient_payment":
                titleBar.setTitle(getResources().getString(R.string.outpatient_payment_records));
                getOutpatientPaymentRecords();
                break;
            //药店缴费记录
            case "pharmacy_payment":
                titleBar.setTitle(getResources().getString(R.string.pharmacy_payment_records));
                // Under queryType 2 no pharmacy request is sent and the empty view is shown at
                // once; under any other value nothing happens.
                if (queryType == 1) {
                    getPharmacyPaymentRecords();
                } else if (queryType == 2) {
                    kongbaiye.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    /**
     * 获取缴费记录
     */
    private void getMedicaInsurancePaymentRecords(String type) {
        if (dialog == null) {
            dialog = DialogCreator.createLoadingDialog(this, getResources().getString(R.string.loading));
        }
        dialog.show();
        String idno = mCurrentUser.getPatientIdno();
        // The result comes back through showMedicaInsurancePaymentRecords, which expects at least
        // one list entry.
        presenter.getMedicaInsurancePaymentRecords(idno, type, queryType);
    }

    /**
     * 获取住院缴费记录
     */
    private void getInHospitalRecords() {
        String idno = mCurrentUser.getPatientIdno();
        // The window runs from 1095 days ago up to today, both dates formatted as yyyy-MM-dd; the
        // other two fetch methods build the same window.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String now = sdf.format(new Date());
        Calendar ca = Calendar.getInstance();
        // Calendar.add with DATE rolls the month and year as needed; 1095 days is 3×365, so when a
        // leap day falls in the span, the start lands one day after the same calendar date three
        // years back.
        ca.add(Calendar.DATE, -1095); // 当前日期的前三年
        String start3 = sdf.format(ca.getTime());
        presenter.getInHospitalRecords(idno, start3, now, queryType);
    }

    /**
     * 获取药店缴费记录
     */
    private void getPharmacyPaymentRecords() {
        String idno = mCurrentUser.getPatientIdno();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String now = sdf.format(new Date());
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.DATE, -1095); // 当前日期的前三年
        String start3 = sdf.format(ca.getTime());
        presenter.getPharmacyPaymentRecords(idno, start3, now, queryType);
    }

    /**
     * 获取门诊缴费记录
     */
    private void getOutpatientPaymentRecords() {
        String idno = mCurrentUser.getPatientIdno();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String now = sdf.format(new Date());
        Calendar ca = Calendar.getInstance();
        ca.add(Calendar.DATE, -1095); // 当前日期的前三年
        String start3 = sdf.format(ca.getTime());
        presenter.getOutpatientPaymentRecords(idno, start3, now, queryType);
    }


    @Override
    public void showLoadingDialog() {
        if (dialog == null) {
            dialog = DialogCreator.createLoadingDialog(this, getResources().getString(R.string.loading));
        }
        dialog.show();
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void hideLoadingDialog() {
        // The null check covers a hide call that arrives before any dialog has been shown.
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void showInHospitalRecords(final InHospitalRecord.Data data) {
        // Each record becomes one Payment in the same order, so a list position also indexes
        // data.getList() in the click handler below.
        List<Payment> list = new ArrayList<>();
        for (int i = 0; i < data.getList().size(); i++) {
            Payment payment = new Payment();
            payment.setTitle1(data.getList().get(i).getAkb021());
            payment.setMoney(data.getList().get(i).getAkf001());
            payment.setTitle2(data.getList().get(i).getAaa131());
            // Under queryType 1 both date fields are compact digit strings split into 4, 2 and the
            // remaining characters; "12345678" becomes "1234-56-78". Each value needs at least 6
            // characters, or substring throws.
            if (queryType == 1) {
                String akc194 = data.getList().get(i).getAkc194();
                String akc192 = data.getList().get(i).getAkc192();
                // The stored value is "start~end", but PaymentAdapter cuts any date longer than 10
                // characters, so the row shows only the start part.
                payment.setDate(akc192.substring(0, 4) + "-" + akc192.substring(4, 6) + "-" + akc192.substring(6) + "~" + akc194.substring(0, 4) + "-" + akc194.substring(4, 6) + "-" + akc194.substring(6));
            } else if (queryType == 2) {
                // Under queryType 2 the dates are joined exactly as received, and title2 is
                // overwritten with "无".
                payment.setDate(data.getList().get(i).getAkc192() + "~" + data.getList().get(i).getAkc194());
                payment.setTitle2("无");
            }
            list.add(payment);
        }
        // true makes PaymentAdapter show the "out" view on every row.
        adapter = new PaymentAdapter(getApplicationContext(), list, true);
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(PaymentRecordsActivity.this, InHospitalPayActivity.class);
                // The record is cast to Serializable for the extra; an element that is not
                // Serializable throws ClassCastException here.
                intent.putExtra("record", (Serializable) data.getList().get(position));
                // With CLEAR_TOP, if an InHospitalPayActivity is already in the task, the
                // activities above it are cleared instead of a new copy being stacked.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
            }
        });
        // The adapter is set before this check, so an empty result shows both the empty list and
        // the empty view.
        if (list.size() <= 0) {
            kongbaiye.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showPaymentRecords(PharmacyPay.Data data) {
        List<Payment> list = new ArrayList<>();
        for (int i = 0; i < data.getList().size(); i++) {
            Payment payment = new Payment();
            payment.setTitle1("支出金额");
            payment.setTitle2(data.getList().get(i).getAkb021());
            payment.setMoney(data.getList().get(i).getAkc264() + "元");
            String yke530 = data.getList().get(i).getYke530();

            // yke530 is split in the same way as the hospital dates; it needs at least 6
            // characters.
            payment.setDate(yke530.substring(0, 4) + "-" + yke530.substring(4, 6) + "-" + yke530.substring(6));
            list.add(payment);
        }
        // false leaves each row's "out" view as the layout defines it.
        adapter = new PaymentAdapter(getApplicationContext(), list, false);
        lv.setAdapter(adapter);
        if (list.size() <= 0) {
            kongbaiye.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showMedicaInsurancePaymentRecords(MedicalInsurancePay.Data data) {
        // Only the first list entry is used, so exactly one row is built; an empty list throws
        // IndexOutOfBoundsException at get(0).
        List<Payment> list = new ArrayList<>();
        Payment payment1 = new Payment();
        payment1.setTitle1("缴费金额");
        payment1.setTitle2("医保缴费");
        String aae150 = data.getList().get(0).getAae150();
        // aae150 is split after its first 4 characters; "123456" becomes "1234-56".
        payment1.setDate(aae150.substring(0, 4) + "-" + aae150.substring(4));
        // Two amounts are parsed and added, then wrapped as "+…元"; "10.5" and "2" give "+12.5元". A
        // non-numeric or null string throws here.
        payment1.setMoney("+" + (Double.parseDouble(data.getList().get(0).getAae020()) + Double.parseDouble(data.getList().get(0).getAae022())) + "元");
        list.add(payment1);
        adapter = new PaymentAdapter(getApplicationContext(), list, false);
        lv.setAdapter(adapter);
    }

    @Override
    public void requestFailure(String message) {
        // The message is ignored; only the empty view is shown, and any earlier list content
        // stays.
        kongbaiye.setVisibility(View.VISIBLE);
    }
}
