/*
 * Shows the living-environment part of a personal health file as a list of label and value rows.
 * initView gives the adapter mItems, the same list that notifyDataSetChanged later rebuilds. When
 * a get_personal_health_file event succeeds, five rows are made from coded fields, each turned
 * into display text through OptionsMap. Tapping any row opens a dialog with that row's label and
 * value.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.LeftRightItemAdapter;
import com.lorvivan.homesignuser.entity.Item;
import com.lorvivan.homesignuser.entity.PersonalHealthFile;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 居住环境
 */
public class LiveEnvironmentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    /**
     * Set by LiveEnvironmentFragment_ViewBinding from the layout before initView uses it. The
     * binding's unbind sets it back to null.
     */
    @BindView(R.id.recycler_view_live_environment)
    SuperRecyclerView mRvSuper;

    private List<Item> mItems = new ArrayList<>();
    private LeftRightItemAdapter mAdapter;

    @Override
    public void initView() {
        // The adapter is given mItems itself, so a later rebuild only has to call
        // notifyDataSetChanged; no new adapter is needed.
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.setAdapter(mAdapter);

    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_personal_health_file":
                if (event.isSuccess()) {
                    notifyDataSetChanged((PersonalHealthFile)event.getResult());
                } else {
                    // On failure only the empty state is shown, and rows from an earlier success
                    // stay in mItems.
                    mRvSuper.showEmpty();
                }
                break;
        }
    }

    private void notifyDataSetChanged(PersonalHealthFile mData) {
        // A null result leaves the current rows as they are. Otherwise the list is cleared first,
        // so each successful event leaves exactly five rows and never duplicates.
        if (mData == null) return;
        mItems.clear();
        mItems.add(new Item("燃料类型", OptionsMap.getValueFuelType(mData.getRllx())));
        mItems.add(new Item("饮水", OptionsMap.getValueDrinkType(mData.getYs())));
        mItems.add(new Item("厕所", OptionsMap.getValueToiletType(mData.getCs())));
        mItems.add(new Item("畜禽栏", OptionsMap.getValueLivestockType(mData.getQcl())));
        mItems.add(new Item("厨房排风设施", OptionsMap.getValueKitchenType(mData.getCfpfss())));
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        DialogUtil.showTextDialog(mActivity, mItems.get(position).getLabel(), mItems.get(position).getValue());
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_live_environment;
    }
}
