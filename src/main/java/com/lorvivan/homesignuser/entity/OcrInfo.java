/*
 * Wraps a single string, itemstring, as a mutable holder that stays null until set.
 */
package com.lorvivan.homesignuser.entity;

public class OcrInfo {
    private String itemstring;

    public String getItemstring() {
        return itemstring;
    }

    public void setItemstring(String itemstring) {
        this.itemstring = itemstring;
    }
}
