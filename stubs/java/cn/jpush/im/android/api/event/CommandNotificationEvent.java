// Stand-in for JMessage IM's CommandNotificationEvent: a transparent command from another user.
package cn.jpush.im.android.api.event;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.UserInfo;

public class CommandNotificationEvent {
    private final UserInfo sender;
    private final String msg;

    public CommandNotificationEvent(UserInfo sender, String msg) {
        this.sender = sender;
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void getSenderUserInfo(GetUserInfoCallback callback) {
        callback.gotResult(0, "Success", sender);
    }
}
