/*
 * Requests a department list for a hospital code and department type and routes the reply to the
 * view. getDepartMent hands GH_Request the code SM_APPOINT_DEPARTMENT, and onEvent acts only on a
 * BaseRsp carrying that same string.
 */
package com.lorvivan.homesignuser.presenter;

import com.lorvivan.homesignuser.contract.IDepartMentContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.DepartMentRsp;
import com.lorvivan.homesignuser.retrofit.GH_Request;

public class DepartMentPresenter implements IDepartMentContract.Presenter {

    private IDepartMentContract.View view;
    private GH_Request request;

    public DepartMentPresenter(IDepartMentContract.View view) {
        this.view = view;
        request = GH_Request.getIntance();
    }

    @Override
    public void getDepartMent(String hospCode, String deptType) {
        request.getDepartList(hospCode, deptType, "SM_APPOINT_DEPARTMENT");
    }

    @Override
    public void onEvent(BaseRsp eventCode) {
        if ("SM_APPOINT_DEPARTMENT".equals(eventCode.getEventCode())) {
            // The cast to DepartMentRsp happens only on success, so a failed reply need only be a
            // BaseRsp whose message reaches the view.
            if (eventCode.isSuccess()) {
                DepartMentRsp rsp = (DepartMentRsp) eventCode;
                view.getDepartMentSucc(rsp);
            } else {
                view.getDepartMentFail(eventCode.getMessage());
            }
        }
    }

}
