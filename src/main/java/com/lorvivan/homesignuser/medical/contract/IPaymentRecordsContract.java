/*
 * Declares the View and Presenter for payment record lists: four request methods on the Presenter,
 * and three display methods plus loading-dialog toggles on the View.
 */
package com.lorvivan.homesignuser.medical.contract;

import com.lorvivan.homesignuser.medical.entity.InHospitalRecord;
import com.lorvivan.homesignuser.medical.entity.MedicalInsurancePay;
import com.lorvivan.homesignuser.medical.entity.PharmacyPay;

public interface IPaymentRecordsContract {
    interface View {
        /**
         * Takes the same PharmacyPay.Data type that getPayRecordsSuccess in IInHospitalPayContract
         * receives.
         */
        void showPaymentRecords(PharmacyPay.Data data);

        void hideLoadingDialog();

        void showLoadingDialog();


        void showMedicaInsurancePaymentRecords(MedicalInsurancePay.Data data);

        void showInHospitalRecords(InHospitalRecord.Data record);

        /**
         * Shared by all four requests, so its signature alone doesn't tell the View which request
         * failed.
         */
        void requestFailure(String msg);
    }

    interface Presenter {

        void getPharmacyPaymentRecords(String aaz500, String aae006, String akb020, int cnt);

        void getMedicaInsurancePaymentRecords(String aaz500, String acc001, int type);

        void getOutpatientPaymentRecords(String aaz500, String acc001, String akb020, int cnt);

        void getInHospitalRecords(String aaz500, String acc001, String a69113, int cnt);
    }
}
