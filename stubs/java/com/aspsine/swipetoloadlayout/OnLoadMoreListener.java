// Stand-in for SwipeToLoadLayout's OnLoadMoreListener: told when the user pulls up past the list's end.
package com.aspsine.swipetoloadlayout;

public interface OnLoadMoreListener {
    void onLoadMore();
}
