/*
 * Shows a menu of the health-record sections enabled for the logged-in resident and opens the
 * matching screen when one is tapped. initData shows a loading indicator and creates the menu
 * list. getData then asks MainController for the home service items of the current user's ID
 * number and city code, and the answer comes back through onEvent under the code
 * HEALTH_RECORD_FIND_HOMESERVICEITEMS. On success initServiceItemsList turns the flag list into
 * menu entries and keeps the record number jmdah; on failure the error is toasted and the screen
 * closes. onItemClick then launches the screen for the tapped entry, passing jmdah to the
 * follow-up screens.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.HomeServiceItems;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.map.OptionsValue;
import com.lorvivan.homesignuser.util.AppUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers itself as the menu's item click listener once the list is built.
 */
public class HealthRecordActivity extends BaseActivity implements ItemRecyclerView.OnItemClickListener {
    @BindView(R.id.item_recycler_view)
    ItemRecyclerView mItemRecyclerView;

    @BindView(R.id.ll_empty)
    LinearLayout mLlEmpty;

    /**
     * Menu entries shown in the recycler view, filled only by initServiceItemsList. The list must
     * already exist from initData before the result event arrives.
     */
    private List<MenuRole> menuRoles;
    /**
     * Record number taken from the service items result. It stays null when the flag list is
     * empty, and it is forwarded to the follow-up screens.
     */
    private String jmdah;

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_record;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // The indicator stays up until onEvent receives the service items result.
        showLoading();
        menuRoles = new ArrayList<>();
    }

    @Override
    public void getData() {
        // The request is sent without waiting for a reply; its result is delivered to onEvent.
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        MainController.getInstance().findHomeServiceItems(loginUser.getPatientIdno(), loginUser.getCityCode());
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            // Only this event code is handled; any other code falls through to default and is
            // ignored.
            case "HEALTH_RECORD_FIND_HOMESERVICEITEMS":
                hideLoading();
                if (event.isSuccess()) {
                    HomeServiceItems homeServiceItems = (HomeServiceItems) event.getResult();
                    initServiceItemsList(homeServiceItems);
                } else {
                    // On failure the message is shown and the activity closes, so no half-built
                    // menu is left on screen.
                    toast(event.getErrMessage());
                    finish();
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    // 根据数据中的flagList初始化菜单
    public void initServiceItemsList(HomeServiceItems homeServiceItems) {
        // A null result shows the empty view and returns before the recycler is made visible.
        if (homeServiceItems == null) {
            mLlEmpty.setVisibility(View.VISIBLE);
            return;
        }
        // 1表示开通此服务，0表示不开通
        if (homeServiceItems.getFlagList() != null && homeServiceItems.getFlagList().size() > 0) {
            jmdah = homeServiceItems.getJmdah();
            // Each position in the flag list maps to the menu entry at the same index in
            // healthRecordMenuRoleMap. For example, flags "1","0","","2" add the entries at
            // indexes 0 and 3, skipping the zero and the empty string.
            for (int i = 0; i < homeServiceItems.getFlagList().size(); i++) {
                String flag = (String) homeServiceItems.getFlagList().get(i);
                if (flag.length() >= 1) {
                    // A flag that is not a decimal integer makes Integer.valueOf throw a
                    // NumberFormatException.
                    int flagInt = Integer.valueOf(flag);
                    if (flagInt >= 1) {
                        MenuRole menuRole = OptionsValue.healthRecordMenuRoleMap().get(i);
                        menuRoles.add(menuRole);
                    }
                }
            }
        }

        // The recycler is shown even when no flag was set; the empty view is then made visible as
        // well.
        mItemRecyclerView.setVisibility(View.VISIBLE);
        mItemRecyclerView.init(menuRoles);
        mItemRecyclerView.setOnItemClickListener(this);
        if (menuRoles.size() == 0) {
            mLlEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClick(View view, int position, MenuRole role) {
        // The entry's menu label is converted to the MenuRoleHealthRecordLab constant of the same
        // name. A label with no such constant makes valueOf throw an IllegalArgumentException.
        switch (ItemRecyclerView.MenuRoleHealthRecordLab.valueOf(role.getMenuLab())) {
            case PERSONAL_BASIC_INFO:
                // 个人基本信息
                if (!AppUtil.isCompeleteInfo(this)) {
                    LoginUser loginUserEntry = MainController.getInstance().getCurrentUser();
                    Intent personal = new Intent(this, PersonalInfoTableActivity.class);
                    // The personal info screen receives the current user's ID number and city code
                    // as extras.
                    personal.putExtra("intent_idcard_no", loginUserEntry.getPatientIdno());
                    personal.putExtra("intent_city_code", loginUserEntry.getCityCode());
                    startActivity(personal);
                }
                break;
            case TRANSFER_RECORD:
                // 转诊信息
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(TransferHospitalActivity.class);
                }
                break;
            case ADULT_HEALTH_CHECK:
                // 成人健康检查
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(HealthExaminationActivity.class);
                }
                break;
            case HIGH_BLOOD_PRESSURE_FOLLOW_UP:
                // 高血压病随访
                Intent gxyIntent = new Intent(this, FollowUpServiceHbpDiabetesActivity.class);
                // Both follow-ups share one screen. INTENT_MXJBBZ "1" selects this entry and "3"
                // the diabetes entry, and both pass jmdah from the last service items result.
                gxyIntent.putExtra("INTENT_MXJBBZ", "1");
                gxyIntent.putExtra("INTENT_JMDAH", jmdah);
                startActivity(gxyIntent);
                break;
            case DIABETES_2_FOLLOW_UP:
                // 2型糖尿病随访
                Intent tnbIntent = new Intent(this, FollowUpServiceHbpDiabetesActivity.class);
                tnbIntent.putExtra("INTENT_MXJBBZ", "3");
                tnbIntent.putExtra("INTENT_JMDAH", jmdah);
                startActivity(tnbIntent);
                break;
            case FIRST_PRENATAL_FOLLOW_UP:
                // 首次产前随访
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(PrenatalFirstActivity.class);
                }
                break;
            case PRENATAL_FOLLOW_UP:
                // 产前随访
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(PrenatalActivity.class);
                }
                break;
            case AFTER_CHILDBIRTH_INTERVIEW:
                // 产后访视
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(PostnatalActivity.class);
                }
                break;
            case AFTER_CHILDBIRTH_42_HEALTH_CHECK:
                // 产后42天健康检查
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(Postnatal42Activity.class);
                }
                break;
            case MENTAL_DISEASE_PERSONAL_INFO:
                // 精神疾病个人信息
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(MentalDiseaseInfoActivity.class);
                }
                break;
            case MENTAL_DISEASE_FOLLOW_UP:
                // 精神疾病随访
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(MentalDiseaseActivity.class);
                }
                break;
            case BIRTH_MEDICAL_EVIDENCE:
                // 出生医学证明
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(BirthCertificateActivity.class);
                }
                break;
            case CHILDREN_HEALTH_CHECK:
                // 新生儿健康检查
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(HealthNeonateActivity.class);
                }
                break;
            case NEWBORN_FAMILY_INTERVIEW:
                // 新生儿家庭访视
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(HealthNewBornActivity.class);
                }
                break;
            case INFECTION_REPORT:
                // 传染病报告
                if (!AppUtil.isCompeleteInfo(this)) {
                    startActivity(InfectionReportActivity.class);
                }
                break;
            // Labels with no case here do nothing on tap.
            default:
                break;
        }
    }
}
