/*
 * Presenter for appointment booking. bookReg hands every field to GH_Request together with the
 * event code "SM_APPOINT_RESULT", and onEvent matches replies on that same code before calling the
 * view's success or failure method. The two literals must stay identical, or replies are ignored.
 */
package com.lorvivan.homesignuser.presenter;

import com.lorvivan.homesignuser.contract.IBookRegContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.BookRegRsp;
import com.lorvivan.homesignuser.retrofit.GH_Request;

public class BookRegPresenter implements IBookRegContract.Presenter {

    private IBookRegContract.View view;
    private GH_Request request;

    public BookRegPresenter(IBookRegContract.View view) {
        this.view = view;
        // Taken once from GH_Request.getIntance() and reused for every booking this presenter
        // sends.
        request = GH_Request.getIntance();
    }

    @Override
    public void bookReg(String hospId, String sourceId, String merchId, String hsuDate, String pName, String pIdno,
                        String pMobilePhone, String pCardType, String pCardno, String hospName, String departId,
                        String doctorId, String departName, String sequence, String schedPeriod, String name,
                        String sex, String cardNo, String cardNoType, String idType, String idCard,
                        String sourceType, String scheduleId) {
        request.bookReg(hospId, sourceId, merchId, hsuDate, pName, pIdno, pMobilePhone, pCardType, pCardno,
                hospName, departId, doctorId, departName, sequence, schedPeriod, name, sex, cardNo, cardNoType,
                idType, idCard, sourceType, scheduleId, "SM_APPOINT_RESULT");
    }

    @Override
    public void onEvent(BaseRsp eventCode) {
        // Events carrying any other code fall through here without touching the view.
        if ("SM_APPOINT_RESULT".equals(eventCode.getEventCode())) {
            if (eventCode.isSuccess()) {
                // The cast assumes a successful reply with this code is a BookRegRsp; any other
                // BaseRsp subtype would throw ClassCastException.
                view.bookRegSucc((BookRegRsp) eventCode);
            } else {
                view.bookRegFail(eventCode.getMessage());
            }
        }
    }
}
