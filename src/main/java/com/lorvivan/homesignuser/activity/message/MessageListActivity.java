package com.lorvivan.homesignuser.activity.message;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesignuser.activity.home.order.UnPayOrderActivity;
import com.lorvivan.homesignuser.adapter.MessageListAdapter;
import com.lorvivan.homesignuser.application.AppApplication;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.MessageBrief;
import com.lorvivan.homesignuser.entity.Page;
import com.lorvivan.homesignuser.jpush.MessageManager;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
public class MessageListActivity extends BaseActivity implements OnLoadMoreListener,
        MessageListAdapter.OnButtonClickListener, OnRefreshListener {
    /**
     * Paging starts at 1. While mPageNo equals this, a result replaces the list instead of being
     * appended, and the unread count for mMsgType is cleared.
     */
    private static final int DEFAULT_PAGE = 1;
    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private MessageListAdapter mAdapter;
    /**
     * This list is handed to the adapter and is only ever cleared or appended, never reassigned.
     * Replacing it with a new instance would leave the adapter showing the old one.
     */
    private ArrayList<MessageBrief> mMessageBriefs = new ArrayList<>();
    /**
     * 消息类型
     */
    private String mMsgType;
    /**
     * Holds the most recent page received. It stays null until the first successful load, and
     * onLoadMore does nothing while it is null.
     */
    private Page<List<MessageBrief>> mPage;
    private int mPageNo = DEFAULT_PAGE;

    @Override
    public int getContentViewId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData() {
        // The extra must be present. setTitle switches on this value, and a switch on a null
        // String throws NullPointerException.
        mMsgType = getIntent().getStringExtra("intent_message_type");
    }

    @Override
    public void initView() {
        setTitle(mMsgType);
        mAdapter = new MessageListAdapter(mMessageBriefs, mMsgType);
        mAdapter.setOnButtonClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void getData() {
        // Only the initial load shows the loading dialog. Pull-to-refresh calls getData(true)
        // directly, and every result calls hideLoading.
        showLoading();
        getData(true);
    }

    /**
     * The request is asynchronous, and its result arrives in onEvent as "get_message_list".
     * onLoadMore increments mPageNo before calling this with isInit false.
     */
    private void getData(boolean isInit) {
        if (isInit)
            mPageNo = DEFAULT_PAGE;
        // This assumes a logged-in user. Unlike the type "6" click branch, there is no null check
        // here.
        String userId = MainController.getInstance().getCurrentUser().getId();
        MainController.getInstance().getMessageList(userId, mMsgType, String.valueOf(mPageNo));
    }

    @OnClick({R.id.ctv_titlebar_left})
    public void onClick(View view) {
        if (view.getId() == R.id.ctv_titlebar_left) {
            finish();
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_message_list":
                if (event.isSuccess()) {
                    notifyDataSetChanged((Page<List<MessageBrief>>) event.getResult());
                    // Only a first-page load marks this type as read and broadcasts the type, so
                    // that listeners can update their counts. Appending later pages leaves the
                    // count alone.
                    if (mPageNo == DEFAULT_PAGE) {
                        MessageManager.getInstance().clearMessageCount(mMsgType);
                        EventBusUtil.sendEvent("action_notification_received", mMsgType);
                    }
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                // These run on both success and failure, so the load-more footer and the dialog
                // are always dismissed.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
        }
    }

    /**
     * A null page changes nothing and keeps the previous mPage. A null list still keeps the new
     * page for paging and refreshes the adapter.
     */
    private void notifyDataSetChanged(Page<List<MessageBrief>> page) {
        if (page != null) {
            this.mPage = page;
            List<MessageBrief> pageList = page.getList();
            if (null != pageList) {
                if (mPageNo == DEFAULT_PAGE) {
                    mMessageBriefs.clear();
                }
                mMessageBriefs.addAll(pageList);
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Types not listed here leave the title bar text unchanged.
     */
    private void setTitle(String mMsgType) {
        switch (mMsgType) {
            case "3":
                mTitlebar.setTitle(getString(R.string.health_monitor_exception_tip));
                break;
            case "11":
                mTitlebar.setTitle(getString(R.string.health_edu));
                break;
            case "16":
                mTitlebar.setTitle(getString(R.string.medicine_usage_remind));
                break;
            case "1":
                mTitlebar.setTitle(getString(R.string.body_check_tip));
                break;
            case "4":
                mTitlebar.setTitle(getString(R.string.system_message));
                break;
            case "5":
                mTitlebar.setTitle(getString(R.string.health_consult));
                break;
            case "6":
                mTitlebar.setTitle(getString(R.string.pay_message));
                break;
            case "21":
                mTitlebar.setTitle(getString(R.string.formulary_intervention));
                break;
            case "9":
                mTitlebar.setTitle(getString(R.string.remind_set_medicine));
                break;
            case "13":
                mTitlebar.setTitle(getString(R.string.health_guide));
                break;
            case "0":
                mTitlebar.setTitle(getString(R.string.medicine_guide));
                break;
            case "2":
                mTitlebar.setTitle(getString(R.string.message_vaccine));
                break;
        }
    }

    /**
     * 加载更多
     */
    @Override
    public void onLoadMore() {
        if (mPage != null) {
            // Stops once the current page number reaches the page count. For example, start 3 of 3
            // shows "no more" and stops the spinner, while 2 of 3 requests page 3.
            if (mPage.getPageStartNo() >= mPage.getPageCount()) {
                toast("没有更多了");
                mRvSuper.setLoadingMore(false);
            } else {
                mPageNo++;
                getData(false);
            }
        }
    }

    /**
     * 按钮点击
     */
    @Override
    public void onButtonClick(int pos, MessageBrief messageBrief) {
        // Handles only the types listed here; any other type ignores the click. Types 3, 6 and 19
        // read the row from mMessageBriefs by pos, so pos must index that same list.
        switch (mMsgType) {
            case "0":  //用药指导
                Intent intent = new Intent(this, CommonH5Activity.class);
                intent.putExtra("intent_title_h5", "用药指导记录");
                intent.putExtra("intent_url_h5", UrlH5.medicineIndicator(messageBrief.getNoticeForEginKey()));
                startActivity(intent);
                break;
            case "13":  //健康指导
                Intent intent2 = new Intent(this, CommonH5Activity.class);
                intent2.putExtra("intent_title_h5", "健康指导详情");
                intent2.putExtra("intent_url_h5", UrlH5.healthGuideH5(messageBrief.getNoticeForEginKey()));
                startActivity(intent2);
                break;
            case "11":  //健康教育
                String userId = MainController.getInstance().getCurrentUser().getId();
                Intent intent3 = new Intent(this, CommonH5Activity.class);
                intent3.putExtra("intent_title_h5", "健康教育详情");
                String interventionUrl = UrlH5.healthEducationH5(messageBrief.getNoticeForEginKey(), userId);
                intent3.putExtra("intent_url_h5", interventionUrl);
                startActivity(intent3);
                break;
            case "3":  //体检结果异常提醒
                String userId1 = MainController.getInstance().getCurrentUser().getId();
                String deviceType = getDeviceType(mMessageBriefs.get(pos));
                Intent intent4 = new Intent(this, CommonH5Activity.class);
                intent4.putExtra("intent_title_h5", "健康监测");
                intent4.putExtra("intent_url_h5", UrlH5.healthMonitor(userId1, deviceType)
                        + "&id=" + mMessageBriefs.get(pos).getNoticeForEginKey());
                startActivity(intent4);
                break;
            case "21":  //健康干预
                Intent intent5 = new Intent(this, CommonH5Activity.class);
                intent5.putExtra("intent_title_h5", messageBrief.getNoticeTitle());
                LogUtil.e("url: " + messageBrief.getNoticeUrl());
                intent5.putExtra("intent_url_h5", messageBrief.getNoticeUrl());
                startActivity(intent5);
                break;
            case "6":
                // 合并签约信息及未支付消息
                if ("1".equals(messageBrief.getNoticeMtype())) {
                    Intent signDetailIntent = new Intent(this, UnPayOrderActivity.class);
                    // String concatenation turns a null key into the text "null" rather than
                    // passing null.
                    String id = mMessageBriefs.get(pos).getNoticeForEginKey() + "";
                    signDetailIntent.putExtra("signId", id);
                    startActivity(signDetailIntent);
                } else {
                    LoginUser user = MainController.getInstance().getCurrentUser();
                    if (user == null) {
                        toast("请退出重新登录");
                        return;
                    }
                    Intent signDetailIntent = new Intent(this, CommonH5Activity.class);
                    signDetailIntent.putExtra("intent_title_h5", "签约单");
                    signDetailIntent.putExtra("intent_url_h5", UrlH5.signInfoUrl(user.getId()));
                    signDetailIntent.putExtra("TAG", "INTENT_SIGN_MANAGER");
                    startActivity(signDetailIntent);
                }
                break;
            case "19":
                Intent intentF = new Intent(this, HealthFilesDetailsActivity.class);
                intentF.putExtra("intent_dfid", mMessageBriefs.get(pos).getNoticeForEginKey());
                startActivity(intentF);
                break;
        }
    }

    private boolean canBack() {
        List<Activity> activities = AppApplication.getInstance().getActivities();
        return (activities != null && activities.size() > 1);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Pull-to-refresh reloads from the first page, which also resets the unread count on success.
     */
    @Override
    public void onRefresh() {
        getData(true);
    }

    /**
     * 根据消息标题获取设备类型
     */
    private String getDeviceType(MessageBrief messageBrief) {
        String deviceType = "";
        if (messageBrief != null && !TextUtils.isEmpty(messageBrief.getNoticeTitle())) {
            if (messageBrief.getNoticeTitle().contains("血压")) {
                deviceType = "1";
            } else if (messageBrief.getNoticeTitle().contains("血糖")) {
                deviceType = "2";
            }
        }
        return deviceType;
    }
}
