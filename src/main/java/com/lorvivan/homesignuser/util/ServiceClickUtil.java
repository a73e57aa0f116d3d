/*
 * Routes a tap on a home-grid service tile to its screen. The tile's menu label is converted to a
 * MenuRolePatientHomeLab constant, and a switch starts the matching activity, opens an H5 page in
 * CommonH5Activity, or posts an event. Several cases first require AppUtil.isCompeleteInfo to
 * return false and read the current LoginUser from MainController; appointment and insurance
 * search also branch on the user's city. Some H5 cases record a marker in SharedPreferences before
 * launching.
 */
package com.lorvivan.homesignuser.util;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.HealthConsultActivity;
import com.lorvivan.homesignuser.activity.home.HealthEducationActivity;
import com.lorvivan.homesignuser.activity.home.HealthFileActivity;
import com.lorvivan.homesignuser.activity.home.HealthGuideActivity;
import com.lorvivan.homesignuser.activity.home.HealthMonitorActivity;
import com.lorvivan.homesignuser.activity.home.ReservationActivity;
import com.lorvivan.homesignuser.activity.home.ServicesCustomActivity;
import com.lorvivan.homesignuser.activity.home.ServicesFacilitateActivity;
import com.lorvivan.homesignuser.activity.home.appointment.SelectHospitalActivity;
import com.lorvivan.homesignuser.activity.home.healthfile.HealthRecordActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignManagerActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignedActivity;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.medical.activity.MyMedicalnsuranceActivity;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

/**
 * 服务（九宫格）点击跳转到各个页面
 */
public class ServiceClickUtil {
    public static void onServiceClick(Context context, MenuRole menuRole) {
        // valueOf needs the label to match a constant name exactly; any other string throws
        // IllegalArgumentException and null throws NullPointerException, so unknown labels never
        // reach default.
        switch (ViewPagerWithIndicator.MenuRolePatientHomeLab.valueOf(menuRole.getMenuLab())) {
            case SIGN_MANAGER:
                // The tile does nothing unless isCompeleteInfo returns false.
                if (!AppUtil.isCompeleteInfo(context)) {
                    // Sign role "2" opens the signing H5 page, passing the MenuRole and a TAG
                    // extra along with the title and URL; other roles pick a native screen.
                    if ("2".equals(MainController.getInstance().getCurrentUser().getStrManySignRole())) {
                        Intent signIntent = new Intent(context, CommonH5Activity.class);
                        signIntent.putExtra("intent_title_h5", "家庭医生签约");
                        signIntent.putExtra("intent_url_h5", UrlH5.signManagerUrl());
                        signIntent.putExtra("TAG", "INTENT_SIGN_MANAGER");
                        signIntent.putExtra("intent_menu_role", menuRole);
                        context.startActivity(signIntent);
                    } else {
                        LoginUser loginUser = MainController.getInstance().getCurrentUser();
                        // isFzApp overrides the signed-doctor check and always opens
                        // SignedActivity; otherwise an empty signDrId opens SignManagerActivity
                        // and any non-empty one opens SignedActivity.
                        if (AppUtil.isFzApp()) {
                            context.startActivity(new Intent(context, SignedActivity.class));
                        } else {
                            if (TextUtils.isEmpty(loginUser.getSignDrId())) {
                                context.startActivity(new Intent(context, SignManagerActivity.class));
                            } else {
                                context.startActivity(new Intent(context, SignedActivity.class));
                            }
                        }
                    }
                }
                break;
            // The build-file, consult, guide, monitor and similar tiles need no profile check and
            // open their activity directly.
            case BUILD_FILE:
                context.startActivity(new Intent(context, HealthFileActivity.class));
                break;
            case HEALTH_CONSULT:
                context.startActivity(new Intent(context, HealthConsultActivity.class));
                break;
            case APPOINTMENT_REGISTER:
                if (!AppUtil.isCompeleteInfo(context)) {
                    // intent is assigned in both city branches, so it is always set before
                    // startActivity.
                    Intent intent;//定义跳转的intent
                    LoginUser loginUser = MainController.getInstance().getCurrentUser();
                    // This is a substring test, so any city name containing 三明 qualifies, unlike
                    // the exact "三明市" match used for the insurance search below.
                    if (!TextUtils.isEmpty(loginUser.getPatientCityName()) && loginUser.getPatientCityName().contains("三明")) {
                        intent = new Intent(context, SelectHospitalActivity.class);
                        Bundle bundle = new Bundle();
                        // Fields are checked in the order phone, card, ID number, name; the first
                        // empty one shows its toast and returns without starting any activity,
                        // e.g. a user with a phone but no card sees only the card message.
                        if (TextUtils.isEmpty(loginUser.getPatientTel())) {
                            ToastUtil.showLong("请到个人资料界面完善资料填写手机号");
                            return;
                        }
                        if (TextUtils.isEmpty(loginUser.getPatientCard())) {
                            ToastUtil.showLong("请到个人资料界面完善资料填写社保卡号");
                            return;
                        }
                        if (TextUtils.isEmpty(loginUser.getPatientIdno())) {
                            ToastUtil.showLong("请到个人资料界面完善资料填写身份证号");
                            return;
                        }
                        if (TextUtils.isEmpty(loginUser.getPatientName())) {
                            ToastUtil.showLong("请到个人资料界面完善资料填写姓名");
                            return;
                        }
                        bundle.putString("pName", loginUser.getPatientName());
                        // trim cannot meet null here because the checks above returned on empty
                        // values; the name is passed untrimmed.
                        bundle.putString("pMobilePhone", loginUser.getPatientTel().trim());
                        bundle.putString("pIdno", loginUser.getPatientIdno().trim());
                        bundle.putString("pCardno", loginUser.getPatientCard().trim());
                        intent.putExtras(bundle);
                    } else {
                        intent = new Intent(context, ReservationActivity.class);
                        // Other cities go to ReservationActivity with INTENT_MST_TYPE 1; the
                        // insurance search reuses that activity with type 3.
                        intent.putExtra("INTENT_MST_TYPE", 1);
                    }
                    context.startActivity(intent);
                }
                break;
            case HEALTH_GUIDE:
                context.startActivity(new Intent(context, HealthGuideActivity.class));
                break;
            case HEALTH_MONITOR:
                context.startActivity(new Intent(context, HealthMonitorActivity.class));
                break;
            case MEDICINE_USAGE_GUIDE:
                // H5 tiles pass their page title and URL to CommonH5Activity under intent_title_h5
                // and intent_url_h5.
                Intent indicatorIntent = new Intent(context, CommonH5Activity.class);
                indicatorIntent.putExtra("intent_title_h5", "用药指导");
                indicatorIntent.putExtra("intent_url_h5", UrlH5.medicineIndicator(""));
                context.startActivity(indicatorIntent);
                break;
            case HEALTH_CARE_SEARCH:
                if (!AppUtil.isCompeleteInfo(context)) {
                    // An exact match on 三明市 opens the insurance screen; every other city,
                    // including null, gets ReservationActivity with type 3.
                    LoginUser loginUser = MainController.getInstance().getCurrentUser();
                    //根据不同的地区跳转到不同界面
                    if ("三明市".equals(loginUser.getPatientCityName())) {
                        context.startActivity(new Intent(context, MyMedicalnsuranceActivity.class));
                    } else {
                        Intent healthCareSearchIntent = new Intent(context, ReservationActivity.class);
                        healthCareSearchIntent.putExtra("INTENT_MST_TYPE", 3);
                        context.startActivity(healthCareSearchIntent);
                    }
                }
                break;
            case VACCINE:
                // Stores which H5 flow is active under sp_interactive_h5 before the page starts;
                // the vaccine cases write data_vaccine_h5 and child care writes
                // data_child_health_h5, while the other H5 cases leave the key untouched.
                SharedPreferencesUtil.getInstance().putString("sp_interactive_h5", "data_vaccine_h5");
                Intent vaccineIntent = new Intent(context, CommonH5Activity.class);
                vaccineIntent.putExtra("intent_title_h5", "计划免疫");
                vaccineIntent.putExtra("intent_url_h5", UrlH5.vaccine());
                context.startActivity(vaccineIntent);
                break;
            // Differs from VACCINE only in the URL taken from UrlH5.
            case NEW_VACCINE:
                SharedPreferencesUtil.getInstance().putString("sp_interactive_h5", "data_vaccine_h5");
                Intent vaccineIntentnew = new Intent(context, CommonH5Activity.class);
                vaccineIntentnew.putExtra("intent_title_h5", "计划免疫");
                vaccineIntentnew.putExtra("intent_url_h5", UrlH5.vaccineNew());
                context.startActivity(vaccineIntentnew);
                break;
            case CHILD_HEALTH_CARE:
                SharedPreferencesUtil.getInstance().putString("sp_interactive_h5", "data_child_health_h5");
                Intent childHealthIntent = new Intent(context, CommonH5Activity.class);
                childHealthIntent.putExtra("intent_title_h5", "儿童保健");
                childHealthIntent.putExtra("intent_url_h5", UrlH5.childHealthCare());
                context.startActivity(childHealthIntent);
                break;
            case PREGNANT_HEALTH_CARE:
                Intent healthCareIntent = new Intent(context, CommonH5Activity.class);
                healthCareIntent.putExtra("intent_title_h5", "孕产妇保健");
                healthCareIntent.putExtra("intent_url_h5", UrlH5.pregnantHealthCare());
                context.startActivity(healthCareIntent);
                break;
            case HEALTH_EDUCATION:
                context.startActivity(new Intent(context, HealthEducationActivity.class));
                break;
            case INTELLIGENT_GUIDE:
                Intent intelligentGuide = new Intent(context, CommonH5Activity.class);
                // Loads a page bundled in the app's assets through a file URL rather than from the
                // network.
                intelligentGuide.putExtra("intent_url_h5", "file:///android_asset/palmhospitalWebPage/views/autoguide/bodymap.html");
                intelligentGuide.putExtra("intent_title_h5", "智能导诊");
                context.startActivity(intelligentGuide);
                break;
            // Starts no screen; it only posts an event string through EventBusUtil, so the effect
            // depends on whatever subscribes to REQUEST_FORMULARY_INTERVENTION_DATA.
            case FORMULARY_INTERVENTION:
                //通知请求处方干预数据
                EventBusUtil.sendEvent("REQUEST_FORMULARY_INTERVENTION_DATA");
                break;
            case HEALTH_RECORD:
                context.startActivity(new Intent(context, HealthRecordActivity.class));
                break;
            case FACILITATE:
                context.startActivity(new Intent(context, ServicesFacilitateActivity.class));
                break;
            // FACILITATE opens a native screen, while FACILITATE2 opens the basic public health
            // service H5 page.
            case FACILITATE2:
                Intent baseinfoIntent = new Intent(context, CommonH5Activity.class);
                baseinfoIntent.putExtra("intent_url_h5", UrlH5.getBaseServiceUrl());
                baseinfoIntent.putExtra("intent_title_h5", "国家基本公共卫生服务项目");
                context.startActivity(baseinfoIntent);
                break;
            case MORE:
                context.startActivity(new Intent(context, ServicesCustomActivity.class));
                break;
            // Reached only by constants that have no case here; such tiles do nothing.
            default:
                break;
        }
    }
}
