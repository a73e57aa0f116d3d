// Stand-in for the yrtc library's bridge from the video engine to the app's YXRtcCallBack, under
// the short name YXRtc.java uses (im.yixin.tv.yrtc.a_2). A null callback hears nothing.
package im.yixin.tv.yrtc;

public class a_2 {
    private final YXRtcCallBack callBack;

    public a_2(YXRtcCallBack callBack) {
        this.callBack = callBack;
    }

    public void onJoinedChannel(long uid) {
        if (callBack != null) {
            callBack.onJoinedChannel(uid);
        }
    }

    public void onLeftChannel() {
        if (callBack != null) {
            callBack.onLeftChannel();
        }
    }
}
