/*
 * Pairs a text label with an integer image value as one mutable item; the constructor sets both,
 * later setters can replace either, and neither is checked.
 */
package com.lorvivan.homesignuser.entity;

public class ItemIndicator {
    private String textIndicator;
    private int imgIndicator;

    public ItemIndicator(String textIndicator, int imgIndicator) {
        this.textIndicator = textIndicator;
        this.imgIndicator = imgIndicator;
    }

    public String getTextIndicator() {
        return textIndicator;
    }

    public void setTextIndicator(String textIndicator) {
        this.textIndicator = textIndicator;
    }

    public int getImgIndicator() {
        return imgIndicator;
    }

    public void setImgIndicator(int imgIndicator) {
        this.imgIndicator = imgIndicator;
    }
}
