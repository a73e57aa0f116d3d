/*
 * Loads four kinds of payment record for a view and routes each answer back to it. Each get method
 * first shows the view's loading dialog, then hands its query to the shared request object along
 * with one of three observers; the pharmacy and outpatient queries share a single observer. Each
 * observer hides the dialog as soon as a response or error arrives. It then passes the data to the
 * matching show method, or passes a message to requestFailure.
 */
package com.lorvivan.homesignuser.medical.presenter;

import android.content.Context;

import com.lorvivan.homesignuser.medical.contract.IPaymentRecordsContract;
import com.lorvivan.homesignuser.medical.entity.InHospitalRecord;
import com.lorvivan.homesignuser.medical.entity.MedicalInsurancePay;
import com.lorvivan.homesignuser.medical.entity.PharmacyPay;
import com.lorvivan.homesignuser.medical.network.QX_Request;
import com.lorvivan.homesignuser.medical.tool.UserData;

import rx.Observer;

public class PaymentRecordsPresenter implements IPaymentRecordsContract.Presenter {

    private IPaymentRecordsContract.View mView;
    private QX_Request request;
    private int queryType;  //查询方式
    private int row = 20;  //默认请求的行数
    private int cpage = 0; //默认的页数

    /**
     * The view must also be a Context, since the constructor casts it to read the saved query
     * type; any other implementation throws ClassCastException here.
     */
    public PaymentRecordsPresenter(IPaymentRecordsContract.View view) {
        mView = view;
        request = QX_Request.getIntance();
        // Read once at construction; when nothing has been saved, the preferences default makes
        // this 1.
        queryType = UserData.getQueryType((Context) view);
    }

    @Override
    public void getInHospitalRecords(String startData, String endData, String userId, int pageNum) {
        // Every onNext and onError path below hides this dialog again, so a request that ends with
        // neither leaves it showing.
        mView.showLoadingDialog();
        request.zyjlQuery(startData, endData, userId, pageNum, inHospitalRecordObserver);
    }

    @Override
    public void getPharmacyPaymentRecords(String startData, String endData, String userId, int pageNum) {
        mView.showLoadingDialog();
        // Pharmacy and outpatient results both arrive in paymentRecordsObserver and reach
        // showPaymentRecords, so the callback itself does not say which of the two queries
        // produced them.
        request.ydxfQuery(startData, endData, userId, pageNum, paymentRecordsObserver);
    }

    @Override
    public void getOutpatientPaymentRecords(String startData, String endData, String userId, int pageNum) {
        mView.showLoadingDialog();
        request.mzsfQuery(startData, endData, userId, pageNum, paymentRecordsObserver);
    }

    @Override
    public void getMedicaInsurancePaymentRecords(String regNo, String cardNo, int pageNum) {
        mView.showLoadingDialog();
        // Unlike the other three queries, this one is keyed by regNo and cardNo rather than a date
        // range and user id.
        request.jfhbQuery(regNo, cardNo, pageNum, medicaInsurancePaymentRecordsObserver);
    }

    /**
     * 住院费用Observer
     */
    Observer<InHospitalRecord> inHospitalRecordObserver = new Observer<InHospitalRecord>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            // Any transport or parsing failure ends here with the same fixed network message,
            // whatever the cause.
            mView.hideLoadingDialog();
            mView.requestFailure("网络不给力，请检查网络设置");
        }

        @Override
        public void onNext(InHospitalRecord inHospitalRecord) {
            // The dialog is hidden before the null check, so a null response closes it without
            // reporting anything to the view.
            mView.hideLoadingDialog();
            if (inHospitalRecord == null) {
                return;
            }
            // Success is compared as the string "true", so a null or any other value takes the
            // failure branch with the top-level message.
            if ("true".equals(inHospitalRecord.getSuccess())) {
                // A non-null message inside data marks a failed query even when success is "true".
                // Here it is reported with that message.
                if (inHospitalRecord.getData().getMsg() == null) {
                    mView.showInHospitalRecords(inHospitalRecord.getData());
                } else {
                    mView.requestFailure(inHospitalRecord.getData().getMsg());
                }
            } else {
                mView.requestFailure(inHospitalRecord.getMsg());
            }
        }
    };

    /**
     * 药店消费和门诊支付Observer
     */
    Observer<PharmacyPay> paymentRecordsObserver = new Observer<PharmacyPay>() {
        @Override
        public void onCompleted() {
        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoadingDialog();
            mView.requestFailure("网络不给力，请检查网络设置");
        }

        @Override
        public void onNext(PharmacyPay pharmacyPay) {
            mView.hideLoadingDialog();
            if (pharmacyPay == null) {
                return;
            }
            if ("true".equals(pharmacyPay.getSuccess())) {
                // A null inner message means real data; of the non-null messages, only the two
                // no-record texts are reported, and any other one just leaves the dialog hidden
                // with nothing shown.
                if (pharmacyPay.getData().getMsg() == null) {
                    mView.showPaymentRecords(pharmacyPay.getData());
                } else if ("查无购药收费记录".equals(pharmacyPay.getData().getMsg())
                        || "查无门诊收费记录".equals(pharmacyPay.getData().getMsg())) {
                    mView.requestFailure(pharmacyPay.getData().getMsg());
                }

            } else {
                mView.requestFailure(pharmacyPay.getMsg());
            }
        }
    };

    /**
     * 医保划拨Observer
     */
    Observer<MedicalInsurancePay> medicaInsurancePaymentRecordsObserver = new Observer<MedicalInsurancePay>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            mView.hideLoadingDialog();
            mView.requestFailure("网络不给力，请检查网络设置");
        }

        @Override
        public void onNext(MedicalInsurancePay medicalInsurancePay) {
            mView.hideLoadingDialog();
            if (medicalInsurancePay == null) {
                return;
            }
            // This response carries success as a boolean rather than the string used by the other
            // two entities.
            if (medicalInsurancePay.isSuccess()) {
                if (medicalInsurancePay.getData().getMsg() == null) {
                    mView.showMedicaInsurancePaymentRecords(medicalInsurancePay.getData());
                } else if ("找不到缴费划拨信息".equals(medicalInsurancePay.getData().getMsg())) {
                    mView.requestFailure(medicalInsurancePay.getData().getMsg());
                }
            } else {
                mView.requestFailure(medicalInsurancePay.getMsg());
            }
        }
    };

}
