/*
 * Callback fired to move to the next item, given its list position.
 */
package com.lorvivan.homesignuser.listener;

/**
 * 下一条点击事件监听类
 */

public interface OnNextClickListener {
    void onNext(int position);
}
