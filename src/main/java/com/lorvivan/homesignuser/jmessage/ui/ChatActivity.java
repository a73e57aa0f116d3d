/*
 * Shows one JMessage conversation and sends text into it. initData picks the mode from the intent:
 * a targetId extra means single chat, otherwise groupId names a group. It then resolves mConv, and
 * initView builds the title bar and a message adapter over mMessages. refreshMessages reloads the
 * messages wholesale from mConv on resume, after each send, and when an incoming event belongs to
 * this conversation. mConv is the shared state that these paths check: when the group cannot be
 * found it stays null, and refreshing, sending and the group-settings button then do nothing.
 */
package com.lorvivan.homesignuser.jmessage.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.event.MessageEvent;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.android.api.options.MessageSendingOptions;

import com.fenbetor.library.widget.titlebar.Titlebar;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.message.WorktimeSettingActivity;
import com.lorvivan.homesignuser.adapter.WBaseAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.jmessage.MsgUtil;
import com.lorvivan.homesignuser.jmessage.UserUtil;
import com.lorvivan.homesignuser.util.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import jiguang.chat.utils.SimpleCommonUtils;
import jiguang.chat.utils.TimeFormat;
import jiguang.chat.utils.keyboard.XhsEmoticonsKeyBoard;
import jiguang.chat.view.ChatView;
import jiguang.chat.view.listview.DropDownListView;

/**
 * 聊天界面：与医生单聊（targetId、targetAppKey、conv_title、intent_drId），或群聊（groupId）。
 * 单聊时可查看医生工作时间，群聊时可进入群设置。
 */
public class ChatActivity extends JMBaseActivity {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.tv_mark)
    TextView mTvMark;
    @BindView(R.id.tv_tip)
    TextView mTvTip;
    @BindView(R.id.ll_tip)
    LinearLayout mLlTip;
    @BindView(R.id.chat_view)
    ChatView mChatView;
    @BindView(R.id.lv_chat)
    DropDownListView lvChat;
    @BindView(R.id.ek_bar)
    XhsEmoticonsKeyBoard ekBar;
    @BindView(R.id.jmui_at_me_btn)
    Button mBtnAtme;

    /**
     * This is the single-chat target. A null value here is what makes isSingle() false, whatever
     * groupId holds.
     */
    private String mTargetId;
    private String mTargetAppKey;
    private String mDrId;
    /**
     * This is 0 when the groupId extra is absent, as it is in a single chat.
     */
    private long mGroupId;
    /** null when the group chat asked for does not exist. */
    private Conversation mConv;
    /**
     * The adapter keeps this same list object, so refreshes clear and refill it in place instead
     * of assigning a new list.
     */
    private List<Message> mMessages = new ArrayList<>();
    private WBaseAdapter<Message> mAdapter;
    private EditText mEtChat;

    @Override
    public int getContentViewId() {
        return R.layout.activity_jm_chat;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        mTargetId = intent.getStringExtra("targetId");
        mTargetAppKey = intent.getStringExtra("targetAppKey");
        mDrId = intent.getStringExtra("intent_drId");
        mGroupId = intent.getLongExtra("groupId", 0);
        if (isSingle()) {
            mConv = Conversation.createSingleConversation(mTargetId, mTargetAppKey);
        } else {
            mConv = JMessageClient.getGroupConversation(mGroupId);
            if (mConv == null) {
                Toast.makeText(this, "该群聊不存在！", Toast.LENGTH_SHORT).show();
                // finish() does not return from this method or stop the activity's later setup.
                // initView and the other methods still run, so they must cope with a null mConv.
                finish();
            }
        }
    }

    @Override
    public void initView() {
        // In single mode the title comes only from the conv_title extra, which may be null. In
        // group mode a missing conversation shows an empty title.
        mTitleBar.setTitle(isSingle() ? getIntent().getStringExtra("conv_title")
                : mConv == null ? "" : mConv.getTitle());
        mTitleBar.getRightCtv().setText(isSingle() ? "工作时间" : "群设置");
        mLlTip.setVisibility(isSingle() ? View.VISIBLE : View.GONE);
        mBtnAtme.setVisibility(View.GONE);
        mEtChat = (EditText) findViewById(R.id.et_chat);
        findViewById(R.id.btn_send).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendText();
            }
        });
        mAdapter = new WBaseAdapter<Message>(this, mMessages, R.layout.item_jm_chat_message) {
            @Override
            public View convert(View view, Message message, int position) {
                UserInfo from = message.getFromUser();
                // A message counts as mine only when its sender and my own info are both known and
                // the user names match. Otherwise it is laid out as someone else's message.
                boolean mine = from != null && JMessageClient.getMyInfo() != null
                        && from.getUserName().equals(JMessageClient.getMyInfo().getUserName());
                ((LinearLayout) view).setGravity(mine ? Gravity.END : Gravity.START);
                ImageView avatar = ViewHolder.get(view, R.id.iv_avatar);
                // The avatar sits on the side of the sender: left for others, right for me.
                ((LinearLayout) view).removeView(avatar);
                ((LinearLayout) view).addView(avatar, mine ? 1 : 0);
                // No chat profile is looked up for my own messages or for a message without a
                // sender. Other senders are looked up by their IM user name.
                UserUtil.setUserAvatar(mine || from == null ? null
                        : MainController.getInstance().getChatUserByChatId(from.getUserName()), avatar);
                TextView name = ViewHolder.get(view, R.id.tv_name);
                name.setText(from == null ? "" : from.getDisplayName());
                TextView time = ViewHolder.get(view, R.id.tv_time);
                time.setText(new TimeFormat(context, message.getCreateTime()).getDetailTime());
                TextView content = ViewHolder.get(view, R.id.tv_content);
                // Text is passed through the emoticon filter before display; other content kinds
                // get their display text from MsgUtil.
                if (message.getContent() instanceof TextContent) {
                    String text = ((TextContent) message.getContent()).getText();
                    content.setText(SimpleCommonUtils.spannableEmoticonFilter(content, text));
                } else {
                    content.setText(MsgUtil.getMessageContent(message));
                }
                return view;
            }
        };
        lvChat.setAdapter(mAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages may have landed while away (a call's summary, for one).
        refreshMessages();
    }

    private boolean isSingle() {
        return mTargetId != null;
    }

    private void sendText() {
        // The text is trimmed first, so a message of only spaces counts as empty and shows the
        // prompt.
        String text = mEtChat.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(this, "请输入消息内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // A null conversation ends the send silently and leaves the typed text in the box.
        if (mConv == null) {
            return;
        }
        // A single chat sends by user name and app key through MsgUtil. A group chat builds the
        // message on mConv and sends it with default options.
        if (isSingle()) {
            MsgUtil.sendTextMessage(mTargetId, mTargetAppKey, text);
        } else {
            JMessageClient.sendMessage(mConv.createSendMessage(new TextContent(text)), new MessageSendingOptions());
        }
        // The box is cleared only after a send call has been made, and then the list is reloaded
        // from the conversation.
        mEtChat.setText("");
        refreshMessages();
    }

    private void refreshMessages() {
        if (mConv == null) {
            return;
        }
        // This is skipped while isEnterBackground is set, so messages refreshed at that time keep
        // their unread count.
        if (!isEnterBackground) {
            mConv.resetUnreadCount(); // 会话在前台显示即已读
        }
        mMessages.clear();
        // The whole list is replaced from the conversation each time, so the cost grows with the
        // history. The list then scrolls to its last row.
        mMessages.addAll(mConv.getAllMessage());
        mAdapter.notifyDataSetChanged();
        lvChat.setSelection(mMessages.size() - 1);
    }

    /** 收到消息：属于本会话时显示 */
    public void onEventMainThread(MessageEvent event) {
        Message message = event.getMessage();
        UserInfo from = message.getFromUser();
        // Single mode accepts only messages whose sender is the target user. Group mode compares
        // the message's target id with the group id as text; for example, group 12345 matches
        // "12345".
        if (isSingle() ? from != null && mTargetId.equals(from.getUserName())
                : String.valueOf(mGroupId).equals(message.getTargetID())) {
            refreshMessages();
        }
    }

    @OnClick({R.id.tv_mark, R.id.jmui_at_me_btn, R.id.ctv_titlebar_right, R.id.iv_iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_mark:
                startWorktime();
                break;
            case R.id.ctv_titlebar_right:
                // The right title button serves both modes: it opens work hours for a single chat,
                // and group details only when the group exists.
                if (isSingle()) {
                    startWorktime();
                } else if (mConv != null) {
                    Intent intent = new Intent(this, GroupDetailsActivity.class);
                    intent.putExtra("groupId", mGroupId);
                    startActivity(intent);
                }
                break;
            case R.id.iv_iv_close:
                mLlTip.setVisibility(View.GONE);
                break;
            case R.id.jmui_at_me_btn:
                // Jumps to the newest message and hides the button again.
                lvChat.setSelection(mMessages.size() - 1);
                mBtnAtme.setVisibility(View.GONE);
                break;
        }
    }

    /** 医生工作时间 */
    private void startWorktime() {
        Intent intent = new Intent(this, WorktimeSettingActivity.class);
        // mDrId is passed on as received, and it is null if the caller gave no intent_drId.
        intent.putExtra("intent_drId", mDrId);
        startActivity(intent);
    }
}
