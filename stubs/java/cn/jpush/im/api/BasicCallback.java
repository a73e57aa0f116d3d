// Stand-in for JMessage IM's BasicCallback (cn.jpush.im.api): the answer of a call, 0 for success.
package cn.jpush.im.api;

public abstract class BasicCallback {
    public abstract void gotResult(int responseCode, String responseMessage);
}
