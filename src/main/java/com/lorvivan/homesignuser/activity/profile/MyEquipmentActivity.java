/*
 * Shows the current user's equipment in a pull-to-refresh list. getData passes the user's id to
 * MainController's getMyEquipment, and the result arrives later in onEvent as a DataEvent with
 * code "get_my_equipment". On success the list is refilled; on failure a toast and the error view
 * are shown. The adapter is built on mEquipments, so rows are changed in that same list before the
 * adapter is notified.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.v7.widget.LinearLayoutManager;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.MyEquipmentAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Equipment;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MyEquipmentActivity extends BaseActivity implements OnRefreshListener {
	@BindView(R.id.super_recycler_view)
	SuperRecyclerView mRvSuper;
	private MyEquipmentAdapter mAdapter;
	private List<Equipment> mEquipments = new ArrayList<>();

	@Override
	public void initView() {
		mAdapter = new MyEquipmentAdapter(mEquipments);
		mRvSuper.setLayoutManager(new LinearLayoutManager(this));
		mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
		mRvSuper.setRefreshListener(this);
		mRvSuper.setAdapterWithProgress(mAdapter);
	}

	@Override
	public void getData() {
		getData(false);
	}

	/**
	 * onRefresh passes true, so pull-to-refresh skips showLoading, while the first load passes
	 * false; hideLoading in onEvent runs in both cases.
	 */
	private void getData(boolean isRefresh) {
		if (!isRefresh) {
			showLoading();
		}
		String homeMemberId = MainController.getInstance().getCurrentUser().getId();
		MainController.getInstance().getMyEquipment(homeMemberId);
	}

	@Override
	public int getContentViewId() {
		return R.layout.activity_my_equipment;
	}


	@Override
	public void onEvent(DataEvent event) {
		switch (event.getEventCode()) {
			case "get_my_equipment":
				if (event.isSuccess()) {
					notifyDataSetChanged((List<Equipment>)event.getResult());
				} else {
					toast(event.getErrMessage());
					mRvSuper.showError();
				}
				hideLoading();
				break;
			default:
				break;
		}
	}

	private void notifyDataSetChanged(List<Equipment> equipmentList) {
		// A null result, even on success, keeps the old rows. The list is cleared and refilled,
		// not reassigned, so the list object handed to the adapter in initView is the one that
		// changes.
		if (equipmentList != null) {
			mEquipments.clear();
			mEquipments.addAll(equipmentList);
			mAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onRefresh() {
		getData(true);
	}
}
