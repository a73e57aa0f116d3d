/*
 * Holds three guide values named His, Year and Month as strings behind plain accessors.
 */
package com.lorvivan.homesignuser.entity;

public class GuideCount {
    /**
     * Counts are kept as text, so arithmetic or comparison needs parsing by the caller, and null
     * or non-numeric values pass through unchanged.
     */
    private String guideHis;
    private String guideYear;
    private String guideMonth;

    public String getGuideHis() {
        return guideHis;
    }

    public void setGuideHis(String guideHis) {
        this.guideHis = guideHis;
    }

    public String getGuideYear() {
        return guideYear;
    }

    public void setGuideYear(String guideYear) {
        this.guideYear = guideYear;
    }

    public String getGuideMonth() {
        return guideMonth;
    }

    public void setGuideMonth(String guideMonth) {
        this.guideMonth = guideMonth;
    }
}
