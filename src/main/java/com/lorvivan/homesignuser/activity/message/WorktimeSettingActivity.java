/*
 * Shows a doctor's work schedule, looked up by id. getData reads the "intent_drId" extra, shows
 * loading and asks MainController for the work time. onEvent handles the GET_WORKTIME answer. On
 * success the WorkTime, or a default when the result is null, fills six time labels and backs the
 * list. On failure the error is toasted and the screen closes.
 */
package com.lorvivan.homesignuser.activity.message;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.WorktimeAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.WorkTime;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * 医生工作时间
 */
public class WorktimeSettingActivity extends BaseActivity {

    @BindView(R.id.tv_time_11)
    TextView mTvTime11;
    @BindView(R.id.tv_time_12)
    TextView mTvTime12;
    @BindView(R.id.tv_time_21)
    TextView mTvTime21;
    @BindView(R.id.tv_time_22)
    TextView mTvTime22;
    @BindView(R.id.tv_time_31)
    TextView mTvTime31;
    @BindView(R.id.tv_time_32)
    TextView mTvTime32;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Set only in onEvent, and read by both initPicker and the adapter, so neither may run before
     * a successful GET_WORKTIME.
     */
    private WorkTime mWorkTime;
    private List<String> mWeekTimes;
    private WorktimeAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_worktime_setting;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
    }

    @Override
    public void getData() {
        showLoading();
        String drId = getIntent().getStringExtra("intent_drId");
        MainController.getInstance().getWorktime(drId);
    }

    /**
     * Each of the three shift strings is split on commas. Index 0 goes to the row's left label and
     * index 1 to its right label. For example, "08:00,12:00" puts 08:00 in mTvTime11 and 12:00 in
     * mTvTime12, so each string needs at least one comma.
     */
    private void initPicker() {
        mTvTime11.setText(mWorkTime.getWsWorkShift().split(",")[0]);
        mTvTime12.setText(mWorkTime.getWsWorkShift().split(",")[1]);
        mTvTime21.setText(mWorkTime.getWsClosingTime().split(",")[0]);
        mTvTime22.setText(mWorkTime.getWsClosingTime().split(",")[1]);
        mTvTime31.setText(mWorkTime.getWsNightTime().split(",")[0]);
        mTvTime32.setText(mWorkTime.getWsNightTime().split(",")[1]);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_WORKTIME":
                // Loading is hidden on both outcomes, matching the showLoading in getData.
                hideLoading();
                if (event.isSuccess()) {
                    mWorkTime = (WorkTime) event.getResult();
                    // A null result is replaced by a default: seven "0,0,0" week entries and three
                    // fixed time ranges, so the labels and list still get data.
                    if (mWorkTime == null) {
                        mWorkTime = new WorkTime();
                        ArrayList<String> weeks = new ArrayList<>();
                        weeks.add("0,0,0");
                        weeks.add("0,0,0");
                        weeks.add("0,0,0");
                        weeks.add("0,0,0");
                        weeks.add("0,0,0");
                        weeks.add("0,0,0");
                        weeks.add("0,0,0");
                        mWorkTime.setWsWeek(weeks);
                        mWorkTime.setWsWorkShift("08:00,12:00");
                        mWorkTime.setWsClosingTime("13:30,17:00");
                        mWorkTime.setWsNightTime("19:00,23:00");
                    }
                    initPicker();

                    // The week entries are copied into a new list before being passed to the
                    // adapter along with the WorkTime itself.
                    mWeekTimes = new ArrayList<>();
                    mWeekTimes.addAll(mWorkTime.getWsWeek());
                    mAdapter = new WorktimeAdapter(mWeekTimes, mWorkTime);
                    mRecyclerView.setAdapter(mAdapter);
                } else {
                    toast(event.getErrMessage());
                    finish();
                }
                break;
        }
    }
}
