// Stand-in for recyclerview-swipe's (com.yanzhenjie.recyclerview.swipe, 1.0.x API)
// OnSwipeMenuItemClickListener: told which menu item of which row was tapped (direction -1: the
// right-hand menu).
package com.yanzhenjie.recyclerview.swipe;

public interface OnSwipeMenuItemClickListener {
    void onItemClick(Closeable closeable, int adapterPosition, int menuPosition, int direction);
}
