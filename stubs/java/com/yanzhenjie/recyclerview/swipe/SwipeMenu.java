// Stand-in for recyclerview-swipe's (com.yanzhenjie.recyclerview.swipe, 1.0.x API) SwipeMenu: the
// items of one side's menu of a row.
package com.yanzhenjie.recyclerview.swipe;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class SwipeMenu {

    private final Context context;
    final List<SwipeMenuItem> items = new ArrayList<>();

    SwipeMenu(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public void addMenuItem(SwipeMenuItem item) {
        items.add(item);
    }
}
