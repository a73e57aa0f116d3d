/*
 * Account-query reply with a boolean success, an outer msg, and a data block carrying its own msg
 * plus rows; the outer msg and the inner msg are separate fields.
 */
package com.lorvivan.homesignuser.medical.entity;

import java.util.List;

/**
 * 医保账户查询（ybzhQuery）的应答。data.msg 为空表示查到了，list 的首行带卡号 aaz500 和余额 aae240。
 */
public class MedicalInsuranceAccount {
    private boolean success;
    private String msg;
    private Data data;

    public boolean isSuccess() { return success; }
    public String getMsg() { return msg; }
    public Data getData() { return data; }

    public static class Data {
        private String msg;
        private List<Account> list;

        public String getMsg() { return msg; }
        public List<Account> getList() { return list; }

        public static class Account {
            private String aaz500;
            /**
             * The balance is kept as text; parse it before computing with it.
             */
            private String aae240;

            public String getAaz500() { return aaz500; }
            public String getAae240() { return aae240; }
        }
    }
}
