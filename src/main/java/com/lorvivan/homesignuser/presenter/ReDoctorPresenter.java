/*
 * Loads a paged doctor list for a view, using a per-instance tag so that several presenters can
 * run side by side. The tag is appended to the event code sent with the request and checked again
 * in onEvent, so each instance reacts only to its own replies.
 */
package com.lorvivan.homesignuser.presenter;

import com.lorvivan.homesignuser.contract.IReDoctorListContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.ReDoctorRsp;
import com.lorvivan.homesignuser.retrofit.GH_Request;

public class ReDoctorPresenter implements IReDoctorListContract.Presenter {

    private IReDoctorListContract.View view;
    private GH_Request request;
    private String tag;      //附加在事件码后，区分不同实例的请求结果

    public ReDoctorPresenter(IReDoctorListContract.View view, String tag) {
        this.view = view;
        this.tag = tag;
        // Builds its own GH_Request with new instead of calling getIntance.
        request = new GH_Request();
    }

    @Override
    public void getDoctorList(String area, String pageIndex, String pageSize, String status
            , String type) {
        view.showLoadingDialog();
        request.getDoctorList(area, pageIndex, pageSize, status, type
                , "SM_APPOINT_DOCTOR" + tag);
    }

    @Override
    public void onEvent(BaseRsp eventCode) {
        // With tag "A" the code is SM_APPOINT_DOCTORA. A null tag concatenates to
        // SM_APPOINT_DOCTORnull, which still matches this instance's own requests.
        if (("SM_APPOINT_DOCTOR" + tag).equals(eventCode.getEventCode())) {
            view.hideLoadingDialog();
            if (eventCode.isSuccess()) {
                ReDoctorRsp rsp = (ReDoctorRsp) eventCode;
                view.getDoctorListSucc(rsp);
            } else {
                view.getDoctorListFail(eventCode.getMessage());
            }
        }
    }

}
