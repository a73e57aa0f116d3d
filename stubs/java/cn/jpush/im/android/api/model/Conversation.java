// Stand-in for JMessage IM's Conversation: a chat with one user or a group, its messages kept in
// memory for the logged-in user (JMessageClient holds the list).
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.MessageEvent;

import java.util.ArrayList;
import java.util.List;

public class Conversation {
    private final ConversationType type;
    private final String targetId;
    private final String targetAppKey;
    private final String title;
    private final GroupInfo groupInfo;
    private final List<Message> messages = new ArrayList<>();
    private int unReadMsgCnt;

    private Conversation(ConversationType type, String targetId, String targetAppKey, String title,
                         GroupInfo groupInfo) {
        this.type = type;
        this.targetId = targetId;
        this.targetAppKey = targetAppKey;
        this.title = title;
        this.groupInfo = groupInfo;
    }

    /**
     * The logged-in user's conversation with username, made and listed when there is none yet.
     * Logged out, the conversation is made but not kept.
     */
    public static Conversation createSingleConversation(String username, String appKey) {
        return single(JMessageClient.getConversationList(), username, appKey);
    }

    private static Conversation single(List<Conversation> list, String username, String appKey) {
        if (list != null) {
            for (Conversation c : list) {
                if (c.type == ConversationType.single && c.targetId.equals(username)) {
                    return c;
                }
            }
        }
        Conversation c = new Conversation(ConversationType.single, username, appKey, username, null);
        if (list != null) {
            list.add(c);
        }
        return c;
    }

    /**
     * The logged-in user's conversation with group groupId, made and listed when there is none yet.
     * Groups are made by others (a doctor); nothing in the app calls this, tests use it to stand
     * in for a group that someone else made.
     */
    public static Conversation createGroupConversation(long groupId) {
        Conversation c = JMessageClient.getGroupConversation(groupId);
        if (c == null) {
            String id = String.valueOf(groupId);
            c = new Conversation(ConversationType.group, id, null, id, new GroupInfo());
            List<Conversation> list = JMessageClient.getConversationList();
            if (list != null) {
                list.add(c);
            }
        }
        return c;
    }

    /** A message from the logged-in user to this conversation; it lands when sent. */
    public Message createSendMessage(MessageContent content) {
        return new Message(this, JMessageClient.getMyInfo(), content);
    }

    /**
     * Lands a sent message (called by JMessageClient.sendMessage). A single chat's message also
     * lands, unread, in the target's conversation with the sender, which moves to the top of the
     * target's list, and arrives for the target as a MessageEvent (a message to oneself lands here,
     * unread).
     */
    public void addSentMessage(Message message) {
        UserInfo me = JMessageClient.getMyInfo();
        if (type == ConversationType.single && me != null) {
            List<Conversation> theirs = JMessageClient.conversationsOf(targetId);
            Conversation c = single(theirs, me.getUserName(), me.getAppKey());
            if (c != this) {
                messages.add(message);
            }
            theirs.remove(c);
            theirs.add(0, c);
            c.messages.add(message);
            c.unReadMsgCnt++;
            JMessageClient.deliver(targetId, new MessageEvent(message));
        } else {
            messages.add(message);
        }
    }

    public ConversationType getType() {
        return type;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getTargetAppKey() {
        return targetAppKey;
    }

    public String getTitle() {
        return title;
    }

    /** The group's info for a group conversation, null for a single one. */
    public Object getTargetInfo() {
        return groupInfo;
    }

    /** The conversation's messages, oldest first. */
    public List<Message> getAllMessage() {
        return new ArrayList<>(messages);
    }

    public Message getLatestMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    public int getUnReadMsgCnt() {
        return unReadMsgCnt;
    }

    /** Marks the conversation's messages read. */
    public boolean resetUnreadCount() {
        unReadMsgCnt = 0;
        return true;
    }
}
