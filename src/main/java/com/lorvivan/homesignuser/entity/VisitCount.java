/*
 * Holds six independent string values with plain getters and setters and no validation, conversion
 * or derived state. All six start as null and stay null until set. Because they are strings, any
 * counting or number formatting happens wherever the values are produced or shown.
 */
package com.lorvivan.homesignuser.entity;

public class VisitCount {

    private String weicYear;
    private String wcYear;
    private String wcHis;
    private String weicMonth;
    private String weicHis;
    private String wcMonth;

    public String getWeicYear() {
        return weicYear;
    }

    public void setWeicYear(String weicYear) {
        this.weicYear = weicYear;
    }

    public String getWcYear() {
        return wcYear;
    }

    public void setWcYear(String wcYear) {
        this.wcYear = wcYear;
    }

    public String getWcHis() {
        return wcHis;
    }

    public void setWcHis(String wcHis) {
        this.wcHis = wcHis;
    }

    public String getWeicMonth() {
        return weicMonth;
    }

    public void setWeicMonth(String weicMonth) {
        this.weicMonth = weicMonth;
    }

    public String getWeicHis() {
        return weicHis;
    }

    public void setWeicHis(String weicHis) {
        this.weicHis = weicHis;
    }

    public String getWcMonth() {
        return wcMonth;
    }

    public void setWcMonth(String wcMonth) {
        this.wcMonth = wcMonth;
    }
}
