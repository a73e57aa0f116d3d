/*
 * Loads a list of PhysicalType items through MainController and shows them in a pull-to-refresh
 * SuperRecyclerView. getData asks MainController.getTCMConstitution for the data. The answer comes
 * back later in onEvent as a DataEvent with code "GET_TCM_CONSTITUTION". Refreshing just calls
 * getData again. mPhysicalTypes is the single list handed to the adapter in initView.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.PhysicalTypeAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.PhysicalType;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class TCMActivity extends BaseActivity implements OnRefreshListener{

    @BindView(R.id.recycle_view_super)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView mRight;

    private List<PhysicalType> mPhysicalTypes;
    private PhysicalTypeAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tcm;
    }

    @Override
    public void initView() {
        mPhysicalTypes = new ArrayList<>();
        mAdapter = new PhysicalTypeAdapter(this, mPhysicalTypes);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setAdapterWithProgress(mAdapter);
        mRvSuper.setRefreshListener(this);
    }

    @Override
    public void getData() {
        MainController.getInstance().getTCMConstitution();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "GET_TCM_CONSTITUTION":
                if (event.isSuccess()) {
                    // The refresh indicator is turned off here only on success; the failure branch
                    // shows the error view instead.
                    mRvSuper.setRefreshing(false);
                    // The result is taken to be a list of PhysicalType. A null result would make
                    // addAll throw.
                    List<PhysicalType> physicalTypes = (List<PhysicalType>) event.getResult();
                    // Clearing and refilling keeps the list object that the adapter was given in
                    // initView, so notifyDataSetChanged sees the new items.
                    mPhysicalTypes.clear();
                    mPhysicalTypes.addAll(physicalTypes);
                    mAdapter.notifyDataSetChanged();
                } else {
                    toast(event.getErrMessage());
                    mRvSuper.showError();
                }
                break;
            // Events with any other code are ignored by this screen.
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        getData();
    }

}
