/*
 * Shows the family members passed in the starting intent in a three-column grid and lets the user
 * pick one as head of household. initData copies the list and builds the adapter that initView
 * then attaches to the recycler view. The right title-bar button sends the checked member to
 * MainController, and the reply arrives in onEvent, where success closes the screen.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.FamilyHouseholdAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要功能:   选择户主
 */

public class FamilyHouseholdActivity extends BaseActivity {

    /**
     * 家庭成员container
     */
    @BindView(R.id.rv_main)
    RecyclerView mRvMain;

    /**
     * 家庭成员适配器
     */
    private FamilyHouseholdAdapter mAdapter;

    /**
     * 家庭成员数据
     */
    private List<Family> familyList;

    @Override
    public void initData() {
        super.initData();
        Intent intent = getIntent();
        // Without an intent there is no member list to show, so the screen fails at once.
        if (intent == null)
            throw new IllegalArgumentException("no family data");
        List<Family> list = (List<Family>) intent
            .getSerializableExtra("intent_family");
        // A new list is filled from the extra, so the adapter holds this activity's own list
        // container.
        familyList = new ArrayList<>();
        familyList.addAll(list);
        mAdapter = new FamilyHouseholdAdapter(familyList);
    }

    @Override
    public void initView() {
        super.initView();
        mRvMain.setLayoutManager(new GridLayoutManager(this, 3));
        mRvMain.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        super.getData();
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            case R.id.ctv_titlebar_right:
                setFamilyHousehold();
                break;
        }
    }

    /**
     * 设置户主
     */
    private void setFamilyHousehold() {
        Family checkedItem = mAdapter.getCheckedItem();
        // A null checked item gets a toast and no request is sent.
        if (checkedItem == null) {
            toast("请选择一个户主");
        } else {
            showLoading();
            // Type is "0" only when the member's nickname is exactly "本人", otherwise "1"; a null
            // nickname also gives "1".
            String type = "本人".equals(checkedItem.getMfFmNickName()) ? "0" : "1";
            MainController.getInstance().setFamilyHousehold(checkedItem.getId(), type);
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "set_family_household":
                // On success the activity finishes without calling hideLoading; on failure the
                // loading indicator is hidden so the user can pick again.
                if (event.isSuccess()) {
                    toast("修改成功");
                    finish();
                } else {
                    hideLoading();
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_family_household;
    }
}
