/*
 * Supplies the value lists and menu entries that screens pair with their checkboxes and menus.
 * Most option lists are consecutive numeric codes built by codes(), so the code for a box is its
 * index plus one. The disability list and the three caption lists are fixed Arrays.asList lists
 * instead. The two menu builders create each entry through role(), which stores the enum constant
 * by name and the position as a string. Every call builds a new list or map, so a change made by
 * one caller does not reach another.
 */
package com.lorvivan.homesignuser.map;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.widget.recyclerview.ItemRecyclerView;
import com.fenbetor.library.widget.viewpager.ViewPagerWithIndicator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 多选项的取值列表：列表下标与界面上复选框的顺序一一对应
 */
public class OptionsValue {

    /** 饮食习惯：荤素均衡、荤食为主、素食为主、嗜盐、嗜油、嗜糖 */
    public static List<String> eatHabitOV() {
        // Gives the six codes "1" to "6"; the checkbox at index 0 carries "1" and the one at index
        // 5 carries "6".
        return codes(1, 6);
    }

    /** 健康指导：定期随访、纳入慢性病患者健康管理、建议复查、建议转诊 */
    public static List<String> healthIndicatorOV() {
        return codes(1, 4);
    }

    /** 危险因素控制：戒烟、健康饮酒、饮食、锻炼、减体重、建议接种疫苗、其他 */
    public static List<String> elementDangerOV() {
        return codes(1, 7);
    }

    /** 脑血管疾病：未发现、缺血性卒中、脑出血、蛛网膜下腔出血、短暂性脑缺血发作 */
    public static List<String> cerebTypeOV() {
        return codes(1, 5);
    }

    /** 肾脏疾病：未发现、糖尿病肾病、肾功能衰竭、急性肾炎、慢性肾炎 */
    public static List<String> kidneyTypeOV() {
        return codes(1, 5);
    }

    /** 心脏疾病：未发现、心肌梗死、心绞痛、冠状动脉血运重建、充血性心力衰竭、心前区疼痛 */
    public static List<String> heartTypeOV() {
        return codes(1, 6);
    }

    /** 血管疾病：未发现、夹层动脉瘤、动脉闭塞性疾病 */
    public static List<String> vesselTypeOV() {
        return codes(1, 3);
    }

    /** 眼部疾病：未发现、视网膜出血或渗出、视乳头水肿、白内障 */
    public static List<String> eyeTypeOV() {
        return codes(1, 4);
    }

    /** 症状：1 无症状 至 25 其他 */
    public static List<String> symptomOV() {
        // Twenty-five codes, "1" to "25"; the list size must match the number of symptom boxes for
        // the index pairing to hold.
        return codes(1, 25);
    }

    /** 齿列：正常、缺齿、龋齿、义齿(假牙) */
    public static List<String> toothOV() {
        return codes(1, 4);
    }

    /** 乳腺：未见异常、乳房切除、异常泌乳、乳腺包块、其他（同 OptionsMapExamination.mammaryGlandMap） */
    public static List<String> mammaryGlandOV() {
        return codes(1, 5);
    }

    /** 残疾情况：无残疾、视力、听力、言语、智力、肢体、精神残疾（同 OptionsMap2.disableStatusMap） */
    public static List<String> disableTypeOV() {
        // These codes are not consecutive: index 0 gives "0" and index 1 gives "7", so the value
        // cannot be worked out from the index.
        return Arrays.asList("0", "7", "8", "9", "10", "11", "12");
    }

    /** 药物过敏史（复选框文字） */
    public static List<String> allergyOv() {
        // The values are the checkbox captions themselves, not codes. The list is fixed-size, so
        // add or remove throws UnsupportedOperationException.
        return Arrays.asList("无", "青霉素", "磺胺", "链霉素", "其他");
    }

    /** 暴露史（复选框文字） */
    public static List<String> exposeOv() {
        return Arrays.asList("无", "化学品", "毒物", "射线");
    }

    /** 家族史（复选框文字），最后一项为其他 */
    public static List<String> familyStatusOv() {
        return Arrays.asList("高血压", "糖尿病", "冠心病", "慢性阻塞性肺疾病", "恶性肿瘤", "脑卒中",
                "重性精神疾病", "结核病", "肝炎", "先天畸形", "其他");
    }

    /** 健康记录菜单：键为服务开通标志列表(flagList)的下标 */
    public static Map<Integer, MenuRole> healthRecordMenuRoleMap() {
        // Keys run from 0 to 14, and each entry's value string equals its key; for example, key 3
        // gives value "3" for the hypertension follow-up. HashMap keeps no order, so look entries
        // up by key rather than iterating in expectation of menu order.
        Map<Integer, MenuRole> map = new HashMap<>();
        map.put(0, role("个人基本信息", 0, ItemRecyclerView.MenuRoleHealthRecordLab.PERSONAL_BASIC_INFO, R.drawable.icon_sign_manager_jmjkda));
        map.put(1, role("转诊信息", 1, ItemRecyclerView.MenuRoleHealthRecordLab.TRANSFER_RECORD, R.drawable.icon_health_record));
        map.put(2, role("成人健康检查", 2, ItemRecyclerView.MenuRoleHealthRecordLab.ADULT_HEALTH_CHECK, R.drawable.icon_sign_manager_jktj));
        map.put(3, role("高血压病随访", 3, ItemRecyclerView.MenuRoleHealthRecordLab.HIGH_BLOOD_PRESSURE_FOLLOW_UP, R.drawable.icon_hypertension_green));
        map.put(4, role("2型糖尿病随访", 4, ItemRecyclerView.MenuRoleHealthRecordLab.DIABETES_2_FOLLOW_UP, R.drawable.icon_diabetes_green));
        map.put(5, role("首次产前随访", 5, ItemRecyclerView.MenuRoleHealthRecordLab.FIRST_PRENATAL_FOLLOW_UP, R.drawable.icon_sign_manager_yqbj));
        map.put(6, role("产前随访", 6, ItemRecyclerView.MenuRoleHealthRecordLab.PRENATAL_FOLLOW_UP, R.drawable.icon_sign_manager_yqbj));
        map.put(7, role("产后访视", 7, ItemRecyclerView.MenuRoleHealthRecordLab.AFTER_CHILDBIRTH_INTERVIEW, R.drawable.icon_sign_manager_chsf));
        map.put(8, role("产后42天健康检查", 8, ItemRecyclerView.MenuRoleHealthRecordLab.AFTER_CHILDBIRTH_42_HEALTH_CHECK, R.drawable.icon_sign_manager_chsf));
        map.put(9, role("精神疾病个人信息", 9, ItemRecyclerView.MenuRoleHealthRecordLab.MENTAL_DISEASE_PERSONAL_INFO, R.drawable.icon_sign_manager_dqsf));
        map.put(10, role("精神疾病随访", 10, ItemRecyclerView.MenuRoleHealthRecordLab.MENTAL_DISEASE_FOLLOW_UP, R.drawable.icon_sign_manager_dqsf));
        map.put(11, role("出生医学证明", 11, ItemRecyclerView.MenuRoleHealthRecordLab.BIRTH_MEDICAL_EVIDENCE, R.drawable.icon_child_health_care_jk));
        map.put(12, role("新生儿健康检查", 12, ItemRecyclerView.MenuRoleHealthRecordLab.CHILDREN_HEALTH_CHECK, R.drawable.icon_child_health_care_jk));
        map.put(13, role("新生儿家庭访视", 13, ItemRecyclerView.MenuRoleHealthRecordLab.NEWBORN_FAMILY_INTERVIEW, R.drawable.icon_child_health_care_jk));
        map.put(14, role("传染病报告", 14, ItemRecyclerView.MenuRoleHealthRecordLab.INFECTION_REPORT, R.drawable.icon_sign_manager_yfjz));
        return map;
    }

    /** 居民档案页的菜单；预约挂号只对家庭成员显示 */
    public static List<MenuRole> dwellerMenuRoleMap(boolean isFamily) {
        // The order of the adds is the display order. Values run from "1" to "6", plus "7" when
        // isFamily is true, so the list has 6 or 7 entries.
        List<MenuRole> list = new ArrayList<>();
        list.add(role("基本信息表", 1, ViewPagerWithIndicator.MenuRoleDwellerLab.BASE_INFO, R.drawable.icon_sign_manager_jmjkda));
        list.add(role("门诊记录", 2, ViewPagerWithIndicator.MenuRoleDwellerLab.OUT_DEPARTMENT_RECORD, R.drawable.icon_function_1));
        list.add(role("住院记录", 3, ViewPagerWithIndicator.MenuRoleDwellerLab.IN_DEPARTMENT_RECORD, R.drawable.icon_function_2));
        list.add(role("体检信息", 4, ViewPagerWithIndicator.MenuRoleDwellerLab.EXAMINATION_INFO, R.drawable.icon_function_3));
        list.add(role("检验检查", 5, ViewPagerWithIndicator.MenuRoleDwellerLab.BODY_CHECK, R.drawable.icon_function_4));
        list.add(role("中医体质辨识", 6, ViewPagerWithIndicator.MenuRoleDwellerLab.TCM, R.drawable.icon_sign_manager_zytzbs));
        if (isFamily) {
            list.add(role("预约挂号", 7, ViewPagerWithIndicator.MenuRoleDwellerLab.APPOINTMENT_REGISTER, R.drawable.icon_appointment_register_jk));
        }
        return list;
    }

    /**
     * Every menu entry gets "3" as its first MenuRole argument. The enum is stored through name(),
     * so BASE_INFO becomes the string "BASE_INFO", and value becomes its decimal string.
     */
    private static MenuRole role(String name, int value, Enum<?> lab, int imgRes) {
        return new MenuRole("3", name, String.valueOf(value), lab.name(), imgRes);
    }

    /** "from" 到 "to" 的编码 */
    private static List<String> codes(int from, int to) {
        // Both ends are inclusive, so codes(1, 4) yields "1", "2", "3", "4"; a from greater than
        // to yields an empty list. The result is a new ArrayList that the caller may change.
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(String.valueOf(i));
        }
        return list;
    }
}
