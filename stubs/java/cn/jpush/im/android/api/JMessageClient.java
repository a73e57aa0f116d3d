// Stand-in for JMessage IM's JMessageClient (cn.jpush.im.android.api), which needs JPush's IM
// servers. This one is the IM of this device, in memory: users registered here, the logged-in
// user, each user's conversations and their messages. Answers come through the callbacks on the
// main thread. Registered event receivers get, by reflection (their public onEvent /
// onEventMainThread methods), the events this stand-in itself causes: a command sent to a user
// arrives as a CommandNotificationEvent, a single chat's message as a MessageEvent, when that user is
// logged in here (at once, or at their next login). A single chat's message lands, unread, in the
// target's conversation with the sender too.
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.event.CommandNotificationEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JMessageClient {
    /** Answer codes of this stand-in (0 is success); 801003 is the one the app checks for. */
    static final int USER_NOT_REGISTERED = 801003, WRONG_PASSWORD = 801004, USER_EXISTS = 898001,
            USER_NOT_EXIST = 898002, GROUP_NOT_EXIST = 898003, NOT_LOGGED_IN = 871300;

    private static final Map<String, UserInfo> users = new HashMap<>();
    private static final Map<String, String> passwords = new HashMap<>();
    private static final Map<String, List<Conversation>> conversations = new HashMap<>();
    private static final List<Object> receivers = new ArrayList<>();
    /** Commands and messages waiting for their target user to log in here, by user name. */
    private static final Map<String, List<Object>> waitingEvents = new HashMap<>();
    private static UserInfo myInfo;

    /** Nothing to connect to: the IM is this device's memory. A process starts with no event receivers. */
    public static synchronized void init(Context context) {
        receivers.clear();
    }

    public static synchronized void register(String username, String password, RegisterOptionalUserInfo info,
                                             BasicCallback callback) {
        if (users.containsKey(username)) {
            answer(callback, USER_EXISTS, "user exist");
            return;
        }
        users.put(username, new UserInfo(username, null, info == null ? null : info.getNickname(),
                info == null ? null : info.getGender()));
        passwords.put(username, password);
        answer(callback, 0, "Success");
    }

    public static synchronized void login(String username, String password, BasicCallback callback) {
        if (!users.containsKey(username)) {
            answer(callback, USER_NOT_REGISTERED, "user not registered");
        } else if (!passwords.get(username).equals(password)) {
            answer(callback, WRONG_PASSWORD, "invalid password");
        } else {
            myInfo = users.get(username);
            answer(callback, 0, "Success");
            List<Object> waiting = waitingEvents.remove(username);
            if (waiting != null) {
                for (Object e : waiting) {
                    post(e);
                }
            }
        }
    }

    public static synchronized void logout() {
        myInfo = null;
    }

    /** The logged-in user, null when logged out. */
    public static synchronized UserInfo getMyInfo() {
        return myInfo;
    }

    public static synchronized void getUserInfo(String username, String appKey, final GetUserInfoCallback callback) {
        final UserInfo info = users.get(username);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (info == null) {
                callback.gotResult(USER_NOT_EXIST, "user not exist", null);
            } else {
                callback.gotResult(0, "Success", info);
            }
        });
    }

    /** The logged-in user's conversations, latest first; null when logged out. */
    public static synchronized List<Conversation> getConversationList() {
        return myInfo == null ? null : conversationsOf(myInfo.getUserName());
    }

    /** The conversations of a user of this device's IM, latest first (where messages to them land). */
    public static synchronized List<Conversation> conversationsOf(String username) {
        List<Conversation> list = conversations.get(username);
        if (list == null) {
            list = new ArrayList<>();
            conversations.put(username, list);
        }
        return list;
    }

    public static synchronized Conversation getGroupConversation(long groupId) {
        List<Conversation> list = getConversationList();
        if (list != null) {
            for (Conversation c : list) {
                if (c.getType() == ConversationType.group && c.getTargetId().equals(String.valueOf(groupId))) {
                    return c;
                }
            }
        }
        return null;
    }

    public static synchronized boolean deleteSingleConversation(String username, String appKey) {
        List<Conversation> list = getConversationList();
        if (list != null) {
            for (Conversation c : list) {
                if (c.getType() == ConversationType.single && c.getTargetId().equals(username)) {
                    return list.remove(c);
                }
            }
        }
        return false;
    }

    public static synchronized boolean deleteGroupConversation(long groupId) {
        List<Conversation> list = getConversationList();
        return list != null && list.remove(getGroupConversation(groupId));
    }

    public static synchronized int getAllUnReadMsgCount() {
        int count = 0;
        List<Conversation> list = getConversationList();
        if (list != null) {
            for (Conversation c : list) {
                count += c.getUnReadMsgCnt();
            }
        }
        return count;
    }

    /** The group info of a group conversation of the logged-in user. */
    public static synchronized void getGroupInfo(long groupId, final GetGroupInfoCallback callback) {
        Conversation c = getGroupConversation(groupId);
        final GroupInfo info = c == null ? null : (GroupInfo) c.getTargetInfo();
        Runnable answer = () -> {
            if (info == null) {
                callback.gotResult(GROUP_NOT_EXIST, "group not exist", null);
            } else {
                callback.gotResult(0, "Success", info);
            }
        };
        if (callback.onMainThread) {
            new Handler(Looper.getMainLooper()).post(answer);
        } else {
            answer.run();
        }
    }

    /** Lands the message in its conversation, which moves to the top of the list. */
    public static synchronized void sendMessage(Message message, MessageSendingOptions options) {
        List<Conversation> list = getConversationList();
        if (list == null) {
            return;
        }
        Conversation c = message.getTargetConversation();
        list.remove(c);
        list.add(0, c);
        c.addSentMessage(message);
    }

    /** A command to username: it arrives as an event when username is logged in here. */
    public static synchronized void sendSingleTransCommand(String username, String appKey, String cmd,
                                                           BasicCallback callback) {
        if (myInfo == null) {
            answer(callback, NOT_LOGGED_IN, "not logged in");
        } else if (!users.containsKey(username)) {
            answer(callback, USER_NOT_EXIST, "user not exist");
        } else {
            answer(callback, 0, "Success");
            deliver(username, new CommandNotificationEvent(myInfo, cmd));
        }
    }

    /** An event for username: posted at once when username is logged in here, else at their next login. */
    public static synchronized void deliver(String username, Object event) {
        if (myInfo != null && username.equals(myInfo.getUserName())) {
            post(event);
        } else {
            List<Object> waiting = waitingEvents.get(username);
            if (waiting == null) {
                waiting = new ArrayList<>();
                waitingEvents.put(username, waiting);
            }
            waiting.add(event);
        }
    }

    public static synchronized void registerEventReceiver(Object receiver) {
        if (!receivers.contains(receiver)) {
            receivers.add(receiver);
        }
    }

    public static synchronized void unRegisterEventReceiver(Object receiver) {
        receivers.remove(receiver);
    }

    private static void answer(final BasicCallback callback, final int code, final String desc) {
        new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(code, desc));
    }

    /** Hands event, on the main thread, to each receiver method that takes it. */
    private static void post(final Object event) {
        for (final Object receiver : new ArrayList<>(receivers)) {
            for (final Method m : receiver.getClass().getMethods()) {
                if ((m.getName().equals("onEvent") || m.getName().equals("onEventMainThread"))
                        && m.getParameterTypes().length == 1 && m.getParameterTypes()[0].isInstance(event)) {
                    m.setAccessible(true);
                    new Handler(Looper.getMainLooper()).post(() -> {
                        try {
                            m.invoke(receiver, event);
                        } catch (IllegalAccessException e) {
                            throw new IllegalStateException(e);
                        } catch (InvocationTargetException e) {
                            throw new RuntimeException(e.getCause());
                        }
                    });
                }
            }
        }
    }
}
