/*
 * Lets the user edit the home screen's own service list. Two grids share MenuRole objects from
 * ServiceHelper: mRvAdded shows the chosen services and can be reordered by drag, and mRvAll shows
 * every service under a header and adds or removes entries through onCheckService. The edit button
 * switches both adapters into edit mode; save sends the chosen ids through MainController. The
 * get_my_service_update event then writes the list to the current user, redraws the small icon row
 * and returns to view mode.
 */
package com.lorvivan.homesignuser.activity.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.module.Module;
import com.lorvivan.homesignuser.util.ServiceClickUtil;
import com.lorvivan.homesignuser.util.drag.ServiceHelper;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.drag.CustomServiceAdapter;
import com.fenbetor.library.util.drag.SimpleItemTouchHelperCallback;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.List;

/**
 * 拖动排序
 */
public class ServicesCustomActivity extends BaseActivity implements CustomServiceAdapter.OnStartDragListener,
        CustomServiceAdapter.OnCheckServiceListener,CustomServiceAdapter.OnServiceClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.ll_small_contain)
    LinearLayout mLlAddedSmall;
    @BindView(R.id.rl_all_service)
    RelativeLayout mRlAllService;
    @BindView(R.id.recycler_view)
    RecyclerView mRvAdded;
    @BindView(R.id.rv_recommend)
    RecyclerView mRvAll;
    @BindView(R.id.tv_drag_tip)
    TextView mTvDragTip;
    @BindView(R.id.tv_edit)
    TextView mTvEdit;


    /**
     * The same list the added-services adapter displays, so adding, removing or dragging changes
     * it in place, and save reads the final order from here.
     */
    private List<MenuRole> mServicesAdd;//定义我的服务数据的集合
    private List<MenuRole> mServicesAll;//定义所有服务数据的集合

    private ItemTouchHelper mItemTouchHelper;

    private CustomServiceAdapter adapterAdded;
    private CustomServiceAdapter adapterAll;

    @Override
    public int getContentViewId() {
        return R.layout.activity_service_custom;
    }


    @Override
    public void initData() {
        mServicesAdd = new ArrayList<>();
        mServicesAll = new ArrayList<>();
        // The ArrayLists created just above are replaced by the helper's lists.
        mServicesAdd = ServiceHelper.getInstance().getAddedServices();
        mServicesAll = ServiceHelper.getInstance().getAllServices();



        View headerView = getLayoutInflater().inflate(R.layout.view_header_service, null);
        View footerView = getLayoutInflater().inflate(R.layout.lib_item_grid_custom_service_last, null);

        // The last argument marks the adapter's role and is the type later passed to
        // onCheckService: 2 for my services, 1 for all services.
        adapterAdded = new CustomServiceAdapter(this, mServicesAdd, 2);//adapter定义
        adapterAdded.setDragListener(this);
        adapterAdded.setOnCheckListener(this);
        adapterAdded.setLaster(footerView);
        adapterAll = new CustomServiceAdapter(this, mServicesAll, 1);//adapter定义
        adapterAll.setDragListener(this);
        adapterAll.setOnCheckListener(this);
        adapterAll.setHeader(headerView);
        // Only the all-services grid forwards plain taps to onServiceClick.
        adapterAll.setOnClickListener(this);

        mRvAdded.setAdapter(adapterAdded);
        mRvAdded.setLayoutManager(new GridLayoutManager(this, 4));
        mRvAll.setAdapter(adapterAll);

        GridLayoutManager lm = new GridLayoutManager(this, 4);
        lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The header takes the whole 4-column row; every other cell takes one column.
                return adapterAll.isHeader(position) ? lm.getSpanCount() : 1;
            }
        });
        mRvAll.setLayoutManager(lm);

        //为RecyclerView指定ItemTouchHelper.Callback  设置拖拽
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapterAdded);
        mItemTouchHelper = new ItemTouchHelper(callback);
        mItemTouchHelper.attachToRecyclerView(mRvAdded);


    }

    @Override
    public void initView() {
        mTitleBar.getRightCtv().setVisibility(View.GONE);
        initTabSmall();
    }

    /**
     * 绘制小tab
     */
    private void initTabSmall() {
        // Clearing first lets this run again after a save without stacking a second set of icons.
        mLlAddedSmall.removeAllViews();
        List<MenuRole> services = Module.createHomeTabSmall();
        for (MenuRole service : services) {
            View itemView = getLayoutInflater().inflate(R.layout.item_small_custom_service, null);
            ImageView ivIndicator = itemView.findViewById(R.id.iv_indicator);
            ivIndicator.setImageResource(service.getMenuImgRes());
            // Each icon is 28 by 28 dp with a 7 dp left gap; at density 2 dip2px gives 56.5 and
            // 14.5, which the int casts turn into 56 and 14 pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams((int) dip2px(this, 28),
                    (int) dip2px(this, 28));
            params.leftMargin = (int) dip2px(this, 7);
            ivIndicator.setLayoutParams(params);
            mLlAddedSmall.addView(itemView);
        }
    }

    /**
     * 拖动事件
     *
     * @param viewHolder
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        mItemTouchHelper.startDrag(viewHolder);
    }

    /**
     * 编辑
     */
    private void switchMode(int mode) {
        // Mode 1 is passed on entering edit and mode 2 after a successful save; both grids switch
        // together.
        adapterAdded.switchMode(mode);
        adapterAll.switchMode(mode);
    }

    /**
     * 选中
     *
     * @param service
     * @param type
     */
    @Override
    public void onCheckService(MenuRole service, int type) {
        switch (type) {
            case 1://所有服务
                // The tapped entry is appended only while it is still in the all-services list.
                int pos = mServicesAll.indexOf(service);
                if (pos >= 0) {//如果已经被删除了,则不做任何操作
                    service.setAdded(true);
                    mServicesAdd.add(mServicesAdd.size(), service);
                    adapterAdded.notifyDataSetChanged();
                    adapterAll.notifyDataSetChanged();
                }
                // Scrolls to the end of the added list whether or not an item was appended.
                mRvAdded.scrollToPosition(mServicesAdd.size());
                break;
            case 2://我的服务
                int addPos = mServicesAdd.indexOf(service);
                if (addPos >= 0) {
                    // This branch never empties the list: with one entry left, removal is refused
                    // and a dialog with a no-op confirm button says at least one service must
                    // stay.
                    if (mServicesAdd.size() > 1) {
                        mServicesAdd.remove(addPos);
                        adapterAdded.notifyItemRemoved(addPos);
                        // The matching all-services entry is found by menu name, not by object
                        // identity, and its added flag cleared so that grid shows it as available
                        // again.
                        MenuRole foundRole = ServiceHelper.getInstance().getServiceByName(mServicesAll, service.getMenuName());
                        foundRole.setAdded(false);
                        adapterAll.notifyDataSetChanged();
                    } else {
                        new MaterialDialog.Builder(this)
                                .title("温馨提示")
                                .content("最少保留一个服务")
                                .positiveText("确认")
                                .onPositive(new MaterialDialog.SingleButtonCallback() {
                                    @Override
                                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                                    }
                                })
                                .show();
                    }
                }
                break;
        }
    }

    @Override
    public void onServiceClick(MenuRole service) {
        ServiceClickUtil.onServiceClick(this,service);
    }

    /**
     * 编辑按钮及右上角保存按钮点击事件
     *
     * @param view
     */
    @OnClick({R.id.tv_edit, R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_edit://进入编辑
                switchMode(1);
                mTvDragTip.setVisibility(View.VISIBLE);
                mLlAddedSmall.setVisibility(View.GONE);
                mTvEdit.setVisibility(View.GONE);
                mTitleBar.getRightCtv().setVisibility(View.VISIBLE);

                // The all-services block starts 152 dp above its laid-out place and slides down to
                // it over 300 ms.
                TranslateAnimation ta = new TranslateAnimation(0, 0, -dip2px(ServicesCustomActivity.this, 152), 0);
                ta.setDuration(300);
                mRlAllService.startAnimation(ta);

                mRvAdded.setVisibility(View.VISIBLE);
                break;
            case R.id.ctv_titlebar_right://保存我的服务
                // The loading indicator is hidden only in onEvent's get_my_service_update branch,
                // so it stays up until that event arrives.
                showLoading();
                String servicesID = "";
                for (MenuRole service : mServicesAdd) {
                    // Ids are joined in list order with a trailing separator; ids 3 and 7 give
                    // "3;7;".
                    servicesID = servicesID+service.getMenuId()+";";
                }
                MainController.getInstance().updateMyService(servicesID);
                break;
        }
    }

    /**
     * Converts dp to pixels and adds 0.5 so a later int cast rounds to nearest; at density 3, 152
     * dp gives 456.5, which TranslateAnimation uses as a float.
     */
    public static float dip2px(Context context, float dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return dipValue * scale + 0.5f;
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_my_service_update"://更新我的服务
                if (event.isSuccess()) {
                    toast("编辑成功");
                    //同步之前改变数据
                    LoginUser loginUser = MainController.getInstance().getCurrentUser();
                    // The saved order is written to the current user before the icon row is
                    // rebuilt.
                    loginUser.setMyServiceMenu(mServicesAdd);
                    MainController.getInstance().setCurrentUser(loginUser, null, true);

                    //编辑完成初始化数据
                    initTabSmall();
                    switchMode(2);
                    mTvDragTip.setVisibility(View.GONE);
                    mLlAddedSmall.setVisibility(View.VISIBLE);
                    mTvEdit.setVisibility(View.VISIBLE);
                    mTitleBar.getRightCtv().setVisibility(View.GONE);

                    // Mirrors the edit animation: the block starts 152 dp below and slides up
                    // while the added grid is hidden.
                    TranslateAnimation ta = new TranslateAnimation(0, 0, dip2px(ServicesCustomActivity.this, 152), 0);
                    ta.setDuration(300);
                    mRlAllService.startAnimation(ta);
                    mRvAdded.setVisibility(View.GONE);
                    // Tells other listeners that the custom service list changed.
                    EventBusUtil.sendEvent("customData");

                } else {
                    toast(event.getErrMessage());
                }
                // Runs on success and failure alike, ending the loading started by the save click.
                hideLoading();
                break;
        }

    }
}
