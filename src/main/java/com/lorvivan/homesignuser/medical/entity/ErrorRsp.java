/*
 * Parsed body of a failed insurance call; read the message through getData().getMsg(), since data
 * is null when absent.
 */
package com.lorvivan.homesignuser.medical.entity;

/**
 * 医保接口出错时的应答结构：提示文字在 data.msg 里。
 */
public class ErrorRsp {
    private Data data;

    public Data getData() { return data; }

    public static class Data {
        private String msg;

        public String getMsg() { return msg; }
    }
}
