package com.lorvivan.homesignuser.yrtc.utils;

import android.content.Context;

import com.lorvivan.homesignuser.yrtc.ChatActivity;

/**
 * 音视频通话入口
 */
public class Util {

    /**
     * 打开通话界面。自己的 uid 是手机号；来电时加入对方发来的频道，去电时创建频道（getRtcInfo 后经 IM 透传命令通知对方）。
     *
     * @param tel            自己的手机号，作通话 uid
     * @param channel        来电时对方的频道
     * @param isVideo        视频（否则语音）
     * @param toChatUsername 对方的 IM 账号
     * @param targetAppKey   对方的 IM appKey
     * @param from           自己的名字
     * @param isInComingCall 是否来电
     */
    public static void doChat(Context context, String tel, String channel, boolean isVideo, String toChatUsername,
                              String targetAppKey, String from, boolean isInComingCall) {
        ChatActivity.launch(context, Long.parseLong(tel), channel, isVideo, false, !isInComingCall,
                toChatUsername, targetAppKey, from, isInComingCall);
    }
}
