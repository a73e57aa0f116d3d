/*
 * Lists family members fetched from the system in a three-column grid, lets the user check some,
 * and submits the checked ones in one request. initView hooks the adapter and pull-to-refresh to
 * the recycler view, getData asks MainController for the members, and the replies come back
 * through onEvent by event code. The list mFamilies is shared with the adapter, so it is refilled
 * in place and the adapter notified rather than replaced. A successful submission broadcasts an
 * event and closes the screen.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.FamilySystemAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.FamilySystem;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class FamilyAddBySystemActivity extends BaseActivity implements
        FamilySystemAdapter.OnSbCardListener, OnRefreshListener {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView mCtvRight;

    private FamilySystemAdapter mAdapter;
    /**
     * Same list instance the adapter was built with; clear and refill it, never reassign it, or
     * the adapter keeps showing the old list.
     */
    private List<FamilySystem> mFamilies = new ArrayList<>();

    @Override
    public void initView() {
        mAdapter = new FamilySystemAdapter(mFamilies);
        mAdapter.setListener(this);
        mRvSuper.setRefreshListener(this);
        mRvSuper.setLayoutManager(new GridLayoutManager(this, 3));
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        MainController.getInstance().getFamilyMemberBySystem();
    }

    @OnClick(R.id.ctv_titlebar_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                // Checked members are joined field by field with semicolons in list order, so the
                // three strings stay aligned by position; for example members with codes a and b
                // checked give codes "a;b", and count 2 is sent with them.
                String codes = "", sbCards = "", names = "";
                int count = 0;
                for (FamilySystem system : mFamilies) {
                    if (system.isCheck()) {
                        if (count == 0) {
                            codes = system.getCode();
                            sbCards = system.getSbCard();
                            names = system.getName();
                        } else {
                            codes = codes + ";" + system.getCode();
                            sbCards = sbCards + ";" + system.getSbCard();
                            names = names + ";" + system.getName();
                        }
                        count++;
                    }
                }
                // With nothing checked, codes stays empty, so a toast prompts for a selection and
                // no request is sent.
                if (TextUtils.isEmpty(codes)) {
                    toast("请选择家庭成员");
                    return;
                }
                showLoading();
                MainController.getInstance().addMyFamilyMany(codes, sbCards, names, count);
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_family_member_by_system":
                if (event.isSuccess()) {
                    // The result is cast to a list of FamilySystem; a null result leaves the
                    // current list and button state as they were.
                    notifySetDataChanged((List<FamilySystem>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                hideLoading();
                break;
            case "add_my_family_many":
                if (event.isSuccess()) {
                    // Broadcasts a plain event code over the event bus before showing the toast
                    // and closing.
                    EventBusUtil.sendEvent("add_family_system_success");
                    toast("添加成功");
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * 加载家庭成员数据
     *
     * @param familyList 数据
     */
    private void notifySetDataChanged(List<FamilySystem> familyList) {
        if (familyList != null) {
            mFamilies.clear();
            mFamilies.addAll(familyList);
            mAdapter.notifyDataSetChanged();
            boolean b = false;
            // The right title-bar button gets its text and is shown only when at least one
            // member's getBooleanBund() equals "0", and is hidden otherwise; the loop keeps
            // scanning after a match, which does not change the outcome.
            for (FamilySystem system : mFamilies) {
                if ("0".equals(system.getBooleanBund()))
                    b = true;
            }
            if (b) {
                mCtvRight.setText("确定");
                mCtvRight.setVisibility(View.VISIBLE);
            } else {
                mCtvRight.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onSbcardListener() {
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        getData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_family_system;
    }
}
