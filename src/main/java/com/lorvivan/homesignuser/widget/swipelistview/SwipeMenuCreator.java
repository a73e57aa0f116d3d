package com.lorvivan.homesignuser.widget.swipelistview;

/**
 * Fills the swipe menu of a SwipeMenuListView row; called once for each row view made.
 */
public interface SwipeMenuCreator {
    void create(SwipeMenu menu);
}
