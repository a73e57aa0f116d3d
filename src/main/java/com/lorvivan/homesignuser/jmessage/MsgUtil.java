/*
 * Wraps the JMessage client for the messaging screens: it reads the unread count, plus a preview
 * text and time for the first conversation in the client's list, and it sends call signalling and
 * chat text. Call signalling travels as single-user transparent commands whose body is a VideoBean
 * serialized to JSON. In that bean, order carries the call state and type the media kind. Sending
 * failures are only logged.
 */
package com.lorvivan.homesignuser.jmessage;

import android.text.TextUtils;
import android.util.Log;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.lorvivan.homesignuser.yrtc.VideoBean;

import java.util.List;

/**
 * 消息发送和接收
 *
 */
public class MsgUtil {

    public static final String TAG = "MsgUtil";

    public static int getUnreadMsgCount() {
        return JMessageClient.getAllUnReadMsgCount();
    }

    /**
     * Returns an empty string when the conversation list is null or empty; otherwise it returns
     * the preview of the first conversation's latest message.
     */
    public static String getLastMsgContent() {
        List<cn.jpush.im.android.api.model.Conversation> items = JMessageClient.getConversationList();
        String content = "";
        if (items != null && items.size() > 0) {
            cn.jpush.im.android.api.model.Conversation ackItem = items.get(0);
            content = getMessageContent(ackItem.getLatestMessage());
        }
        return content;
    }

    /**
     * Builds a one-line preview. Text messages give their text; image, file, location, video and
     * voice give a bracketed label; any other type gives an empty body. A non-empty sender display
     * name is prefixed with a colon, so an image from a sender shown as N becomes N:[图片].
     */
    public static String getMessageContent(cn.jpush.im.android.api.model.Message message) {
        String content = "";
        if (message != null) {
            String fromName = "";
            cn.jpush.im.android.api.model.UserInfo fromUser = message.getFromUser();
            // Logs the sender serialized by Gson under the tag Test, even when the sender is null.
            Log.e("Test", new Gson().toJson(fromUser));
            if (fromUser != null && !TextUtils.isEmpty(fromUser.getDisplayName())) {
                fromName = fromUser.getDisplayName();
            }
            if (message.getContentType() == ContentType.text) {
                content = ((TextContent)message.getContent()).getText();
            } else if (message.getContentType() == ContentType.image) {
                content = "[图片]";
            } else if (message.getContentType() == ContentType.file) {
                content = "[文件]";
            } else if (message.getContentType() == ContentType.location) {
                content = "[位置]";
            } else if (message.getContentType() == ContentType.video) {
                content = "[视频]";
            } else if (message.getContentType() == ContentType.voice) {
                content = "[语音]";
            }

            if (!TextUtils.isEmpty(fromName))
                content = fromName + ":" + content;
        }

        return content;
    }

    /**
     * Gives the creation time of the first conversation's latest message, or 0 when there is no
     * conversation or no latest message.
     */
    public static long getLastMsgTime() {
        List<cn.jpush.im.android.api.model.Conversation> items = JMessageClient.getConversationList();
        if (items != null && items.size() > 0) {
            cn.jpush.im.android.api.model.Conversation ackItem = items.get(0);
            if (ackItem != null && ackItem.getLatestMessage() != null)
                return ackItem.getLatestMessage().getCreateTime();
        }
        return 0;
    }

    /***
     * 发送发起通话消息
     * @param username
     * @param appKey
     * @param isVideo   是否视频
     * @param channel
     */
    public static void sendMessageStarted(String username, String appKey, boolean isVideo, String channel) {
        // Order 0 marks a call being started, and type is 1 for video and 2 for voice. The channel
        // is what the receiving command handler passes on to start the call.
        VideoBean bean = new VideoBean();
        bean.setOrder("0");
        bean.setType(isVideo ? "1" : "2");
        bean.setChannel(channel);
        JMessageClient.sendSingleTransCommand(username, appKey, JacksonUtil.toJson(bean), new BasicCallback() {

            @Override
            public void gotResult(int responseCode, String responseDesc) {
                if (responseCode != 0) {
                    Log.e(TAG, "sendMessageStarted failed: " + responseDesc);
                }
            }
        });
    }

    /***
     * 发送状态消息
     * @param username
     * @param appKey
     * @param callType
     * @param type   "0":发起,"1":接受,"2":挂断,"3":拒绝,"4":占线
     */
    public static void sendMessageState(String username, String appKey, String callType, String type) {
        // Here the callType argument fills the bean's type and the type argument fills its order,
        // so a busy reply for a video call is type 1, order 4. No channel is set.
        VideoBean bean = new VideoBean();
        bean.setType(callType);
        bean.setOrder(type);
        JMessageClient.sendSingleTransCommand(username, appKey, JacksonUtil.toJson(bean),
                new BasicCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseDesc) {
                        if (responseCode != 0) {
                            Log.e(TAG, "sendMessageState failed, state: " + type + " err: " + responseDesc);
                        }
                    }
                });
    }

    /**
     * Empty or null text is ignored. The message goes into a single conversation with the given
     * user and app key, asks for a read receipt, and is sent without a completion callback.
     */
    public static void sendTextMessage(String username, String appKey, String msg) {
        if (TextUtils.isEmpty(msg))
            return;
        TextContent content = new TextContent(msg);
        Message msg1 = Conversation.createSingleConversation(username, appKey).createSendMessage(content);
        MessageSendingOptions options = new MessageSendingOptions();
        options.setNeedReadReceipt(true);
        JMessageClient.sendMessage(msg1, options);
    }
}
