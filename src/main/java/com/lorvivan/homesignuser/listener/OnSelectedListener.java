/*
 * Callback that reports a chosen item's id along with its position.
 */
package com.lorvivan.homesignuser.listener;

/**
 * 选择监听类
 */

public interface OnSelectedListener {
    void onSelected(String id, int position);
}
