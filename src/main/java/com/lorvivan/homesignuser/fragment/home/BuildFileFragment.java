/*
 * Shows the filing details of a personal health file as label/value rows in a list. initView hands
 * the shared mItems list to a LeftRightItemAdapter. onEvent then takes the
 * "get_personal_health_file" result and either refills mItems from the file or shows the list's
 * empty state. No request is sent from this class; it only reacts to the event.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.LeftRightItemAdapter;
import com.lorvivan.homesignuser.entity.Item;
import com.lorvivan.homesignuser.entity.PersonalHealthFile;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 建档信息
 */
public class BuildFileFragment extends BaseFragment {

    @BindView(R.id.recycler_view_build_info)
    SuperRecyclerView mRvSuper;

    /**
     * The same list object is held by the adapter, so it is changed in place and never reassigned.
     */
    private List<Item> mItems = new ArrayList<>();

    private LeftRightItemAdapter mAdapter;

    @Override
    public void initView() {
        // initView has to run before any event is handled, because notifyDataSetChanged calls
        // mAdapter.
        mAdapter = new LeftRightItemAdapter(mItems);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void onEvent(DataEvent event) {
        // Any other event code falls through the switch and changes nothing.
        switch (event.getEventCode()) {
            case "get_personal_health_file":
                if (event.isSuccess()) {
                    PersonalHealthFile file = (PersonalHealthFile) event.getResult();
                    notifyDataSetChanged(file);
                } else {
                    // On failure, rows already in mItems are left in place; only the empty view is
                    // shown.
                    mRvSuper.showEmpty();
                }
                break;
        }
    }

    /**
     * A null file changes nothing. Otherwise three label/value rows replace the old ones, in fixed
     * order (responsible doctor, filing unit, filing date), and the view is refreshed once.
     */
    private void notifyDataSetChanged(PersonalHealthFile file) {
        if (file != null) {
            mItems.clear();
            mItems.add(new Item("责任医生", file.getZrysxm()));
            mItems.add(new Item("建档单位", file.getOrgname()));
            mItems.add(new Item("建档时间", file.getJdrq00()));
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_build_file;
    }
}
