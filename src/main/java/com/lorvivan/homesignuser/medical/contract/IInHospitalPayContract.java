/*
 * Declares the View and Presenter for an in-hospital payment screen. The View toggles a loading
 * dialog and has a success/failure pair for payment detail and another for payment records. Each
 * failure carries only a String message.
 */
package com.lorvivan.homesignuser.medical.contract;

import com.lorvivan.homesignuser.medical.entity.InHospitalPayDetail;
import com.lorvivan.homesignuser.medical.entity.PharmacyPay;

public interface IInHospitalPayContract {

    interface View {
        //显示等待框
        void showLoadingDialog();

        //隐藏等待框
        void hideLoadingDialog();

        void getInHospitalPayDetailSucc(InHospitalPayDetail.Data rspMsg);

        void getInHospitalPayDetailFail(String rspMsg);

        void getPayRecordsSuccess(PharmacyPay.Data data);

        void getPayRecordsFailure(String msg);
    }

    interface Presenter {
        void getInHospitalPayDetail(String aaz500, int currentPage, int pageSize, int activity);

        void getInHospitalPayRecords(String aaz500, int exitHospitalStatus);
    }
}
