/*
 * One display row for the payment list, filled field by field through setters. Every value is
 * already formatted text and is shown as given, with no further conversion.
 */
package com.lorvivan.homesignuser.medical.entity;

/**
 * 缴费记录列表的一行，由 PaymentRecordsActivity 从各种查询结果整理出来：
 * 两行标题、金额和日期都是已排好版的文字。
 */
public class Payment {
    private String title1;
    private String title2;
    private String money;
    private String date;

    public String getTitle1() { return title1; }
    public void setTitle1(String title1) { this.title1 = title1; }
    public String getTitle2() { return title2; }
    public void setTitle2(String title2) { this.title2 = title2; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getDate() { return date; }
    public void setDate(String date) { this.date = date; }
}
