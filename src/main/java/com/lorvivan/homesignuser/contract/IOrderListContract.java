/*
 * Defines two requests: a paged, keyword-filtered order list and the cancelling of one booking,
 * with all values passed as Strings. Each request has a success and a failure callback on the
 * view. A successful cancel delivers a plain String rather than a response object, and the view
 * also offers calls to show and hide a loading dialog.
 */
package com.lorvivan.homesignuser.contract;

import com.lorvivan.homesignuser.contract.entity.OrderListRsp;

public interface IOrderListContract {
    interface Presenter extends BasePresent{
        void getOrderList(String userId, String pageNo, String pageSize, String keyword,String sourceType);
        void cancelBook(String userId, String orderId, String hospitalId, String deptCode, String doctorCode, String type, String appDate, String appTime);

    }
    interface View {
        void getOrderListSucc(OrderListRsp rsp);
        void getOrderListFail(String err);
        void cancelBookSucc(String rsp);
        void cancelBookFail(String err);
        void showLoadingDialog();
        void hideLoadingDialog();
    }
}
