// Stand-in for the yrtc library's engine key and call-info request, under the short names
// YXRtc.java uses (im.yixin.tv.yrtc.b: a_4, a). The real key is hidden in the library and not
// decoded: a_4 only needs to be non-empty for YXRtc to make its engine. The real request asks
// NetEase's server for a channel and token; here the caller gets a new channel and everyone a new
// token, answered through getRtcInfo on the main thread.
package im.yixin.tv.yrtc;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;

class b {
    static String a_4 = "stand-in";

    static void a(YXRtc rtc, final YXRtcCallBack callBack, String appKey, String secretKey, int mediaType) {
        final String channel = rtc.isCaller ? "channel-" + UUID.randomUUID() : rtc.channelName;
        final String token = UUID.randomUUID().toString();
        if (callBack != null) {
            new Handler(Looper.getMainLooper()).post(() -> callBack.getRtcInfo(token, channel));
        }
    }
}
