/*
 * Immutable picture entry: both values are fixed by the constructor and have no setters, so a
 * changed path needs a new object.
 */
package com.lorvivan.homesignuser.entity;

/**
 * 签约凭证图片（itemType 0 图片，1 添加按钮）
 */
public class PictureInfo {
    private String path;
    private int itemType;

    public PictureInfo(String path, int itemType) { this.path = path; this.itemType = itemType; }

    public String getPath() { return path; }
    public int getItemType() { return itemType; }
}
