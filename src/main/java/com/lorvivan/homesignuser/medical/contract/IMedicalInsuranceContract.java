/*
 * Declares the View and Presenter for medical insurance screens. The Presenter has four request
 * methods, and the View has a success/failure pair for each of them plus a sync pair. Each failure
 * carries only a String.
 */
package com.lorvivan.homesignuser.medical.contract;

import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceAccount;
import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceInfo;
import com.lorvivan.homesignuser.medical.entity.MedicalInsurancePay;
import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceRsp;
import com.lorvivan.homesignuser.medical.entity.SyncRsp;

public interface IMedicalInsuranceContract {
    interface View {
        void getHeathCardStatusFailure(String msg);

        /**
         * Receives the nested MedicalInsuranceRsp.Data.MedicalInsurance, not the same-package
         * top-level MedicalInsurance class.
         */
        void getHeathCardStatusSuccess(MedicalInsuranceRsp.Data.MedicalInsurance data);

        void getMedicaInsurancePaymentRecordsSuccess(MedicalInsurancePay.Data data);

        void getMedicaInsurancePaymentRecordsFailure(String msg);

        void getMedicalInsuranceAccountInfoSuccess(MedicalInsuranceAccount.Data data);
        void getMedicalInsuranceAccountInfoFailure(String msg);

        void getParticipateInInsuranceInfoSuccess(MedicalInsuranceInfo.Data data);
        void getParticipateInInsuranceInfoFailure(String msg);
        void syncFail(String msg);
        /**
         * Unlike the other success callbacks, this one gets the whole SyncRsp rather than an inner
         * Data object.
         */
        void syncSucc(SyncRsp rsp);
    }

    interface Presenter {
        void heathCardStatus(String identityCard);

        /**
         * aae006 shares its name with a field of MedicalInsuranceRsp.Data.MedicalInsurance.
         */
        void getMedicaInsurancePaymentRecords(String aaz500, String aae006, int type);

        void getMedicalInsuranceAccountInfo(String aaq500,int type);
        void getParticipateInInsuranceInfo(String aaq500,int type);
    }
}
