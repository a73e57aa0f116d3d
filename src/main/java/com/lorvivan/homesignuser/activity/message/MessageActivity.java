/*
 * Shows the user's chat conversations in a swipe list, with a swipe-left delete action and a
 * network error bar above the list. The list is refilled from JMessageClient in onResume, after a
 * delete, and on refresh or new-message events, and tapping a row opens ChatActivity for a single
 * or group chat. Single chats need the doctor record that MainController holds, so getData and
 * onNewIntent ask it to reload the doctor list. A tap on a chat with no usable record triggers the
 * same reload, and events reaching onEvent show or hide the error bar and refresh the adapter.
 */
package com.lorvivan.homesignuser.activity.message;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.BounceInterpolator;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.ConversationAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.jmessage.ChatInfo;
import com.lorvivan.homesignuser.jmessage.ui.ChatActivity;
import com.lorvivan.homesignuser.widget.swipelistview.SwipeMenu;
import com.lorvivan.homesignuser.widget.swipelistview.SwipeMenuCreator;
import com.lorvivan.homesignuser.widget.swipelistview.SwipeMenuItem;
import com.lorvivan.homesignuser.widget.swipelistview.SwipeMenuListView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.NetWorkUtil;
import com.fenbetor.library.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView mTitleRight;
    @BindView(R.id.slv_message)
    public SwipeMenuListView mSLvMessage;
    @BindView(R.id.fl_error_item)
    FrameLayout errorItemContainer;
    private TextView errorText;

    /**
     * Passed to the adapter at creation and only ever changed in place with clear and addAll,
     * never reassigned.
     */
    private List<Conversation> mConversationList = new ArrayList<>();
    private ConversationAdapter mAdapter;

    @Override
    public void initView() {
        initTitleRightView();
        initWidgets();
        // The error bar is made visible here only if the network is down when the view is set up;
        // onEvent shows or hides it later.
        View errorView = View.inflate(this, R.layout
                .lib_em_chat_neterror_item, null);
        errorItemContainer.addView(errorView);
        errorText = (TextView) errorView.findViewById(R.id.tv_connect_errormsg);
        if (!NetWorkUtil.isNetworkAvailable()) {
            errorItemContainer.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void getData() {
        MainController.getInstance().getDoctorListByPatientId("");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        MainController.getInstance().getDoctorListByPatientId("");
    }


    @Override
    public void onResume() {
        super.onResume();
        getConversationList();
    }

    public void initTitleRightView() {
        // getDimension returns pixels as a float and the cast drops the fraction; the right view
        // gets an 8-grid right margin, the same amount as horizontal padding and 4-grid vertical
        // padding.
        int rightMarginRight = (int) getResources().getDimension(R.dimen.lib_grid_8);
        int verticalMargin = (int) getResources().getDimension(R.dimen.lib_grid_4);
        // The cast requires this view's parent to be a RelativeLayout; any other parent type would
        // throw ClassCastException.
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) this.mTitleRight
                .getLayoutParams();
        rightParams.setMargins(0, 0, rightMarginRight, 0);
        this.mTitleRight.setLayoutParams(rightParams);
        this.mTitleRight.setPadding(rightMarginRight, verticalMargin, rightMarginRight,
                verticalMargin);
    }

    @OnClick(R.id.ctv_titlebar_right)
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    private SwipeMenuCreator creator = new SwipeMenuCreator() {

        @Override
        public void create(SwipeMenu menu) {
            //创建左滑菜单新
            SwipeMenuItem deleteItem = new SwipeMenuItem(MessageActivity.this);
            deleteItem.setBackground(new ColorDrawable(Color.rgb(0xF9, 0x3F, 0x25)));
            deleteItem.setWidth((int) ScreenUtil.dpToPx(MessageActivity.this, 90));
            deleteItem.setTitle("删除");
            deleteItem.setTitleSize(18);
            deleteItem.setTitleColor(Color.WHITE);
            menu.addMenuItem(deleteItem);

        }
    };

    private void initWidgets() {
        mAdapter = new ConversationAdapter(this, mConversationList);
        //设置侧滑菜单
        mSLvMessage.setMenuCreator(creator);
        mSLvMessage.setCloseInterpolator(new BounceInterpolator());
        mSLvMessage.setOpenInterpolator(new BounceInterpolator());
        // 设置单项点击事件
        mSLvMessage.setOnItemClickListener(new OnItemClick());
        // 设置空view
        mSLvMessage.setEmptyView(findViewById(R.id.rl_empty));
        //监听侧滑点击
        mSLvMessage.setOnMenuItemClickListener(new OnMenuItemClick());
        // 绑定adapter
        mSLvMessage.setAdapter(mAdapter);


    }

    //处理列表项的单击事件
    class OnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The position indexes mConversationList directly, the list given to the adapter, so
            // rows and entries line up because the list only changes in getConversationList.
            Conversation conv = mConversationList.get(position);
            Intent intent = new Intent(MessageActivity.this, ChatActivity.class);
            if (conv.getType() == ConversationType.single) {
                intent.putExtra("targetId", conv.getTargetId());
                intent.putExtra("targetAppKey", conv.getTargetAppKey());
                // A single chat needs a doctor id for ChatActivity. With no record yet, the tap
                // shows an error, requests the doctor list again and opens nothing, so a later tap
                // can succeed.
                ChatInfo chatUser = MainController.getInstance().getChatUserByChatId(conv.getTargetId());
                if (chatUser == null || TextUtils.isEmpty(chatUser.getDrId())) {
                    toast("该医生信息获取失败!");
                    getData();
                    return;
                }
                intent.putExtra("conv_title", chatUser.getUserName());
                intent.putExtra("intent_drId", chatUser.getDrId());
            } else {
                // A group chat passes its target id as a long under groupId, while an empty id
                // stops the tap with a message.
                if (TextUtils.isEmpty(conv.getTargetId())) {
                    toast("该群组不存在！");
                    return;
                } else {
                    intent.putExtra("groupId", Long.valueOf(conv.getTargetId()));
                }
            }
            startActivity(intent);
        }
    }

    private class OnMenuItemClick implements SwipeMenuListView.OnMenuItemClickListener {

        @Override
        public boolean onMenuItemClick(int position, SwipeMenu menu, int index) {
            switch (index) {
                case 0:
                    // The conversation is removed through the call for its type, then the list is
                    // reloaded from JMessageClient so the row disappears.
                    Conversation conversation = (Conversation) mAdapter.getItem(position);
                    if (conversation.getType() == ConversationType.single) {
                        String targetId = conversation.getTargetId();
                        JMessageClient.deleteSingleConversation(targetId, conversation.getTargetAppKey());
                    } else {
                        JMessageClient.deleteGroupConversation(Long.valueOf(conversation.getTargetId()));
                    }
                    getConversationList();
                    break;
            }
            return false;
        }
    }

    private void getConversationList() {
        // When JMessageClient returns null the current rows are kept rather than cleared.
        if (JMessageClient.getConversationList() != null) {
            mConversationList.clear();
            mConversationList.addAll(JMessageClient.getConversationList());
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // Event codes are compared as strings, and any code not listed is ignored.
        switch (event.getEventCode()) {
            case "NETWORK_CONNECT_FAIL":
                errorText.setText(R.string.lib_the_current_network);
                errorItemContainer.setVisibility(View.VISIBLE);
                break;
            case "REFRESH_CONVERSATION_LIST":
            case "NEW_MESSAGE":
                getConversationList();
                break;
            case "NETWORK_CONNECT_SUCCESS":
                errorItemContainer.setVisibility(View.GONE);
                break;
            case "get_ease_info":
                // Redraws the existing rows without reloading conversations; a failed event leaves
                // the list untouched.
                if (event.isSuccess()) {
                    mAdapter.notifyDataSetChanged();
                }
                break;

        }
    }


    @Override
    public int getContentViewId() {
        return R.layout.activity_message;
    }
}
