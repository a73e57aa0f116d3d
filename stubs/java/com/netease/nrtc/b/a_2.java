// Stand-in for the NetEase video-call engine, under the short name the code uses
// (com.netease.nrtc.b.a_2). No media, camera or network here: it keeps the call's state (channel,
// mutes, speaker, video, preview, renderers, capturer, parameters) and calls back where a call
// settles at once: joining a channel answers onJoinedChannel, leaving a joined one onLeftChannel.
// Every call answers 0 (success) unless the engine is disposed (-1).
package com.netease.nrtc.b;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import com.netease.nrtc.video.render.IVideoRender;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class a_2 {
    private final im.yixin.tv.yrtc.a_2 callBack;
    private final d parameters = new d();
    private final Set<Long> remoteAudioMuted = new HashSet<>();
    private final Set<Long> remoteVideoMuted = new HashSet<>();
    private final Map<Long, IVideoRender> remoteRenders = new HashMap<>();
    private IVideoRender localRender;
    private Camera.CameraInfo capturer;
    private String channel;
    private boolean disposed, speaker, audioMuted, videoMuted, videoEnabled, previewing;
    private int videoOption;

    private a_2(im.yixin.tv.yrtc.a_2 callBack) {
        this.callBack = callBack;
    }

    /** The permissions a call needs that the app has not been granted. */
    public static List<String> a(Context context) {
        List<String> missing = new ArrayList<>();
        for (String p : new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}) {
            if (context.checkCallingOrSelfPermission(p) != PackageManager.PERMISSION_GRANTED) {
                missing.add(p);
            }
        }
        return missing;
    }

    /** A new engine answering through callBack. */
    public static a_2 a(Context context, String key, String logDirectory, im.yixin.tv.yrtc.a_2 callBack) {
        return new a_2(callBack);
    }

    private int ok() {
        return disposed ? -1 : 0;
    }

    /** Dispose: the engine keeps nothing and refuses later calls. */
    public int a() {
        int r = ok();
        disposed = true;
        channel = null;
        remoteRenders.clear();
        localRender = null;
        capturer = null;
        return r;
    }

    public <T> void a(d.a<T> key, T value) {
        parameters.a(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T a(d.a<T> key) {
        return (T) parameters.values.get(key);
    }

    public void a(d values) {
        parameters.values.putAll(values.values);
    }

    /** Fills each key of values with the engine's value. */
    public d b(d values) {
        for (d.a<?> key : values.values.keySet()) {
            values.values.put(key, parameters.values.get(key));
        }
        return values;
    }

    /** Join channelName as accountId. */
    public int a(String channelName, String token, final long accountId) {
        if (disposed || channel != null) {
            return -1;
        }
        channel = channelName;
        new Handler(Looper.getMainLooper()).post(() -> callBack.onJoinedChannel(accountId));
        return 0;
    }

    /** Leave the channel. */
    public int f() {
        if (disposed || channel == null) {
            return -1;
        }
        channel = null;
        new Handler(Looper.getMainLooper()).post(() -> callBack.onLeftChannel());
        return 0;
    }

    public int a(int option) {
        videoOption = option;
        return ok();
    }

    public int b() {
        videoEnabled = true;
        return ok();
    }

    public int c() {
        videoEnabled = false;
        return ok();
    }

    public int b(boolean enabled) {
        speaker = enabled;
        return ok();
    }

    public boolean h() {
        return speaker;
    }

    public int a(boolean muted) {
        audioMuted = muted;
        return ok();
    }

    public boolean g() {
        return audioMuted;
    }

    public int c(boolean muted) {
        videoMuted = muted;
        return ok();
    }

    public boolean i() {
        return videoMuted;
    }

    public int a(long uid, boolean muted) {
        mark(remoteAudioMuted, uid, muted);
        return ok();
    }

    public boolean a(long uid) {
        return remoteAudioMuted.contains(uid);
    }

    public int b(long uid, boolean muted) {
        mark(remoteVideoMuted, uid, muted);
        return ok();
    }

    public boolean b(long uid) {
        return remoteVideoMuted.contains(uid);
    }

    private static void mark(Set<Long> set, long uid, boolean on) {
        if (on) {
            set.add(uid);
        } else {
            set.remove(uid);
        }
    }

    public int a(IVideoRender render, int renderType, boolean mirror) {
        localRender = render;
        return ok();
    }

    public int a(IVideoRender render, long uid, int renderType, boolean mirror) {
        remoteRenders.put(uid, render);
        return ok();
    }

    /** Start the local preview; it needs a capturer. */
    public int d() {
        if (disposed || capturer == null) {
            return -1;
        }
        previewing = true;
        return 0;
    }

    public int e() {
        previewing = false;
        return ok();
    }

    public int a(Camera.CameraInfo capturer) {
        this.capturer = capturer;
        return ok();
    }
}
