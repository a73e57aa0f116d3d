package com.lorvivan.homesignuser.widget.swipelistview;

import java.util.ArrayList;
import java.util.List;

/**
 * The menu a SwipeMenuListView row shows when swiped left: its items, left to right.
 */
public class SwipeMenu {

    private final List<SwipeMenuItem> mItems = new ArrayList<>();

    public void addMenuItem(SwipeMenuItem item) {
        mItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return mItems;
    }
}
