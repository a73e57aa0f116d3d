/*
 * Robolectric test of how a pushed notice travels from the push service to the notice list. The
 * test stores a notice on the stub server, then sends the push service's "received" and "opened"
 * broadcasts with the notice as their extra. It checks that MessageManager counts the notice by
 * its type, that opening the notification starts the notice list, and that showing the list clears
 * the count.
 */
package com.lorvivan.homesignuser.jpush;

import static com.lorvivan.homesignuser.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.lorvivan.homesignuser.activity.message.MessageListActivity;
import com.lorvivan.homesignuser.entity.LoginUser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import cn.jpush.android.api.JPushInterface;
import stubs.server.StubServer;

@RunWith(RobolectricTestRunner.class)
public class NoticeTest {

    @Test
    public void pushedNoticeIsCountedAndItsTapOpensTheNoticeList() throws Exception {
        LoginUser me = login("13919017001");
        // the system sends a notice: the server keeps it and the push service brings its brief
        Map<String, Object> notice = new LinkedHashMap<>();
        // The notice is put into the server's notices table so that the list opened later loads it
        // from the server. The push extra only brings its brief.
        notice.put("id", server().store.nextId());
        notice.put("receiveId", me.getId());
        notice.put("noticeType", "4");
        notice.put("noticeTitle", "系统维护通知");
        notice.put("noticeContent", "本周六凌晨系统维护两小时");
        notice.put("noticeCreateTime", "2024-05-06 09:30:00");
        server().store.table("notices").add(notice);
        // The extra is nested JSON: its "content" field holds the whole notice serialized again as
        // a string, so the receiver must parse twice to reach the notice fields.
        String extra = StubServer.JSON.writeValueAsString(Collections.singletonMap("content",
                StubServer.JSON.writeValueAsString(notice)));
        Application app = RuntimeEnvironment.getApplication();
        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_RECEIVED).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        // Waits for the receiver's event before checking the count, because the receiver's
        // handling is asynchronous.
        await("action_notification_received");
        // Counts are kept per notice type; this notice is type "4", so that type's count becomes
        // 1.
        assertEquals(1, MessageManager.getInstance().getMessageCount("4"));

        app.sendBroadcast(new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).putExtra(JPushInterface.EXTRA_EXTRA, extra));
        // The receiver starts the list from the application context, so the test waits on the
        // application's shadow.
        idleUntil("the notice list", () -> shadowOf(app).peekNextStartedActivity() != null);
        MessageListActivity list = start(MessageListActivity.class, shadowOf(app).getNextStartedActivity());
        idleUntil("the notice", () -> texts(list).contains("系统维护通知"));
        String shown = texts(list);
        // The list shows the type's heading, the content, and a weekday derived from
        // noticeCreateTime.
        assertTrue(shown, shown.contains("系统消息") && shown.contains("本周六凌晨系统维护两小时") && shown.contains("星期一"));
        // Showing the list resets the count for type "4" to 0.
        assertEquals(0, MessageManager.getInstance().getMessageCount("4"));
    }
}
