/*
 * Mirrors the guide counters for health values: three strings named His, Year and Month with plain
 * accessors.
 */
package com.lorvivan.homesignuser.entity;

public class HealthCount {
    /**
     * No value is parsed or defaulted here; a field that was never set reads back as null.
     */
    private String healthHis;
    private String healthYear;
    private String healthMonth;

    public String getHealthHis() {
        return healthHis;
    }

    public void setHealthHis(String healthHis) {
        this.healthHis = healthHis;
    }

    public String getHealthYear() {
        return healthYear;
    }

    public void setHealthYear(String healthYear) {
        this.healthYear = healthYear;
    }

    public String getHealthMonth() {
        return healthMonth;
    }

    public void setHealthMonth(String healthMonth) {
        this.healthMonth = healthMonth;
    }
}
