/*
 * Lets the current user pick one community in two steps: a flow of area tags, then a flow of
 * community tags for the tapped area, and hands the choice back to the calling screen. getData
 * asks MainController for area data by the user's city, and onEvent receives the replies as
 * "addressData" and "CHECK_COMMUNITY" and refills the lists that the two TagAdapters wrap. Tapping
 * an area tag starts the community lookup for that area. selectItem tracks the checked community,
 * is reset each time the community list is refilled, and is put into the result Intent on confirm.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckedTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.signmanager.DoctorCommunity;
import com.lorvivan.homesignuser.entity.signmanager.DoctorGroupInfo;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.StringUtil;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SignSelectCommunity extends BaseActivity {

    @BindView(R.id.tfl_area)
    TagFlowLayout mTflArea;
    @BindView(R.id.tfl_community)
    TagFlowLayout mTflCommunity;

    private FlowAreaAdapter mAreaAdapter;
    private FlowCommunityAdapter mCommunityAdapter;
    /**
     * The adapters are built around these exact list objects, so the lists are cleared and
     * refilled in place and never replaced.
     */
    private ArrayList<DoctorGroupInfo> mAreaList = new ArrayList<>();
    private ArrayList<DoctorCommunity> mCommunityList = new ArrayList<>();
    /**
     * The community currently checked, or null; confirm returns this object, and its isCheck flag
     * is kept in step with the tag clicks.
     */
    private DoctorCommunity selectItem;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_select_community;
    }

    @Override
    public void initData() {
        // initView attaches these adapters, so they have to exist before it runs; they start on
        // the empty lists and see later refills.
        mAreaAdapter = new FlowAreaAdapter(mAreaList);
        mCommunityAdapter = new FlowCommunityAdapter(mCommunityList);
    }

    @Override
    public void initView() {
        //设置TagFlowLayout的adapter
        mTflArea.setAdapter(mAreaAdapter);
        mTflCommunity.setAdapter(mCommunityAdapter);
        //设置item监听事件
        mTflArea.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                // A position of -1 would make the list lookup below throw, so such a tap is
                // ignored.
                if (position == -1) {
                    return false;
                }

                // The loading indicator stays up until the CHECK_COMMUNITY event, whose handler
                // hides it on success and on failure.
                showLoading();
                MainController.getInstance().checkCommunity(mAreaList.get(position).getId());

                return true;
            }
        });

        mTflCommunity.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                if (position == -1) {
                    return false;
                }

                // Tapping the checked item unchecks it and clears selectItem; tapping another item
                // unchecks the previous selection first. Example: with A checked, tapping B sets A
                // false, B true and selectItem to B; tapping B again leaves selectItem null.
                DoctorCommunity item = mCommunityList.get(position);
                if (item.isCheck()) {
                    item.setCheck(false);
                    selectItem = null;
                } else {
                    if (selectItem != null) {
                        selectItem.setCheck(false);
                        mCommunityAdapter.setSelectedList(position);
                    }
                    item.setCheck(true);
                    selectItem = item;
                }
                return true;
            }
        });
    }

    @Override
    public void getData() {
        // With no current user no request is made, so the area list stays empty and no loading
        // indicator is shown.
        LoginUser user = MainController.getInstance().getCurrentUser();
        if (user != null) {
            showLoading();
            // The user's city is the lookup key; the reply arrives later as the addressData event.
            MainController.getInstance().getAddressData(user.getPatientCity(), "");
        }
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            case R.id.btn_confirm:
                // Confirming without a selection only shows a toast and keeps the screen open.
                if (selectItem == null) {
                    toast("请选择社区！");
                } else {
                    Intent intent = new Intent();
                    // The chosen DoctorCommunity goes back under this key with RESULT_OK; cancel
                    // finishes without setting a result, so the caller gets the default cancelled
                    // result.
                    intent.putExtra("INTENT_SIGN_MANAGER_DOCTOR_COMMUNITY", selectItem);

                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "CHECK_COMMUNITY":
                if (event.isSuccess()) {
                    // This reply is cast straight to a typed list, while the address reply below
                    // is converted through JSON.
                    List<DoctorCommunity> list = (List<DoctorCommunity>) event.getResult();
                    notifyCommunityDataChanged(list);
                } else {
                    toast(event.getErrMessage());
                }
                // hideLoading runs on both outcomes, so a failed lookup does not leave the
                // indicator showing.
                hideLoading();
                break;
            case "addressData":
                if (event.isSuccess()) {
                    // The address result is written to JSON and read back with a TypeReference,
                    // which turns it into a typed List<DoctorGroupInfo>.
                    String json = JacksonUtil.toJson(event.getResult());
                    List<DoctorGroupInfo> list = JacksonUtil.fromJson(json, new TypeReference<List<DoctorGroupInfo>>() {
                    });
                    notifyAreaDataChanged(list);
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    private void notifyCommunityDataChanged(List<DoctorCommunity> list) {
        // A null list leaves the current communities and selection as they are; any non-null list,
        // even an empty one, replaces them.
        if (list != null) {
            mCommunityList.clear();
            mCommunityList.addAll(list);
            // The old selection belonged to the previous area, so it is dropped, and
            // setSelectedList with no positions clears the layout's checked tags and redraws them.
            selectItem = null;
            mCommunityAdapter.setSelectedList();
        }
    }

    private void notifyAreaDataChanged(List<DoctorGroupInfo> list) {
        if (list != null) {
            mAreaList.clear();
            mAreaList.addAll(list);
            mAreaAdapter.notifyDataChanged();
        }
    }

    private class FlowAreaAdapter extends TagAdapter<DoctorGroupInfo> {

        public FlowAreaAdapter(ArrayList<DoctorGroupInfo> mAreaList) {
            super(mAreaList);
        }

        @Override
        public View getView(FlowLayout parent, int position, DoctorGroupInfo item) {
            // Each call inflates a new CheckedTextView from the shared tag layout without
            // attaching it, because TagFlowLayout adds the returned view itself.
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignSelectCommunity.this)
                    .inflate(R.layout.sign_manager_select_flowlayout, mTflArea, false);
            ctv.setText(StringUtil.checkNull(item.getHospName(), item.getAreaSname()));

            return ctv;
        }
    }

    private class FlowCommunityAdapter extends TagAdapter<DoctorCommunity> {

        public FlowCommunityAdapter(ArrayList<DoctorCommunity> mCommunityList) {
            super(mCommunityList);
        }

        @Override
        public View getView(FlowLayout parent, int position, DoctorCommunity item) {
            CheckedTextView ctv = (CheckedTextView) LayoutInflater.from(SignSelectCommunity.this)
                    .inflate(R.layout.sign_manager_select_flowlayout, mTflArea, false);
            // Community tags are built the same way as area tags; they show the community name,
            // with an empty string as the fallback passed to checkNull.
            ctv.setText(StringUtil.checkNull(item.getName(), ""));

            return ctv;
        }
    }
}
