/*
 * Receives JPush broadcasts and acts on notification arrival and notification taps, only logging
 * custom messages and other actions. Both notification paths decode the EXTRA_EXTRA JSON in two
 * steps into a MessageBrief. On arrival the brief is stored through MessageManager with its unread
 * count raised by one, then an EventBus event carrying the notice type is sent. On a tap,
 * MessageListActivity opens filtered to that notice type.
 */
package com.lorvivan.homesignuser.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lorvivan.homesignuser.activity.message.MessageListActivity;
import com.lorvivan.homesignuser.entity.JPushContent;
import com.lorvivan.homesignuser.entity.MessageBrief;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;

public class JPushBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Any exception, such as a null bundle or a decode failure, is printed and the broadcast
        // is dropped.
        try {
            Bundle bundle = intent.getExtras();
            if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                // 自定义消息不在此处处理，无通知
                LogUtil.d("[JPushBroadcastReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                LogUtil.d("[JPushBroadcastReceiver] 接收到推送下来的通知");
                String content = bundle.getString(JPushInterface.EXTRA_EXTRA);
                MessageBrief messageBrief = getContent(content);
                if (messageBrief != null) {
                    saveMessage(messageBrief);
                    // Saving comes before the event, so subscribers that read MessageManager
                    // already see the new brief and count.
                    EventBusUtil.sendEvent("action_notification_received", messageBrief.getNoticeType());
                }
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                LogUtil.d("[JPushBroadcastReceiver] 用户点击打开了通知");
                String content = bundle.getString(JPushInterface.EXTRA_EXTRA);
                MessageBrief messageBrief = getContent(content);
                if (messageBrief != null) {
                    Intent listIntent = new Intent(context, MessageListActivity.class);
                    listIntent.putExtra("intent_message_type", messageBrief.getNoticeType());
                    // The receiver's context is not an Activity, so a new task flag is required to
                    // start an activity from it.
                    listIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(listIntent);
                }
            } else {
                LogUtil.d("[JPushBroadcastReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * The extra is JSON whose "content" field is itself a JSON string of a MessageBrief, so it is
     * decoded twice. Returns null for an empty extra or when the outer decode gives null.
     */
    private MessageBrief getContent(String content) {
        if (!TextUtils.isEmpty(content)) {
            JPushContent jPushContent = JacksonUtil.fromJson(content, JPushContent.class);
            if (jPushContent != null) {
                return JacksonUtil.fromJson(jPushContent.getContent(), MessageBrief.class);
            }
        }

        return null;
    }

    private void saveMessage(MessageBrief messageBrief) {
        if (messageBrief != null) {
            String noticeType = messageBrief.getNoticeType();
            // The new count is the stored count plus one: stored 2 becomes 3, and nothing stored
            // becomes 1. The save replaces the earlier brief, so only the latest message per type
            // is kept.
            messageBrief.setNoticeUnReadCount(MessageManager.getInstance().getMessageCount(noticeType) + 1);
            MessageManager.getInstance().saveMessage(noticeType, messageBrief);
        }
    }
}
