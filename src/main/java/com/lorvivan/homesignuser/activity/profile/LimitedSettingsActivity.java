/*
 * Shows the current user's family and doctor privacy switches and a list of family members, and
 * sends a change to the server when the user flips a switch. getData asks MainController for the
 * settings. The reply comes back through onEvent as "get_limited_settings", and
 * notifyDataSetChange splits it into switch records and family rows. When the switches are set
 * from loaded data, the mIsFromUser flags are lowered around setChecked so that onCheckedChanged
 * does not send the loaded value back. notifyFamilyDataSetChange uses mAdapter, so initView must
 * have run before a result event is handled.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.suke.widget.SwitchButton;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.FamilySettingsAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.LimitedSettings;
import com.lorvivan.homesignuser.entity.SecuritySettings;
import com.lorvivan.homesignuser.util.AppUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

/**
 * DESC:权限设置.
 */
public class LimitedSettingsActivity extends BaseActivity implements SwitchButton.OnCheckedChangeListener{

    /**
     * The state value that means a switch is on, also passed as the last argument of
     * modifyLimitedSettings. It shares the value "1" with TYPE_FAMILY but is compared against a
     * different field.
     */
    private static final String TYPE_LIMITED_SETTINGS = "1";
    private static final String TYPE_FAMILY = "1";
    private static final String TYPE_DOCTOR = "2";

    @BindView(R.id.swb_family)
    SwitchButton mSwbFamily;
    @BindView(R.id.swb_doctor)
    SwitchButton mSwbDoctor;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_parent_recycler)
    LinearLayout mLlParentRecycler;
    @BindView(R.id.ll_health_limited)
    LinearLayout mLlHealthLimited;

    /**
     * Records from the last load, kept so onCheckedChanged can send their id. Each stays null
     * until a matching type arrives, and while null, toggles are not sent.
     */
    private LimitedSettings mFamilySetting;
    private LimitedSettings mDoctorSetting;
    /**
     * Lowered only for the duration of a programmatic setChecked in notifyLimitedDataSetChange, so
     * the listener callback it triggers is not taken for a user action.
     */
    private boolean mIsFromUserFamily = true;   //是否来自用户点击
    private boolean mIsFromUserDoctor = true;
    /**
     * The adapter holds this same list instance, so it is refilled in place rather than replaced.
     */
    private List<Family> mFamilies = new ArrayList<>();
    private FamilySettingsAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_limited_settings;
    }

    @Override
    public void getData() {
        // Paired with hideLoading in onEvent, which runs on both success and failure.
        showLoading();
        String userId = MainController.getInstance().getCurrentUser().getId();
        MainController.getInstance().getLimitedSettings(userId);
    }

    @Override
    public void initView() {
        // GP版本隐藏健康权限设置
        if(AppUtil.isGpApp()) {
            mLlHealthLimited.setVisibility(View.GONE);
        }
        mSwbFamily.setOnCheckedChangeListener(this);
        mSwbDoctor.setOnCheckedChangeListener(this);
        mAdapter = new FamilySettingsAdapter(mFamilies);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            case "get_limited_settings":
                if (event.isSuccess()){
                    notifyDataSetChange((SecuritySettings) event.getResult());
                }else {
                    toast(event.getErrMessage());
                    // A failed load closes the screen, since the switches would have no records to
                    // send changes for. hideLoading below still runs first.
                    finish();
                }
                hideLoading();
                break;
        }
    }

    private void notifyDataSetChange(SecuritySettings data) {
        if (data != null){
            List<LimitedSettings> limitedSettings = data.getLimitedSettings();
            List<Family> families = data.getFamilies();
            //根据权限类型分类，1家属权限，2医生权限
            notifyLimitedDataSetChange(limitedSettings);
            //家庭成员列表
            notifyFamilyDataSetChange(families);
        }
    }

    //刷新自己的隐私权限开关
    private void notifyLimitedDataSetChange(List<LimitedSettings> limitedSettings){
        if (limitedSettings != null){
            // Entries whose type is neither 1 nor 2 are skipped. If two entries share a type, the
            // later one wins both the record and the switch state.
            for (int i = 0; i < limitedSettings.size(); i++) {
                LimitedSettings mLimitedSettings = limitedSettings.get(i);
                //权限类型
                if (TYPE_FAMILY.equals(mLimitedSettings.getSecurtyType())){
                    mFamilySetting = mLimitedSettings;
                    mIsFromUserFamily = false;
                    // A state of "1" turns the switch on. Any other value, including null, turns
                    // it off, because equals is called on the constant.
                    mSwbFamily.setChecked(TYPE_LIMITED_SETTINGS.equals(mLimitedSettings.getSecurtyState()));
                    mIsFromUserFamily = true;
                }else if (TYPE_DOCTOR.equals(mLimitedSettings.getSecurtyType())){
                    mDoctorSetting = mLimitedSettings;
                    mIsFromUserDoctor = false;
                    mSwbDoctor.setChecked(TYPE_LIMITED_SETTINGS.equals(mLimitedSettings.getSecurtyState()));
                    mIsFromUserDoctor = true;
                }
            }
        }
    }

    //其他家庭成员
    private void notifyFamilyDataSetChange(List<Family> families){
        // A null list hides the section. An empty list keeps it visible with no rows.
        if (families != null){
            mFamilies.clear();
            mFamilies.addAll(families);
            mAdapter.notifyDataSetChanged();
            mLlParentRecycler.setVisibility(View.VISIBLE);
        }else {
            mLlParentRecycler.setVisibility(View.GONE);
        }
    }


    //开关切换时修改权限设置
    @Override
    public void onCheckedChanged(SwitchButton view, boolean isChecked) {
        // Both cases use the flag and record guards the same way, sending the record id, "1" or
        // "0" from the new state, and the constant type "1".
        switch (view.getId()){
            //设置是否开启家属关键人权限
            case R.id.swb_family:
                if (mIsFromUserFamily && mFamilySetting != null){
                    // Only user toggles reach the server. This sends "1" when switched on and "0"
                    // when off, always with type "1". Nothing is sent until mFamilySetting has
                    // been loaded.
                    MainController.getInstance().modifyLimitedSettings(mFamilySetting.getId(),isChecked ? "1" : "0",
                            TYPE_LIMITED_SETTINGS);
                }
                break;
            case R.id.swb_doctor:
                if (mIsFromUserDoctor && mDoctorSetting != null){
                    MainController.getInstance().modifyLimitedSettings(mDoctorSetting.getId(),isChecked ? "1" : "0",
                            TYPE_LIMITED_SETTINGS);
                }
                break;
        }
    }
}
