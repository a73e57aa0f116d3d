/*
 * Defines the booking exchange: the view calls bookReg on a presenter, which reports back through
 * bookRegSucc or bookRegFail.
 */
package com.lorvivan.homesignuser.contract;

import com.lorvivan.homesignuser.contract.entity.BookRegRsp;

/**
 * 预约挂号：提交一个号源，结果以回调交给 View，失败只带一条消息。
 */
public interface IBookRegContract {

    interface Presenter extends BasePresent {
        /**
         * All 23 parameters are Strings, so the compiler cannot catch two swapped arguments;
         * callers must keep this exact order.
         */
        void bookReg(String hospId, String sourceId, String merchId, String hsuDate, String pName, String pIdno,
                     String pMobilePhone, String pCardType, String pCardno, String hospName, String departId,
                     String doctorId, String departName, String sequence, String schedPeriod, String name,
                     String sex, String cardNo, String cardNoType, String idType, String idCard,
                     String sourceType, String scheduleId);
    }

    interface View {
        void bookRegSucc(BookRegRsp rsp);

        void bookRegFail(String msg);
    }
}
