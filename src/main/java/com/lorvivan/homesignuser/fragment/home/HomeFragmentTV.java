/*
 * Simpler home screen: a four-column grid of recommended services from
 * Module.createHomeTabRecommend(). A tapped item is handed to ServiceClickUtil, and each resume
 * sets the title from the user's area alias, falling back to "健康中国".
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.ItemIndicatorAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.module.Module;
import com.lorvivan.homesignuser.util.ServiceClickUtil;
import com.lorvivan.homesignuser.widget.SpaceItemDecoration;

public class HomeFragmentTV extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.ctv_titlebar_title)
    TextView titleTv;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    ItemIndicatorAdapter itemIndicatorAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        itemIndicatorAdapter = new ItemIndicatorAdapter(Module.createHomeTabRecommend());
        // The span count and the decoration both use 4, keeping one column per spacing unit.
        mRecyclerView.setLayoutManager(new GridLayoutManager(mActivity, 4));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(4));
        mRecyclerView.setAdapter(itemIndicatorAdapter);
        itemIndicatorAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();

        // With no current user, the title keeps whatever the layout gave it.
        if (MainController.getInstance().getCurrentUser() != null) {
            String name = MainController.getInstance().getCurrentUser().getAreaAlias();
            if (TextUtils.isEmpty(name)) {
                titleTv.setText("健康中国");
            } else {
                titleTv.setText(name);
            }

        }

    }


    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

        // The adapter's item at the tapped position is passed on directly, so the grid order
        // decides which service opens.
        ServiceClickUtil.onServiceClick(mActivity, itemIndicatorAdapter.getItem(position));
    }
}
