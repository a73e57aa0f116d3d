/*
 * Stores six count values as strings with no arithmetic. Any ratio or difference between a done
 * count and its expected count must be computed by the caller after parsing.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 签约统计实体类
 */

public class SignPerformanceCount {
    //    countMonth ： 本月签约
    //    countyear ：本年签约
    //    countHistory：历史签约
    //    countShouldMonth：本月应签约
    //    countShouldYear ：本年应签约
    //    countHistoryShouldYear：历史应签约
    private String countMonth; //本月签约
    /**
     * The lower-case y carries into getCountyear and setCountyear. Name-based mapping must match
     * that exact spelling.
     */
    private String countyear; //本年签约
    private String countHistory; //历史签约
    private String countShouldMonth; //本月应签约
    private String countShouldYear; //本年应签约
    /**
     * Despite the Year suffix, this field pairs with countHistory, and its accessors keep the full
     * name.
     */
    private String countHistoryShouldYear; //历史应签约

    /**
     * Returns the stored string as is, which is null if setCountMonth was never called.
     */
    public String getCountMonth() {
        return countMonth;
    }

    public void setCountMonth(String countMonth) {
        this.countMonth = countMonth;
    }

    public String getCountyear() {
        return countyear;
    }

    public void setCountyear(String countyear) {
        this.countyear = countyear;
    }

    public String getCountHistory() {
        return countHistory;
    }

    public void setCountHistory(String countHistory) {
        this.countHistory = countHistory;
    }

    public String getCountShouldMonth() {
        return countShouldMonth;
    }

    public void setCountShouldMonth(String countShouldMonth) {
        this.countShouldMonth = countShouldMonth;
    }

    public String getCountShouldYear() {
        return countShouldYear;
    }

    public void setCountShouldYear(String countShouldYear) {
        this.countShouldYear = countShouldYear;
    }

    public String getCountHistoryShouldYear() {
        return countHistoryShouldYear;
    }

    public void setCountHistoryShouldYear(String countHistoryShouldYear) {
        this.countHistoryShouldYear = countHistoryShouldYear;
    }
}
