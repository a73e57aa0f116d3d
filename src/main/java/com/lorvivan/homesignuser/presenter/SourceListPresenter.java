/*
 * Requests a source list and hands the result to the view, with a loading dialog covering the
 * wait. getSourceList opens the dialog and sends the request under the code SM_APPOINT_SOURCELIST.
 * onEvent closes the dialog only for a reply with that code, then passes on either the cast
 * SourceListRsp or the failure message.
 */
package com.lorvivan.homesignuser.presenter;

import com.lorvivan.homesignuser.contract.ISourceListContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.SourceListRsp;
import com.lorvivan.homesignuser.retrofit.GH_Request;

public class SourceListPresenter implements ISourceListContract.Presenter {

    private ISourceListContract.View view;
    private GH_Request request;

    public SourceListPresenter(ISourceListContract.View view) {
        this.view = view;
        request = GH_Request.getIntance();
    }


    @Override
    public void getSourceList(String docNo, String dateType, String doctor, String showType
            , String status, String keyword, String type, String endDate, String startDate) {
        view.showLoadingDialog();
        // All nine values are forwarded in the same order. Every argument is a String, so a
        // swapped pair would still compile.
        request.getSourceList(docNo, dateType, doctor, showType, status, keyword, type, endDate,
                startDate, "SM_APPOINT_SOURCELIST");
    }

    @Override
    public void onEvent(BaseRsp eventCode) {
        if ("SM_APPOINT_SOURCELIST".equals(eventCode.getEventCode())) {
            view.hideLoadingDialog();
            if (eventCode.isSuccess()) {
                SourceListRsp rsp = (SourceListRsp) eventCode;
                view.getSourceListSucc(rsp);
            } else {
                view.getSourceListFail(eventCode.getMessage());
            }
        }
    }

}
