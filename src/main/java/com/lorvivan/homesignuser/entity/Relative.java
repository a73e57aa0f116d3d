/*
 * Immutable once built: all three values come from the constructor, and only iconRes has a getter.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 家庭关系（名称、编码、头像）
 */
public class Relative {
    private String name;
    private String key;
    private int iconRes;

    public Relative(String name, String key, int iconRes) { this.name = name; this.key = key; this.iconRes = iconRes; }

    public int getIconRes() { return iconRes; }
}
