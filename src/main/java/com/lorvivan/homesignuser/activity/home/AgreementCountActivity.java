/*
 * Shows the current user's sign-up service counts for the current year as a list of rows. initData
 * builds the adapter over mPerformanceList, and initView attaches it and hides the title bar's
 * right button for some users. getData asks MainController for the counts, and the reply arrives
 * in onEvent as a FIND_PERFORMANCE DataEvent. onEvent turns the Performance into PerformanceData
 * rows and refreshes the adapter. The right button opens ScorePublishActivity with the signed
 * doctor's id.
 */
package com.lorvivan.homesignuser.activity.home;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.profile.ScorePublishActivity;
import com.lorvivan.homesignuser.adapter.AgreementCountAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Performance;
import com.lorvivan.homesignuser.entity.PerformanceData;
import com.lorvivan.homesignuser.entity.SignPerformanceCount;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 签约服务
 */

public class AgreementCountActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * The adapter holds this same list, so rows added here appear after the adapter is notified.
     */
    private List<PerformanceData> mPerformanceList = new ArrayList<>();
    private AgreementCountAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_agreement_count;
    }

    @Override
    public void initData() {
        mAdapter = new AgreementCountAdapter(mPerformanceList);
    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRecyclerView.setAdapter(mAdapter);

        // The right title button stays visible only when there is a current user whose sign type
        // is non-empty and not "4". The null check comes first, so the later getCurrentUser()
        // calls are never made on null.
        if(MainController.getInstance().getCurrentUser() == null ||
                TextUtils.isEmpty(MainController.getInstance().getCurrentUser().getSignType()) ||
                "4".equals(MainController.getInstance().getCurrentUser().getSignType())) {
            mTitleBar.getRightCtv().setVisibility(View.GONE);
        }
    }

    @Override
    public void getData() {
        DateUtils.PATTERN = "yyyy-MM-dd"; // a shared static that other screens leave set to their own pattern
        // The year goes to findPerformance as a decimal string built by concatenation.
        int year = DateUtils.getYear(DateUtils.getCurrentDate());
        // Needs a current user; unlike initView, this line does no null check.
        MainController.getInstance().findPerformance(MainController.getInstance().getCurrentUser().getId(), year + "");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_PERFORMANCE":
                // A failed reply changes nothing, and the list stays as it was.
                if (event.isSuccess()) {
                    notifyDataSetChanged((Performance) event.getResult());
                }
                break;
        }
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                Intent intent = new Intent(this, ScorePublishActivity.class);
                // The scoring screen gets the signed doctor's id under "intent_drId" and the
                // evaluation type "2".
                intent.putExtra("intent_drId", MainController.getInstance().getCurrentUser().getSignDrId());
                intent.putExtra("INTENT_EVALUATION_TYPE_SERVICE", "2");
                startActivity(intent);
                break;
        }

    }

    /**
     * Builds one row per key "1" through map.size(), skipping "12" and any key with no count. Each
     * column shows the done count alone, or "done/should" when a should-count exists. For example,
     * countMonth "3" with countShouldMonth "5" gives "3/5". Does nothing when performance is null.
     */
    private void notifyDataSetChanged(Performance performance) {
        if (performance != null) {
            Map<String, String> map = OptionsMap.performanceTypeMap();
            PerformanceData data;
            // Keys come from the loop index, not from the map itself, so only map entries keyed
            // "1" to "size" can become rows.
            for (int i = 0; i < map.size(); i++) {
                String itemKey = Integer.toString(i + 1);
                if ("12".equals(itemKey)) {
                    continue;
                }
                SignPerformanceCount count = performance.getPerformance(itemKey);
                if (count != null) {
                    data = new PerformanceData();
                    data.setTitle(map.get(itemKey));
                    if (TextUtils.isEmpty(count.getCountShouldMonth()))
                        data.setMonth(count.getCountMonth());
                    else
                        data.setMonth(count.getCountMonth() + "/" + count.getCountShouldMonth());
                    if (TextUtils.isEmpty(count.getCountShouldYear()))
                        data.setYear(count.getCountyear());
                    else
                        data.setYear(count.getCountyear() + "/" + count.getCountShouldYear());
                    if (TextUtils.isEmpty(count.getCountHistoryShouldYear()))
                        data.setHistory(count.getCountHistory());
                    else
                        data.setHistory(count.getCountHistory() + "/" + count.getCountHistoryShouldYear());
                    mPerformanceList.add(data);
                }
            }

            // One refresh after all rows are added.
            mAdapter.notifyDataSetChanged();
        }
    }

}
