/*
 * Defines a paged, keyword-filtered doctor-list request by area code. The view answers it with
 * success or failure and offers calls to show and hide a loading dialog.
 */
package com.lorvivan.homesignuser.contract;

import com.lorvivan.homesignuser.contract.entity.ReDoctorRsp;

public interface IReDoctorListContract {
    interface Presenter extends BasePresent{
        void getDoctorList(String areaCode, String keyword, String pageSize, String pageNum,String flag);
    }

    interface View{
        void getDoctorListSucc(ReDoctorRsp rsp);
        void getDoctorListFail(String msg);
        void showLoadingDialog();
        void hideLoadingDialog();
    }
}
