/*
 * Pairs a presenter that asks for departments by province and city code with a view told of
 * success or failure.
 */
package com.lorvivan.homesignuser.contract;

import com.lorvivan.homesignuser.contract.entity.DepartMentRsp;

public interface IDepartMentContract {

    interface Presenter extends BasePresent{
        void getDepartMent(String provinceCode, String cityCode);
    }

    interface View {
        void getDepartMentSucc(DepartMentRsp rsp);
        void getDepartMentFail(String msg);
    }
}
