package im.yixin.tv.yrtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Keep;
import android.text.TextUtils;
import android.util.Log;

import com.netease.nrtc.b.d;
import com.netease.nrtc.video.render.IVideoRender;

import java.util.List;

/**
 * SDK核心类，负责初始化SDK及音视频通话。
 */
//*******************************请勿修改**************************************//
@Keep
//***************************************************************************//
public class YXRtc {

  private final static String tag = "YXRtc";

  /**
   * Bound to the main looper; dispose sets it to null.
   */
  Handler handler = new Handler(Looper.getMainLooper());

  com.netease.nrtc.b.a_2 nrtc;

  Context context;

  String appKey;

  String secretKey;


  d parameters;

  String logDirectory;

  YXRtcCallBack rtcCallBack;

  long userId;
  boolean isCaller;
  String channelName;
  int platformType;


  /**
   * 检查权限
   *
   * @return 缺失权限类型的列表
   */
  public static List<String> checkPermission(Context context) {
    return com.netease.nrtc.b.a_2.a(context);
  }

  /**
   * 获取SDK版本
   *
   * @return 该库SDK版本
   */
  public static String version() {
    return im.yixin.tv.yrtc.a.d.b;
  }

  private YXRtc(com.netease.nrtc.b.a_2 nrtc, Context context,
      YXRtcCallBack callBack, String appKey, String key, String logDirectory) {
    this.nrtc = nrtc;
    this.context = context;
    this.rtcCallBack = callBack;
    this.appKey = appKey;
    this.secretKey = key;
    this.logDirectory = logDirectory;
    parameters = new d();
  }

  private YXRtc(Context context, YXRtcCallBack callBack, String appKey, String key,
      String logDirectory) {
    this(null, context, callBack, appKey, key, logDirectory);
  }

  private YXRtc(com.netease.nrtc.b.a_2 nrtc, Context context,
      YXRtcCallBack callBack, String appKey, String key) {
    this(nrtc, context, callBack, appKey, key, null);
  }

  /**
   * 创建SDK核心{@link YXRtc YXRtc}类的实例
   *
   * @param context 应用上下文
   * @param appKey 网易云信Appkey
   * @param secretKey 网易云信密钥
   * @param logDirectory SDK日志输出的目录
   * @param callBack 回调 {@link YXRtcCallBack YXRtcCallBack}
   * @return YXRtc
   */
  public static YXRtc create(Context context, String appKey, String
      secretKey, String logDirectory, YXRtcCallBack callBack) {
    // When b.a_4 is empty, the instance holds no engine, and every guarded call fails through
    // inited(). Otherwise logDirectory goes only to the engine and the field stays null.
    if (TextUtils.isEmpty(b.a_4)) {
      return new YXRtc(context, callBack, appKey, secretKey, logDirectory);
    } else {
      com.netease.nrtc.b.a_2 nrtc = com.netease.nrtc.b.a_2
          .a(context, b.a_4, logDirectory, new a_2(
              callBack));
      return new YXRtc(nrtc, context, callBack, appKey, secretKey);
    }
  }

  /**
   * Guard for every engine call. Each failed call reports onError(3, 13053) again. A null callback
   * is tolerated here.
   */
  private boolean inited() {
    if (nrtc == null) {
      if (rtcCallBack != null) {
        rtcCallBack.onError(3, 13053);
      }
      return false;
    }
    return true;
  }

  /**
   * 释放SDK所有资源
   *
   * @return 0 为调用成功，其余为失败
   */
  public int dispose() {
    // The handler is dropped even when there is no engine to release.
    handler = null;
    if (nrtc == null) {
      Log.w(tag, "dispose before inited");
      return -1;
    }
    return nrtc.a();
  }


  /**
   * 设置{@link d.a}参数
   */
  <T> void setParameter(final d.a<T> key, final T value) {
    if (!inited()) {
      return;
    }
    nrtc.a(key, value);
  }

  /**
   * 获取{@link d.a}参数
   */
  <T> T getParameter(final d.a<T> key) {
    if (!inited()) {
      return null;
    }
    return nrtc.a(key);
  }

  /**
   * 设置参数集合，请参考{@link d d}
   */
  void setParameters(final d parameters) {
    if (!inited()) {
      return;
    }
    nrtc.a(parameters);
  }

  /**
   * 获取{@link d d}参数集合
   *
   * @return d
   */
  d getParameters(d parameters) {
    if (!inited()) {
      return null;
    }
    return nrtc.b(parameters);
  }

  /**
   * 初始化Rtc
   *
   * @param isCaller true为创建者false为被叫，当为被叫方的时候方法参数channelName一定不能为空
   * @param channelName 频道名字只有当isCaller为true的时候才能为空
   * @param userId 业务侧uid
   * @param mediaType 媒体类型
   * @param platformType 平台类型
   */
  public void initRtc(boolean isCaller, final String channelName, long userId, int mediaType,
      int platformType) {

    // A callee needs a channel name. On this path 13052 is reported and the fields from any
    // earlier call stay unchanged.
    if (!isCaller && TextUtils.isEmpty(channelName)) {
      Log.w(tag, "not channel creator must has a channelName");
      if (rtcCallBack != null) {
        rtcCallBack.getRtcInfoError(13052);
      }
      return;
    }
    this.userId = userId;
    this.isCaller = isCaller;
    this.channelName = channelName;
    this.platformType = platformType;
    // The success callback fires only when an engine exists, but b.a runs in both cases.
    if (nrtc != null && rtcCallBack != null) {
      rtcCallBack.onCreateRtcSuccess();
    }
    b.a(this, this.rtcCallBack, appKey, secretKey, mediaType);
  }


  /**
   * 加入频道
   *
   * @param channelName 频道名字
   * @param workToken 鉴权token
   * @param accountId 业务侧uid
   * @return 0 为调用成功，其余为失败
   */
  public int joinChannel(String channelName, String workToken, long accountId) {
    if (!inited()) {
      return -1;
    }
    return nrtc.a(channelName, workToken, accountId);
  }

  /**
   * 离开频道
   *
   * @return 0 为调用成功，其余为失败
   */
  public int leaveChannel() {
    if (!inited()) {
      return -1;
    }
    return nrtc.f();
  }

  /**
   * 启用视频
   *
   * @return 0 为调用成功，其余为失败
   */
  public int enableVideo() {
    if (!inited()) {
      return -1;
    }
    // a(0) always runs before b(), and only b()'s result is returned.
    nrtc.a(0);
    return nrtc.b();
  }


  /**
   * 禁用视频
   *
   * @return 0 为调用成功，其余为失败
   */
  public int disableVideo() {
    if (!inited()) {
      return -1;
    }
    return nrtc.c();
  }

  /**
   * 设置扬声器
   *
   * @param enabled 是否开启扬声器
   * @return 0 为调用成功，其余为失败
   */
  public int setSpeaker(boolean enabled) {
    if (!inited()) {
      return -1;
    }
    return nrtc.b(enabled);
  }

  /**
   * 判断是否开启扬声器
   *
   * @return true 打开 false 未打开
   */
  public boolean speakerEnabled() {
    if (!inited()) {
      return false;
    }
    return nrtc.h();
  }

  /**
   * 设置是否静音本地音频
   *
   * @return 0 为调用成功，其余为失败
   */
  public int muteLocalAudioStream(boolean muted) {
    if (!inited()) {
      return -1;
    }
    return nrtc.a(muted);
  }

  /**
   * 设置是否停止发送本地视频流
   *
   * @return 0 为调用成功，其余为失败
   */
  public int muteLocalVideoStream(boolean muted) {
    if (!inited()) {
      return -1;
    }
    return nrtc.c(muted);
  }

  /**
   * 判断本地音频是否被静音
   *
   * @return true 已静音 false 未静音
   */
  public boolean localAudioStreamMuted() {
    if (!inited()) {
      return false;
    }
    return nrtc.g();
  }

  /**
   * 判断是否停止发送本地视频流
   *
   * @return true 已停止 false 未停止
   */
  public boolean localVideoStreamMuted() {
    if (!inited()) {
      return false;
    }
    return nrtc.i();
  }

  /**
   * 静音/去掉静音远程音频流
   *
   * @return 0 为调用成功，其余为失败
   */
  public int muteRemoteAudioStream(long uid, boolean muted) {
    if (!inited()) {
      return -1;
    }
    return nrtc.a(uid, muted);
  }

  /**
   * 判断远程音频流是否被静音
   *
   * @return true 已静音 false 未静音
   */
  public boolean remoteAudioStreamMuted(long uid) {
    if (!inited()) {
      return false;
    }
    return nrtc.a(uid);
  }


  /**
   * 停止/恢复接收远程视频流
   *
   * @return 0 为调用成功，其余为失败
   */
  public int muteRemoteVideoStream(long uid, boolean muted) {
    if (!inited()) {
      return -1;
    }
    return nrtc.b(uid, muted);
  }

  /**
   * 判断远程视频流是否被静音
   *
   * @return true 已静音 false 未静音
   */
  public boolean remoteVideoStreamMuted(long uid) {
    if (!inited()) {
      return false;
    }
    return nrtc.b(uid);
  }

  /**
   * 设置本地视频渲染
   *
   * @param renderer 渲染View {@link IVideoRender IVideoRender}
   * @param renderType 渲染类型
   * @param mirror true 开启镜像 false 关闭镜像
   * @return 0 为调用成功，其余为失败
   */
  public int setupLocalVideoRenderer(IVideoRender renderer, int renderType,
      boolean mirror) {
    if (!inited()) {
      return -1;
    }
    return nrtc.a(renderer, renderType, mirror);
  }

  /**
   * 设置远程视频流渲染
   *
   * @param renderer 渲染View {@link IVideoRender IVideoRender}
   * @param uid 要呈现的远程视频的uid
   * @param renderType 渲染类型
   * @param mirror true 开启镜像 false 关闭镜像
   * @return 0 为调用成功，其余为失败
   */
  public int setupRemoteVideoRenderer(IVideoRender renderer, long uid,
      int renderType, boolean mirror) {
    if (!inited()) {
      return -1;
    }
    return nrtc.a(renderer, uid, renderType, mirror);
  }

  /**
   * 改变发送视频帧的质量
   *
   * @param code 视频质量，取值0到5，超出范围时使用0
   */
  public void setVideoQuality(int code) {
    // Only 0 through 5 pass through unchanged; for example, -1 or 7 becomes 0.
    if (code < 0 || code > 5) {
      Log.w(tag, "quality value error " + code);
      code = 0;
    }

    // The same parameters object is shared with setMultiMode and passed whole to setParameters.
    // Values set by either method travel together.
    parameters.a(d.n, code);
    // Without an engine this only reports the error, but the shared parameters object has still
    // been changed.
    setParameters(parameters);
  }

  /**
   * 启动本地视频预览
   *
   * @return 0 为调用成功，其余为失败
   */
  public int startVideoPreview() {
    if (!inited()) {
      return -1;
    }
    return nrtc.d();
  }

  /**
   * 停止本地视频预览
   *
   * @return 0 为调用成功，其余为失败
   */
  public int stopVideoPreview() {
    if (!inited()) {
      return -1;
    }
    return nrtc.e();
  }


  /**
   * 开启多人模式
   *
   * @param multiMode true 开启
   */
  public void setMultiMode(boolean multiMode) {
    // Passing false does nothing, so multi mode cannot be switched off here.
    if (multiMode) {
      parameters.a(d.r, multiMode);
      parameters.a(d.q,
          0);
      setParameters(parameters);
    }
  }

  /**
   * 视频采集
   *
   * @return 0 为调用成功，其余为失败
   */
  public int setupVideoCapturer(YXCameraCapture capture) {
    if (!inited()) {
      return -1;
    }
    // capture must be non-null, because its capturer field is read directly.
    return nrtc.a(capture.capturer);
  }

}
