/*
 * Shows a grid of special-service entries built from Module.createSpecialServiceTab. Clicking an
 * entry maps its menu label to an enum constant, then opens either a native activity or a web page
 * in CommonH5Activity. Buying medicine needs a pharmacy token. An unexpired token cached in shared
 * preferences is used at once; otherwise a login request is sent with a loading indicator shown,
 * and the "login_medicine_store" event later opens the page or shows the error. Events for changed
 * user data rebuild the grid.
 */
package com.lorvivan.homesignuser.fragment.specialservice;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.HomeDoctorSignPolicyActivity;
import com.lorvivan.homesignuser.activity.other.BirthRegisterActivity;
import com.lorvivan.homesignuser.adapter.SpecialServiceAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.MedicineStoreToken;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.module.Module;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.lorvivan.homesignuser.constant.Url;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;

public class SpecialServiceFragment extends BaseFragment implements ItemRecyclerView.OnItemClickListener {
    @BindView(R.id.item_recycler_view)
    ItemRecyclerView mItemRecyclerView;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_special_service;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The flag is cleared before calling super, so it is already false while the base class
        // builds the view.
        needInitStatusBar = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        // The adapter holds the menu list produced here. The grid only changes when a new adapter
        // is installed, as onEvent does.
        SpecialServiceAdapter adapter = new SpecialServiceAdapter(Module.createSpecialServiceTab());
        mItemRecyclerView.init(adapter);
        mItemRecyclerView.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEvent(DataEvent dataEvent) {
        // Events with any other code are ignored.
        switch (dataEvent.getEventCode()) {
            case "login_medicine_store":
                if (dataEvent.isSuccess()) {
                    // On success the result is cast to MedicineStoreToken, so the event must carry
                    // that type.
                    startBuyMedicineActivity(((MedicineStoreToken)dataEvent.getResult()).getToken());
                } else {
                    toast(dataEvent.getErrMessage());
                }
                // Runs after both success and failure, ending the loading shown when the login was
                // requested.
                hideLoading();
                break;
            case "perfectData":
            // Both codes fall through to the same step, which replaces the adapter with a freshly
            // built list.
            case "changeData":
                SpecialServiceAdapter adapter = new SpecialServiceAdapter(Module.createSpecialServiceTab());
                mItemRecyclerView.init(adapter);
                break;
        }
    }

    private String getMedicineToken() {
        // With no stored value the default is null, and the method returns null. The click handler
        // then falls back to logging in.
        String tokenJson = SharedPreferencesUtil.getInstance().getString("token_medicine_store", null);
        if (!TextUtils.isEmpty(tokenJson)) {
            MedicineStoreToken token = JacksonUtil.fromJson(tokenJson, MedicineStoreToken.class);
            // DateUtils.PATTERN is a static field shared by every DateUtils caller, so this
            // assignment changes the format for them too.
            DateUtils.PATTERN = "yyyy-MM-dd HH:mm:ss";
            // The times are compared as text. Every field in this pattern is zero-padded and
            // ordered from year down to seconds, so text order matches time order, provided the
            // stored expiry uses the same format. A token is used only while the current time is
            // strictly earlier than its expiry; an equal value counts as expired.
            if (DateUtils.getCurrentDate().compareTo(token.getExpireDate()) < 0) {
                return token.getToken();
            }
        }
        return null;
    }

    private void startBuyMedicineActivity(String token) {
        Intent intent = new Intent(mActivity, CommonH5Activity.class);
        // The token is appended directly after the URL returned by Url.server, as the value of its
        // token parameter.
        intent.putExtra("intent_url_h5", Url.server("http://h5.pharmacy.example?token=") + token);
        intent.putExtra("intent_title_h5", "网上购药");
        startActivity(intent);
    }

    @Override
    public void onItemClick(View view, int position, MenuRole menuRole) {
        // valueOf throws IllegalArgumentException if the menu label is not the exact name of a
        // constant in this enum.
        switch (ItemRecyclerView.MenuRoleSpecialServiceLab.valueOf(menuRole.getMenuLab())) {
            case APPLY_MEDICINE_TOOL:
                Intent intent0 = new Intent(mActivity, CommonH5Activity.class);
                intent0.putExtra("intent_url_h5", Url.server("http://www.supply-portal.example:5001/mfyjff/index"));
                intent0.putExtra("intent_title_h5", "药具申领");
                startActivity(intent0);
                break;
            case BUY_MEDICINE:
                // A usable cached token opens the store at once. An empty or expired one starts a
                // login, and the page is opened later from onEvent.
                String token = getMedicineToken();
                if (!TextUtils.isEmpty(token)) {
                    startBuyMedicineActivity(token);
                } else {
                    showLoading();
                    // The result arrives asynchronously as a DataEvent with code
                    // "login_medicine_store".
                    MainController.getInstance().loginMedicineStore();
                }
                break;
            case BIRTH_REGISTER:
                startActivity(BirthRegisterActivity.class);
                break;
            case HOME_DOCTOR_SIGN_POLICY:
                startActivity(HomeDoctorSignPolicyActivity.class);
                break;
            case SPORT_CALORIE:
                // Each web entry passes its address through Url.server and sends it to
                // CommonH5Activity together with a page title.
                Intent intent1 = new Intent(mActivity, CommonH5Activity.class);
                intent1.putExtra("intent_url_h5", Url.server("http://familydoctor.example:65050/Family/html/caloric.html"));
                intent1.putExtra("intent_title_h5", "运动热卡");
                startActivity(intent1);
                break;
            case BMI:
                Intent intent2 = new Intent(mActivity, CommonH5Activity.class);
                intent2.putExtra("intent_url_h5", Url.server("https://www.health-h5.example:10005/normal//enterBmi.html"));
                intent2.putExtra("intent_title_h5", "BMI自测");
                startActivity(intent2);
                break;
            case HEPATITIS_B:
                Intent intent3 = new Intent(mActivity, CommonH5Activity.class);
                intent3.putExtra("intent_url_h5", Url.server("https://www.health-h5.example:10005/normal/enterHepatEvalu.html"));
                intent3.putExtra("intent_title_h5", "乙肝自测");
                startActivity(intent3);
                break;
            case SMOKE_HARM:
                Intent intent4 = new Intent(mActivity, CommonH5Activity.class);
                intent4.putExtra("intent_url_h5", Url.server("https://www.health-h5.example:10005/normal/enterSmokeEvaluNew.html"));
                intent4.putExtra("intent_title_h5", "吸烟危害自测");
                startActivity(intent4);
                break;
            case PRE_PRODUCTION:
                Intent intent5 = new Intent(mActivity, CommonH5Activity.class);
                intent5.putExtra("intent_url_h5", Url.server("https://www.health-h5.example:10005/normal/enterDueEvalu.html"));
                intent5.putExtra("intent_title_h5", "预产期自测");
                startActivity(intent5);
                break;
            case HEALTH_MESSAGE:
                Intent intent6 = new Intent(mActivity, CommonH5Activity.class);
                intent6.putExtra("intent_url_h5", Url.server("https://www.health-h5.example:10005/healthInfo/enterInfoList.html?type=hot"));
                intent6.putExtra("intent_title_h5", "健康资讯");
                startActivity(intent6);
                break;
        }
    }
}
