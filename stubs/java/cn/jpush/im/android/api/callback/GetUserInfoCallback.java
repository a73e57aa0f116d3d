// Stand-in for JMessage IM's GetUserInfoCallback: answers a user-info lookup, 0 for success.
package cn.jpush.im.android.api.callback;

import cn.jpush.im.android.api.model.UserInfo;

public abstract class GetUserInfoCallback {
    public abstract void gotResult(int responseCode, String responseMessage, UserInfo info);
}
