/*
 * Robolectric tests that drive the resident app's IM chat flows from end to end, against the IM
 * client and the stub server. Each test signs and logs in a resident with resident(), then drives
 * screens by tapping views, reading the intent each tap starts and starting that activity by hand.
 * The tests wait for asynchronous IM and server results with idleUntil. There is one
 * JMessageClient session, so a test that plays the doctor must log the doctor in, send, and then
 * call JMUtil.login() to bring the resident back before it checks the resident's screens.
 */
package com.lorvivan.homesignuser.jmessage;

import static com.lorvivan.homesignuser.AppTestSupport.*;
import static com.lorvivan.homesignuser.consult.ConsultTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.HealthConsultActivity;
import com.lorvivan.homesignuser.activity.message.MessageActivity;
import com.lorvivan.homesignuser.activity.message.WorktimeSettingActivity;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.jmessage.receiver.NotificationClickEventReceiver;
import com.lorvivan.homesignuser.jmessage.ui.ChatActivity;
import com.lorvivan.homesignuser.jmessage.ui.GroupDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Locale;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.NotificationClickEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.android.api.options.RegisterOptionalUserInfo;
import cn.jpush.im.api.BasicCallback;
import im.yixin.tv.yrtc.stats.YXSessionStats;
import jiguang.chat.view.SwitchButton;

@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    /**
     * The doctor's IM user name; doctorAccount registers it with the same string as its password,
     * and the tests log in as the doctor with DOCTOR as both name and password.
     */
    static final String DOCTOR = "dr1001"; // 王建国's IM account (sign.json), drId D1001
    /**
     * Ignores every result code. The tests check the state that results through idleUntil instead
     * of through this callback, so a register failure for an account that already exists does not
     * stop a test.
     */
    static final BasicCallback NONE = new BasicCallback() {
        @Override
        public void gotResult(int code, String desc) {
        }
    };

    /** A resident signed with team T1405810101, logged in on the IM by the app's login. */
    static LoginUser resident(String tel) throws Exception {
        // The resident is signed with the team whose doctors and group the consult screen lists in
        // the tests below.
        LoginUser me = signed(tel, "T1405810101");
        // The app logs in to the IM asynchronously after its own login, so this waits until the
        // IM's current user is the resident's ease id; later checks against getMyInfo depend on
        // that.
        idleUntil("the IM login", () -> JMessageClient.getMyInfo() != null
                && me.getEaseId().equals(JMessageClient.getMyInfo().getUserName()));
        return me;
    }

    /** A doctor's IM account, as the doctors' app registers it (it may exist already). */
    static void doctorAccount(String id, String name) {
        // The nickname set here is the name the resident's screens show for the doctor.
        RegisterOptionalUserInfo info = new RegisterOptionalUserInfo();
        info.setNickname(name);
        // The id is both user name and password, which matches the login(id, id, NONE) calls that
        // play the doctor.
        JMessageClient.register(id, id, info, NONE);
    }

    /**
     * Precondition: the conversation has a latest message and it is a text message; otherwise this
     * throws instead of returning.
     */
    static String lastText(Conversation c) {
        return ((TextContent) c.getLatestMessage().getContent()).getText();
    }

    @Test
    public void messageToTheSignedDoctorShowsInTheChatAndReachesTheDoctor() throws Exception {
        LoginUser me = resident("13919016001");
        doctorAccount(DOCTOR, "王建国");
        HealthConsultActivity consult = start(HealthConsultActivity.class, new Intent());
        idleUntil("the doctors", () -> texts(consult).contains("王建国"));
        tap(consult, "王建国");
        // Tapping the doctor only records the started intent. Its extras must carry the doctor's
        // server id and the doctors' IM app key, because the chat screen is then started from this
        // very intent.
        Intent open = shadowOf(consult).getNextStartedActivity();
        assertEquals("D1001", open.getStringExtra("intent_drId"));
        assertEquals("doctor-im-appkey", open.getStringExtra("targetAppKey"));
        ChatActivity chat = start(ChatActivity.class, open);
        ((EditText) chat.findViewById(R.id.et_chat)).setText("王医生您好，我想咨询降压药");
        click(chat.findViewById(R.id.btn_send));
        idleUntil("the message in the chat", () -> texts(chat).contains("王医生您好，我想咨询降压药"));
        assertTrue(texts(chat).contains("王建国"));
        // The same message is read from the doctor's side to show that it reached the doctor's
        // account, and not only the resident's local list.
        Conversation theirs = JMessageClient.conversationsOf(DOCTOR).get(0);
        assertEquals(me.getEaseId(), theirs.getTargetId());
        assertEquals("王医生您好，我想咨询降压药", lastText(theirs));

        // the doctor answers from the doctors' app (played here on this device's IM) while the chat is open
        JMessageClient.login(DOCTOR, DOCTOR, NONE);
        idleUntil("the doctor's login", () -> DOCTOR.equals(JMessageClient.getMyInfo().getUserName()));
        MsgUtil.sendTextMessage(me.getEaseId(), null, "请把这周的血压记录发给我");
        // The resident is logged back in; the reply sent while the doctor was logged in must then
        // reach the chat that is already open, without the chat being restarted.
        JMUtil.login();
        idleUntil("the answer in the open chat", () -> texts(chat).contains("请把这周的血压记录发给我"));
    }

    @Test
    public void teamGroupChatAndItsSettings() throws Exception {
        resident("13919016002");
        // Creates the group conversation locally under the team's group id, so the chat the team
        // row opens has a group to send to.
        Conversation.createGroupConversation(20010001L); // the team's group, made by its doctors
        HealthConsultActivity consult = start(HealthConsultActivity.class, new Intent());
        idleUntil("the team", () -> texts(consult).contains("北城第一家庭医生团队"));
        tap(consult, "北城第一家庭医生团队");
        ChatActivity chat = start(ChatActivity.class, shadowOf(consult).getNextStartedActivity());
        ((EditText) chat.findViewById(R.id.et_chat)).setText("大家好");
        click(chat.findViewById(R.id.btn_send));
        idleUntil("the message in the group", () -> texts(chat).contains("大家好"));
        // The group conversation's latest message confirms that the text went to the group and not
        // to a single chat.
        assertEquals("大家好", lastText(JMessageClient.getGroupConversation(20010001L)));
        click(chat.findViewById(R.id.ctv_titlebar_right)); // 群设置
        GroupDetailsActivity group = start(GroupDetailsActivity.class, shadowOf(chat).getNextStartedActivity());
        // Tapping the row toggles the block switch. The switch and the group info must agree, and
        // isGroupBlocked reports 1 for a blocked group.
        click(group.findViewById(R.id.rl_switch_block_groupmsg));
        assertTrue(((SwitchButton) group.findViewById(R.id.switch_btn)).isSwitchOpen());
        assertEquals(1, ((GroupInfo) JMessageClient.getGroupConversation(20010001L).getTargetInfo()).isGroupBlocked());
    }

    @Test
    public void doctorsReplyOpensTheConversationListFromItsNotification() throws Exception {
        LoginUser me = resident("13919016003");
        // This doctor is not in the resident's team, so the conversation list must get his name
        // from the server lookup and cannot take it from the team's data.
        doctorAccount("dr1003", "赵明"); // outside the resident's team (as on a public consult): named by GET_EASE_INFO
        // the doctor replies from the doctors' app (played here on this device's IM), then the resident is back
        JMessageClient.login("dr1003", "dr1003", NONE);
        idleUntil("the doctor's login", () -> "dr1003".equals(JMessageClient.getMyInfo().getUserName()));
        MsgUtil.sendTextMessage(me.getEaseId(), null, "请按时服药，下周复查");
        JMUtil.login();
        // JMUtil.login is asynchronous; the conversation list is read only once the resident is
        // the current IM user again.
        idleUntil("the resident's login", () -> me.getEaseId().equals(JMessageClient.getMyInfo().getUserName()));
        Application app = RuntimeEnvironment.getApplication();
        // the resident taps the message's notification
        new NotificationClickEventReceiver(app).onEvent(new NotificationClickEvent(
                JMessageClient.getConversationList().get(0).getLatestMessage()));
        MessageActivity list = start(MessageActivity.class, shadowOf(app).getNextStartedActivity());
        idleUntil("the doctor's name", () -> texts(list).contains("赵明"));
        ListView rows = list.findViewById(R.id.slv_message);
        assertTrue(texts(list).contains("请按时服药，下周复查"));
        // One unread message from the doctor gives a badge of "1" on the first row.
        assertEquals("1", ((TextView) rows.getChildAt(0).findViewById(R.id.tv_unread_count)).getText().toString());

        // the network drops and comes back: the receiver tells the screen
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is kept so that it can be restored to bring the network back.
        NetworkInfo up = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // Changing the shadow's network info does not by itself notify the screen; this broadcast
        // is how the screen's receiver learns of the change.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleUntil("the banner", () -> texts(list).contains("当前网络不可用，请检查网络设置"));
        shadowOf(cm).setActiveNetworkInfo(up);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        // After the network is restored the error banner must be hidden with GONE, not merely left
        // with empty text.
        idleUntil("no banner", () -> list.findViewById(R.id.fl_error_item).getVisibility() == View.GONE);

        // Clicking the row must start the chat with both the IM target and the doctor's server id,
        // which the list resolves from the IM account.
        rows.performItemClick(rows.getChildAt(0), 0, 0);
        Intent chat = shadowOf(list).getNextStartedActivity();
        assertEquals("dr1003", chat.getStringExtra("targetId"));
        assertEquals("D1003", chat.getStringExtra("intent_drId"));
        assertTrue(texts(start(ChatActivity.class, chat)).contains("请按时服药，下周复查"));
        // A new list instance reloads the conversations; opening the chat marked them read, so the
        // badge is INVISIBLE.
        MessageActivity again = start(MessageActivity.class, new Intent()); // the conversation is read now
        View badge = ((ListView) again.findViewById(R.id.slv_message)).getChildAt(0).findViewById(R.id.tv_unread_count);
        assertEquals(View.INVISIBLE, badge.getVisibility());
    }

    @Test
    public void doctorsWorkingHoursFromTheChat() throws Exception {
        resident("13919016004");
        // The chat is started with the same extras the consult screen puts on its intent, which
        // makes the title bar's right button act for a single doctor.
        ChatActivity chat = start(ChatActivity.class, new Intent().putExtra("conv_title", "王建国")
                .putExtra("targetId", DOCTOR).putExtra("intent_drId", "D1001").putExtra("targetAppKey", "doctor-im-appkey"));
        click(chat.findViewById(R.id.ctv_titlebar_right)); // 工作时间
        WorktimeSettingActivity hours = start(WorktimeSettingActivity.class, shadowOf(chat).getNextStartedActivity());
        // Waits for the GET_WORKTIME answer before reading the hours screen, because the screen
        // fills in only after that event.
        settle("GET_WORKTIME");
        String shown = texts(hours);
        assertTrue(shown, shown.contains("14:00") && shown.contains("17:30") && shown.contains("周三"));
        RecyclerView week = hours.findViewById(R.id.recycler_view);
        // The week's rows run from Monday, so child 2 is Wednesday; ctv_time_3 is the evening
        // slot, which is checked on that day and unchecked on Monday.
        assertTrue(((CheckedTextView) week.getChildAt(2).findViewById(R.id.ctv_time_3)).isChecked()); // 周三 晚上
        assertFalse(((CheckedTextView) week.getChildAt(0).findViewById(R.id.ctv_time_3)).isChecked()); // 周一 晚上
    }

    @Test
    public void doctorsVideoCallIsAnsweredAndHungUp() throws Exception {
        LoginUser me = resident("13919016005");
        doctorAccount(DOCTOR, "王建国");
        // the doctor calls from the doctors' app (played here on this device's IM): the call's start command waits
        JMessageClient.login(DOCTOR, DOCTOR, NONE);
        idleUntil("the doctor's login", () -> DOCTOR.equals(JMessageClient.getMyInfo().getUserName()));
        // Sends the call's start command on a channel while the resident is offline, so that it is
        // delivered only once the resident logs back in.
        MsgUtil.sendMessageStarted(me.getEaseId(), null, true, "channel-3001");
        JMUtil.login(); // the resident is back: the command arrives, the receiver opens the call
        Application app = RuntimeEnvironment.getApplication();
        // The receiver starts the incoming call screen from the application context; the test
        // waits until something has been started there.
        idleUntil("the incoming call", () -> shadowOf(app).peekNextStartedActivity() != null);
        Intent ring = shadowOf(app).getNextStartedActivity();
        assertTrue(ring.getBooleanExtra("isComingCall", false));
        assertEquals("channel-3001", ring.getStringExtra("channel"));
        // Fully qualified because the call screen has the same simple name as the chat
        // ChatActivity imported above.
        com.lorvivan.homesignuser.yrtc.ChatActivity call = start(com.lorvivan.homesignuser.yrtc.ChatActivity.class, ring);
        assertTrue(texts(call).contains("接听"));
        click(call.findViewById(R.id.ll_answer_call));
        idleUntil("the call's controls", () -> call.findViewById(R.id.control_panel).getVisibility() == View.VISIBLE);
        assertTrue(texts(call).contains("channel: channel-3001"));
        // The established callback is called by hand so that the mode switches and the stats below
        // run the way they do in a live call.
        call.onCallEstablished(); // as the engine reports it (its stand-in does not)
        // Switching to voice and back before any remote video exists must not fail.
        click(call.findViewById(R.id.switch_mode_btn)); // to voice, before the doctor's video has arrived
        click(call.findViewById(R.id.switch_mode_btn)); // and back to video
        Locale was = Locale.getDefault();
        // The default locale is set to one that uses a decimal comma. The expected "1.5GHz" has a
        // dot, so the screen's formatting must not follow the default locale. The finally block
        // restores the locale so that other tests are not affected.
        Locale.setDefault(Locale.GERMANY); // a phone set to a language with a decimal comma
        try {
            YXSessionStats stats = new YXSessionStats();
            // 1500000 must show as 1.5GHz, so the screen divides this value by 1,000,000.
            stats.appCpuFreq = 1500000;
            call.onSessionStats(stats);
        } finally {
            Locale.setDefault(was);
        }
        assertTrue(texts(call), texts(call).contains("CpuFreq: 1.5GHz"));
        click(call.findViewById(R.id.ll_hangup_call));
        // Hanging up finishes the activity; the summary message is checked only after that.
        idleUntil("the call's end", call::isFinishing);
        // the call's summary is in the chat with the doctor, and reached the doctor
        assertEquals(DOCTOR, JMessageClient.getConversationList().get(0).getTargetId());
        assertTrue(lastText(JMessageClient.getConversationList().get(0)).startsWith("[视频通话]通话时间"));
        assertTrue(lastText(JMessageClient.conversationsOf(DOCTOR).get(0)).startsWith("[视频通话]通话时间"));
    }
}
