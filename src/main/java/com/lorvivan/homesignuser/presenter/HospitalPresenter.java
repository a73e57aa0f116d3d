/*
 * Fetches a token and a paged hospital list, then routes each reply to the matching view callback.
 * Each request gives GH_Request its own event code, and onEvent tells the two replies apart by
 * that code. sendEvent stamps a code onto a response and posts it on the default EventBus.
 */
package com.lorvivan.homesignuser.presenter;

import com.lorvivan.homesignuser.contract.IHospitalContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.HospitalRsp;
import com.lorvivan.homesignuser.contract.entity.UserInfoRsp;
import com.lorvivan.homesignuser.retrofit.GH_Request;

import org.greenrobot.eventbus.EventBus;

public class HospitalPresenter implements IHospitalContract.Presenter {

    private IHospitalContract.View view;
    private GH_Request request;

    public HospitalPresenter(IHospitalContract.View view) {
        this.view = view;
        request = GH_Request.getIntance();
    }

    @Override
    public void getToken() {
        request.getToken("SM_APPOINT_TOKEN");
    }

    /**
     * The code is set before posting so that a handler comparing event codes, such as onEvent, can
     * pick this response out.
     */
    public void sendEvent(String code, BaseRsp BaseRsp) {
        BaseRsp.setEventCode(code);
        EventBus.getDefault().post(BaseRsp);
    }

    @Override
    public void getHospitalList(String area, String name, String level, String pageIndex, String pageSize) {
        request.getHospList(area, name, level, pageIndex, pageSize, "SM_APPOINT_HOSPITAL");
    }

    @Override
    public void onEvent(BaseRsp eventCode) {
        if ("SM_APPOINT_HOSPITAL".equals(eventCode.getEventCode())) {
            // The cast comes before the success check, so a reply bearing this code must be a
            // HospitalRsp even when it failed.
            HospitalRsp rsp = (HospitalRsp) eventCode;
            if (rsp.isSuccess()) {
                view.getHospitalListSucc(rsp);
            } else {
                view.getHospitalListFail(rsp.getMessage());
            }
        } else if ("SM_APPOINT_TOKEN".equals(eventCode.getEventCode())) {
            // The same rule holds here: a failed token reply must still be a UserInfoRsp.
            UserInfoRsp userInfoRsp = (UserInfoRsp) eventCode;
            if (userInfoRsp.isSuccess()) {
                view.getTokenSucc(userInfoRsp);
            } else {
                view.getTokenFail(userInfoRsp.getMessage());
            }
        }

    }
}
