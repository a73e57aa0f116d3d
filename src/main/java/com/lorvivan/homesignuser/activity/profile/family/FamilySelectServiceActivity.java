/*
 * Lets the user choose service packages for each selected family member, optionally attach
 * pictures per member, and submit one sign-up request for all of them. Members arrive in the
 * intent and sit in a horizontal list, while packages are fetched once and copied into a
 * per-member list in mSignAgentMap. Tapping a member makes it current and shows its own copy, and
 * each check change is copied back for that member. On submit, getPatientIds walks both maps to
 * build the id, package and picture strings.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.home.SignAgentServerMealActivity;
import com.lorvivan.homesignuser.adapter.FamilySelectAdapter;
import com.lorvivan.homesignuser.adapter.ServerMealAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.FamilySelected;
import com.lorvivan.homesignuser.entity.PictureInfo;
import com.lorvivan.homesignuser.entity.ServerMeal;
import com.lorvivan.homesignuser.util.Utils;
import com.lorvivan.homesignuser.widget.HorizontalListView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 签约服务家庭成员选择
 */

public class FamilySelectServiceActivity extends BaseActivity implements
        BaseQuickAdapter.OnItemClickListener, ServerMealAdapter.OnCheckServiceItemListener, AdapterView.OnItemClickListener {

    /**
     * 家庭成员列表
     */
    private ArrayList<FamilySelected> mFamilySelectList;
    /**
     * 家庭成员HorlistView适配器
     */
    private FamilySelectAdapter mAdapter;
    /***
     * 服务套餐list
     */
    @BindView(R.id.recycler_view)
    RecyclerView mRvServerMeal;

    /**
     * 服务套餐适配器
     */
    private ServerMealAdapter mServerMealAdapter;

    @BindView(R.id.rl_next)
    RelativeLayout mRlNext;

    @BindView(R.id.btn_sign_agent)
    Button mBtnSignAgent;

    @BindView(R.id.hor_listview)
    HorizontalListView mHorListView;

    /**
     * 请求拍照界面返回码
     */
    private final int REQUEST_CODE = 0x02E0;

    /**
     * 服务套餐数据
     */
    private ArrayList<ServerMeal> mServerMealList;

    /**
     * 是否已加载服务
     */
    private boolean isServiceLoaded;

    /**
     * 当前点击的成员ID
     */
    private String currentPatientId;
    /**
     * Map<patientid, List<ServerMeal>>: 缓存家庭成员签约的服务
     */
    private Map<String, List<ServerMeal>> mSignAgentMap;

    /**
     * Map<patientid, List<PictureInfo>>: 缓存家庭成员签约凭证
     */
    private Map<String, List<PictureInfo>> mSignImageMap;

    /**
     * Filled by getPatientIds with one picture string per member in mFamilySelectList order,
     * joined by "&", and read only through getSignImageUrl.
     */
    private String signImageUrl;

    /**
     * 服务ID集合用；分割
     */
    private String signpackageids;

    @Override
    public void initData() {
        Intent intent = getIntent();
        mFamilySelectList = intent.getParcelableArrayListExtra("intent_family");
        // The first passed member is current until another is tapped, so the list must hold at
        // least one member.
        currentPatientId = mFamilySelectList.get(0).getId();
        mSignAgentMap = new LinkedHashMap<>(); // seeded in mFamilySelectList order, as the pictures are sent
        mSignImageMap = new HashMap<>(8);
    }

    @Override
    public void initView() {
        mAdapter = new FamilySelectAdapter(this, mFamilySelectList);

        mHorListView.setOnItemClickListener(this);
        mHorListView.setAdapter(mAdapter);
        initSeverMealView();
    }

    private void initSeverMealView() {
        mServerMealList = new ArrayList<>();
        mServerMealAdapter = new ServerMealAdapter(mServerMealList);
        mServerMealAdapter.setOnItemClickListener(this);
        mServerMealAdapter.setOnCheckServiceItemListener(this);
        mRvServerMeal.setLayoutManager(new LinearLayoutManager(this));
        mRvServerMeal.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvServerMeal.setAdapter(mServerMealAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        MainController.getInstance().findSeverMeal();
    }


    @Override
    public void onCheckServiceItem() {
        // Called after a check changes; the shown list now holds the current member's choices, so
        // it is copied into that member's map entry.
        updateServiceList(currentPatientId, mServerMealList);
    }

    /**
     * 刷新当前家庭成员服务信息
     *
     * @param patientId patientId
     * @param serverList 服务套餐
     */
    private void updateServiceList(String patientId, ArrayList<ServerMeal> serverList) {
        // Each meal is copied into a new object so members do not share check state.
        List<ServerMeal> mealList = new ArrayList<>();
        for (ServerMeal mServerMeal : serverList) {
            ServerMeal serverMeal = new ServerMeal();

            serverMeal.setChecked(mServerMeal.isChecked());
            serverMeal.setGroupId(mServerMeal.getGroupId());
            serverMeal.setServeId(mServerMeal.getServeId());
            serverMeal.setGroupList(mServerMeal.getGroupList());
            serverMeal.setServeName(mServerMeal.getServeName());
            mealList.add(serverMeal);
        }
        // put replaces the member's previous entry; in a LinkedHashMap a re-put key keeps its
        // first position, so the order seeded on load stays.
        mSignAgentMap.put(patientId, mealList);
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.btn_sign_agent, R.id.rl_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sign_agent:
                // Until packages have loaded the map has no member entries, so submitting is
                // refused.
                if (!isServiceLoaded) {
                    toast("服务套餐请求失败");
                    return;
                }
                // Every selected member needs at least one checked package; the first member with
                // none stops the submit with a toast.
                for (FamilySelected familyItem : mFamilySelectList) {
                    List<ServerMeal> mealList = mSignAgentMap.get(familyItem.getId());
                    int count = 0;
                    for (ServerMeal mServerMeal : mealList) {
                        if (mServerMeal.isChecked()) {
                            count ++;
                        }
                    }
                    if (count == 0) {
                        toast("请选择服务套餐");
                        return;
                    }
                }
                showLoading();
                // Arguments are evaluated left to right, so getPatientIds runs first and fills
                // signpackageids and signImageUrl before the two getters read them; reordering
                // them would send stale or null values.
                MainController.getInstance()
                        .patientSignFormUser(getPatientIds(), getSignpackageids(), getSignImageUrl());
                break;
            case R.id.rl_next:
                // The picture screen's result is read in onActivityResult and stored for the
                // member current at that time.
                startActivityForResult(new Intent(this, AddPictureActivity.class), REQUEST_CODE);
                break;
        }
    }

    private String getSignpackageids() {
        return signpackageids;
    }

    private String getSignImageUrl() {
        return signImageUrl;
    }

    /**
     * Returns the member ids and, as a side effect, fills signpackageids and signImageUrl. Ids are
     * the map keys joined by ";". Each member's checked package ids are joined by ";", with "&"
     * between members, and pictures get one Base64 string or nothing per member, also separated by
     * "&". Example: A with s1 and s2 checked and B with s1 give "A;B" and "s1;s2&s1", and if only
     * B has pictures the picture string is "&" followed by B's string.
     */
    private String getPatientIds() {
        StringBuffer buffer = new StringBuffer();
        StringBuffer buffer1 = new StringBuffer();
        StringBuffer buffer2 = new StringBuffer();
        List<String> serviceId = new ArrayList<>();
        for (Iterator<Map.Entry<String, List<ServerMeal>>> iterator = mSignAgentMap.entrySet().iterator(); iterator.hasNext(); ) {
            Map.Entry<String, List<ServerMeal>> entry = iterator.next();
            buffer.append(entry.getKey());
            if (iterator.hasNext()) {
                buffer.append(";");
            }
            List<ServerMeal> mServerMeals = (ArrayList<ServerMeal>) entry.getValue();
            // serviceId is reused for each member, so it is cleared before collecting that
            // member's checked ids.
            serviceId.clear();
            for (int i = 0; i < mServerMeals.size(); i++) {
                ServerMeal mServerMeal = mServerMeals.get(i);
                if (mServerMeal.isChecked()) {
                    serviceId.add(mServerMeal.getServeId());
                }
            }
            for (int i = 0; i < serviceId.size(); i++) {
                buffer1.append(serviceId.get(i));
                if (i < serviceId.size() - 1) {
                    buffer1.append(";");
                }
            }
            if (iterator.hasNext()) {
                buffer1.append("&");
            }
        }
        // Pictures walk the member list rather than the map, so a member with no pictures still
        // takes an empty slot and positions line up with the ids.
        for (Iterator<FamilySelected> iterator = mFamilySelectList.iterator(); iterator.hasNext(); ) {
            FamilySelected mFamilySelected = iterator.next();

            List<PictureInfo> values = mSignImageMap.get(mFamilySelected.getId());
            if (values == null)
                buffer2.append("");
            else
                buffer2.append(Utils.getBase64Strings(values));
            if (iterator.hasNext())
                buffer2.append("&");
        }
        signpackageids = buffer1.toString();
        signImageUrl = buffer2.toString();
        return buffer.toString();
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "FIND_SERVER_MEAL":
                hideLoading();
                if (event.isSuccess()) {

                    ArrayList<ServerMeal> serverList = (ArrayList<ServerMeal>) event.getResult();
                    // A null or empty result leaves isServiceLoaded false, so member taps and
                    // submit stay blocked; otherwise every member gets its own copy of the loaded
                    // packages and the picture row is shown.
                    if (serverList != null && serverList.size() > 0) {
                        mServerMealAdapter.notifyDataSetChanged();
                        isServiceLoaded = true;
                        for (FamilySelected familyItem : mFamilySelectList) {
                            updateServiceList(familyItem.getId(), serverList);
                        }
                        mRlNext.setVisibility(View.VISIBLE);
                    }
                    // The shown list is refilled from the loaded objects rather than a member's
                    // copy; the first check change reaches the current member through
                    // onCheckServiceItem.
                    notifyDataChanged(serverList);
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "sign_patient_agent":
                hideLoading();
                if (event.isSuccess()) {
                    toast("已提交签约申请");
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE) {
            // Stores the list MainController holds as the pictures of the member current when the
            // picture screen was opened, replacing any earlier entry for that member.
            mSignImageMap.put(currentPatientId, MainController.getInstance().getAddedPictureList());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the shared picture list in MainController as this screen is destroyed.
        MainController.getInstance().setAddedPictureList(null);
    }

    /**
     * 刷新数据
     *
     * @param serverList
     *         服务套餐数据
     */
    private void notifyDataChanged(List<ServerMeal> serverList) {
        // A null list is ignored. The shown list takes the given objects themselves, so checks
        // made on screen change those objects directly.
        if (serverList != null) {
            mServerMealList.clear();
            mServerMealList.addAll(serverList);
            mServerMealAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        Intent intent = new Intent(this, SignAgentServerMealActivity.class);
        intent.putExtra("INTENT_SERVER", mServerMealList.get(position));
        startActivity(intent);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Ignored until packages load, since the map has no member lists before then.
        if (!isServiceLoaded) return;
        // The tapped member becomes current, and its stored copy replaces the shown list so its
        // own checks appear.
        currentPatientId = mFamilySelectList.get(position).getId();
        //更新选项列表
        notifyDataChanged(mSignAgentMap.get(currentPatientId));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_family_select_services;
    }
}
