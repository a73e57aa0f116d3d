/*
 * Shows the logged-in patient's profile header (name, sex, avatar, sign-type, state and label
 * icons) and a menu list, and sends menu taps to other screens. initView fills the whole header
 * from MainController's current user and installs the menu from Module.createProfileTab. onResume
 * refreshes only name, sex and avatar, and onEvent rebuilds the menu when profile data changes.
 * The appointment entry opens the record screen at once when a token is cached; otherwise it sets
 * enterAppointRecord, requests a token, and finishes in onEventOnMainThread when the matching
 * response arrives.
 */
package com.lorvivan.homesignuser.fragment.profile;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.gly.GlyCompleteDataActivity;
import com.lorvivan.homesignuser.activity.home.ReservationActivity;
import com.lorvivan.homesignuser.activity.home.appointment.AppointmentRecordActivity;
import com.lorvivan.homesignuser.activity.home.order.OrderRecordActivity;
import com.lorvivan.homesignuser.activity.login.CompleteDataActivity;
import com.lorvivan.homesignuser.activity.profile.AboutUsActivity;
import com.lorvivan.homesignuser.activity.profile.LimitedSettingsActivity;
import com.lorvivan.homesignuser.activity.profile.MyEquipmentActivity;
import com.lorvivan.homesignuser.activity.profile.MyStartActivity;
import com.lorvivan.homesignuser.activity.profile.RemindSettingActivity;
import com.lorvivan.homesignuser.activity.profile.ScoreListActivity;
import com.lorvivan.homesignuser.activity.profile.family.MyFamilyActivity;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.UserInfoRsp;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.module.Module;
import com.lorvivan.homesignuser.retrofit.GH_Request;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.lorvivan.homesignuser.util.EHCCUtil;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProfileFragment extends BaseFragment implements ItemRecyclerView.OnItemClickListener{

    @BindView(R.id.item_recycler_view)
    ItemRecyclerView mItemRecyclerView;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.iv_sign_type)
    ImageView mIvSignType;
    @BindView(R.id.iv_mb_state)
    ImageView mIvMbState;
    @BindView(R.id.iv_home_care)
    ImageView mIvHomeCare;
    @BindView(R.id.iv_diabetes)
    ImageView mIvDiabetes;
    @BindView(R.id.iv_hypertension)
    ImageView mIvHypertension;

    /**
     * Set only by the appointment menu branch just before a token request, so a token response
     * opens the record screen only when this fragment asked for it.
     */
    private boolean enterAppointRecord = false;//是否进入预约历史

    /**
     * Delivered on the main thread, so views can be touched and activities started directly from
     * here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventOnMainThread(BaseRsp rsp) {
        //预约历史申请smToken
        if("SM_APPOINT_TOKEN".equals(rsp.getEventCode())){
            hideLoading();
            if(enterAppointRecord) {
                // Cleared before handling, so a second response with the same code does nothing
                // until the menu is tapped again.
                enterAppointRecord = false;
                // The cast relies on responses with this event code being UserInfoRsp instances.
                UserInfoRsp resultRsp = (UserInfoRsp)rsp;
                MainController.getInstance().setSmToken(resultRsp.getEntity().getToken());
                // Only a successful response opens the screen, with the same four patient extras
                // as the cached-token path in onItemClick; a failure shows the server message
                // instead.
                if(resultRsp.isSuccess()){
                    LoginUser loginUser = MainController.getInstance().getCurrentUser();
                    Intent intent = new Intent(getActivity(), AppointmentRecordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putString("pName", loginUser.getPatientName());
                    bundle.putString("pMobilePhone", loginUser.getPatientTel().trim());
                    bundle.putString("pIdno", loginUser.getPatientIdno().trim());
                    bundle.putString("pCardno", loginUser.getPatientCard().trim());
                    intent.putExtras(bundle);
                    this.startActivity(intent);
                }else{
                    ToastUtil.showShort(resultRsp.getMessage());
                }
            }
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Cleared before calling the base implementation, so anything the base onCreateView reads
        // from this field sees false.
        needInitStatusBar = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_profile;
    }

    @Override
    public void initView() {
        // With no current user the header keeps its layout defaults, but the menu below is still
        // installed.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        if(loginUser != null) {
            mTvName.setText(loginUser.getPatientName());
            mTvSex.setText(AppUtil.getSexCh(loginUser.getPatientGender()));
            String signType = loginUser.getSignType();
            // Sign type "1" and "2" pick different icons; any other value, null included, leaves
            // the icon as it was.
            if("1".equals(signType)){//居家签约
                mIvSignType.setImageResource(R.drawable.icon_home_sign);
            }else if("2".equals(signType)){//VIP
                mIvSignType.setImageResource(R.drawable.icon_vip);
            }

            // The icon is shown only for state "1"; null or any other value hides it and frees its
            // space.
            if("1".equals(loginUser.getMbState())){
                mIvMbState.setVisibility(View.VISIBLE);
            }else{
                mIvMbState.setVisibility(View.GONE);
            }
            //居家护理
            setHomeCare(loginUser);
            //设置疾病图标
            setSickType(loginUser);
            //头像
            ImageUtil.setRoundAvatarAddBaseurl(mActivity,mIvAvatar,loginUser);
        }
        // The menu contents come from Module.createProfileTab; onEvent calls the same method to
        // rebuild them.
        mItemRecyclerView.init(Module.createProfileTab());
        mItemRecyclerView.setOnItemClickListener(this);
    }

    /**
     * Refreshes only name, sex and avatar, so edits made on the profile screen show after
     * returning; sign type, state and label icons are set once in initView.
     */
    private void initPersonalData(){
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        if(loginUser != null) {
            mTvName.setText(loginUser.getPatientName());
            mTvSex.setText(AppUtil.getSexCh(loginUser.getPatientGender()));
            //头像
            ImageUtil.setRoundAvatarAddBaseurl(mActivity,mIvAvatar,loginUser);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initPersonalData();
    }

    @Override
    public void initData() {}

    /**
     * Only the header row is bound here; menu rows reach onItemClick instead.
     */
    @OnClick({R.id.rl_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_head:// 修改个人资料
                startPersonInfoActivity();
                break;
        }
    }

    /**
     * 资料变更后刷新菜单
     */
    @Override
    public void onEvent(DataEvent event) {
        // Both codes rebuild the menu from scratch; any other code is ignored.
        switch (event.getEventCode()) {
            case "perfectData": //完善信息
            case "changeData":
                mItemRecyclerView.init(Module.createProfileTab());
                break;
            default:
                break;
        }
    }

    private void startPersonInfoActivity(){
        Intent intent;
        // Both screens get the same extra, so the target screen opens in personal-info mode
        // whichever one is chosen.
        if(AppUtil.isGlyApp()) {
            intent = new Intent(mActivity, GlyCompleteDataActivity.class);
        }else{
            intent = new Intent(mActivity, CompleteDataActivity.class);
        }
        intent.putExtra("INTENT_MST_TYPE","personal_info");
        startActivity(intent);
    }

    /**
     * 设置居家护理图标
     */
    private void setHomeCare(LoginUser loginUser){
        // Shown only when retireHome is "2"; with any other value the icon is hidden and its
        // colour is not touched.
        boolean visible = "2".equals(loginUser.getRetireHome());
        mIvHomeCare.setVisibility(visible? View.VISIBLE:View.GONE);
        // red, yellow and green have their own images and any other non-empty colour gets the gray
        // one; an empty colour keeps the current image.
        if(visible && !TextUtils.isEmpty(loginUser.getRetireHomeColor())){
            String color = loginUser.getRetireHomeColor();
            switch(color){
                case "red":
                    mIvHomeCare.setImageResource(R.drawable.icon_home_care_red);
                    break;
                case "yellow":
                    mIvHomeCare.setImageResource(R.drawable.icon_home_care_yellow);
                    break;
                case "green":
                    mIvHomeCare.setImageResource(R.drawable.icon_home_care_green);
                    break;
                default:
                    mIvHomeCare.setImageResource(R.drawable.icon_home_care_gray);
                    break;
            }
        }
    }

    /**
     * 设置疾病图标
     */
    private void setSickType(LoginUser loginUser){
        // Titles and colours are parallel comma-separated lists matched by index, so the i-th
        // colour belongs to the i-th title.
        String labTitle = loginUser.getLabTitle();
        String labColor = loginUser.getLabColor();
        // If either list is empty nothing changes, so both label icons keep their current
        // visibility.
        if(TextUtils.isEmpty(labTitle) || TextUtils.isEmpty(labColor)){
            return;
        }
        String labTitles[] = labTitle.split(",");
        String labColors[] = labColor.split(",");
        for(int i = 0,length = labTitles.length;i < length;i++){
            String title = labTitles[i];//标签名称
            // A shorter colour list gives null here; for example titles "糖尿病,高血压" with colours
            // "red" show the diabetes icon red and show the hypertension icon with its image left
            // unchanged.
            String color = i < labColors.length ? labColors[i] : null;
            // Only the diabetes and hypertension labels have icons; other titles are skipped, and
            // this method never hides either icon.
            if("糖尿病".equals(title)){
                mIvDiabetes.setVisibility(View.VISIBLE);
                setDiabetes(color);
            }else if("高血压".equals(title)){
                mIvHypertension.setVisibility(View.VISIBLE);
                setHypertension(color);
            }
        }
    }

    /**
     * 设置糖尿病图片
     */
    private void setDiabetes(String labColor){
        // An empty colour keeps the current image, unlike an unknown colour, which falls to gray.
        if(TextUtils.isEmpty(labColor)){
            return;
        }
        switch(labColor){
            case "red":
                mIvDiabetes.setImageResource(R.drawable.icon_diabetes_red);
                break;
            case "yellow":
                mIvDiabetes.setImageResource(R.drawable.icon_diabetes_yellow);
                break;
            case "green":
                mIvDiabetes.setImageResource(R.drawable.icon_diabetes_green);
                break;
            default:
                mIvDiabetes.setImageResource(R.drawable.icon_diabetes_gray);
                break;
        }
    }

    /**
     * 设置高血压图片
     */
    private void setHypertension(String labColor){
        // An empty colour keeps the current image, unlike an unknown colour, which falls to gray.
        if(TextUtils.isEmpty(labColor)){
            return;
        }
        switch(labColor){
            case "red":
                mIvHypertension.setImageResource(R.drawable.icon_hypertension_red);
                break;
            case "yellow":
                mIvHypertension.setImageResource(R.drawable.icon_hypertension_yellow);
                break;
            case "green":
                mIvHypertension.setImageResource(R.drawable.icon_hypertension_green);
                break;
            default:
                mIvHypertension.setImageResource(R.drawable.icon_hypertension_gray);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, MenuRole menuRole) {
        // menuLab must be exactly the name of an enum constant; Enum.valueOf throws
        // IllegalArgumentException for any other string.
        switch (ItemRecyclerView.MenuRolePatientProfileLab.valueOf(menuRole.getMenuLab())) {
            case ELECTRONIC_HEALTHCARE_CARD:// 我的电子健康卡
                LoginUser loginUser = MainController.getInstance().getCurrentUser();
                // The health card entry works only when openEHCState is "1": with no card number a
                // query dialog opens, otherwise authorisation starts; for other states the tap
                // does nothing.
                if("1".equals(loginUser.getOpenEHCState())){
                    if(TextUtils.isEmpty(loginUser.getPatientEHCNo())){
                        DialogUtil.showEHCCQueryDialog(mActivity,false);
                    }else{
                        EHCCUtil.openAuth(mActivity);
                    }
                }
                break;
            case MY_EQUIPMENT:// 我的设备
                startActivity(MyEquipmentActivity.class);
                break;
            case MY_APPOINTMENT:// 预约挂号
                LoginUser loginUser0 = MainController.getInstance().getCurrentUser();
                // Patients whose city name is empty or lacks the fixed city text go to the generic
                // reservation screen; only that city takes the token-based record path below.
                if(TextUtils.isEmpty(loginUser0.getPatientCityName()) || !loginUser0.getPatientCityName().contains("三明")) {
                    Intent intent = new Intent(mActivity, ReservationActivity.class);
                    // Passed as an int here, while the profile screen gets a string under the same
                    // key.
                    intent.putExtra("INTENT_MST_TYPE",2);
                    startActivity(intent);
                }else{
                    // Phone, social-security card, ID number and name are checked in that order;
                    // the first one missing shows its own prompt and ends the handler before any
                    // token request.
                    if(TextUtils.isEmpty(loginUser0.getPatientTel())){
                        ToastUtil.showLong("请到个人资料界面完善资料填写手机号");
                        return;
                    }
                    if(TextUtils.isEmpty(loginUser0.getPatientCard())){
                        ToastUtil.showLong("请到个人资料界面完善资料填写社保卡号");
                        return;
                    }
                    if(TextUtils.isEmpty(loginUser0.getPatientIdno())){
                        ToastUtil.showLong("请到个人资料界面完善资料填写身份证号");
                        return;
                    }
                    if(TextUtils.isEmpty(loginUser0.getPatientName())){
                        ToastUtil.showLong("请到个人资料界面完善资料填写姓名");
                        return;
                    }
                    // Set before choosing the path so the token response handled in
                    // onEventOnMainThread knows to open the record screen.
                    enterAppointRecord = true;
                    // With no cached token a request is sent under the event code checked in
                    // onEventOnMainThread, and loading stays visible until that response hides it.
                    if(TextUtils.isEmpty(MainController.getInstance().getSmToken())) {//申请smToken
                        showLoading();
                        GH_Request.getIntance().getToken("SM_APPOINT_TOKEN");
                    }else{
                        Intent intent = new Intent(getActivity(), AppointmentRecordActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("pName", loginUser0.getPatientName());
                        // The values are trimmed here only; the checks above tested them
                        // untrimmed, so a value of spaces passes them and arrives empty.
                        bundle.putString("pMobilePhone", loginUser0.getPatientTel().trim());
                        bundle.putString("pIdno", loginUser0.getPatientIdno().trim());
                        bundle.putString("pCardno", loginUser0.getPatientCard().trim());
                        intent.putExtras(bundle);
                        this.startActivity(intent);
                    }
                }
                break;
            case MY_FAMILY:// 我的亲情账户
                // The stored preference value is cleared before the family screen opens, so that
                // screen starts without whatever was left there.
                SharedPreferencesUtil.getInstance().putString("sp_interactive_h5", null);
                Intent intent = new Intent(mActivity, MyFamilyActivity.class);
                // Marks this fragment as the entry point so the family screen can tell where it
                // was opened from.
                intent.putExtra("intent_family_from_where","profile");//进入标识
                startActivity(intent);
                break;
            case MY_START:// 我的关注
                startActivity(MyStartActivity.class);
                break;
            case REMIND_SET:// 提醒设置
                startActivity(RemindSettingActivity.class);
                break;
            case PAY_RECORD:// 支付记录
                startActivity(OrderRecordActivity.class);
                break;
            case PERSONAL_DATA:// 个人资料
                startPersonInfoActivity();
                break;
            case EVALUATE:// 服务评估
                startActivity(ScoreListActivity.class);
                break;
            case LIMITED_SETTINGS:// 权限设置
                startActivity(LimitedSettingsActivity.class);
                break;
            case ABOUT_US:// 关于我们

                startActivity(AboutUsActivity.class);
                break;
            default:
                break;
        }
    }

}
