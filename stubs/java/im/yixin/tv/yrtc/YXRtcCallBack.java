// Stand-in for the yrtc library's YXRtcCallBack: what a video call tells the app.
package im.yixin.tv.yrtc;

import im.yixin.tv.yrtc.stats.YXNetStats;
import im.yixin.tv.yrtc.stats.YXSessionStats;

public interface YXRtcCallBack {
    void onCreateRtcSuccess();

    void getRtcInfo(String token, String channelName);

    void getRtcInfoError(int failedCode);

    void onError(int err, int msg);

    void onJoinedChannel(long uid);

    void onLeftChannel();

    void onCallEstablished();

    void onUserJoined(long uid);

    void onUserLeft(long uid, int reason);

    void onUserMuteAudio(long uid, boolean muted);

    void onUserMuteVideo(long uid, boolean muted);

    void onUserEnableVideo(long uid, boolean enabled);

    void onConnectionTypeChanged(int type);

    void onDeviceEvent(int eventCode, String msg);

    void onAudioDeviceChanged(int deviceId);

    void onNetworkQuality(long uid, int quality, YXNetStats stats);

    void onSessionStats(YXSessionStats stats);

    void onVideoFpsReported(long uid, int fps);

    void onVideoFrameResolutionChanged(long uid, int width, int height, int rotation);

    void onReportSpeaker(int totalVolume, long[] uids, int[] volumes, int vad);

    void onVideoCapturerStarted(boolean success);

    void onVideoCapturerStopped();

    void onFirstVideoFrameAvailable(long uid);

    void onFirstVideoFrameRendered(long uid);
}
