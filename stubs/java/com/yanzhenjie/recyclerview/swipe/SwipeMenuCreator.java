// Stand-in for recyclerview-swipe's (com.yanzhenjie.recyclerview.swipe, 1.0.x API) SwipeMenuCreator:
// fills the menus of a row of the given view type.
package com.yanzhenjie.recyclerview.swipe;

public interface SwipeMenuCreator {
    void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType);
}
