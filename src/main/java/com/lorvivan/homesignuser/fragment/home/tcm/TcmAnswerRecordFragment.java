/*
 * Lists the questions and answers of one test record that is passed in through the fragment
 * arguments. initData reads the record under "intent_tcm_record". getData shows loading and asks
 * the controller for answers, using the record id and the question texts from the tcm_question
 * string array. onEvent fills the list when "get_tcm_answer" arrives. There is no refresh listener
 * and no item click handler.
 */
package com.lorvivan.homesignuser.fragment.home.tcm;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.TcmAnswerRecordAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.TcmAnswer;
import com.lorvivan.homesignuser.entity.TcmResult;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 测试记录 --> 问题
 */
public class TcmAnswerRecordFragment extends BaseFragment {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;
    private TcmAnswerRecordAdapter mAdapter;
    private List<TcmAnswer> mRecords = new ArrayList<>();
    /**
     * Must be non-null by the time getData runs, because getData reads its id.
     */
    private TcmResult mTcmResult;

    @Override
    public void initData() {
        mTcmResult = (TcmResult) getArguments().getSerializable("intent_tcm_record");
    }

    @Override
    public void initView() {
        mAdapter = new TcmAnswerRecordAdapter(mRecords);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.addItemDecoration(new RecycleViewDivider(mActivity, R.drawable.lib_line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        String[] question = getResources().getStringArray(R.array.tcm_question);
        MainController.getInstance().getTcmAnswer(mTcmResult.getId(), question);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_tcm_answer":
                if (event.isSuccess()) {
                    notifyDataSetChanged((List<TcmAnswer>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // On failure the empty state is shown, not an error state.
                    mRvSuper.showEmpty();
                }
                // Pairs with the showLoading in getData, so it runs on success and on failure.
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChanged(List<TcmAnswer> lists) {
        // A null list leaves the earlier records and the adapter untouched; only a non-null reply
        // replaces them.
        if (lists != null) {
            mRecords.clear();
            mRecords.addAll(lists);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_tcm_answer_record;
    }

}
