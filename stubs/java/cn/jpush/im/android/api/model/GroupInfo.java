// Stand-in for JMessage IM's GroupInfo: a group's settings on this device (blocked, no disturb).
package cn.jpush.im.android.api.model;

import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.api.BasicCallback;

public class GroupInfo {
    private int blocked;
    private int noDisturb;

    /** 1 when the group's messages are blocked, 0 when not. */
    public int isGroupBlocked() {
        return blocked;
    }

    public void setBlockGroupMessage(final int blocked, final BasicCallback callback) {
        this.blocked = blocked;
        answer(callback);
    }

    public void setNoDisturb(final int noDisturb, final BasicCallback callback) {
        this.noDisturb = noDisturb;
        answer(callback);
    }

    private static void answer(final BasicCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(0, "Success"));
    }
}
