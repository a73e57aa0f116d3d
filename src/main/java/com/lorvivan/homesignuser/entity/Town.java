/*
 * Holds two string fields, xzbh00 and xzmc00, with plain getters and setters and no other
 * behaviour. Both start null.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 1	xzbh00
 * 2	xzmc00
 */

public class Town{
    private String xzbh00;
    private String xzmc00;

    public String getXzbh00() {
        return xzbh00;
    }

    public void setXzbh00(String xzbh00) {
        this.xzbh00 = xzbh00;
    }

    public String getXzmc00() {
        return xzmc00;
    }

    public void setXzmc00(String xzmc00) {
        this.xzmc00 = xzmc00;
    }
}
