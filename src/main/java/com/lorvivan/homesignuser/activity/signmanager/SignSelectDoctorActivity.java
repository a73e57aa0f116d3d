/*
 * Shows one doctor's details and service packages so the user can check packages and go on to
 * SignCheckContractActivity. The doctor arrives through the Intent, getData asks MainController
 * for detailed info, and onEvent fills the header views and the package list that the
 * RecyclerView's adapter wraps. The next button requires loaded packages, at least one checked
 * package and a non-null picture list held in MainController. It then forwards the doctor, the
 * checked package ids joined by semicolons and, when intent_from is 0, the sign id and transfer
 * reason. finish clears the shared picture list, and a successful sign event closes the screen.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.home.SignAgentServerMealActivity;
import com.lorvivan.homesignuser.activity.profile.family.AddPictureActivity;
import com.lorvivan.homesignuser.adapter.ServerMealAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.ServerMeal;
import com.lorvivan.homesignuser.entity.signmanager.DoctorDetailedInfo;
import com.lorvivan.homesignuser.entity.signmanager.DoctorInfo;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;

public class SignSelectDoctorActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_doctor_type)
    TextView mTvDoctorType;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.tv_goodat)
    TextView mTvGoodat;
    @BindView(R.id.tv_introduction)
    TextView mTvIntroduction;
    @BindView(R.id.tv_consulting_count)
    TextView mTvConsultingCount;
    @BindView(R.id.tv_followup_count)
    TextView mTvFollowupCount;
    @BindView(R.id.tv_wait_appointment_count)
    TextView mTvWaitAppointmentCount;
    @BindView(R.id.tv_healthy_education_count)
    TextView mTvHealthyEducationCount;
    @BindView(R.id.tv_healthy_guide_count)
    TextView mTvHealthyGuideCount;
    @BindView(R.id.tv_user_name)
    TextView mTvUsername;
    @BindView(R.id.tv_service_package)
    TextView mTvServicePackage;
    @BindView(R.id.tv_upload_pic)
    TextView mTvUploadPic;
    @BindView(R.id.recycler_view)
    SuperRecyclerView mRvServerMeal;

    private ArrayList<ServerMeal> mServerMealList;
    private ServerMealAdapter mServerMealAdapter;
    private DoctorInfo doctor;
    private DoctorDetailedInfo doctorInfo;
    /**
     * Stays -1 when the extra is absent; only 0 changes behaviour, adding the sign id and transfer
     * reason to the next Intent.
     */
    private int from = -1;//0:从转签患者跳转过来
    private String reason;
    private String signId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_select_doctor;
    }

    @Override
    public void initData() {
        // getData reads this doctor without a null check, so the caller must pass the extra.
        doctor = getIntent().getParcelableExtra("INTENT_SIGN_MANAGER_DOCTOR");
        from = getIntent().getIntExtra("intent_from",-1);
        if(from==0){
            reason=getIntent().getStringExtra("intent_transfer_reason");
            signId=getIntent().getStringExtra("intent_sign_id");
        }
    }

    @Override
    public void initView() {
        // The list is created once and afterwards only cleared and refilled, because the adapter
        // keeps this same object.
        mServerMealList = new ArrayList<ServerMeal>();
        mServerMealAdapter = new ServerMealAdapter(mServerMealList);
        mServerMealAdapter.setOnItemClickListener(this);

        mRvServerMeal.setLayoutManager(new LinearLayoutManager(this));
        mRvServerMeal.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvServerMeal.setAdapter(mServerMealAdapter);
    }

    @Override
    public void getData() {
        showLoading();
        // Both the doctor id and the team id come from the DoctorInfo that was passed in; the
        // reply arrives as CHECK_DOCTOR_DETAILED_INFO.
        MainController.getInstance().checkDoctorDetailedInfo(doctor.getMemDrId(), doctor.getMemTeamid());
    }

    @OnClick({R.id.btn_previous, R.id.btn_next, R.id.tv_upload_pic})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_previous:
                finish();
                break;
            case R.id.btn_next:
                //检查选中的服务套餐
                checkAndSubmit();
                break;
            case R.id.tv_upload_pic:
                startActivity(AddPictureActivity.class);
                break;
        }
    }

    private void checkAndSubmit() {
        // The checks run in order and stop at the first failure with a toast: packages not loaded,
        // none checked, no pictures.
        if (mServerMealList == null || mServerMealList.size() < 1) {
            toast("服务套餐加载失败！");
            return;
        }

        boolean isChecked = false;
        for (ServerMeal item : mServerMealList) {
            if (item.isChecked()) {
                isChecked = true;
                break;
            }
        }

        if (!isChecked) {
            toast("请选择服务套餐！");
            return;
        }

        // The picture list lives in MainController; only null counts as missing, so an empty
        // non-null list still passes.
        if (MainController.getInstance().getAddedPictureList() == null) {
            toast("请上传照片！");
            return;
        }

        Intent intent = new Intent(this, SignCheckContractActivity.class);
        intent.putExtra("INTENT_SIGN_MANAGER_DOCTOR", doctor);
        intent.putExtra("INTENT_SIGN_MANAGER_SERVICE_LIST", getServiceList());
        intent.putExtra("intent_from", from);
        if(from==0){
            intent.putExtra("intent_sign_id", signId);
            intent.putExtra("intent_transfer_reason", reason);
        }
        // This screen stays open behind the contract screen and closes only on a successful
        // sign_patient or sign_transfer_sign event.
        startActivity(intent);
    }

    private String getServiceList() {
        // Joins the serveId of every checked package with ';' and then cuts off the trailing
        // separator. Example: checked ids 3 and 7 build "3;7;" and return "3;7". With nothing
        // checked, substring would get -1 and throw, so callers must first make sure a package is
        // checked, as checkAndSubmit does.
        StringBuilder builder = new StringBuilder();
        ServerMeal item;
        for (int i = 0; i < mServerMealList.size(); i++) {
            item = mServerMealList.get(i);
            if (item.isChecked()) {
                builder.append(item.getServeId());
                builder.append(";");
            }
        }
        String str = builder.toString();
        return str.substring(0, str.length() - 1);
    }

    @Override
    public void finish() {
        super.finish();
        // The previous button, the back key and successful signing all go through finish, so the
        // shared picture list is reset before the next signing.
        MainController.getInstance().setAddedPictureList(null);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "CHECK_DOCTOR_DETAILED_INFO":
                // Loading is hidden before the result is checked, so both outcomes clear it.
                hideLoading();
                if (event.isSuccess()) {
                    doctorInfo = (DoctorDetailedInfo) event.getResult();
                    notifyDataChanged();
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "sign_patient":
                // A failed sign event is ignored here and the screen stays open.
                if (event.isSuccess()) {
                    //签约成功，关闭当前界面
                    finish();
                }
                break;
            case "sign_transfer_sign":
                if (event.isSuccess()) {
                    //签约成功，关闭当前界面
                    finish();
                }
                break;
        }
    }

    private void notifyDataChanged() {

        if (doctorInfo != null) {
            // The header mixes fields from the reply with the gender and team name of the
            // DoctorInfo passed in through the Intent.
            ImageUtil.setRoundAvatarDoctor(this, mIvHead, doctorInfo.getDrImageurl(),doctor.getDrGender());
            mTvDoctorName.setText(StringUtil.checkNull(doctorInfo.getDrName(), ""));
            // teamWorkType is parsed as an integer, with "0" as the checkNull fallback, and
            // AppUtil.getDoctorType turns it into the label.
            mTvDoctorType.setText(AppUtil.getDoctorType(Integer.valueOf(StringUtil.checkNull(doctorInfo.getTeamWorkType(),"0"))));
            mTvGroupName.setText(StringUtil.checkNull(doctor.getMemTeamName(), ""));
            mTvGoodat.setText(StringUtil.checkNull(doctorInfo.getDrGood(), ""));
            mTvIntroduction.setText(StringUtil.checkNull(doctorInfo.getDrIntro(), ""));
            mTvConsultingCount.setText(StringUtil.checkNull(doctorInfo.getZxCount(), ""));
            mTvFollowupCount.setText(StringUtil.checkNull(doctorInfo.getSfCount(), ""));
            mTvWaitAppointmentCount.setText(StringUtil.checkNull(doctorInfo.getDyyCount(), ""));
            mTvHealthyEducationCount.setText(StringUtil.checkNull(doctorInfo.getJkjyCount(), ""));
            mTvHealthyGuideCount.setText(StringUtil.checkNull(doctorInfo.getJkzdCount(), ""));
            // getCurrentUser is used directly, so a user must be logged in when this runs.
            String userName = MainController.getInstance().getCurrentUser().getPatientName();

            mTvUsername.setText(userName);
            mTvServicePackage.setText(userName + "的服务包");
            // A null package list keeps the current rows; otherwise the rows are replaced in
            // place.
            if (doctorInfo.getServeList() != null) {
                mServerMealList.clear();
                mServerMealList.addAll(doctorInfo.getServeList());
                mServerMealAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Opens SignAgentServerMealActivity with the package at the tapped row.
        Intent intent = new Intent(this, SignAgentServerMealActivity.class);
        intent.putExtra("INTENT_SERVER", mServerMealList.get(position));
        startActivity(intent);
    }
}
