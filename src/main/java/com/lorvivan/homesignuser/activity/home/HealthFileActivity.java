/*
 * Shows a health-file screen for the logged-in user or, when MainController holds a selected
 * Family, for that family member. initView picks the subject, fills the header (sign colours, sex,
 * age, avatar, title) and builds the menu pager with this activity as its item listener. getData
 * asks for the family member's view permission, and the reply arrives in onEvent and is kept in
 * mLimitedStatus. onItemClick routes menu taps to detail screens or H5 pages, gating most of them
 * through canLook, and the title-bar button unbinds the family member after a confirmation dialog.
 */
package com.lorvivan.homesignuser.activity.home;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.appointment.SelectHospitalActivity;
import com.lorvivan.homesignuser.activity.home.healthfile.PersonalInfoTableActivity;
import com.lorvivan.homesignuser.activity.home.tcm.TcmRecordListActivity;
import com.lorvivan.homesignuser.activity.profile.family.MyFamilyRelativeActivity;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.map.OptionsValue;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.interfaces.OnItemClickListener;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

/**
 * 健档
 */

public class HealthFileActivity extends BaseActivity implements OnItemClickListener {

    @BindView(R.id.title_bar)
    Titlebar mTitleBar;
    @BindView(R.id.rl_title_info)
    RelativeLayout mRlTitleInfo;
    @BindView(R.id.tv_relative)
    TextView mTvRelative;
    @BindView(R.id.tv_sex)
    TextView mTvSex;
    @BindView(R.id.tv_old)
    TextView mTvOld;
    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.iv_hypertension)
    ImageView mIvHypertension;
    @BindView(R.id.iv_diabetes)
    ImageView mIvDiabetes;
    @BindView(R.id.iv_flag)
    ImageView mIvFlag;
    @BindView(R.id.ctv_titlebar_right)
    AppCompatCheckedTextView mTvUnbind;
    @BindView(R.id.view_page_with_indicator)
    ViewPagerWithIndicator mVPIndicator;

    /**
     * True only when a Family was present when the activity was created; it selects the menu set,
     * the check in canLook and whose data getData and the info table use.
     */
    private boolean mIsFamily;

    /**
     * Read once, when the activity object is constructed, before initView runs; a
     * modify_family_relative event later updates this same object in place.
     */
    Family mFamily = MainController.getInstance().getFamily();

    /**
     * Permission value from the get_limited_to_family reply; canLook accepts only "1", so while
     * this is still null a family member's content is refused.
     */
    private String mLimitedStatus;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_file;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // With no family member selected, the logged-in user is shown and the unbind button is
        // hidden, since there is no relation to remove.
        if (mFamily == null) {
            fillData();
            mTvUnbind.setVisibility(View.GONE);
        } else {
            mIsFamily = true;
            fillOtherData(mFamily);
        }
        // The menu set depends on mIsFamily, so this call must come after the branch above has set
        // it.
        mVPIndicator.init(getSupportFragmentManager(), OptionsValue.dwellerMenuRoleMap(mIsFamily), this);
    }

    private void fillOtherData(Family family) {
        // Also called again after the relation changes, so each call rewrites the header from the
        // Family fields; the sex text is left as it was when the gender is null.
        initSignStyle(family.getSignType());

        if (family.getStrPatientGender() != null) {
            mTvSex.setText(AppUtil.getSexCh(family.getStrPatientGender()));
        }

        mTvRelative.setVisibility(View.VISIBLE);
        mTvRelative.setText(family.getMfFmNickName());

        mTvOld.setText(family.getStrPatientAge() + "岁");

        // Family members get a round default avatar chosen from gender alone, unlike the user's
        // own avatar in fillData.
        ImageUtil.setRoundDefaultAvatar(this, mIvAvatar, family.getStrPatientGender());

        mTitleBar.setTitle(family.getMfFmName());
    }

    /**
     * 填充个人信息
     */
    private void fillData() {
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        initSignStyle(currentUser.getSignType());

        if (currentUser.getPatientGender() != null) {
            mTvSex.setText(AppUtil.getSexCh(currentUser.getPatientGender()));
        }
        mTvOld.setText(currentUser.getPatientAge() + "岁");
        ImageUtil.setCircleAvatar(this, mIvAvatar, currentUser);
        // setSickType runs only on this path, so the disease icons are updated only for the
        // logged-in user.
        setSickType(currentUser);
        mTitleBar.setTitle(currentUser.getPatientName());
    }

    private void initSignStyle(String signType) {
        // Sign type "2" paints the title bar, the header and the status bar in the VIP colour; any
        // other value, including null, gets the app background. The status bar is left alone when
        // AppUtil.isTvApp returns true.
        if ("2".equals(signType)) {
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.color_vip));
            mRlTitleInfo.setBackgroundColor(getResources().getColor(R.color.color_vip));
            if (!AppUtil.isTvApp(this)) {
                initStatusBar(R.color.color_vip);
            }
        } else {
            mTitleBar.setBackgroundColor(getResources().getColor(R.color.bg_app));
            mRlTitleInfo.setBackgroundColor(getResources().getColor(R.color.bg_app));
            if (!AppUtil.isTvApp(this)) {
                initStatusBar(R.color.bg_app);
            }
        }
    }

    @Override
    public void getData() {
        // Only family members need the permission query; its reply comes back as a
        // get_limited_to_family event handled in onEvent.
        if (mIsFamily) {
            Family family = MainController.getInstance().getFamily();
            MainController.getInstance().getLimitedToFamily(family.getMfFmPatientId(), "1");
        }
    }

    @OnClick({R.id.ll_service_record, R.id.ll_health_record, R.id.ctv_titlebar_right, R.id.tv_relative})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_service_record:
                startActivity(new Intent(this, DwellerRecordServiceActivity.class));
                break;
            case R.id.ll_health_record:
                //健康记录
                Intent intent = new Intent(this, HealthMonitorActivity.class);
                intent.putExtra("intent_title_h5", "健康记录");//传入跳转 h5 标题
                startActivity(intent);
                break;
            case R.id.ctv_titlebar_right:
                unbind();
                break;
            case R.id.tv_relative:
                // The relation label opens no editor for the logged-in user or when the nickname
                // code is "49".
                if (mFamily == null || "49".equals(mFamily.getMfFmNickCode())) {
                    return;
                }
                // Reuses this activity's own Intent, so any extras it was started with are passed
                // on to MyFamilyRelativeActivity.
                intent = getIntent();
                intent.setClass(this, MyFamilyRelativeActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 解绑
     */
    private void unbind() {
        // With cancelable(false) the dialog closes only through its buttons; the negative button
        // does nothing beyond closing it.
        new MaterialDialog.Builder(this)
                .title("解除成员")
                .content("确定解除与家庭成员的关系？若解除关心，该成员会在家庭成员列表里移除。")
                .positiveText("解除")
                .negativeText("不解除")
                .positiveColor(getResources().getColor(R.color.red))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // The loading indicator is hidden in onEvent when the unbind_family_member
                        // reply arrives, whether it succeeded or failed.
                        showLoading();
                        //解绑
                        String id = MainController.getInstance().getFamily().getId();
                        MainController.getInstance().unBindFamilyMember(id);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {

                    }
                })
                .cancelable(false)
                .show();
    }

    @Override
    public void onEvent(DataEvent event) {
        // Events are matched by their code string, and codes not listed here are ignored.
        switch (event.getEventCode()) {
            case "unbind_family_member":
                if (event.isSuccess()) {
                    //解绑成功
                    toast("解绑成功");
                    // Sends unbind_family_member_success on the event bus before this screen
                    // closes.
                    EventBusUtil.sendEvent("unbind_family_member_success");
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "get_limited_to_family":
                if (event.isSuccess()) {
                    mLimitedStatus = (String) event.getResult();
                } else {
                    toast(event.getErrMessage());
                    // If the permission can't be fetched, the screen closes instead of staying
                    // open with mLimitedStatus unset.
                    finish();
                }
                break;
            case "modify_family_relative":
                if (event.isSuccess()) {
                    Family result = (Family) event.getResult();
                    // Copies only the nickname code and name into mFamily, then redraws the
                    // header; the other fields keep their values.
                    mFamily.setMfFmNickCode(result.getMfFmNickCode());
                    mFamily.setMfFmNickName(result.getMfFmNickName());
                    fillOtherData(mFamily);
                }
                break;
        }

    }

    /**
     * 根据标签显示高血压、糖尿病图标
     */
    private void setSickType(LoginUser currentUser) {
        // Both icons are hidden first, so a disease missing from the user's tags stays hidden.
        mIvDiabetes.setVisibility(View.GONE);
        mIvHypertension.setVisibility(View.GONE);
        String labTitle = currentUser.getLabTitle();
        String labColor = currentUser.getLabColor();
        if (TextUtils.isEmpty(labTitle) || TextUtils.isEmpty(labColor)) {
            return;
        }
        //后台保存的title与color顺序是一样的
        String[] titles = labTitle.split(",");
        // Titles and colours are paired by index. The -1 limit keeps trailing empty colour
        // entries: titles "糖尿病,高血压" with colours "red," give ["red", ""], so the diabetes icon
        // turns red and the hypertension icon is shown with its existing image.
        String[] colors = labColor.split(",", -1);
        for (int i = 0; i < titles.length; i++) {
            String title = titles[i];
            if ("糖尿病".equals(title)) {
                mIvDiabetes.setVisibility(View.VISIBLE);
                setDiabetes(colors[i]);
            } else if ("高血压".equals(title)) {
                mIvHypertension.setVisibility(View.VISIBLE);
                setHypertension(colors[i]);
            }
        }
    }

    /**
     * An empty colour keeps the current image, and any unrecognised non-empty colour maps to the
     * gray icon.
     */
    private void setDiabetes(String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        switch (color) {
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
     * Uses the same colour rules as setDiabetes, applied to the hypertension icon.
     */
    private void setHypertension(String color) {
        if (TextUtils.isEmpty(color)) {
            return;
        }
        switch (color) {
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
    public void onItemClick(View view, int position, MenuRole role) {

        // The menu label is converted with enum valueOf, so a label that matches no
        // MenuRoleDwellerLab constant throws IllegalArgumentException.
        switch (ViewPagerWithIndicator.MenuRoleDwellerLab.valueOf(role.getMenuLab())) {
            case BASE_INFO://基本信息表
                // Returns without navigating when AppUtil.isCompeleteInfo(this) is true or canLook
                // refuses; each record page below has the same guard.
                if (AppUtil.isCompeleteInfo(this) || !canLook()) {
                    return;
                }
                startPersonalInfoTableActivity();
                break;
            case IN_DEPARTMENT_RECORD:
                if (AppUtil.isCompeleteInfo(this) || !canLook()) {
                    return;
                }
                Intent intent = new Intent(this, CommonH5Activity.class);
                intent.putExtra("intent_title_h5", "住院记录");
                // Each record page is CommonH5Activity with a title and a URL that UrlH5.getUrl
                // builds from a code: "2" for inpatient, "1" for outpatient, "3" for examination
                // and "5" for tests.
                intent.putExtra("intent_url_h5", UrlH5.getUrl("2"));
                startActivity(intent);
                break;
            case OUT_DEPARTMENT_RECORD:
                if (AppUtil.isCompeleteInfo(this) || !canLook()) {
                    return;
                }
                intent = new Intent(this, CommonH5Activity.class);
                intent.putExtra("intent_title_h5", "门诊记录");
                intent.putExtra("intent_url_h5", UrlH5.getUrl("1"));
                LogUtil.d(UrlH5.getUrl("1"));
                startActivity(intent);
                break;
            case EXAMINATION_INFO://体检信息
                if (AppUtil.isCompeleteInfo(this) || !canLook()) {
                    return;
                }
                intent = new Intent(this, CommonH5Activity.class);
                intent.putExtra("intent_title_h5", "体检信息");
                intent.putExtra("intent_url_h5", UrlH5.getUrl("3"));
                startActivity(intent);
                break;
            case BODY_CHECK://检验检查
                if (AppUtil.isCompeleteInfo(this) || !canLook()) {
                    return;
                }
                intent = new Intent(this, CommonH5Activity.class);
                intent.putExtra("intent_title_h5", "检验检查");
                intent.putExtra("intent_url_h5", UrlH5.getUrl("5"));
                startActivity(intent);
                break;
            case APPOINTMENT_REGISTER://预约挂号
                // Appointment booking checks neither the info check nor canLook.
                appointment();
                break;
            case TCM://中医体质辨识
                // TCM records check only canLook, not AppUtil.isCompeleteInfo.
                if (canLook())
                    startActivity(TcmRecordListActivity.class);
                break;
        }
    }

    /**
     * 能否查
     */
    private boolean canLook() {
        // The user's own records are always viewable; a family member's are viewable only when
        // mLimitedStatus is "1", otherwise a toast explains and false is returned.
        if (!mIsFamily) {
            return true;
        }

        if ("1".equals(mLimitedStatus)) {
            return true;
        }

        toast("该功能处于安全模式，不可查看");
        return false;
    }

    /**
     * 基本信息表
     */
    private void startPersonalInfoTableActivity() {
        Family family;
        String idcardNo;
        String cityCode;
        // The info table is keyed by the id-card number and city code of whoever this screen
        // shows.
        if (mIsFamily) {
            family = MainController.getInstance().getFamily();
            idcardNo = family.getMfFmIdno();
            cityCode = family.getStrCityCode();
        } else {
            LoginUser currentUser = MainController.getInstance().getCurrentUser();
            idcardNo = currentUser.getPatientIdno();
            cityCode = currentUser.getCityCode();
        }
        Intent intent = new Intent(this, PersonalInfoTableActivity.class);
        intent.putExtra("intent_idcard_no", idcardNo);
        intent.putExtra("intent_city_code", cityCode);
        startActivity(intent);
    }

    /**
     * 预约
     */
    private void appointment() {
        Family family = MainController.getInstance().getFamily();
        LoginUser currentUser = MainController.getInstance().getCurrentUser();
        Intent intent;
        // Users whose city name contains 三明 go to SelectHospitalActivity with the patient's
        // details; everyone else goes to ReservationActivity with INTENT_MST_TYPE 1.
        if (!TextUtils.isEmpty(currentUser.getPatientCityName()) && currentUser.getPatientCityName().contains("三明")) {
            intent = new Intent(this, SelectHospitalActivity.class);
            Bundle bundle = new Bundle();
            // The phone number always comes from the logged-in user, even when booking for a
            // family member, so it is checked before the patient is chosen.
            if (TextUtils.isEmpty(currentUser.getPatientTel())) {
                ToastUtil.showLong("请到个人资料界面完善资料填写手机号");
                return;
            }
            // With no family member chosen, the user books for themselves.
            String name = family == null ? currentUser.getPatientName() : family.getMfFmName();
            String idno = family == null ? currentUser.getPatientIdno() : family.getMfFmIdno();
            String card = family == null ? currentUser.getPatientCard() : family.getMfFmPatientCard();
            // A missing social-security card stops the booking with a toast naming the patient.
            if (TextUtils.isEmpty(card)) {
                ToastUtil.showLong(name + "没有社保卡号，不能进行预约挂号");
                return;
            }
            bundle.putString("pName", name);//预约挂号 真实姓名
            bundle.putString("pMobilePhone", currentUser.getPatientTel());//预约挂号 手机号
            bundle.putString("pIdno", idno);//预约挂号 提交身份证号
            bundle.putString("pCardno", card);
            intent.putExtras(bundle);
        } else {
            intent = new Intent(this, ReservationActivity.class);
            intent.putExtra("INTENT_MST_TYPE", 1);
        }
        startActivity(intent);
    }

}
