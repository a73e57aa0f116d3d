/*
 * Keeps at most one MessageBrief per user and notice type, stored as JSON in SharedPreferences
 * under the key user id + notice type. The receiver writes briefs through saveMessage with a
 * raised unread count, and screens read them back with getMessage or getMessageCount or reset them
 * with clearMessageCount. The aggregate methods walk the message module's menu roles, map each to
 * a notice type, and skip type "5". Every method reads the current user from MainController, which
 * must be non-null.
 */
package com.lorvivan.homesignuser.jpush;

import android.text.TextUtils;

import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.MessageBrief;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.module.Module;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.MenuRole;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息管理工具类
 */

public class MessageManager {

    private MessageManager() {
    }

    private static MessageManager mInstance;

    /**
     * Created on first call and reused afterwards.
     */
    public static MessageManager getInstance() {
        if (mInstance == null) {
            mInstance = new MessageManager();
        }

        return mInstance;
    }

    /**
     * The key is plain concatenation: user id "42" and type "3" give "423". Writing replaces any
     * earlier value.
     */
    public void saveMessage(String noticeType, String content) {
        String userId = MainController.getInstance().getCurrentUser().getId();
        SharedPreferencesUtil.getInstance().putString(userId + noticeType, content);
    }

    /**
     * Serialises the brief, then uses the string overload so both share one key rule.
     */
    public void saveMessage(String noticeType, MessageBrief messageBrief) {
        String content = JacksonUtil.toJson(messageBrief);
        saveMessage(noticeType, content);
    }

    public MessageBrief getMessage(String noticeType) {
        String userId = MainController.getInstance().getCurrentUser().getId();
        String content = SharedPreferencesUtil.getInstance().getString(userId + noticeType, null);
        if (!TextUtils.isEmpty(content)) {
            return JacksonUtil.fromJson(content, MessageBrief.class);
        }

        return null;
    }

    public void deleteMessage(String noticeType) {
        String userId = MainController.getInstance().getCurrentUser().getId();
        SharedPreferencesUtil.getInstance().remove(userId + noticeType);
    }

    /**
     * Same key and same write as saveMessage; the stored value is replaced, not merged.
     */
    public void updateMessage(String noticeType, MessageBrief messageBrief) {
        updateMessage(noticeType, JacksonUtil.toJson(messageBrief));
    }

    public void updateMessage(String noticeType, String content) {
        String userId = MainController.getInstance().getCurrentUser().getId();
        SharedPreferencesUtil.getInstance().putString(userId + noticeType, content);
    }

    /**
     * 将MessageBrief的unreadCount设为0
     * @param noticeType
     */
    public void clearMessageCount(String noticeType) {
        // Read-modify-write of the stored brief; does nothing when no brief is stored for the
        // type.
        MessageBrief messageBrief = getMessage(noticeType);
        if (messageBrief != null) {
            messageBrief.setNoticeUnReadCount(0);
            saveMessage(noticeType, messageBrief);
        }
    }


    public int getMessageCount(String noticeType) {
        String userId = MainController.getInstance().getCurrentUser().getId();
        String content = SharedPreferencesUtil.getInstance().getString(userId + noticeType, null);
        if (!TextUtils.isEmpty(content)) {
            // Returns the count saved inside the stored brief, or 0 when nothing is stored.
            return JacksonUtil.fromJson(content, MessageBrief.class).getNoticeUnReadCount();
        }

        return 0;
    }

    /**
     * Example: roles mapping to types "1", "5", "2" with counts 3, 7 and 1 give 4, because type
     * "5" is left out.
     */
    public int getAllMessageCount() {
        int count = 0;

        for (MenuRole menuRole : Module.getMessageModule()) {
            String noticeType = OptionsMap.getMessageTypeByMessageMenuRoleValue(menuRole.getMenuValue()).getNoticeType();
            if (!"5".equals(noticeType)) {
                int messageCount = getMessageCount(noticeType);
                count += messageCount;
            }
        }

        return count;
    }

    /**
     * Order follows Module.getMessageModule; types without a stored brief, and type "5", are left
     * out.
     */
    public List<MessageBrief> getAllMessage() {
        List<MessageBrief> list = new ArrayList<>();
        for (MenuRole menuRole : Module.getMessageModule()) {
            String noticeType = OptionsMap.getMessageTypeByMessageMenuRoleValue(menuRole.getMenuValue()).getNoticeType();
            if (!"5".equals(noticeType)) {
                MessageBrief messageBrief = getMessage(noticeType);
                if (messageBrief != null) {
                    list.add(messageBrief);
                }
            }
        }

        return list;
    }
}
