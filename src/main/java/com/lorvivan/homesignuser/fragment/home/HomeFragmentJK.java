/*
 * Home screen that shows a row of health-indicator cards above a pager of service entries, with
 * pull-to-refresh. freshView applies the theme colour, reads the current user and appends one map
 * per card to InfoList through generatorMap; generator then inflates one card per map into llInfo.
 * A pull calls onRefresh, which asks the controller for user info; the GET_USER_INFO event clears
 * InfoList, rebuilds the cards and stops the spinner. Other events reload the pager or open a
 * prescription page in a web activity, and the title-bar right button asks for the camera before
 * opening the scanner.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.jaeger.library.StatusBarUtil;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.constant.Config;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.BloodPressure;
import com.lorvivan.homesignuser.entity.BloodSugar;
import com.lorvivan.homesignuser.entity.FormularyInterventionH5;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.module.Module;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.ServiceClickUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.lorvivan.homesignuser.util.zxing.ScanActivity;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.interfaces.OnItemClickListener;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.PermissionUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragmentJK extends BaseFragment implements OnRefreshListener, OnItemClickListener {
    @BindView(R.id.recycler_view_with_indicator)
    ViewPagerWithIndicator mVPIndicator;
    /**
     * Not bound by annotation; initView looks it up, and it must be set before freshView runs
     * because freshView colours it.
     */
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.ctv_titlebar_title)
    TextView titleTv;
    @BindView(R.id.title_bar)
    Titlebar titlebar;
    @BindView(R.id.ll_info)
    LinearLayout llInfo;
    @BindView(R.id.ll_parent)
    LinearLayout llParent;
    @BindView(R.id.iv_jk)
    ImageView ivJk;
    /**
     * Card data shared by freshView and generator. freshView only appends, so it must be cleared
     * before each rebuild or the cards would repeat.
     */
    private List<Map<String, Object>> InfoList = new ArrayList<>();

    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Set before calling the base so its view creation sees it; the status bar colour is set
        // later by freshView through StatusBarUtil.
        needInitStatusBar = false;
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initView() {
        swipeToLoadLayout = (SwipeToLoadLayout) mRootView.findViewById(R.id.swipe_to_load_layout);
        swipeToLoadLayout.setOnRefreshListener(this);
        swipeToLoadLayout.setRefreshEnabled(true);
        swipeToLoadLayout.setLoadingMore(false);
        // The header is inflated with attachToRoot false so the refresh layout can place it
        // itself.
        swipeToLoadLayout.setRefreshHeaderView(LayoutInflater.from(swipeToLoadLayout.getContext())
                .inflate(R.layout.layout_fresh_header, swipeToLoadLayout, false));
        // Runs after the refresh layout is set up, since freshView sets that layout's background.
        freshView();
        mVPIndicator.init(getFragmentManager(), Module.createHomeTabAddMore(), this);
    }

    /**
     * Builds one card's data. The first switch, on color, sets the background drawable, leftColor,
     * rightColor and a default pointResId; the second, on yjColor, overrides only pointResId. A
     * name of "血压" picks the xy_* flag drawables and any other name the tnb_* ones. Example:
     * ("血压", …, "blue", "red", true) gives bg_jq_blue, #54E4FF, #007DCB and xy_red. Neither colour
     * may be null, because a switch on a null String throws NullPointerException.
     */
    private Map generatorMap(String name, String dw, String type, String val, String color, String yjColor, boolean hasIndicator) {
        Map map = new HashMap();
        // Boxed 0 marks "no flag", so generator can unbox pointResId and compare it with 0.
        Integer u = 0;
        switch (color) {
            case "red":
                map.put("bjResId", R.drawable.bg_jq_red);
                if (hasIndicator) {
                    if ("血压".equals(name)) {
                        map.put("pointResId", R.drawable.xy_red);
                    } else {
                        map.put("pointResId", R.drawable.tnb_red);
                    }
                } else {
                    map.put("pointResId", u);
                }

                map.put("leftColor", "#FFBBAD");
                map.put("rightColor", "#DF3E37");
                break;
            case "yellow":
                map.put("bjResId", R.drawable.bj_jq_yellow);
                if (hasIndicator) {
                    if ("血压".equals(name)) {
                        map.put("pointResId", R.drawable.xy_yellow);
                    } else {
                        map.put("pointResId", R.drawable.tnb_yellow);
                    }
                } else {
                    map.put("pointResId", u);
                }
                map.put("leftColor", "#FFEC72");
                map.put("rightColor", "#DA981E");
                break;
            case "blue":
                map.put("bjResId", R.drawable.bg_jq_blue);
                if (hasIndicator) {
                    if ("血压".equals(name)) {
                        map.put("pointResId", R.drawable.xy_green);
                    } else {
                        map.put("pointResId", R.drawable.tnb_green);
                    }
                } else {
                    map.put("pointResId", u);
                }
                map.put("leftColor", "#54E4FF");
                map.put("rightColor", "#007DCB");
                break;
            case "gray":
                map.put("bjResId", R.drawable.bg_jq_gray);
                if (hasIndicator) {
                    if ("血压".equals(name)) {
                        map.put("pointResId", R.drawable.xy_gray);
                    } else {
                        map.put("pointResId", R.drawable.tnb_gray);
                    }
                } else {
                    map.put("pointResId", u);
                }
                map.put("leftColor", "#D6D3FF");
                map.put("rightColor", "#7570EE");
                break;
            // An unknown colour falls back to the gray look and never shows a flag, even when
            // hasIndicator is true.
            default:
                map.put("bjResId", R.drawable.bg_jq_gray);
                map.put("pointResId", u);
                map.put("leftColor", "#D6D3FF");
                map.put("rightColor", "#7570EE");
                break;
        }

        switch (yjColor) {
            case "red":
                if (hasIndicator) {
                    if ("血压".equals(name)) {
                        map.put("pointResId", R.drawable.xy_red);
                    } else {
                        map.put("pointResId", R.drawable.tnb_red);
                    }
                } else {
                    map.put("pointResId", u);
                }
                break;
            case "yellow":
                if (hasIndicator) {
                    if ("血压".equals(name)) {
                        map.put("pointResId", R.drawable.xy_yellow);
                    } else {
                        map.put("pointResId", R.drawable.tnb_yellow);
                    }
                } else {
                    map.put("pointResId", u);
                }
                break;
            case "blue":
                if (hasIndicator) {
                    if ("血压".equals(name)) {
                        map.put("pointResId", R.drawable.xy_green);
                    } else {
                        map.put("pointResId", R.drawable.tnb_green);
                    }
                } else {
                    map.put("pointResId", u);
                }
                break;
            case "gray":
                if (hasIndicator) {
                    if ("血压".equals(name)) {
                        map.put("pointResId", R.drawable.xy_gray);
                    } else {
                        map.put("pointResId", R.drawable.tnb_gray);
                    }
                } else {
                    map.put("pointResId", u);
                }
                break;
            // Any other yjColor, including "", keeps the pointResId chosen by the first switch.
            default:
                break;
        }
        map.put("name", name);
        map.put("dw", dw);
        map.put("type", type);
        map.put("val", val);
        return map;
    }

    /**
     * Removes the old cards first, so repeated calls replace rather than stack them. More than
     * three entries use home_info_item and three or fewer use home_info_item3: the four-card path
     * in freshView gets the first, the three-card path the second.
     */
    private void generator(List<Map<String, Object>> list) {
        llInfo.removeAllViews();
        boolean bool = false;
        if (list.size() > 3) {
            bool = true;
        }
        for (Map map : list) {
            // Inflated with llInfo as root, so the card's own width (a share of the row) applies.
            View view = LayoutInflater.from(getActivity()).inflate(bool ? R.layout.home_info_item : R.layout.home_info_item3, llInfo, false);
            ImageView iv_bj = (ImageView) view.findViewById(R.id.iv_bj);
            ImageView iv_flag = (ImageView) view.findViewById(R.id.iv_flag);
            TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
            TextView tv_dw = (TextView) view.findViewById(R.id.tv_dw);
            TextView tv_type = (TextView) view.findViewById(R.id.tv_type);
            TextView tv_val = (TextView) view.findViewById(R.id.tv_val);
            // leftColor tints the unit, and rightColor tints the name and value. parseColor throws
            // on a bad string; generatorMap only stores its fixed hex values.
            tv_dw.setTextColor(Color.parseColor(map.get("leftColor") + ""));
            tv_name.setTextColor(Color.parseColor(map.get("rightColor") + ""));
            tv_val.setTextColor(Color.parseColor(map.get("rightColor") + ""));

            // A pointResId of 0 hides the flag instead of loading a resource.
            if ((Integer) map.get("pointResId") != 0) {
                iv_flag.setImageResource((Integer) map.get("pointResId"));
            } else {
                iv_flag.setVisibility(View.GONE);
            }
            iv_bj.setImageResource((Integer) map.get("bjResId"));
            // Appending "" turns a missing value into the text "null", which passes isEmpty;
            // freshView avoids this by passing "" for empty fields.
            if (!TextUtils.isEmpty(map.get("name") + "")) {
                tv_name.setText(map.get("name") + "");
            } else {
                tv_name.setText("");
            }
            if (!TextUtils.isEmpty(map.get("dw") + "")) {
                tv_dw.setText(map.get("dw") + "");
            } else {
                // An empty unit removes the unit view, while the other fields are just set to
                // empty text.
                tv_dw.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(map.get("type") + "")) {
                tv_type.setText(map.get("type") + "");
            } else {
                tv_type.setText("");
            }
            if (!TextUtils.isEmpty(map.get("val") + "")) {
                tv_val.setText(map.get("val") + "");
            } else {
                tv_val.setText("");
            }
            llInfo.addView(view);
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_home_jk;
    }

    @Override
    public void onResume() {
        // The title is chosen on every resume, so a changed area alias shows up when the user
        // returns. With no current user in the last branch, the title is left as it was.
        super.onResume();

        if (AppUtil.isFzApp()) {
            titleTv.setText("健康闽都");
        } else if (AppUtil.isGpApp()) {
            titleTv.setText("健康高平");
        } else {
            if (MainController.getInstance().getCurrentUser() != null) {
                String name = MainController.getInstance().getCurrentUser().getAreaAlias();
                if (TextUtils.isEmpty(name)) {
                    titleTv.setText("健康中国");
                } else {
                    titleTv.setText(name);
                }
            }
        }
    }

    @OnClick({R.id.ctv_titlebar_right})
    public void onClick(View view) {
        if (view.getId() == R.id.ctv_titlebar_right) {

            // The scanner opens only once the camera permission is granted; a denial does nothing.
            PermissionUtil.requestPermission(this, new String[]{Manifest.permission.CAMERA}, new PermissionUtil.PermissionAction() {
                @Override
                public void onGranted() {
                    startActivity(ScanActivity.class);
                }

                @Override
                public void onDenied() {
                }
            });

        }
    }

    @Override
    public void onEvent(DataEvent dataEvent) {
        super.onEvent(dataEvent);
        switch (dataEvent.getEventCode()) {
            // The loading indicator shown here is hidden in the FIND_PRESCRIPTION_NOTICE case,
            // whether that request succeeds or fails.
            case "REQUEST_FORMULARY_INTERVENTION_DATA":
                showLoading();
                MainController.getInstance().findPrescriptionNotice();
                break;

            case "FIND_PRESCRIPTION_NOTICE":
                if (dataEvent.isSuccess()) {
                    notifyFromularyInterventionDataChanged((FormularyInterventionH5) dataEvent.getResult());
                } else {
                    toast(dataEvent.getErrMessage());
                }
                hideLoading();
                break;

            case "GET_USER_INFO":
                if (dataEvent.isSuccess()) {
                    ToastUtil.showShort("信息更新成功");
                    // Clearing first is required because freshView appends to InfoList.
                    InfoList.clear();
                    freshView();
                } else {
                    ToastUtil.showShort("信息更新失败");
                }
                // Runs on success and failure alike, ending the pull animation started by
                // onRefresh.
                swipeToLoadLayout.setRefreshing(false);
                break;
            case "changeData":
            case "perfectData":
            case "customData":
                LogUtil.d(Module.createHomeTabAddMore());
                // Rebuilds the pager from a fresh Module.createHomeTabAddMore() list after the
                // user's data changes.
                mVPIndicator.init(getFragmentManager(), Module.createHomeTabAddMore(), this);
                break;
        }
    }

    /**
     * Does nothing for a null result; otherwise it opens CommonH5Activity, passing the URL and a
     * fixed title under the "intent_url_h5" and "intent_title_h5" extras.
     */
    private void notifyFromularyInterventionDataChanged(FormularyInterventionH5 formularyInterventionH5) {
        if (formularyInterventionH5 != null) {
            Intent intent = new Intent(mActivity, CommonH5Activity.class);
            LogUtil.e("url: " + formularyInterventionH5.getNipLbUrl());
            intent.putExtra("intent_url_h5", formularyInterventionH5.getNipLbUrl());
            intent.putExtra("intent_title_h5", "干预处方履约详情");
            startActivity(intent);
        }
    }

    public void freshView() {
        // Config.hasSickOrUnknow() chooses both the header image here and, below, which set of
        // cards is built.
        if (Config.hasSickOrUnknow()) {
            ivJk.setImageResource(R.drawable.home_fragment_jb);
        } else {
            ivJk.setImageResource(R.drawable.home_fragment_jk);
        }

        titlebar.setBackgroundColor(Color.parseColor(Config.getThemeColor()));
        llParent.setBackgroundColor(Color.parseColor(Config.getThemeColor()));
        swipeToLoadLayout.setBackgroundColor(Color.parseColor(Config.getThemeColor()));
        StatusBarUtil.setColor(getActivity(), Color.parseColor(Config.getThemeColor()), 0);
        // The current user is used without a null check in both branches, so freshView expects a
        // logged-in user.
        LoginUser user = MainController.getInstance().getCurrentUser();
        if (Config.hasSickOrUnknow()) {
            BloodPressure strBloodpress = user.getStrBloodpress();
            StringBuilder sb = new StringBuilder();
            String xlText = "";
            if (strBloodpress != null) {
                xlText = TextUtils.isEmpty(strBloodpress.getPul()) ? "" : strBloodpress.getPul();
                // Systolic and diastolic are joined with "/" only when both exist. For example,
                // "120" and "80" give "120/80", and only "80" gives "80".
                if (!TextUtils.isEmpty(strBloodpress.getSys())) {
                    sb.append(strBloodpress.getSys());
                }
                if (!TextUtils.isEmpty(strBloodpress.getDia())) {
                    if (sb.length() > 0) {
                        sb.append("/");
                    }
                    sb.append(strBloodpress.getDia());
                }
            }
            String bpText = sb.length() > 0 ? sb.toString() : "";
            BloodSugar strBloodglu = user.getStrBloodglu();
            String gText = "";
            if (strBloodglu != null) {
                gText = TextUtils.isEmpty(strBloodglu.getStrGlu()) ? "" : strBloodglu.getStrGlu();
            }
            String bmi = TextUtils.isEmpty(user.getPatientBmi()) ? "" : user.getPatientBmi();
            String xyColor = "";
            String tnbColor = "";
            // labTitle and labColor are read as parallel comma lists, where a title's colour sits
            // at the same index. For example, "高血压,糖尿病" with "red,yellow" gives xyColor "red" and
            // tnbColor "yellow". The size checks leave a colour "" when the colour list is
            // shorter.
            if (!TextUtils.isEmpty(user.getLabColor())) {
                String[] s1 = user.getLabTitle().split(",");
                String[] s2 = user.getLabColor().split(",");
                List<String> str1 = Arrays.asList(s1);
                List<String> str2 = Arrays.asList(s2);
                if (str1.indexOf("高血压") != -1) {
                    if (str2.size() > str1.indexOf("高血压")) {
                        xyColor = str2.get(str1.indexOf("高血压"));
                    }
                }
                if (str1.indexOf("糖尿病") != -1) {
                    if (str2.size() > str1.indexOf("糖尿病")) {
                        tnbColor = str2.get(str1.indexOf("糖尿病"));
                    }
                }
            }
            // Base colours are fixed per card; only the first two can carry a flag, whose drawable
            // follows xyColor or tnbColor when set.
            InfoList.add(generatorMap("血压", "mmHg", "", bpText, "blue", xyColor, true));
            InfoList.add(generatorMap("血糖", "mmol/L", "午餐后", gText, "red", tnbColor, true));
            InfoList.add(generatorMap("心率", "次/分钟", "", xlText, "yellow", "", false));
            InfoList.add(generatorMap("BMI", "Kg/m²", "", bmi, "gray", "", false));
        } else {
            // The unit is appended to the value because these cards pass an empty unit, which
            // hides the unit view. For example, weight "60" shows "60公斤" and an empty weight shows
            // just "公斤".
            String bmi = TextUtils.isEmpty(user.getPatientBmi()) ? "Kg/m²" : user.getPatientBmi() + "Kg/m²";
            String weight = TextUtils.isEmpty(user.getPatientWeight()) ? "公斤" : user.getPatientWeight() + "公斤";
            String height = TextUtils.isEmpty(user.getPatientHeight()) ? "cm" : user.getPatientHeight() + "cm";
            InfoList.add(generatorMap("体重", "", "", weight, "blue", "", false));
            InfoList.add(generatorMap("身高", "", "", height, "red", "", false));
            InfoList.add(generatorMap("BMI", "", "", bmi, "gray", "", false));
        }
        generator(InfoList);
    }

    @Override
    public void onRefresh() {
        // The result comes back as the GET_USER_INFO event in onEvent, which ends the refresh.
        MainController.getInstance().getUserInfo(MainController.getInstance().getCurrentUser().getId());
    }

    @Override
    public void onItemClick(View view, int position, MenuRole role) {
        // Clicks on pager entries pass their MenuRole to ServiceClickUtil.
        ServiceClickUtil.onServiceClick(mActivity, role);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stores null under "sp_interactive_h5" whenever this fragment's view is destroyed.
        SharedPreferencesUtil.getInstance().putString("sp_interactive_h5", null);

    }
}
