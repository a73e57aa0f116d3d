/*
 * Shows a pull-to-refresh list of health guides and opens a guide's detail web page when a row is
 * tapped. initView wires an adapter built over mList to the recycler view. getData asks the
 * controller for the list for the selected family member, or for the logged-in user when none is
 * selected. The result comes back through onEvent as a "health_guide" event, which refills mList
 * in place and refreshes the adapter.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.adapter.HealthGuideAdapter;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.HealthGuide;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.model.MainModel;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ServiceGuideFragment extends BaseFragment implements
        BaseQuickAdapter.OnItemClickListener, OnRefreshListener {


    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private HealthGuideAdapter mAdapter;
    /**
     * The adapter holds this same list instance, so it is cleared and refilled rather than
     * replaced.
     */
    private List<HealthGuide> mList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void initView() {
        mAdapter = new HealthGuideAdapter(mList);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.lib_line_solid));
        mRvSuper.setRefreshListener(this);
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        getData(false);
    }

    /**
     * Pull-to-refresh passes true, so the loading overlay is shown only for loads started through
     * getData().
     */
    public void getData(boolean isRefresh) {
        if (!isRefresh) {
            showLoading();
        }

        Family family = MainController.getInstance().getFamily();
        String userId = null;

        // A selected family member takes precedence over the logged-in user.
        if (family != null) {
            userId = family.getMfFmPatientId();
        } else {
            userId = MainModel.getInstance().getCurrentUser().getId();
        }

        MainController.getInstance().getHealthGuideList(userId);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes mList directly, which matches the adapter's rows because both share the
        // list.
        HealthGuide healthGuide = mList.get(position);

        Intent intent = new Intent(mActivity, CommonH5Activity.class);
        intent.putExtra("intent_title_h5", "健康指导详情");
        intent.putExtra("intent_url_h5", UrlH5.healthGuideH5(healthGuide.getId()));
        startActivity(intent);
    }

    @Override
    public void onEvent(DataEvent event) {
        String eventCode = event.getEventCode();
        switch (eventCode) {
            // Only this event code is handled; any other code falls through and is ignored.
            case "health_guide"://获取健康指导列表
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<HealthGuide>) event.getResult());
                } else {
                    mRvSuper.showError();
                    toast(event.getErrMessage());
                }

                // Runs on both success and failure, so the overlay opened by getData(false) is
                // always closed for this event.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<HealthGuide> list) {
        // A null result keeps the rows already shown.
        if (list != null) {
            mList.clear();
            mList.addAll(list);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        getData(true);
    }
}
