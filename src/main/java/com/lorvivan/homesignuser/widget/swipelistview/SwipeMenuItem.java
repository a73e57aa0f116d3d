/*
 * Holds the display settings of one swipe-menu button; SwipeMenuListView reads them through the
 * package-private getters when it builds the button.
 */
package com.lorvivan.homesignuser.widget.swipelistview;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One button of a swipe menu: its title (size in sp, colour), background and width in pixels.
 */
public class SwipeMenuItem {

    private String title;
    /**
     * In sp; 0, the default, keeps the TextView's own size.
     */
    private int titleSize;
    /**
     * A colour int; left unset it stays 0, which is fully transparent.
     */
    private int titleColor;
    private Drawable background;
    /**
     * Pixels, used directly as the button's layout width.
     */
    private int width;

    /**
     * The context is not used.
     */
    public SwipeMenuItem(Context context) {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleSize(int titleSize) {
        this.titleSize = titleSize;
    }

    public void setTitleColor(int titleColor) {
        this.titleColor = titleColor;
    }

    public void setBackground(Drawable background) {
        this.background = background;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    String getTitle() {
        return title;
    }

    int getTitleSize() {
        return titleSize;
    }

    int getTitleColor() {
        return titleColor;
    }

    Drawable getBackground() {
        return background;
    }

    int getWidth() {
        return width;
    }
}
