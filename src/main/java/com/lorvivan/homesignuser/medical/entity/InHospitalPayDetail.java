/*
 * Holds the inpatient fee-detail reply: a top-level success and msg, then data.list with one Pay
 * row per charge line. Every field is a String with only a getter, so amounts, prices and
 * quantities need parsing before any arithmetic.
 */
package com.lorvivan.homesignuser.medical.entity;

import java.util.List;

/**
 * 住院收费明细查询（zysfmxQuery）的应答。与 PharmacyPay 一样 success 是文字（"true"）。
 * list 的每行（Pay）是一项收费明细，数值都以文字给出。
 */
public class InHospitalPayDetail {
    /**
     * Compare as text, for example "true".equals(getSuccess()), not as a boolean; a missing value
     * leaves null.
     */
    private String success;
    private String msg;
    private Data data;

    public String getSuccess() { return success; }
    public String getMsg() { return msg; }
    public Data getData() { return data; }

    public static class Data {
        /**
         * Null when the reply carries no list, so check it before iterating.
         */
        private List<Pay> list;

        public List<Pay> getList() { return list; }

        public static class Pay {
            private String ake002; //项目名称
            private String ake003; //项目类别
            private String aka022; //是否医保项目（"是"/"否"）
            /**
             * Text; parse it before summing, because a blank or malformed value would fail to
             * parse.
             */
            private String aae019; //金额
            private String akc225; //单价
            private String aka067; //单位
            private String akc226; //数量
            private String aka069; //自付比例
            private String aae133; //医生
            private String aka063; //发票项目
            private String aka074; //规格

            public String getAke002() { return ake002; }
            public String getAke003() { return ake003; }
            public String getAka022() { return aka022; }
            public String getAae019() { return aae019; }
            public String getAkc225() { return akc225; }
            public String getAka067() { return aka067; }
            public String getAkc226() { return akc226; }
            public String getAka069() { return aka069; }
            public String getAae133() { return aae133; }
            public String getAka063() { return aka063; }
            public String getAka074() { return aka074; }
        }
    }
}
