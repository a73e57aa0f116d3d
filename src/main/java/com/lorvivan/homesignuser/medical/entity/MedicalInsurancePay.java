/*
 * Payment-transfer reply in the same success, msg and data layout; each Pay row carries a month
 * and two amounts, all as strings.
 */
package com.lorvivan.homesignuser.medical.entity;

import java.util.List;

/**
 * 医保缴费划拨查询（jfhbQuery）的应答。data.msg 为空表示查到了；list 的每行是一次缴费：
 * aae150 年月（yyyyMM），aae020、aae022 两笔金额（文字形式的数）。
 */
public class MedicalInsurancePay {
    private boolean success;
    private String msg;
    private Data data;

    public boolean isSuccess() { return success; }
    public String getMsg() { return msg; }
    public Data getData() { return data; }

    public static class Data {
        private String msg;
        private List<Pay> list;

        public String getMsg() { return msg; }
        public List<Pay> getList() { return list; }

        public static class Pay {
            /**
             * Text in the form yyyyMM, so it sorts and compares correctly as a plain string
             * without parsing.
             */
            private String aae150;
            /**
             * This amount and aae022 stay strings; parse them before any arithmetic.
             */
            private String aae020;
            private String aae022;

            public String getAae150() { return aae150; }
            public String getAae020() { return aae020; }
            public String getAae022() { return aae022; }
        }
    }
}
