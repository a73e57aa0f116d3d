/*
 * Shows the groups of one service package that arrives in the intent under "INTENT_SERVER", with
 * the package's name as the screen title. All of the setup happens in initData, because initView
 * and getData are empty. It reads the parcelable and then shows one of two states. If the group
 * list is null or empty, only the empty layout is visible. Otherwise only a linear RecyclerView
 * with a divider and an adapter over that list is visible. The bound title bar, empty layout and
 * recycler must already be set when initData runs.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.ServerMealDetailAdapter;
import com.lorvivan.homesignuser.entity.ServerMeal;
import com.lorvivan.homesignuser.entity.ServerMealGroup;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.List;

/**
 * @desc ：签约助手 服务套餐
 */

public class SignAgentServerMealActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.rl_empty)
    RelativeLayout mRlEmpty;
    @BindView(R.id.recycler_view)
    RecyclerView mRvDetail;

    private ServerMealDetailAdapter mServerMealDetailAdapter;
    private List<ServerMealGroup> mDatas;

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The extra must be present; if it is missing, serverMeal is null and the next line
        // throws.
        ServerMeal serverMeal = getIntent().getParcelableExtra("INTENT_SERVER");
        mTitleBar.setTitle(serverMeal.getServeName());
        mDatas = serverMeal.getGroupList();
        // A null list and an empty list are treated the same way. In that case no adapter is
        // created, so mServerMealDetailAdapter stays null.
        if (mDatas == null || mDatas.size() == 0) {
            mRlEmpty.setVisibility(View.VISIBLE);
            mRvDetail.setVisibility(View.GONE);
        } else {
            mRlEmpty.setVisibility(View.GONE);
            mRvDetail.setVisibility(View.VISIBLE);
            mServerMealDetailAdapter = new ServerMealDetailAdapter(this, mDatas);
            mRvDetail.setLayoutManager(new LinearLayoutManager(this));
            mRvDetail.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
            mRvDetail.setAdapter(mServerMealDetailAdapter);
        }
    }

    @Override
    public void getData() {

    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_agent_server_meal;
    }
}
