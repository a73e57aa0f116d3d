package com.lorvivan.homesignuser.yrtc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * 音视频通话的信令，以 JSON 经 IM 的透传命令发给对方（MsgUtil），
 * 收到时由 NotificationClickEventReceiver 解析。
 * type: "1" 视频，"2" 语音；order: "0" 发起，"1" 接受，"2" 挂断，"3" 拒绝，"4" 占线；channel: 通话频道。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VideoBean {
    private String type;
    private String order;
    private String channel;

    public String getType() { return type; }
    public void setType(String type) { this.type = type; }
    public String getOrder() { return order; }
    public void setOrder(String order) { this.order = order; }
    public String getChannel() { return channel; }
    public void setChannel(String channel) { this.channel = channel; }
}
