/*
 * Shows two switches for a group: one blocks all group messages and one sets no-disturb for
 * offline messages. initData reads the group id from the launching intent and closes the screen if
 * no conversation exists for it. initView then fetches the GroupInfo asynchronously, and row taps
 * do nothing until that fetch succeeds. Each toggle shows a shared progress dialog, sends the
 * opposite of the switch's current state and flips the switch only when the callback reports code
 * 0. setSwitchOff keeps the two consistent: while messages are blocked, the offline switch is
 * forced closed and disabled.
 */
package com.lorvivan.homesignuser.jmessage.ui;

import android.app.ProgressDialog;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetGroupInfoCallback;
import cn.jpush.im.android.api.model.GroupInfo;
import cn.jpush.im.api.BasicCallback;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;

import jiguang.chat.view.SwitchButton;

/**
 * 群详情界面
 */
public class GroupDetailsActivity extends BaseActivity {

    /**
     * Defaults to 0 when the intent carries no groupId extra.
     */
    private long mGroupId;
    /**
     * Stays null until the callback in updateGroup succeeds; onClick ignores both rows while it is
     * null.
     */
    private GroupInfo mGroupInfo;
    /**
     * Created lazily by whichever toggle runs first and then reused, so both toggles share one
     * dialog.
     */
    private ProgressDialog progressDialog;
    @BindView(R.id.rl_switch_block_groupmsg)
    RelativeLayout rl_switch_block_groupmsg;
    @BindView(R.id.switch_btn)
    SwitchButton switchButton;
    @BindView(R.id.rl_switch_block_offline_message)
    RelativeLayout rl_switch_block_offline_message;
    @BindView(R.id.switch_block_offline_message)
    SwitchButton switchButtonOff;

    @Override
    public void initData() {
        mGroupId = getIntent().getLongExtra("groupId", 0);
        if (JMessageClient.getGroupConversation(mGroupId) == null) {
            toast("该群聊不存在！");
            // finish() does not stop this method; it only asks for the activity to close.
            finish();
        }
    }

    @Override
    public void initView() {
        // Both switches start unclickable; switchButton is enabled once group info loads, and
        // switchButtonOff is enabled by setSwitchOff.
        switchButton.setClickable(false);
        switchButtonOff.setClickable(false);
        updateGroup();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_group_details;
    }


    @OnClick({R.id.rl_switch_block_groupmsg, R.id.rl_switch_block_offline_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_switch_block_groupmsg:
                if (mGroupInfo != null) {
                    toggleBlockGroup();
                }
                break;
            case R.id.rl_switch_block_offline_message:
                if (mGroupInfo != null) {
                    // No-disturb can be changed only while group messages are not blocked, which
                    // matches the state that setSwitchOff enforces.
                    if (!switchButton.isSwitchOpen()) {
                        toggleBlockGroupOff();
                    }
                }
                break;
        }
    }

    private void toggleBlockGroup() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        // The current switch position decides the request: open sends 0 to unblock and closed
        // sends 1 to block, and the switch moves only after the server confirms.
        if (switchButton.isSwitchOpen()) {
            progressDialog.setMessage(getString(R.string.Is_unblock));
            progressDialog.show();
            mGroupInfo.setBlockGroupMessage(0, new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    if (responseCode == 0) {
                        switchButton.closeSwitch();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        toast(responseMessage);
                    }
                }
            });
        } else {
            progressDialog.setMessage(getString(R.string.group_is_blocked));
            progressDialog.show();
            mGroupInfo.setBlockGroupMessage(1, new BasicCallback() {

                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    if (responseCode == 0) {
                        switchButton.openSwitch();
                        // Blocking succeeded, so the offline switch is now forced closed and made
                        // unclickable.
                        setSwitchOff();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        toast(responseMessage);
                    }
                }
            });
        }
    }

    private void toggleBlockGroupOff() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setCanceledOnTouchOutside(false);
        }

        // Same pattern as toggleBlockGroup but through setNoDisturb: open sends 0 and closed sends
        // 1.
        if (switchButtonOff.isSwitchOpen()) {
            progressDialog.setMessage(getString(R.string.Is_unblock_off));
            progressDialog.show();
            mGroupInfo.setNoDisturb(0, new BasicCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    if (responseCode == 0) {
                        switchButtonOff.closeSwitch();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        toast(responseMessage);
                    }
                }
            });
        } else {
            progressDialog.setMessage(getString(R.string.group_off_is_blocked));
            progressDialog.show();
            mGroupInfo.setNoDisturb(1, new BasicCallback() {

                @Override
                public void gotResult(int responseCode, String responseMessage) {
                    if (responseCode == 0) {
                        switchButtonOff.openSwitch();
                        progressDialog.dismiss();
                    } else {
                        progressDialog.dismiss();
                        toast(responseMessage);
                    }
                }
            });
        }
    }

    protected void updateGroup() {
        JMessageClient.getGroupInfo(mGroupId, new GetGroupInfoCallback(false) {
            @Override
            public void gotResult(int status, String desc, GroupInfo groupInfo) {
                // A nonzero status or a null group leaves mGroupInfo unset, so the rows stay inert
                // and only the description is shown as a toast.
                if (status == 0 && groupInfo != null) {
                    switchButton.setClickable(true);
                    mGroupInfo = groupInfo;
                    // The switch mirrors the server value: 1 opens it and any other value closes
                    // it.
                    if (groupInfo.isGroupBlocked() == 1) {
                        switchButton.openSwitch();
                    } else {
                        switchButton.closeSwitch();
                    }

                    setSwitchOff();
                } else {
                    toast(desc);
                }

            }
        });
    }

    /**
     * Example: with switchButton open, switchButtonOff is closed and unclickable; once
     * switchButton is closed, the next call makes switchButtonOff clickable again without changing
     * its position.
     */
    private synchronized void setSwitchOff() {
        if (switchButton.isSwitchOpen()) {
            switchButtonOff.closeSwitch();
            switchButtonOff.setClickable(false);
        } else {
            switchButtonOff.setClickable(true);
        }
    }


}
