/*
 * Defines a source-list query filtered by hospital, department, doctor, date and keyword, with
 * paging, all passed as Strings. The view gets success and failure callbacks plus calls to show
 * and hide a loading dialog.
 */
package com.lorvivan.homesignuser.contract;

import com.lorvivan.homesignuser.contract.entity.SourceListRsp;

public interface ISourceListContract {
    interface Presenter extends BasePresent {
        void getSourceList(String hospitalId, String deptCode, String doctorCode, String date, String pageNo, String pageSize, String keyword,String type, String flag);
    }

    interface View {
        void getSourceListSucc(SourceListRsp rsp);

        void getSourceListFail(String err);

        void showLoadingDialog();

        void hideLoadingDialog();
    }
}
