/*
 * Translates the coded values stored in health records, questionnaires, household surveys and app
 * menus into display labels or UI objects, and in two cases from label to code. Each builder
 * method makes a new HashMap on every call, fills it with fixed entries and returns it, so calls
 * share no state and a caller can change a returned map without affecting later calls. Each getter
 * pairs one builder with a lookup. String maps go through the inherited getValue, menu maps
 * through getMenuRoleValue, and relatives and message briefs through the two private helpers at
 * the end. The three message maps must stay consistent with one another: menu id to message type
 * and message type to menu role are exact inverses.
 */
package com.lorvivan.homesignuser.map;

import android.text.TextUtils;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.MessageBrief;
import com.lorvivan.homesignuser.entity.Relative;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.map.BaseOptionsMap;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

import java.util.HashMap;
import java.util.Map;

/**
 * 选项映射类
 */

public class OptionsMap extends BaseOptionsMap {
    
    /**
     * Runs from label to code, the reverse of most maps here: getBloodSugarMonitorTimeValue uses
     * the caller's text as the key, so "早餐后" yields "2" and "随机" yields "9". Keys must match the
     * displayed Chinese text exactly, because HashMap lookup is an exact string match.
     */
    private static Map<String,String> bloodSugarMonitorTimeMap(){
        Map<String,String> bloodSugarMonitorTimeMap = new HashMap<>();
        bloodSugarMonitorTimeMap.put("空腹","1");
        bloodSugarMonitorTimeMap.put("早餐后","2");
        bloodSugarMonitorTimeMap.put("午餐前","3");
        bloodSugarMonitorTimeMap.put("午餐后","4");
        bloodSugarMonitorTimeMap.put("晚餐前","5");
        bloodSugarMonitorTimeMap.put("晚餐后","6");
        bloodSugarMonitorTimeMap.put("睡前","7");
        bloodSugarMonitorTimeMap.put("凌晨","8");
        bloodSugarMonitorTimeMap.put("随机","9");
        return bloodSugarMonitorTimeMap;
    }
    
    /**
     * Also runs from label to code and is read by getBloodSugarSymptom. "无症状" gives "0" and the
     * eight symptoms give "1" to "8". Because the label is the key, renaming a label here changes
     * which input strings resolve.
     */
    private static Map<String,String> bloodSugarSymptomMap(){
        Map<String,String> bloodSugarSymptomMap = new HashMap<>();
        bloodSugarSymptomMap.put("无症状","0");
        bloodSugarSymptomMap.put("多饮","1");
        bloodSugarSymptomMap.put("多食","2");
        bloodSugarSymptomMap.put("多尿","3");
        bloodSugarSymptomMap.put("视力模糊","4");
        bloodSugarSymptomMap.put("感染","5");
        bloodSugarSymptomMap.put("手脚麻木","6");
        bloodSugarSymptomMap.put("下肢浮肿","7");
        bloodSugarSymptomMap.put("体重下降","8");
        return bloodSugarSymptomMap;
    }
    
    /**
     * Has the same label-to-code layout as the blood-sugar symptom map, with blood-pressure
     * symptoms coded "0" to "8". "无症状" is "0" in both symptom maps.
     */
    private static Map<String,String> bloodPressureSymptomMap(){
        Map<String,String> bloodPressureSymptomMap = new HashMap<>();
        bloodPressureSymptomMap.put("无症状","0");
        bloodPressureSymptomMap.put("头晕头痛","1");
        bloodPressureSymptomMap.put("恶心呕吐","2");
        bloodPressureSymptomMap.put("眼花耳鸣","3");
        bloodPressureSymptomMap.put("呼吸困难","4");
        bloodPressureSymptomMap.put("心悸胸闷","5");
        bloodPressureSymptomMap.put("鼻衄出血","6");
        bloodPressureSymptomMap.put("四肢发麻","7");
        bloodPressureSymptomMap.put("下肢水肿","8");
        return bloodPressureSymptomMap;
    }
    
    /**
     * This map and the next four household-environment maps run from code to label, with keys
     * counting up from "1". Callers can also iterate the public map to fill a picker, but HashMap
     * iteration order does not follow the numeric codes, so any ordering must be done by the
     * caller.
     */
    public static Map<String,String> fuelTypeMap(){
        Map<String,String> fuelTypeMap = new HashMap<>();
        fuelTypeMap.put("1","液化气");
        fuelTypeMap.put("2","煤");
        fuelTypeMap.put("3","天然气");
        fuelTypeMap.put("4","沼气");
        fuelTypeMap.put("5","柴火");
        fuelTypeMap.put("6","其他");
        return fuelTypeMap;
    }

    /**
     * Drinking-water sources use codes "1" to "6", with "6" as the catch-all "其他", matching the
     * last code of fuelTypeMap; getValueDrinkType reads it.
     */
    public static Map<String,String> drinkTypeMap(){
        Map<String,String> drinkTypeMap = new HashMap<>();
        drinkTypeMap.put("1","自来水");
        drinkTypeMap.put("2","经净化过滤的水");
        drinkTypeMap.put("3","井水");
        drinkTypeMap.put("4","河湖水");
        drinkTypeMap.put("5","塘水");
        drinkTypeMap.put("6","其他");
        return drinkTypeMap;
    }

    /**
     * Here "1" means no ventilation ("无"), while in livestockTypeMap "无" is the last code "4", so
     * the same label sits at different codes across these tables and codes cannot be reused
     * between them.
     */
    public static Map<String,String> kitchenTypeMap(){
        Map<String,String> kitchenTypeMap = new HashMap<>();
        kitchenTypeMap.put("1","无");
        kitchenTypeMap.put("2","油烟机");
        kitchenTypeMap.put("3","换气扇");
        kitchenTypeMap.put("4","烟囱");
        return kitchenTypeMap;
    }

    /**
     * Toilet type codes "1" to "5", read through getValueToiletType.
     */
    public static Map<String,String> toiletTypeMap(){
        Map<String,String> toiletTypeMap = new HashMap<>();
        toiletTypeMap.put("1","卫生厕所");
        toiletTypeMap.put("2","一格或二格粪池式");
        toiletTypeMap.put("3","马桶");
        toiletTypeMap.put("4","露天粪坑");
        toiletTypeMap.put("5","简易棚厕");
        return toiletTypeMap;
    }

    /**
     * Livestock pen location, with the "none" answer placed at the end as "4" rather than at the
     * start.
     */
    public static Map<String,String> livestockTypeMap(){
        Map<String,String> livestockTypeMap = new HashMap<>();
        livestockTypeMap.put("1","单设");
        livestockTypeMap.put("2","室内");
        livestockTypeMap.put("3","室外");
        livestockTypeMap.put("4","无");
        return livestockTypeMap;
    }

    /**
     * Codes "1" and "2" are the two sexes and "3" is unknown; getValueSex reads this map.
     */
    public static Map<String,String> sexMap(){
        Map<String,String> sexMap = new HashMap<>();
        sexMap.put("1","男");
        sexMap.put("2","女");
        sexMap.put("3","不详");
        return sexMap;
    }

    /**
     * Two-entry map: "1" is registered residence and "2" is not.
     */
    public static Map<String,String> residenceMap(){
        Map<String,String> residenceMap = new HashMap<>();
        residenceMap.put("1","户籍");
        residenceMap.put("2","非户籍");
        return residenceMap;
    }

    /**
     * Marital status codes "1" to "5", with "5" as other.
     */
    public static Map<String,String> marryStatusMap(){
        Map<String,String> marryStatusMap = new HashMap<>();
        marryStatusMap.put("1","未婚");
        marryStatusMap.put("2","已婚");
        marryStatusMap.put("3","丧偶");
        marryStatusMap.put("4","离婚");
        marryStatusMap.put("5","其他");
        return marryStatusMap;
    }

    /**
     * ABO group only, with "5" as unknown; the Rh result is kept separately in hrBloodTypeMap, so
     * a full blood type needs both lookups.
     */
    public static Map<String,String> bloodTypeMap(){
        Map<String,String> bloodTypeMap = new HashMap<>();
        bloodTypeMap.put("1","O型");
        bloodTypeMap.put("2","A型");
        bloodTypeMap.put("3","B型");
        bloodTypeMap.put("4","AB型");
        bloodTypeMap.put("5","不详");
        return bloodTypeMap;
    }

    /**
     * Education levels rise from "1" to "5", and unknown is "6", after the highest level rather
     * than at zero, so comparing codes numerically only works for "1" to "5".
     */
    public static Map<String,String> educationMap(){
        Map<String,String> educationMap = new HashMap<>();
        educationMap.put("1","文盲或半文盲");
        educationMap.put("2","小学");
        educationMap.put("3","初中");
        educationMap.put("4","高中/技校/中专");
        educationMap.put("5","大学专科及以上");
        educationMap.put("6","不详");
        return educationMap;
    }

    /**
     * Occupation categories "1" to "8", with "8" as the unclassifiable remainder.
     */
    public static Map<String,String> jobStatusMap(){
        Map<String,String> jobStatusMap = new HashMap<>();
        jobStatusMap.put("1","农、林、牧、渔、水利业生产人员");
        jobStatusMap.put("2","商业、服务业人员");
        jobStatusMap.put("3","专业技术人员");
        jobStatusMap.put("4","生产、运输设备操作人员及有关人员");
        jobStatusMap.put("5","办事人员和有关人员");
        jobStatusMap.put("6","国家机关、党群组织、企业、事业单位负责人");
        jobStatusMap.put("7","军人");
        jobStatusMap.put("8","不便分类的其他从业人员");
        return jobStatusMap;
    }

    /**
     * Rh result: "0" maps to an empty label, so an unset code displays as blank text instead of a
     * word, while "1" is negative and "2" positive.
     */
    public static Map<String,String> hrBloodTypeMap(){
        Map<String,String> hrBloodTypeMap = new HashMap<>();
        hrBloodTypeMap.put("0","");
        hrBloodTypeMap.put("1","阴性");
        hrBloodTypeMap.put("2","阳性");
        return hrBloodTypeMap;
    }

    /**
     * Disability codes are not contiguous: "0" is no disability, then "7" to "12". Codes "1" to
     * "6" have no entry, so looking them up gives whatever getValue returns for a key that is
     * absent.
     */
    public static Map<String,String> disableStatusMap(){
        Map<String,String> disableStatusMap = new HashMap<>();
        disableStatusMap.put("0","无残疾");
        disableStatusMap.put("7","视力残疾");
        disableStatusMap.put("8","听力残疾");
        disableStatusMap.put("9","言语残疾");
        disableStatusMap.put("10","智力残疾");
        disableStatusMap.put("11","肢体残疾");
        disableStatusMap.put("12","精神残疾");
        return disableStatusMap;
    }

    /**
     * Ethnic group codes run "1" to "57", then "59" and "60"; "58" has no entry. The trailing
     * comments only repeat each label.
     */
    public static Map<String,String> nationMap(){
        Map<String,String> nationMap = new HashMap<>();
        nationMap.put("1","汉族"); //汉族
        nationMap.put("2","彝族"); //彝族
        nationMap.put("3","白族"); //白族
        nationMap.put("4","藏族"); //藏族
        nationMap.put("5","傣族"); //傣族
        nationMap.put("6","佤族"); //佤族
        nationMap.put("7","侗族"); //侗族
        nationMap.put("8","哈尼族"); //哈尼族
        nationMap.put("9","苗族"); //苗族
        nationMap.put("10","拉祜族"); //拉祜族
        nationMap.put("11","纳西族"); //纳西族
        nationMap.put("12","景颇族"); //景颇族
        nationMap.put("13","水族"); //水族
        nationMap.put("14","怒族"); //怒族
        nationMap.put("15","傈僳族"); //傈僳族
        nationMap.put("16","独龙族"); //独龙族
        nationMap.put("17","布朗族"); //布朗族
        nationMap.put("18","基诺族"); //基诺族
        nationMap.put("19","羌族"); //羌族
        nationMap.put("20","门巴族"); //门巴族
        nationMap.put("21","德昂族"); //德昂族
        nationMap.put("22","阿昌族"); //阿昌族
        nationMap.put("23","普米族"); //普米族
        nationMap.put("24","布依族"); //布依族
        nationMap.put("25","珞巴族"); //珞巴族
        nationMap.put("26","仡佬族"); //仡佬族
        nationMap.put("27","回族"); //回族
        nationMap.put("28","东乡族"); //东乡族
        nationMap.put("29","撒拉族"); //撒拉族
        nationMap.put("30","保安族"); //保安族
        nationMap.put("31","维吾尔族"); //维吾尔族
        nationMap.put("32","土族"); //土族
        nationMap.put("33","裕固族"); //裕固族
        nationMap.put("34","锡伯族"); //锡伯族
        nationMap.put("35","俄罗斯族"); //俄罗斯族
        nationMap.put("36","塔塔尔族"); //塔塔尔族
        nationMap.put("37","哈萨克族"); //哈萨克族
        nationMap.put("38","柯尔克孜族"); //柯尔克孜族
        nationMap.put("39","塔吉克族"); //塔吉克族
        nationMap.put("40","乌孜别克族"); //乌孜别克族
        nationMap.put("41","高山族"); //高山族
        nationMap.put("42","畲族"); //畲族
        nationMap.put("43","黎族"); //黎族
        nationMap.put("44","壮族"); //壮族
        nationMap.put("45","瑶族"); //瑶族
        nationMap.put("46","京族"); //京族
        nationMap.put("47","仫佬族"); //仫佬族
        nationMap.put("48","毛南族"); //毛南族
        nationMap.put("49","土家族"); //土家族
        nationMap.put("50","满族"); //满族
        nationMap.put("51","朝鲜族"); //朝鲜族
        nationMap.put("52","赫哲族"); //赫哲族
        nationMap.put("53","蒙古族"); //蒙古族
        nationMap.put("54","达斡尔族"); //达斡尔族
        nationMap.put("55","鄂温克族"); //鄂温克族
        nationMap.put("56","鄂伦春族"); //鄂伦春族
        nationMap.put("57","其他"); //其他
        nationMap.put("59","亻革家人"); //亻革家人
        nationMap.put("60","穿青人"); //穿青人
        return nationMap;
    }
    
    /**
     * 各地区对应的应用别名
     */
    private static Map<String,String> appAlias(){
        // Keyed by the province name and nine city names exactly as written, including the
        // trailing 省 or 市. getAppAlias substitutes the province name when given nothing, so the
        // "福建省" entry is the default alias.
        Map<String,String> appAlias = new HashMap<>();
        appAlias.put("福建省","健康八闽");
        appAlias.put("福州市","健康闽都");
        appAlias.put("莆田市","健康莆田");
        appAlias.put("泉州市","健康泉州");
        appAlias.put("厦门市","健康鹭岛");
        appAlias.put("漳州市","健康漳州");
        appAlias.put("龙岩市","健康龙岩");
        appAlias.put("三明市","健康三明");
        appAlias.put("南平市","健康南平");
        appAlias.put("宁德市","健康宁德");
        return appAlias;
    }

    /**
     * 中医体质辨识问卷常规问题选项
     * @return 选项键值对
     */
    public static Map<String,String> tcmCommonAnswerMap() {
        // Five-grade frequency answers keyed "A" to "E", used by the general questions. The other
        // tcm maps reuse the same letters with question-specific wording, so a stored answer is
        // just the letter, and its text depends on which map the caller picks.
        Map<String,String> tcmCommonAnswerMap = new HashMap<>();
        tcmCommonAnswerMap.put("A","没有（根本不/从来没有）");
        tcmCommonAnswerMap.put("B","很少（有一点/偶尔）");
        tcmCommonAnswerMap.put("C","有时（有些/少数时间）");
        tcmCommonAnswerMap.put("D","经常（相当/多数时间）");
        tcmCommonAnswerMap.put("E","总是（非常/每天）");
        return tcmCommonAnswerMap;
    }

    /**
     * 中医体质辨识问卷BMI指数问题选项
     */
    public static Map<String,String> tcmBMIAnswerMap() {
        // BMI bands on letters "A" to "E". The ranges meet at 24, 25, 26 and 28 with the lower
        // bound inclusive, so a BMI of exactly 25 falls in "C" (25≤BMI<26) and 28 falls in "E".
        // The ranges live only in the label text; nothing here compares numbers.
        Map<String,String> tcmCommonAnswerMap = new HashMap<>();
        tcmCommonAnswerMap.put("A","BMI<24");
        tcmCommonAnswerMap.put("B","24≤BMI<25");
        tcmCommonAnswerMap.put("C","25≤BMI<26");
        tcmCommonAnswerMap.put("D","26≤BMI<28");
        tcmCommonAnswerMap.put("E","BMI≥28");
        return tcmCommonAnswerMap;
    }

    /**
     * 中医体质辨识问卷感冒问题选项
     */
    public static Map<String,String> tcmColdAnswerMap() {
        // Yearly cold frequency on letters "A" to "E"; only the label text describes the range,
        // and the stored answer is the letter.
        Map<String,String> tcmColdAnswerMap = new HashMap<>();
        tcmColdAnswerMap.put("A","一年＜2次");
        tcmColdAnswerMap.put("B","一年感冒2-4次");
        tcmColdAnswerMap.put("C","一年感冒5-6次");
        tcmColdAnswerMap.put("D","一年8次以上");
        tcmColdAnswerMap.put("E","几乎每月");
        return tcmColdAnswerMap;
    }

    /**
     * 中医体质辨识问卷过敏者问题选项
     */
    public static Map<String,String> tcmAllergyAnswerMap() {
        // Allergy frequency answers; "E" is the case where every trigger causes a reaction rather
        // than a count per year.
        Map<String,String> tcmAllergyAnswerMap = new HashMap<>();
        tcmAllergyAnswerMap.put("A","从来没有");
        tcmAllergyAnswerMap.put("B","一年1、2次");
        tcmAllergyAnswerMap.put("C","一年3、4次");
        tcmAllergyAnswerMap.put("D","一年5、6次");
        tcmAllergyAnswerMap.put("E","每次遇到上述原因都过敏");
        return tcmAllergyAnswerMap;
    }

    /**
     * 中医体质辨识问卷腹围问题选项
     */
    public static Map<String,String> tcmPerimeterAnswerMap() {
        // Waist circumference bands in centimetres, with the equivalent in chi; for example 88 cm
        // lies in "C" (86-90 cm). As with the BMI map, the ranges exist only in the text.
        Map<String,String> tcmPerimeterAnswerMap = new HashMap<>();
        tcmPerimeterAnswerMap.put("A","腹围＜80cm，相当于2.4尺");
        tcmPerimeterAnswerMap.put("B","腹围80-85cm，2.4-2.55尺");
        tcmPerimeterAnswerMap.put("C","腹围86-90cm，2.56-2.7尺");
        tcmPerimeterAnswerMap.put("D","腹围91-105cm，2.71-3.15尺");
        tcmPerimeterAnswerMap.put("E","腹围＞105cm或3.15尺");
        return tcmPerimeterAnswerMap;
    }


    /**
     * Relatives keyed by code, and each Relative repeats that same code as its second argument, so
     * key and object stay aligned. "49" means the user themself and uses the default relative
     * icon, the same icon getValueRelative falls back to for an unknown key.
     */
    private static Map<String,Relative> relativeMap(){
        Map<String,Relative> relativeMap = new HashMap<>();
        relativeMap.put("0",new Relative("老公","0", R.drawable.icon_husband));
        relativeMap.put("1",new Relative("妻子","1", R.drawable.icon_wife));
        relativeMap.put("2",new Relative("儿子","2", R.drawable.icon_son));
        relativeMap.put("3",new Relative("女儿","3", R.drawable.icon_daughter));
        relativeMap.put("4",new Relative("父亲","4", R.drawable.icon_father));
        relativeMap.put("5",new Relative("母亲","5", R.drawable.icon_mother));
        relativeMap.put("6",new Relative("祖父","6", R.drawable.icon_grandfa));
        relativeMap.put("7",new Relative("祖母","7", R.drawable.icon_grandma));
        relativeMap.put("49",new Relative("本人","49", R.drawable.icon_relative_default));
        return relativeMap;
    }


    /**
     * 随访方式-映射
     */
    public static Map<String,String> followupMethodMap(){
        // Follow-up method codes "1" to "3" (clinic, home, phone), read through
        // getValueFollowupMethod.
        Map<String,String> followupMethodMap = new HashMap<>();
        followupMethodMap.put("1","门诊");
        followupMethodMap.put("2","家庭");
        followupMethodMap.put("3","电话");
        return followupMethodMap;
    }

    // 我的服务起始图标
    public static Map<String,MenuRole> homeMenuRoleMap(){
        // Home menu entries keyed "1" to "17". Each MenuRole repeats its key as the third
        // argument, shares the first argument "1", and takes its tag from name() of a
        // ViewPagerWithIndicator.MenuRolePatientHomeLab constant, so renaming an enum constant
        // changes the stored tag string. Entry "16" has a newline in its label, so its caption
        // wraps onto two lines.
        Map<String,MenuRole> homeMenuRoleMap = new HashMap<>();
        homeMenuRoleMap.put("1", new MenuRole("1","签约管理","1", ViewPagerWithIndicator.MenuRolePatientHomeLab.SIGN_MANAGER.name(), R.drawable.icon_sign_manager_jk));
        homeMenuRoleMap.put("2", new MenuRole("1","就诊记录","2", ViewPagerWithIndicator.MenuRolePatientHomeLab.BUILD_FILE.name(), R.drawable.icon_build_file_jk));
        homeMenuRoleMap.put("3", new MenuRole("1","健康咨询","3", ViewPagerWithIndicator.MenuRolePatientHomeLab.HEALTH_CONSULT.name(), R.drawable.icon_consult_online_jk));
        homeMenuRoleMap.put("4", new MenuRole("1","预约挂号","4", ViewPagerWithIndicator.MenuRolePatientHomeLab.APPOINTMENT_REGISTER.name(), R.drawable.icon_appointment_register_jk));
        homeMenuRoleMap.put("5", new MenuRole("1","健康指导","5", ViewPagerWithIndicator.MenuRolePatientHomeLab.HEALTH_GUIDE.name(), R.drawable.icon_health_consult_jk));
        homeMenuRoleMap.put("6", new MenuRole("1","健康监测","6", ViewPagerWithIndicator.MenuRolePatientHomeLab.HEALTH_MONITOR.name(), R.drawable.icon_health_monitor_jk));
        homeMenuRoleMap.put("7", new MenuRole("1","家庭药箱","7", ViewPagerWithIndicator.MenuRolePatientHomeLab.MEDICINE_USAGE_GUIDE.name(), R.drawable.icon_medicine_chest_jk));
        homeMenuRoleMap.put("8", new MenuRole("1","医社保查询","8", ViewPagerWithIndicator.MenuRolePatientHomeLab.HEALTH_CARE_SEARCH.name(), R.drawable.icon_health_care_search_jk));
        homeMenuRoleMap.put("9", new MenuRole("1","计划免疫","9", ViewPagerWithIndicator.MenuRolePatientHomeLab.VACCINE.name(), R.drawable.icon_vaccine_jk));
        homeMenuRoleMap.put("10", new MenuRole("1","儿童保健","10", ViewPagerWithIndicator.MenuRolePatientHomeLab.CHILD_HEALTH_CARE.name(), R.drawable.icon_child_health_care_jk));
        homeMenuRoleMap.put("11", new MenuRole("1","孕产妇保健","11", ViewPagerWithIndicator.MenuRolePatientHomeLab.PREGNANT_HEALTH_CARE.name(), R.drawable.icon_pregnant_health_care_jk));
        homeMenuRoleMap.put("12", new MenuRole("1","健康教育","12", ViewPagerWithIndicator.MenuRolePatientHomeLab.HEALTH_EDUCATION.name(), R.drawable.icon_health_education_jk));
        homeMenuRoleMap.put("13", new MenuRole("1","智能导诊","13", ViewPagerWithIndicator.MenuRolePatientHomeLab.INTELLIGENT_GUIDE.name(), R.drawable.icon_auto_guide_jk));
        homeMenuRoleMap.put("14", new MenuRole("1","健康档案","14", ViewPagerWithIndicator.MenuRolePatientHomeLab.HEALTH_RECORD.name(), R.drawable.icon_health_record));
        homeMenuRoleMap.put("15", new MenuRole("1","便民惠民","15", ViewPagerWithIndicator.MenuRolePatientHomeLab.FACILITATE.name(), R.drawable.ic_service_facilitate));
        homeMenuRoleMap.put("16", new MenuRole("1","国家基本公共\n卫生服务项目","16", ViewPagerWithIndicator.MenuRolePatientHomeLab.FACILITATE2.name(), R.drawable.ic_service_facilitate2));
        homeMenuRoleMap.put("17", new MenuRole("1","干预处方","17", ViewPagerWithIndicator.MenuRolePatientHomeLab.FORMULARY_INTERVENTION.name(), R.drawable.icon_formulary_invertention));
        return homeMenuRoleMap;
    }

    // 功能版块
    public static Map<String,MenuRole> serviceMenuRoleMap(){
        Map<String,MenuRole> serviceMenuRoleMap = new HashMap<>();
        // Service entries keyed "1" to "10", all with first argument "2" and tags from
        // ItemRecyclerView.MenuRoleSpecialServiceLab names; as in the home map, the key is
        // repeated as the third argument.
        serviceMenuRoleMap.put("1", new MenuRole("2","健康资讯","1", ItemRecyclerView.MenuRoleSpecialServiceLab.HEALTH_MESSAGE.name(), R.drawable.icon_health_message));
        serviceMenuRoleMap.put("2", new MenuRole("2","网上购药","2", ItemRecyclerView.MenuRoleSpecialServiceLab.BUY_MEDICINE.name(), R.drawable.icon_buy_midicine));
        serviceMenuRoleMap.put("3", new MenuRole("2","药具申领","3", ItemRecyclerView.MenuRoleSpecialServiceLab.APPLY_MEDICINE_TOOL.name(), R.drawable.icon_apply_medicine_tool));
        serviceMenuRoleMap.put("4", new MenuRole("2","生育证登记","4", ItemRecyclerView.MenuRoleSpecialServiceLab.BIRTH_REGISTER.name(), R.drawable.icon_birth_register));

        // Entries "5" onward are the self-test and calculator tools; new entries continue the
        // numbering, and the key and third argument must stay equal.
        serviceMenuRoleMap.put("5", new MenuRole("2","BMI自测","5", ItemRecyclerView.MenuRoleSpecialServiceLab.BMI.name(), R.drawable.icon_bmi));
        serviceMenuRoleMap.put("6", new MenuRole("2","预产期自测","6", ItemRecyclerView.MenuRoleSpecialServiceLab.PRE_PRODUCTION.name(), R.drawable.icon_pre_production));
        serviceMenuRoleMap.put("7", new MenuRole("2","乙肝自测","7", ItemRecyclerView.MenuRoleSpecialServiceLab.HEPATITIS_B.name(), R.drawable.icon_hepatitis_b));
        serviceMenuRoleMap.put("8", new MenuRole("2","吸烟危害自测","8", ItemRecyclerView.MenuRoleSpecialServiceLab.SMOKE_HARM.name(), R.drawable.icon_smoke_harm));
        serviceMenuRoleMap.put("9", new MenuRole("2","家庭医生签约政策","9", ItemRecyclerView.MenuRoleSpecialServiceLab.HOME_DOCTOR_SIGN_POLICY.name(), R.drawable.icon_home_doctor_sign_policy));
        serviceMenuRoleMap.put("10", new MenuRole("2","运动热卡","10", ItemRecyclerView.MenuRoleSpecialServiceLab.SPORT_CALORIE.name(), R.drawable.icon_sport_calorie));

        return serviceMenuRoleMap;
    }

    // 消息版块
    public static Map<String,MenuRole> messageMenuRoleMap(){
        Map<String,MenuRole> messageMenuRoleMap = new HashMap<>();
        // Message menu keyed by menu id "1" to "13", with the id repeated as the third argument.
        // Icon names do not follow the id numbering (id "10" uses icon_msg8), so icons are matched
        // per entry, not by position.
        messageMenuRoleMap.put("1", new MenuRole("2","系统消息","1", ItemRecyclerView.MenuRolePatientMessageLab.SYSTEM_MSG.name(), R.drawable.my10));
        messageMenuRoleMap.put("2", new MenuRole("2","体检提醒","2", ItemRecyclerView.MenuRolePatientMessageLab.BODY_CHECK_TIP.name(), R.drawable.my11));
        messageMenuRoleMap.put("3", new MenuRole("2","健康监测异常提醒","3", ItemRecyclerView.MenuRolePatientMessageLab.HEALTH_EXCEPTION.name(), R.drawable.icon_msg3));
        messageMenuRoleMap.put("4", new MenuRole("2","健康咨询","4", ItemRecyclerView.MenuRolePatientMessageLab.HEALTH_CONSULT.name(), R.drawable.icon_msg1));
        messageMenuRoleMap.put("5", new MenuRole("2","用药短缺提醒","5", ItemRecyclerView.MenuRolePatientMessageLab.MEDICINE_LACK_TIP.name(), R.drawable.icon_msg5));
        messageMenuRoleMap.put("6", new MenuRole("2","健康教育","6", ItemRecyclerView.MenuRolePatientMessageLab.HEALTH_EDUCATION.name(), R.drawable.icon_msg_health_education));
        messageMenuRoleMap.put("7", new MenuRole("2","健康指导","7", ItemRecyclerView.MenuRolePatientMessageLab.HEALTH_INDICATION.name(), R.drawable.icon_msg_health_indicator));
        messageMenuRoleMap.put("8", new MenuRole("2","签约提醒","8", ItemRecyclerView.MenuRolePatientMessageLab.SIGN_MSG.name(), R.drawable.icon_sign_remind));
        messageMenuRoleMap.put("9", new MenuRole("2","用药指导","9", ItemRecyclerView.MenuRolePatientMessageLab.MEDICINE_GUIDE.name(), R.drawable.icon_msg9));
        messageMenuRoleMap.put("10", new MenuRole("2","计划免疫提醒","10", ItemRecyclerView.MenuRolePatientMessageLab.VACCINE_TIP.name(), R.drawable.icon_msg8));

        // Ids "11" to "13" continue the list. Each id here needs a matching entry in
        // messageMenuRoleByMessageTypeMap and messageTypeByMessageMenuRoleMap, or the round trip
        // between menu and message type breaks for it.
        messageMenuRoleMap.put("11", new MenuRole("2","用药提醒","11", ItemRecyclerView.MenuRolePatientMessageLab.MEDICINE_USAGE_REMIND.name(), R.drawable.icon_medicine_usage_remind));
        messageMenuRoleMap.put("12", new MenuRole("2","建档消息","12", ItemRecyclerView.MenuRolePatientMessageLab.CREATE_HEALTH_FILE.name(), R.drawable.icon_create_health_file));
        messageMenuRoleMap.put("13", new MenuRole("2","慢病干预处方","13", ItemRecyclerView.MenuRolePatientMessageLab.FORMULARY_INTERVENTION.name(), R.drawable.icon_msg_formulary_invertention));
        return messageMenuRoleMap;
    }

    public static Map<String,MenuRole> messageMenuRoleByMessageTypeMap(){
        Map<String,MenuRole> messageMenuRoleMap = new HashMap<>();
        // Holds the same 13 menu roles as messageMenuRoleMap but is keyed by message type instead
        // of menu id. For example, type "4" returns 系统消息 with id "1", and type "0" returns 用药指导
        // with id "9". The keys here must be exactly the values stored in
        // messageTypeByMessageMenuRoleMap.
        messageMenuRoleMap.put("4", new MenuRole("2","系统消息","1", ItemRecyclerView.MenuRolePatientMessageLab.SYSTEM_MSG.name(), R.drawable.my10));
        messageMenuRoleMap.put("1", new MenuRole("2","体检提醒","2", ItemRecyclerView.MenuRolePatientMessageLab.BODY_CHECK_TIP.name(), R.drawable.my11));
        messageMenuRoleMap.put("3", new MenuRole("2","健康监测异常提醒","3", ItemRecyclerView.MenuRolePatientMessageLab.HEALTH_EXCEPTION.name(), R.drawable.icon_msg3));
        messageMenuRoleMap.put("5", new MenuRole("2","健康咨询","4", ItemRecyclerView.MenuRolePatientMessageLab.HEALTH_CONSULT.name(), R.drawable.icon_msg1));
        messageMenuRoleMap.put("9", new MenuRole("2","用药短缺提醒","5", ItemRecyclerView.MenuRolePatientMessageLab.MEDICINE_LACK_TIP.name(), R.drawable.icon_msg5));
        messageMenuRoleMap.put("11", new MenuRole("2","健康教育","6", ItemRecyclerView.MenuRolePatientMessageLab.HEALTH_EDUCATION.name(), R.drawable.icon_msg_health_education));
        messageMenuRoleMap.put("13", new MenuRole("2","健康指导","7", ItemRecyclerView.MenuRolePatientMessageLab.HEALTH_INDICATION.name(), R.drawable.icon_msg_health_indicator));
        messageMenuRoleMap.put("6", new MenuRole("2","签约提醒","8", ItemRecyclerView.MenuRolePatientMessageLab.SIGN_MSG.name(), R.drawable.icon_sign_remind));
        messageMenuRoleMap.put("0", new MenuRole("2","用药指导","9", ItemRecyclerView.MenuRolePatientMessageLab.MEDICINE_GUIDE.name(), R.drawable.icon_msg9));
        messageMenuRoleMap.put("2", new MenuRole("2","计划免疫提醒","10", ItemRecyclerView.MenuRolePatientMessageLab.VACCINE_TIP.name(), R.drawable.icon_msg8));

        // The message types in use are "0" to "6", "9", "11", "13", "16", "19" and "21". Types
        // such as "7" or "8" have no entry, so getMessageMenuRoleByMessageType falls through to
        // getMenuRoleValue's handling of an absent key.
        messageMenuRoleMap.put("16", new MenuRole("2","用药提醒","11", ItemRecyclerView.MenuRolePatientMessageLab.MEDICINE_USAGE_REMIND.name(), R.drawable.icon_medicine_usage_remind));
        messageMenuRoleMap.put("19", new MenuRole("2","建档消息","12", ItemRecyclerView.MenuRolePatientMessageLab.CREATE_HEALTH_FILE.name(), R.drawable.icon_create_health_file));
        messageMenuRoleMap.put("21", new MenuRole("2","慢病干预处方","13", ItemRecyclerView.MenuRolePatientMessageLab.FORMULARY_INTERVENTION.name(), R.drawable.icon_msg_formulary_invertention));
        return messageMenuRoleMap;
    }

    public static Map<String,MessageBrief> messageTypeByMessageMenuRoleMap(){
        Map<String,MessageBrief> messageMenuRoleMap = new HashMap<>();
        // Inverse of the previous map: menu id to a MessageBrief carrying the message type. Trace:
        // id "8" gives type "6", and type "6" in messageMenuRoleByMessageTypeMap gives 签约提醒 with
        // id "8" again. Every one of the 13 pairs inverts this way.
        messageMenuRoleMap.put("1", new MessageBrief("4"));
        messageMenuRoleMap.put("2", new MessageBrief("1"));
        messageMenuRoleMap.put("3", new MessageBrief("3"));
        messageMenuRoleMap.put("4", new MessageBrief("5"));
        messageMenuRoleMap.put("5", new MessageBrief("9"));
        messageMenuRoleMap.put("6", new MessageBrief("11"));
        messageMenuRoleMap.put("7", new MessageBrief("13"));
        messageMenuRoleMap.put("8", new MessageBrief("6"));
        messageMenuRoleMap.put("9", new MessageBrief("0"));
        messageMenuRoleMap.put("10", new MessageBrief("2"));
        messageMenuRoleMap.put("11", new MessageBrief("16"));
        messageMenuRoleMap.put("12", new MessageBrief("19"));
        messageMenuRoleMap.put("13", new MessageBrief("21"));
        return messageMenuRoleMap;
    }

    // 我的信息版块
    public static Map<String,MenuRole> profileMenuRoleMap(){
        Map<String,MenuRole> messageMenuRoleMap = new HashMap<>();
        // Profile entries keyed "0" to "10", all with first argument "4", the id repeated as the
        // third argument, and tags from ItemRecyclerView.MenuRolePatientProfileLab names; unlike
        // the other menu maps, numbering starts at "0".
        messageMenuRoleMap.put("0", new MenuRole("4","电子健康卡","0", ItemRecyclerView.MenuRolePatientProfileLab.ELECTRONIC_HEALTHCARE_CARD.name(), R.drawable.electronic_healthcare_card));
        messageMenuRoleMap.put("1", new MenuRole("4","我的设备","1", ItemRecyclerView.MenuRolePatientProfileLab.MY_EQUIPMENT.name(), R.drawable.my2));
        messageMenuRoleMap.put("2", new MenuRole("4", "我的预约", "2", ItemRecyclerView.MenuRolePatientProfileLab.MY_APPOINTMENT.name(), R.drawable.my3));
        messageMenuRoleMap.put("3", new MenuRole("4","我的家庭","3", ItemRecyclerView.MenuRolePatientProfileLab.MY_FAMILY.name(), R.drawable.lib_my4));
        messageMenuRoleMap.put("4", new MenuRole("4","我的收藏","4", ItemRecyclerView.MenuRolePatientProfileLab.MY_START.name(), R.drawable.my6));

        // Entries "5" to "9" continue the same key and id numbering without gaps.
        messageMenuRoleMap.put("5", new MenuRole("4","提醒设置","5", ItemRecyclerView.MenuRolePatientProfileLab.REMIND_SET.name(), R.drawable.my9));
        messageMenuRoleMap.put("6", new MenuRole("4","支付记录","6", ItemRecyclerView.MenuRolePatientProfileLab.PAY_RECORD.name(), R.drawable.my7));
        messageMenuRoleMap.put("7", new MenuRole("4","个人资料","7", ItemRecyclerView.MenuRolePatientProfileLab.PERSONAL_DATA.name(), R.drawable.icon_pay_record));
        messageMenuRoleMap.put("8", new MenuRole("4", "评价记录", "8", ItemRecyclerView.MenuRolePatientProfileLab.EVALUATE.name(), R.drawable.my5));
        messageMenuRoleMap.put("9", new MenuRole("4","安全设置","9", ItemRecyclerView.MenuRolePatientProfileLab.LIMITED_SETTINGS.name(), R.drawable.icon_limited_settings));

        // "10" is the last profile entry; a new one would take "11" as both key and id.
        messageMenuRoleMap.put("10", new MenuRole("4","关于我们","10", ItemRecyclerView.MenuRolePatientProfileLab.ABOUT_US.name(), R.drawable.icon_about_us));
        return messageMenuRoleMap;
    }

    public static Map<String,String> signStateMap(){
        Map<String,String> signStateMap = new HashMap<>();
        // "0" and "2" both give 已签约, so the label alone cannot tell those two states apart. "99"
        // means never signed and sits outside the run "0" to "9".
        signStateMap.put("0","已签约");
        signStateMap.put("1","待签约");
        signStateMap.put("2","已签约");
        signStateMap.put("3","解约中");
        signStateMap.put("4","已解约");
        signStateMap.put("5","改签解约中");
        signStateMap.put("6","改签申请中");
        signStateMap.put("7","已退约");
        signStateMap.put("8","拒签");
        signStateMap.put("9","删除");
        signStateMap.put("99","未签约");

        return signStateMap;
    }


    public static Map<String,String> signPayStateMap(){
        // Payment state for a signing, "0" to "2". "99" maps to an empty label so that state shows
        // no payment text.
        Map<String,String> signPayStateMap = new HashMap<>();
        signPayStateMap.put("0","未缴费");
        signPayStateMap.put("1","已缴费");
        signPayStateMap.put("2","已登记");
        signPayStateMap.put("99", "");

        return signPayStateMap;
    }

    //孕期数时间
    public static Map<String,String> prenatalTime(){
        // Prenatal visit numbers "2" to "5" only, so there is no entry for a first visit.
        Map<String,String> prenatalTime = new HashMap<>();
        prenatalTime.put("2","第2次");
        prenatalTime.put("3","第3次");
        prenatalTime.put("4","第4次");
        prenatalTime.put("5","第5次");
        return prenatalTime;
    }


    /**
     * 是否异常
     * @return {"1":"未见异常","2":"异常"}
     */
    public static Map<String,String> abnormalMap(){
        // Two-state check result: "1" no abnormality, "2" abnormal.
        Map<String,String> abnormalMap = new HashMap<>();
        abnormalMap.put("1","未见异常");
        abnormalMap.put("2","异常");
        return abnormalMap;
    }


    /**
     *  产后访视指导-指导
     * @return {"1":"个人卫生","2":"心理","3":"营养","4":"母乳喂养","5":"新生儿护理与喂养","6":"其他"};
     */
    public static Map<String,String> guidePostnatalMap(){
        // Guidance topics for the postnatal visit, "1" to "6", with "6" as other.
        Map<String,String> guidePostnatalMap = new HashMap<>();
        guidePostnatalMap.put("1","个人卫生");
        guidePostnatalMap.put("2","心理");
        guidePostnatalMap.put("3","营养");
        guidePostnatalMap.put("4","母乳喂养");
        guidePostnatalMap.put("5","新生儿护理与喂养");
        guidePostnatalMap.put("6","其他");
        return guidePostnatalMap;
    }

    /**
     *  产后42天访视-指导
     * @return {"1":"心理保健","2":"性保健与避孕","3":"婴儿喂养","4":"产妇营养","5":"其他"};
     */
    public static Map<String,String> guidePostnatal42Map(){
        // Guidance topics for the 42-day postnatal check, "1" to "5". The wording differs from
        // guidePostnatalMap, so the two cannot share codes.
        Map<String,String> guidePostnatal42Map = new HashMap<>();
        guidePostnatal42Map.put("1","心理保健");
        guidePostnatal42Map.put("2","性保健与避孕");
        guidePostnatal42Map.put("3","婴儿喂养");
        guidePostnatal42Map.put("4","产妇营养");
        guidePostnatal42Map.put("5","其他");
        return guidePostnatal42Map;
    }

    /**
     * 是否选择
     * @return  {"0":"无","1":"有"}
     */
    public static Map<String,String> hasMap(){
        // Presence flag: "0" none, "1" present.
        Map<String,String> hasMap = new HashMap<>();
        hasMap.put("0","无");
        hasMap.put("1","有");
        return hasMap;
    }

    /**
     * 恢复状态
     */
    public static Map<String,String> recoverStatusMap(){
        // "0" means recovered and "1" not recovered, the opposite polarity to hasMap, so "1" is
        // not always the positive answer.
        Map<String,String> recoverStatusMap = new HashMap<>();
        recoverStatusMap.put("0","已恢复");
        recoverStatusMap.put("1","未恢复");
        return recoverStatusMap;
    }

    /**
     * 尿蛋白
     */
    public static Map<String,String> urinePROMap(){
        // Keys mix plain "0" and "1" with "fy02" to "fy07". Keys are strings, so both styles
        // coexist, and lookups must use the exact prefixed form: "fy04" gives "++" while "4" has
        // no entry.
        Map<String,String> urinePROMap = new HashMap<>();
        urinePROMap.put("0","阴性");
        urinePROMap.put("1","微量");
        urinePROMap.put("fy02","+-");
        urinePROMap.put("fy03","+");
        urinePROMap.put("fy04","++");
        urinePROMap.put("fy05","+++");
        urinePROMap.put("fy06","++++");
        urinePROMap.put("fy07","++++以上");
        return urinePROMap;
    }


    /**
     *  胎方位
     * @return {"0":"不清","1":"LOA","2":"LOT","3":"LOP","4":"ROA","5":"ROT","6":"ROP","7":"LST","8":"LSA","9":"LSP","10":"RSA","11":"RST","12":"RSP","13":"LMA","14":"LMT","15":"LMP","16":"RMA","17":"RMT","18":"RMP","19":"LSCA","20":"LSCP","21":"RSCA","22":"RSCP"}
     */
    public static Map<String,String> fetalPositionMap(){
        // Twenty-three fetal position codes, "0" to "22", where "0" is unclear and the rest are
        // stored as the standard abbreviations.
        Map<String,String> fetalPositionMap = new HashMap<>();
        fetalPositionMap.put("0","不清");
        fetalPositionMap.put("1","LOA");
        fetalPositionMap.put("2","LOT");
        fetalPositionMap.put("3","LOP");
        fetalPositionMap.put("4","ROA");
        fetalPositionMap.put("5","ROT");
        fetalPositionMap.put("6","ROP");
        fetalPositionMap.put("7","LST");
        fetalPositionMap.put("8","LSA");
        fetalPositionMap.put("9","LSP");
        fetalPositionMap.put("10","RSA");
        fetalPositionMap.put("11","RST");
        fetalPositionMap.put("12","RSP");
        fetalPositionMap.put("13","LMA");
        fetalPositionMap.put("14","LMT");
        fetalPositionMap.put("15","LMP");
        fetalPositionMap.put("16","RMA");
        fetalPositionMap.put("17","RMT");
        fetalPositionMap.put("18","RMP");
        fetalPositionMap.put("19","LSCA");
        fetalPositionMap.put("20","LSCP");
        fetalPositionMap.put("21","RSCA");
        fetalPositionMap.put("22","RSCP");
        return fetalPositionMap;
    }

    /**
     * 孕期指导项
     * @return ({"1":"生活方式","2":"营养","3":"心理","4":"运动","5":"自我监护","6":"母乳喂养"},{"1":"生活方式","2":"营养","3":"心理","4":"运动","5":"自我监测","6":"分娩准备","7":"母乳喂养"})
     */
    public static Map<String,String> guidePrenatalMap(int pregnancyTime){
        // Items "1" to "4" are always present; the rest depends on the visit number passed in.
        Map<String,String> guidePrenatalMap = new HashMap<>();
        guidePrenatalMap.put("1","生活方式");
        guidePrenatalMap.put("2","营养");
        guidePrenatalMap.put("3","心理");
        guidePrenatalMap.put("4","运动");
        // For visit 3, items "5" and "6" are added, and 母乳喂养 ends up at "6".
        if(pregnancyTime == 3){
            guidePrenatalMap.put("5","自我监护");
            guidePrenatalMap.put("6","母乳喂养");
        }else if(pregnancyTime == 4 || pregnancyTime == 5){
            guidePrenatalMap.put("5","自我监测");
            guidePrenatalMap.put("6","分娩准备");
            guidePrenatalMap.put("7","母乳喂养");
        }
        return guidePrenatalMap;
    }
    
    /**
     * 等级
     * @return {"1":"Ⅰ度","2":"Ⅱ度","3":"Ⅲ度","4":"Ⅳ度"}
     */
    public static Map<String,String> levelMap(){
        // Grades "1" to "4" shown with Roman numeral characters, not Latin letters.
        Map<String,String> levelMap = new HashMap<>();
        levelMap.put("1","Ⅰ度");
        levelMap.put("2","Ⅱ度");
        levelMap.put("3","Ⅲ度");
        levelMap.put("4","Ⅳ度");
        return levelMap;
    }

    /**
     * 健康教育-指导
     * @return {"1":"生活方式",\t"2":"心理",\t"3":"营养","4":"避免致畸因素和疾病对胚胎的不良影响","5":"产前筛查宣传告知"}
     */
    public static Map<String,String> guideHealthMap(){
        // Health education topics "1" to "5" for early pregnancy.
        Map<String,String> guideHealthMap = new HashMap<>();
        guideHealthMap.put("1","生活方式");
        guideHealthMap.put("2","心理");
        guideHealthMap.put("3","营养");
        guideHealthMap.put("4","避免致畸因素和疾病对胚胎的不良影响");
        guideHealthMap.put("5","产前筛查宣传告知");
        return guideHealthMap;
    }

    /**
     * 家族病史
     * @return {"0":"无","1":"遗传性疾病史",\t"2":"精神性疾病史"}
     */
    public static Map<String,String> familySickMap(){
        // Family history: "0" none, "1" hereditary, "2" psychiatric.
        Map<String,String> familySickMap = new HashMap<>();
        familySickMap.put("0","无");
        familySickMap.put("1","遗传性疾病史");
        familySickMap.put("2","精神性疾病史");
        return familySickMap;
    }

    /**
     * 个人病史
     * @return {"0":"无特殊",\t"1":"吸烟",\t"2":"饮酒",\t"3":"服用药物",\t"4":"接触有毒有害物质","5":"接触放射线"}
     */
    public static Map<String,String> personalSickMap(){
        // Personal history items "0" to "5", where "0" means nothing notable.
        Map<String,String> personalSickMap = new HashMap<>();
        personalSickMap.put("0","无特殊");
        personalSickMap.put("1","吸烟");
        personalSickMap.put("2","饮酒");
        personalSickMap.put("3","服用药物");
        personalSickMap.put("4","接触有毒有害物质");
        personalSickMap.put("5","接触放射线");
        return personalSickMap;
    }

    /**
     * 症状
     * @return {"1":"幻觉",\t"2":"交流困难",\t"3":"猜疑",\t"4":"喜怒无常",\t"5":"行为怪异",\t"6":"兴奋话多",\t"7":"伤人毁物",\t"8":"悲观厌世","9":"无故外走","10":"自言自语","11":"孤僻懒散"}
     */
    public static Map<String,String> symptomMap(){
        // Matches symptomMentalMap except at "10", where this map says 自言自语 and that one 自语自笑, so
        // the same code displays differently depending on which getter is used.
        Map<String,String> symptomMap = new HashMap<>();
        symptomMap.put("1","幻觉");
        symptomMap.put("2","交流困难");
        symptomMap.put("3","猜疑");
        symptomMap.put("4","喜怒无常");
        symptomMap.put("5","行为怪异");
        symptomMap.put("6","兴奋话多");
        symptomMap.put("7","伤人毁物");
        symptomMap.put("8","悲观厌世");
        symptomMap.put("9","无故外走");
        symptomMap.put("10","自言自语");
        symptomMap.put("11","孤僻懒散");
        return symptomMap;
    }

    /**
     * 关锁状态
     * @return  {"1":"无关锁",\t"2":"关锁",\t"3":"关锁已解除"}
     */
    public static Map<String,String> lockStatusMap(){
        // Lock status codes "1" to "3"; "3" means a lock that has since been removed.
        Map<String,String> lockStatusMap = new HashMap<>();
        lockStatusMap.put("1","无关锁");
        lockStatusMap.put("2","关锁");
        lockStatusMap.put("3","关锁已解除");
        return lockStatusMap;
    }

    /**
     * 治疗情况
     * @return {"1":"临床痊愈",\t"2":"好转",\t"3":"无变化",\t"4":"加重"}
     */
    public static Map<String,String> treatmentStatusMap(){
        // Shares codes "1" to "4" with treatmentEffectMap; only the "1" label differs (临床痊愈 here,
        // 痊愈 there).
        Map<String,String> treatmentStatusMap = new HashMap<>();
        treatmentStatusMap.put("1","临床痊愈");
        treatmentStatusMap.put("2","好转");
        treatmentStatusMap.put("3","无变化");
        treatmentStatusMap.put("4","加重");
        return treatmentStatusMap;
    }

    /**
     * 精神症状治疗情况-外出治疗
     * @return {"1":"未治",\t"2":"间断门诊治疗",\t"3":"连续门诊治疗"}
     */
    public static Map<String,String> treatmentOutDepartmentMap(){
        // Outpatient treatment codes "1" to "3".
        Map<String,String> treatmentOutDepartmentMap = new HashMap<>();
        treatmentOutDepartmentMap.put("1","未治");
        treatmentOutDepartmentMap.put("2","间断门诊治疗");
        treatmentOutDepartmentMap.put("3","连续门诊治疗");
        return treatmentOutDepartmentMap;
    }

    /**
     * 与户主关系
     */
    public static Map<String,String> relationshipMap(){
        // Relationship to the head of household, codes "1" to "50". This code space is separate
        // from relativeMap: "49" here is 民政代养, while in relativeMap it is the user themself.
        Map<String,String> relationshipMap = new HashMap<>();
        relationshipMap.put("1","户主");
        relationshipMap.put("2","父亲");
        relationshipMap.put("3","母亲");
        relationshipMap.put("4","丈夫");
        relationshipMap.put("5","妻子");
        relationshipMap.put("6","儿子");
        relationshipMap.put("7","女儿");
        relationshipMap.put("8","侄儿");
        relationshipMap.put("9","侄女");
        relationshipMap.put("10","孙子");
        relationshipMap.put("11","孙女");
        relationshipMap.put("12","女婿");
        relationshipMap.put("13","儿媳");
        relationshipMap.put("14","外甥");
        relationshipMap.put("15","外甥女");
        relationshipMap.put("16","爷爷");
        relationshipMap.put("17","奶奶");
        relationshipMap.put("18","妹妹");
        relationshipMap.put("19","哥哥");
        relationshipMap.put("20","姐姐");
        relationshipMap.put("21","弟弟");
        relationshipMap.put("22","嫂子");
        relationshipMap.put("23","姐夫");
        relationshipMap.put("24","弟媳");
        relationshipMap.put("25","妹夫");
        relationshipMap.put("26","孙女婿");
        relationshipMap.put("27","曾孙");
        relationshipMap.put("28","孙媳妇");
        relationshipMap.put("29","外孙");
        relationshipMap.put("30","外孙女");
        relationshipMap.put("31","岳父");
        relationshipMap.put("32","岳母");
        relationshipMap.put("33","外公");
        relationshipMap.put("34","外婆");
        relationshipMap.put("35","曾孙女");
        relationshipMap.put("36","公公");
        relationshipMap.put("37","婆婆");
        relationshipMap.put("38","小姨子");
        relationshipMap.put("39","小舅子");
        relationshipMap.put("40","姑妈");
        relationshipMap.put("41","叔叔");
        relationshipMap.put("42","婶婶");
        relationshipMap.put("43","伯父");
        relationshipMap.put("44","伯母");
        relationshipMap.put("45","祖父");
        relationshipMap.put("46","祖母");
        relationshipMap.put("47","亲家公");
        relationshipMap.put("48","亲家母");
        relationshipMap.put("49","民政代养");
        relationshipMap.put("50","集体成员");

        return relationshipMap;
    }


    /**
     * 评估分级
     * @return {"0":"0级","1":"1级",\t"2":"2级",\t"3":"3级",\t"4":"4级",\t"5":"5级"}
     */
    public static Map<String,String> dangerMap(){
        // Risk grades "0" to "5", each label being the code followed by 级.
        Map<String,String> dangerMap = new HashMap<>();
        dangerMap.put("0","0级");
        dangerMap.put("1","1级");
        dangerMap.put("2","2级");
        dangerMap.put("3","3级");
        dangerMap.put("4","4级");
        dangerMap.put("5","5级");
        return dangerMap;
    }

    /**
     * 自知力分级
     * @return {"1":"自知力完全",\t"2":"自知力不全",\t"3":"自知力缺失"}
     */
    public static Map<String,String> senseMap(){
        // Insight grades from complete ("1") to absent ("3").
        Map<String,String> senseMap = new HashMap<>();
        senseMap.put("1","自知力完全");
        senseMap.put("2","自知力不全");
        senseMap.put("3","自知力缺失");
        return senseMap;
    }

    /**
     * 良好程度
     * @return {"1":"良好",\t"2":"一般",\t"3":"较差"}
     */
    public static Map<String,String> goodStatusMap(){
        // Three-step rating from good ("1") to poor ("3").
        Map<String,String> goodStatusMap = new HashMap<>();
        goodStatusMap.put("1","良好");
        goodStatusMap.put("2","一般");
        goodStatusMap.put("3","较差");
        return goodStatusMap;
    }

    /**
     * 随访分类
     * @return {"1":"不稳定",\t"2":"基本稳定",\t"3":"稳定"}
     */
    public static Map<String,String> followupClassifyMap(){
        // Follow-up classes from unstable ("1") to stable ("3").
        Map<String,String> followupClassifyMap = new HashMap<>();
        followupClassifyMap.put("1","不稳定");
        followupClassifyMap.put("2","基本稳定");
        followupClassifyMap.put("3","稳定");
        return followupClassifyMap;
    }

    /**
     * 治疗效果
     * @return {"1":"痊愈",\t"2":"好转",\t"3":"无变化",\t"4":"加重"}
     */
    public static Map<String,String> treatmentEffectMap(){
        // Codes "1" to "4" in the same order as treatmentStatusMap.
        Map<String,String> treatmentEffectMap = new HashMap<>();
        treatmentEffectMap.put("1","痊愈");
        treatmentEffectMap.put("2","好转");
        treatmentEffectMap.put("3","无变化");
        treatmentEffectMap.put("4","加重");
        return treatmentEffectMap;
    }

    /**
     * 本次随访之间用药情况
     * @return {"1":"按医嘱规律用药",\t"2":"间断用药",\t"3":"不用药",\t"4":"医嘱勿需用药"}
     */
    public static Map<String,String> medicalUsageMap(){
        // Medication adherence codes "1" to "4"; "4" means the doctor prescribed none, which is
        // distinct from "3", not taking medicine.
        Map<String,String> medicalUsageMap = new HashMap<>();
        medicalUsageMap.put("1","按医嘱规律用药");
        medicalUsageMap.put("2","间断用药");
        medicalUsageMap.put("3","不用药");
        medicalUsageMap.put("4","医嘱勿需用药");
        return medicalUsageMap;
    }

    /**
     * 是否住院
     * @return {"1":"未住院",\t"2":"目前正在住院",\t"3":"曾住院,现未住院"}
     */
    public static Map<String,String> inDepartmentMap(){
        // Hospital stay status, "1" to "3".
        Map<String,String> inDepartmentMap = new HashMap<>();
        inDepartmentMap.put("1","未住院");
        inDepartmentMap.put("2","目前正在住院");
        inDepartmentMap.put("3","曾住院,现未住院");
        return inDepartmentMap;
    }

    /**
     * 症状(精麻)
     * @return {"1":"幻觉",\t"2":"交流困难",\t"3":"猜疑",\t"4":"喜怒无常",\t"5":"行为怪异",\t"6":"兴奋话多",\t"7":"伤人毁物",\t"8":"悲观厌世","9":"无故外走","10":"自语自笑","11":"孤僻懒散"}
     */
    public static Map<String,String> symptomMentalMap(){
        // Same codes as symptomMap, with a different label at "10".
        Map<String,String> symptomMentalMap = new HashMap<>();
        symptomMentalMap.put("1","幻觉");
        symptomMentalMap.put("2","交流困难");
        symptomMentalMap.put("3","猜疑");
        symptomMentalMap.put("4","喜怒无常");
        symptomMentalMap.put("5","行为怪异");
        symptomMentalMap.put("6","兴奋话多");
        symptomMentalMap.put("7","伤人毁物");
        symptomMentalMap.put("8","悲观厌世");
        symptomMentalMap.put("9","无故外走");
        symptomMentalMap.put("10","自语自笑");
        symptomMentalMap.put("11","孤僻懒散");
        return symptomMentalMap;
    }

    /**
     * 证件类型
     * @return {"1":"身份证",\t"2":"护照",\t"3":"军官证"}
     */
    public static Map<String,String> certificateTypeMap(){
        // ID document types "1" to "3".
        Map<String,String> certificateTypeMap = new HashMap<>();
        certificateTypeMap.put("1","身份证");
        certificateTypeMap.put("2","护照");
        certificateTypeMap.put("3","军官证");
        return certificateTypeMap;
    }

    /**
     * 起病缓急情况
     * @return {"1":"急性",\t"2":"慢性"}
     */
    public static Map<String,String> hurrySlowTypeMap(){
        // Onset speed: "1" acute, "2" chronic.
        Map<String,String> hurrySlowTypeMap = new HashMap<>();
        hurrySlowTypeMap.put("1","急性");
        hurrySlowTypeMap.put("2","慢性");
        return hurrySlowTypeMap;
    }

    /**
     * 确诊状态
     * @return {"1":"疑似病例",\t"2":"临床诊断病例",\t"3":"实验室确诊病例",\t"4":"病原携带者"}
     */
    public static Map<String,String> diagnoseStatusMap(){
        // Diagnosis status codes "1" to "4".
        Map<String,String> diagnoseStatusMap = new HashMap<>();
        diagnoseStatusMap.put("1","疑似病例");
        diagnoseStatusMap.put("2","临床诊断病例");
        diagnoseStatusMap.put("3","实验室确诊病例");
        diagnoseStatusMap.put("4","病原携带者");
        return diagnoseStatusMap;
    }

    /**
     * abc
     * @return {"1":"甲类",\t"2":"乙类",\t"3":"丙类"}
     */
    public static Map<String,String> abcMap(){
        // Three-class categories, "1" to "3".
        Map<String,String> abcMap = new HashMap<>();
        abcMap.put("1","甲类");
        abcMap.put("2","乙类");
        abcMap.put("3","丙类");
        return abcMap;
    }

    /**
     * 随访分类-控制情况
     * @return {"1":"控制满意",\t"2":"控制不满意",\t"3":"不良反应",\t"4":"并发症"}
     */
    public static Map<String,String> followClassifyMap(){
        // Control status codes "1" to "4" for a follow-up.
        Map<String,String> followClassifyMap = new HashMap<>();
        followClassifyMap.put("1","控制满意");
        followClassifyMap.put("2","控制不满意");
        followClassifyMap.put("3","不良反应");
        followClassifyMap.put("4","并发症");
        return followClassifyMap;
    }

    /**
     * 用药情况
     * @return {"1":"qod",\t"2":"prn",\t"3":"qn",\t"4":"qd",\t"5":"bid","6":"tid","7":"qid"}
     */
    public static Map<String,String> usageMap(){
        // Dosing frequency abbreviations stored as labels; the codes "1" to "7" are not ordered by
        // how often a dose is taken.
        Map<String,String> usageMap = new HashMap<>();
        usageMap.put("1","qod");
        usageMap.put("2","prn");
        usageMap.put("3","qn");
        usageMap.put("4","qd");
        usageMap.put("5","bid");
        usageMap.put("6","tid");
        usageMap.put("7","qid");
        return usageMap;
    }

    /**
     * 低血糖反应
     * @return {"1":"无",\t"2":"偶尔",\t"3":"频繁"}
     */
    public static Map<String,String> lowSugarMap(){
        // Hypoglycaemic reaction frequency, "1" to "3".
        Map<String,String> lowSugarMap = new HashMap<>();
        lowSugarMap.put("1","无");
        lowSugarMap.put("2","偶尔");
        lowSugarMap.put("3","频繁");
        return lowSugarMap;
    }
    /**
     * 疾病
     * @return {"0":"无",\t"2":"心脏病",\t"3":"肾脏疾病",\t"4":"肝脏疾病",\t"5":"高血压",\t"6":"贫血","7":"糖尿病"}
     */
    public static Map<String,String> sickHistoryMap(){
        // "0" is none and the diseases start at "2"; "1" has no entry.
        Map<String,String> sickHistoryMap = new HashMap<>();
        sickHistoryMap.put("0","无");
        sickHistoryMap.put("2","心脏病");
        sickHistoryMap.put("3","肾脏疾病");
        sickHistoryMap.put("4","肝脏疾病");
        sickHistoryMap.put("5","高血压");
        sickHistoryMap.put("6","贫血");
        sickHistoryMap.put("7","糖尿病");
        return sickHistoryMap;
    }

    /**
     * 服务操作
     */
    public static Map<String,String> performanceTypeMap(){
        // Service types "1" to "16". No getter below reads this map, so callers use it directly.
        Map<String,String> performanceTypeMap = new HashMap<>();
        performanceTypeMap.put("1","健康教育");
        performanceTypeMap.put("2","健康指导");
        performanceTypeMap.put("3","健康咨询");
        performanceTypeMap.put("4","新生儿家庭访视");
        performanceTypeMap.put("5","0-6岁健康检查");
        performanceTypeMap.put("6","高血压随访服务");
        performanceTypeMap.put("7","糖尿病随访服务");
        performanceTypeMap.put("8","重性精神疾病随访服务");
        performanceTypeMap.put("9","肺结核病随访服务");
        performanceTypeMap.put("10","孕期保健服务");
        performanceTypeMap.put("11","产后视访");
        performanceTypeMap.put("12","预防接种");
        performanceTypeMap.put("13","中医药健康指导（0-36月龄）");
        performanceTypeMap.put("14","健康体检");
        performanceTypeMap.put("15","中医体质辨识");
        performanceTypeMap.put("16","用药指导");

        return performanceTypeMap;
    }


    /**
     * Each getter rebuilds its map and hands it with the raw code to the inherited getValue, so
     * every lookup allocates a fresh map, and the result for an absent or empty code is whatever
     * getValue returns.
     */
    public static String getSickHistory(String value){
        return getValue(sickHistoryMap(),value);
    }
    public static String getLowSugar(String value){
        return getValue(lowSugarMap(),value);
    }
    public static String getUsage(String value){
        return getValue(usageMap(),value);
    }
    public static String getFollowClassify(String value){
        return getValue(followClassifyMap(),value);
    }
    public static String getAbc(String value){
        return getValue(abcMap(),value);
    }
    public static String getDiagnoseStatus(String value){
        return getValue(diagnoseStatusMap(),value);
    }
    public static String getHurrySlowType(String value){
        return getValue(hurrySlowTypeMap(),value);
    }
    public static String getCertificateType(String value){
        return getValue(certificateTypeMap(),value);
    }
    public static String getSymptomMental(String value){
        return getValue(symptomMentalMap(),value);
    }
    public static String getInDepartment(String value){
        return getValue(inDepartmentMap(),value);
    }
    public static String getMedicalUsage(String value){
        return getValue(medicalUsageMap(),value);
    }
    public static String getTreatmentEffect(String value){
        return getValue(treatmentEffectMap(),value);
    }
    /**
     * Getters prefixed getValue behave the same as those prefixed get; the two prefixes are only
     * naming.
     */
    public static String getValueFollowupClassify(String value){
        return getValue(followupClassifyMap(),value);
    }
    public static String getValueGoodStatus(String value){
        return getValue(goodStatusMap(),value);
    }
    public static String getValueSense(String value){
        return getValue(senseMap(),value);
    }
    public static String getValueDanger(String value){
        return getValue(dangerMap(),value);
    }
    public static String getValueFollowupMethod(String value){
        return getValue(followupMethodMap(),value);
    }
    public static String getValueRelationship(String value){
        return getValue(relationshipMap(),value);
    }
    public static String getValueTreatmentOutDepartment(String value){
        return getValue(treatmentOutDepartmentMap(),value);
    }
    public static String getValueTreatmentStatus(String value){
        return getValue(treatmentStatusMap(),value);
    }
    public static String getValueLockStatus(String value){
        return getValue(lockStatusMap(),value);
    }
    public static String getValueSymptom(String value){
        return getValue(symptomMap(),value);
    }
    public static String getValuePersonalSick(String value){
        return getValue(personalSickMap(),value);
    }
    public static String getValueFamilySick(String value){
        return getValue(familySickMap(),value);
    }
    public static String getValueGuideHealth(String value){
        return getValue(guideHealthMap(),value);
    }

    public static String getValueLevel(String value){
        return getValue(levelMap(),value);
    }


    /**
     * The same pregnancyTime used to show the options must be passed back, since key "6" or "7"
     * means a different item, or nothing, depending on the visit.
     */
    public static String getValueGuidePrenatal(String value,int pregnancyTime){
        return getValue(guidePrenatalMap(pregnancyTime),value);
    }


    /**
     * Fetal position lookup by numeric code "0" to "22".
     */
    public static String getValueFetalPosition(String value){
        return getValue(fetalPositionMap(),value);
    }



    /**
     * Needs the exact key form, plain or "fy"-prefixed, as stored in urinePROMap.
     */
    public static String getValueUrinePRO(String value){
        return getValue(urinePROMap(),value);
    }


    public static String getValueRecoverStatus(String value){
        return getValue(recoverStatusMap(),value);
    }


    public static String getValueHas(String value){
        return getValue(hasMap(),value);
    }


    public static String getValueGuidePostnatal42(String value){
        return getValue(guidePostnatal42Map(),value);
    }

    public static String getValueGuidePostnatal(String value){
        return getValue(guidePostnatalMap(),value);
    }


    public static String getValueAbnormal(String value){
        return getValue(abnormalMap(),value);
    }



    /**
     * Keys are upper-case letters, so "a" is a different HashMap key from "A" and does not match.
     */
    public static String getTcmCommonAnswer(String value) {
        return getValue(tcmCommonAnswerMap(),value);
    }

    public static String getTcmAllergyAnswer(String value) {
        return getValue(tcmAllergyAnswerMap(),value);
    }

    public static String getTcmBMIAnswer(String value) {
        return getValue(tcmBMIAnswerMap(),value);
    }

    public static String getTcmColdAnswer(String value) {
        return getValue(tcmColdAnswerMap(),value);
    }

    public static String getTcmPerimeterAnswer(String value) {
        return getValue(tcmPerimeterAnswerMap(),value);
    }


    /**
     * Takes a label and returns its code, because bloodSugarMonitorTimeMap is keyed by label.
     */
    public static String getBloodSugarMonitorTimeValue(String value){
        return getValue(bloodSugarMonitorTimeMap(),value);
    }

    /**
     * Also label to code: "多尿" gives "3".
     */
    public static String getBloodSugarSymptom(String value){
        return getValue(bloodSugarSymptomMap(),value);
    }

    /**
     * The household-environment getters each look up one code in its own table; a code is only
     * valid for the table it came from.
     */
    public static String getValueLivestockType(String value){
        return getValue(livestockTypeMap(),value);
    }

    public static String getValueToiletType(String value){
        return getValue(toiletTypeMap(),value);
    }

    public static String getValueKitchenType(String value){
        return getValue(kitchenTypeMap(),value);
    }

    public static String getValueDrinkType(String value){
        return getValue(drinkTypeMap(),value);
    }

    public static String getValueFuelType(String value){
        return getValue(fuelTypeMap(),value);
    }


    /**
     * Personal record getters, one per code table, each passing the raw code through getValue.
     */
    public static String getValueSex(String value){
        return getValue(sexMap(),value);
    }

    public static String getValueResidence(String value){
        return getValue(residenceMap(),value);
    }

    public static String getValueMarryStatus(String value){
        return getValue(marryStatusMap(),value);
    }

    public static String getValueBloodType(String value){
        return getValue(bloodTypeMap(),value);
    }

    public static String getValueEducation(String value){
        return getValue(educationMap(),value);
    }

    public static String getValueJobStatus(String value){
        return getValue(jobStatusMap(),value);
    }

    /**
     * Reads hrBloodTypeMap, where "0" yields an empty label.
     */
    public static String getValuehrBloodType(String value){
        return getValue(hrBloodTypeMap(),value);
    }

    public static String getValueNation(String value){
        return getValue(nationMap(),value);
    }

    /**
     * Only "0" and "7" to "12" have labels here.
     */
    public static String getValueDisableStatus(String value){
        return getValue(disableStatusMap(),value);
    }

    /**
     * 根据福建省或地区获取应用程序相应的别名
     */
    public static String getAppAlias(String value){
        // TextUtils.isEmpty is true for both null and "", so either falls back to the province
        // alias; a string of spaces is not empty and is looked up as given.
        value = TextUtils.isEmpty(value) ? "福建省":value;
        return getValue(appAlias(),value);
    }

    /**
     * Never returns null: the private overload supplies a default Relative for any unknown or
     * empty code.
     */
    public static Relative getValueRelative(String value){
        return getValueRelative(relativeMap(),value);
    }

    /**
     * The menu getters delegate to getMenuRoleValue with the map rebuilt on each call.
     */
    public static MenuRole getHomeMenuRole(String value){
        return getMenuRoleValue(homeMenuRoleMap(),value);
    }

    public static MenuRole getServiceMenuRole(String value){
        return getMenuRoleValue(serviceMenuRoleMap(),value);
    }

    public static MenuRole getMessageMenuRole(String value){
        return getMenuRoleValue(messageMenuRoleMap(),value);
    }

    public static MenuRole getProfileMenuRole(String value){
        return getMenuRoleValue(profileMenuRoleMap(),value);
    }

    /**
     * Paired with getMessageTypeByMessageMenuRoleValue: feeding one's result code into the other
     * returns the starting entry, for example type "6" to id "8" and back.
     */
    public static MenuRole getMessageMenuRoleByMessageType(String value){
        return getMenuRoleValue(messageMenuRoleByMessageTypeMap(),value);
    }

    /**
     * Unlike the menu getters, this one can return null, so callers must check before reading the
     * MessageBrief.
     */
    public static MessageBrief getMessageTypeByMessageMenuRoleValue(String value){
        return getMessageBriefValue(messageTypeByMessageMenuRoleMap(),value);
    }


    private static Relative getValueRelative(Map<String,Relative> map,String key){
        // The null-map test comes first so containsKey is never called on null. containsKey,
        // rather than a null result from get, decides the fallback, and each fallback is a new
        // Relative with empty name and code and the default icon.
        if(map == null || TextUtils.isEmpty(key) || !map.containsKey(key)){
            return new Relative("","", R.drawable.icon_relative_default);
        }
        return map.get(key);
    }

    private static MessageBrief getMessageBriefValue(Map<String,MessageBrief> map, String key){
        // Returns null for a null map or an empty key, and HashMap.get also returns null for an
        // absent key, so for example "14" gives null here.
        return (map == null || TextUtils.isEmpty(key)) ? null: map.get(key);
    }

}
