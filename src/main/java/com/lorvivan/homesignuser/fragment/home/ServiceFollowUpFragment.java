/*
 * Shows a patient's follow-up records as a paged list with pull-to-refresh and load-more. getData
 * asks MainController for page mPageNo, and the reply arrives as a get_followup_record_patient
 * event. On page one that reply replaces mRecords; on later pages it is appended, and it is kept
 * in mPage to decide whether more pages exist. Tapping a record opens CommonH5Activity with a
 * detail URL built from the record. mPageNo is shared by every step: refresh resets it, load-more
 * raises it, and a failed later page lowers it again.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.adapter.ServiceFollowUpAdapter;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.FollowupInfo;
import com.lorvivan.homesignuser.entity.FollowupRecordPatient;
import com.lorvivan.homesignuser.entity.Page;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.model.MainModel;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 随访记录
 */
public class ServiceFollowUpFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener, OnLoadMoreListener, OnRefreshListener {

    /**
     * Pages are numbered from 1. Only page 1 shows the loading indicator, clears old rows and
     * shows the error view.
     */
    private static final int DEFAULT_PAGE = 1;
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private int mPageNo = DEFAULT_PAGE;
    private List<FollowupRecordPatient> mRecords = new ArrayList<>();
    private ServiceFollowUpAdapter mAdapter;
    /**
     * Holds the last successful page reply and is null until the first one arrives. While it is
     * null, onLoadMore does nothing.
     */
    private Page<List<FollowupRecordPatient>> mPage;

    @Override
    public void initView() {
        mAdapter = new ServiceFollowUpAdapter(mRecords);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSuper.setLoadMoreListener(this);
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        if (mPageNo == DEFAULT_PAGE) showLoading();
        Family family = MainController.getInstance().getFamily();
        // With no family selected, the logged-in user's id is used; otherwise the selected
        // family's patient id is used.
        String memberId = family == null ? MainModel.getInstance().getCurrentUser().getId() : family.getMfFmPatientId();
        MainController.getInstance().getFollowupRecordPatient(memberId, String.valueOf(mPageNo));
    }

    @Override
    public void onLoadMore() {
        if (mPage == null) return;
        // With pageStartNo 3 and pageCount 3 there is no next page, so a toast is shown and the
        // load-more spinner stops. With pageStartNo 2, the counter moves on and the next page is
        // requested.
        if (mPage.getPageStartNo() >= mPage.getPageCount()) {
            toast("没有更多了");
            mRvSuper.setLoadingMore(false);
        } else {
            mPageNo++;
            getData();
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_followup_record_patient":
                if (event.isSuccess()) {
                    notifyDataSetChanged((Page<List<FollowupRecordPatient>>)event.getResult());
                    mRvSuper.setLoadingMore(false);
                } else {
                    toast(event.getErrMessage());
                    // A failed first page shows the error view. A failed later page rolls mPageNo
                    // back: if page 3 fails, the counter returns to 2, so the next load-more asks
                    // for page 3 again.
                    if (mPageNo == DEFAULT_PAGE) mRvSuper.showError();
                    else mPageNo--;
                    mRvSuper.setLoadingMore(false);
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(Page<List<FollowupRecordPatient>> mData) {
        if (mData == null) return;
        mPage = mData;
        List<FollowupRecordPatient> mList = mData.getList();
        // If the reply's list is null, the existing rows stay and only mPage is updated.
        if (mList != null) {
            if (mPageNo == DEFAULT_PAGE) mRecords.clear();
            mRecords.addAll(mList);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefresh() {
        // Resetting to page 1 makes the next reply replace the rows instead of appending to them.
        mPageNo = DEFAULT_PAGE;
        getData();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mRecords directly, since the adapter was built on that same list.
        FollowupRecordPatient mData = mRecords.get(position);
        String[] config = getConfig(mData);
        Intent mIntent = new Intent(mActivity, CommonH5Activity.class);
        // The seven config entries go in the order getConfig fills them: ids, types, numbers,
        // states, reasons, dates and doctor names.
        mIntent.putExtra("intent_url_h5", UrlH5.followupDetails(config[0], config[1], config[2], config[3],
                config[4], config[5], config[6]));
        mIntent.putExtra("intent_title_h5", "随访详情");
        startActivity(mIntent);
    }

    private String[] getConfig(FollowupRecordPatient mData) {
        List<FollowupInfo> mFollowups = mData.getFollowInfo();
        // Seven empty strings are returned when the record has no follow-up list.
        String[] result = { "", "", "", "", "", "", "" };
        if (mFollowups == null) return result;
        StringBuilder followId = new StringBuilder();
        StringBuilder followType = new StringBuilder();
        StringBuilder followNum = new StringBuilder();
        StringBuilder followState = new StringBuilder();
        StringBuilder reason = new StringBuilder();
        StringBuilder followDate = new StringBuilder();
        StringBuilder drName = new StringBuilder();
        // The record-level values are added once here and once more for each further follow-up
        // entry, so every field gets one ';'-separated part per entry. With entries A and B and
        // state S, followId is "A;B" and followState is "S;S". A null value is appended as the
        // text "null" by StringBuilder.
        followState.append(mData.getFollowState());
        reason.append(mData.getReason());
        followDate.append(mData.getFollowDate());
        drName.append(mData.getDrName());
        for (int i = 0; i < mFollowups.size(); i++) {
            FollowupInfo mFollow = mFollowups.get(i);
            if (i == 0) {
                followId.append(mFollow.getFollowId());
                followType.append(mFollow.getFollowType());
                followNum.append(mFollow.getFollowNum());
            } else {
                followId.append(";");
                followId.append(mFollow.getFollowId());
                followType.append(";");
                followType.append(mFollow.getFollowType());
                followNum.append(";");
                followNum.append(mFollow.getFollowNum());
                followState.append(";");
                followState.append(mData.getFollowState());
                reason.append(";");
                reason.append(mData.getReason());
                followDate.append(";");
                followDate.append(mData.getFollowDate());
                drName.append(";");
                drName.append(mData.getDrName());
            }
        }
        result[0] = followId.toString();
        result[1] = followType.toString();
        result[2] = followNum.toString();
        result[3] = followState.toString();
        result[4] = reason.toString();
        result[5] = followDate.toString();
        result[6] = drName.toString();
        return result;
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }
}
