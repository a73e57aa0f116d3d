/*
 * Values are set only through the constructors, and the two-argument form delegates with showArrow
 * false. With no annotation and no no-argument constructor, Jackson cannot build it by default.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 左右两列的显示行（标签、值、是否显示箭头）
 */
public class Item {
    private String label;
    private String value;
    private boolean showArrow;

    public Item(String label, String value) { this(label, value, false); }
    public Item(String label, String value, boolean showArrow) { this.label = label; this.value = value; this.showArrow = showArrow; }

    public String getLabel() { return label; }
    public String getValue() { return value; }
    public boolean isShowArrow() { return showArrow; }
}
