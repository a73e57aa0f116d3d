/*
 * Loads an order list and cancels bookings, with a loading dialog shown while each request is out.
 * Each call opens the dialog and passes GH_Request a distinct event code. onEvent matches the
 * returning BaseRsp by that code, closes the dialog and reports either success or the response's
 * message. Replies with other codes leave the dialog as it is.
 */
package com.lorvivan.homesignuser.presenter;

import com.lorvivan.homesignuser.contract.IOrderListContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.OrderListRsp;
import com.lorvivan.homesignuser.retrofit.GH_Request;

public class OrderListPresenter implements IOrderListContract.Presenter {

    private IOrderListContract.View view;
    private GH_Request request;

    public OrderListPresenter(IOrderListContract.View view) {
        this.view = view;
        request = GH_Request.getIntance();
    }

    @Override
    public void getOrderList(String keyword, String status, String type, String endDate
            , String startDate) {
        // The dialog opens before the request, and only a reply coded SM_APPOINT_ORDERLIST closes
        // it.
        view.showLoadingDialog();
        request.getOrderList(keyword, status, type, endDate, startDate, "SM_APPOINT_ORDERLIST");
    }

    @Override
    public void cancelBook(String docNo, String dateType, String doctor, String showType
            , String status, String keyword, String type, String endDate) {
        view.showLoadingDialog();
        request.cancelBook(docNo, dateType, doctor, showType, status, keyword, type, endDate
                , "SM_APPOINT_CANCLE");
    }

    @Override
    public void onEvent(BaseRsp eventCode) {
        if ("SM_APPOINT_ORDERLIST".equals(eventCode.getEventCode())) {
            view.hideLoadingDialog();
            if (eventCode.isSuccess()) {
                OrderListRsp rsp = (OrderListRsp) eventCode;
                view.getOrderListSucc(rsp);
            } else {
                view.getOrderListFail(eventCode.getMessage());
            }
        } else if ("SM_APPOINT_CANCLE".equals(eventCode.getEventCode())) {
            view.hideLoadingDialog();
            if (eventCode.isSuccess()) {
                // A successful cancel passes a fixed message instead of data from the response, so
                // no cast is needed.
                view.cancelBookSucc("取消成功");
            } else {
                view.cancelBookFail(eventCode.getMessage());
            }
        }
    }

}
