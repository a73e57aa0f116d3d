// Stand-in for recyclerview-swipe's (com.yanzhenjie.recyclerview.swipe, 1.0.x API) Closeable: closes
// the swipe menu that is open.
package com.yanzhenjie.recyclerview.swipe;

public interface Closeable {
    void smoothCloseRightMenu();
}
