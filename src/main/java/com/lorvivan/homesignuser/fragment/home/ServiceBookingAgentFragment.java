/*
 * Shows a fixed list of five entries, each a title with an icon resource, in a vertical list that
 * uses the item_service_booking_agent row layout. The adapter is built at field initialisation
 * around mList, so the entries that initData puts into mList are the ones the adapter holds.
 * initView then sets this fragment as the click listener and attaches the adapter to the recycler
 * view.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.ItemIndicator;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务预约-代约
 */
public class ServiceBookingAgentFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvSuper;

    private List<ItemIndicator> mList = new ArrayList<>();
    /**
     * Because ServiceBookingAgentAdapter is an inner class, this instance keeps a reference to the
     * fragment that created it.
     */
    ServiceBookingAgentAdapter mAdapter = new ServiceBookingAgentAdapter(mList);

    @Override
    public void initData() {
        // Clearing first means that calling initData again still leaves exactly five entries, not
        // ten.
        mList.clear();
        mList.add(new ItemIndicator("门诊记录", R.drawable.icon_function_1));
        mList.add(new ItemIndicator("住院记录", R.drawable.icon_function_2));
        mList.add(new ItemIndicator("体检记录", R.drawable.icon_function_3));
        mList.add(new ItemIndicator("检验检查", R.drawable.icon_function_4));
        mList.add(new ItemIndicator("体检报告", R.drawable.icon_function_5));
    }

    @Override
    public void initView() {
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_common_list;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
    }

    public class ServiceBookingAgentAdapter extends BaseQuickAdapter<ItemIndicator, BaseViewHolder> {

        /**
         * The row layout is fixed here, and the data list passed in is the one the adapter shows.
         */
        public ServiceBookingAgentAdapter( List<ItemIndicator> data) {
            super(R.layout.item_service_booking_agent, data);
        }

        @Override
        protected void convert(BaseViewHolder helper, ItemIndicator item) {

        }
    }
}
