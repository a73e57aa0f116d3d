/*
 * Shows a 4-column grid of convenience services and opens one when tapped. initData picks one of
 * three service lists held on the current user and hands it to a ServiceFacilitateAdapter.
 * onItemClick takes the tapped entry by position from that same list and passes it to
 * ServiceClickUtil.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.ServiceFacilitateAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.ServiceClickUtil;
import com.fenbetor.library.entity.MenuRole;

import java.util.List;

/**
 * 全部便民服务
 */
public class ServicesFacilitateActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {


    @BindView(R.id.rv_recommend)
    RecyclerView mRvAll;

    private List<MenuRole> mServicesAll;//定义所有服务数据的集合

    private ServiceFacilitateAdapter adapterAll;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_facilitate;
    }


    @Override
    public void initData() {
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        // Check order matters: the FZ app flag wins over the user's city code, and only city code
        // "0592" selects the 3502 list; any other code, or none, gets the default list.
        if (AppUtil.isFzApp()){
            mServicesAll = MainController.getInstance().getCurrentUser().getServicesFacilitateFZ();
        }else if (loginUser.getCityCode() != null && "0592".equals(loginUser.getCityCode())){
            mServicesAll = MainController.getInstance().getCurrentUser().getServicesFacilitate3502();
        }else {
            mServicesAll = MainController.getInstance().getCurrentUser().getServicesFacilitate();
        }
        adapterAll = new ServiceFacilitateAdapter(mServicesAll);//adapter定义
        adapterAll.setOnItemClickListener(this);
        mRvAll.setAdapter(adapterAll);
        mRvAll.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    public void initView() {

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position is used directly as an index into mServicesAll, the list the adapter was
        // built from.
        ServiceClickUtil.onServiceClick(this,mServicesAll.get(position));
    }
}
