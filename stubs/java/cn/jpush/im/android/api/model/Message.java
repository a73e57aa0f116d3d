// Stand-in for JMessage IM's Message: one message of a conversation, kept in memory.
package cn.jpush.im.android.api.model;

import cn.jpush.im.android.api.content.MessageContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;

public class Message {
    private final Conversation conversation;
    private final UserInfo fromUser;
    private final MessageContent content;
    private final long createTime = System.currentTimeMillis();

    Message(Conversation conversation, UserInfo fromUser, MessageContent content) {
        this.conversation = conversation;
        this.fromUser = fromUser;
        this.content = content;
    }

    public UserInfo getFromUser() {
        return fromUser;
    }

    public String getFromAppKey() {
        return fromUser == null ? null : fromUser.getAppKey();
    }

    public MessageContent getContent() {
        return content;
    }

    public ContentType getContentType() {
        return content.getContentType();
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getTargetID() {
        return conversation.getTargetId();
    }

    public ConversationType getTargetType() {
        return conversation.getType();
    }

    /** The conversation the message was created in. */
    public Conversation getTargetConversation() {
        return conversation;
    }
}
