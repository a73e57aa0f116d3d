/*
 * Enrolment reply in the same success, msg and data layout as the account reply; each Info row
 * carries only aac012, kept as text.
 */
package com.lorvivan.homesignuser.medical.entity;

import java.util.List;

/**
 * 个人参保查询（grcbQuery）的应答。data.msg 为空表示查到了，list 的首行带工作状态 aac012。
 */
public class MedicalInsuranceInfo {
    private boolean success;
    private String msg;
    private Data data;

    public boolean isSuccess() { return success; }
    public String getMsg() { return msg; }
    public Data getData() { return data; }

    public static class Data {
        private String msg;
        /**
         * When this is null or empty there is no first row to read.
         */
        private List<Info> list;

        public String getMsg() { return msg; }
        public List<Info> getList() { return list; }

        public static class Info {
            private String aac012;

            public String getAac012() { return aac012; }
        }
    }
}
