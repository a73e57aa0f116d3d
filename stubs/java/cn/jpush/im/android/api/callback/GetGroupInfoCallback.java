// Stand-in for JMessage IM's GetGroupInfoCallback: answers a group-info lookup, 0 for success.
// Built with false, it is answered on the calling thread; with true, on the main thread.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.GroupInfo;

public abstract class GetGroupInfoCallback {
    public final boolean onMainThread;

    public GetGroupInfoCallback(boolean onMainThread) {
        this.onMainThread = onMainThread;
    }

    public abstract void gotResult(int responseCode, String responseMessage, GroupInfo info);
}
