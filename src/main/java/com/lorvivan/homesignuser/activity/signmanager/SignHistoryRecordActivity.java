/*
 * Lists the sign forms passed in through the intent in a vertical recycler view with dividers, and
 * shows the empty state when there are none. initData must run before initView, because the
 * adapter is built from mList.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.signmanager.SignHistoryRecordAdapter;
import com.lorvivan.homesignuser.entity.signmanager.SignForm;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.List;

public class SignHistoryRecordActivity extends BaseActivity {

    @BindView(R.id.super_recycler_view)
    SuperRecyclerView mRvSuper;

    private List<SignForm> mList;
    private SignHistoryRecordAdapter mAdapter;
    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_history_record;
    }

    @Override
    public void initData() {
        // mList is null when the extra is missing. initView handles that case by showing the empty
        // view.
        mList = getIntent().getParcelableArrayListExtra("INTENT_SIGN_MANAGER_SIGN_FORMS");
    }

    @Override
    public void initView() {
        // The adapter receives mList as it is, including when it is null.
        mAdapter = new SignHistoryRecordAdapter(this,mList);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this,R.drawable.lib_line_solid_20));
        mRvSuper.setAdapter(mAdapter);
        // A null list and an empty list both show the empty state.
        if (mList == null || mList.size() == 0) {
            mRvSuper.showEmpty();
        }
    }
}
