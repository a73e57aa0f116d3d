/*
 * Turns coded form answers, stored as strings such as "1" or "2", into display labels. Each option
 * group has a factory method that builds its code-to-label map and a getValueX wrapper that passes
 * that map to the shared getValue lookup. No factory keeps static state: each call creates and
 * fills a new HashMap, so a caller that changes a returned map changes only its own copy, and
 * every wrapper call rebuilds its map before looking up. getValue folds a null map, a null or
 * empty key, an unknown code and an empty label into "", so lookups always return a non-null
 * string. setValue stands apart from the lookups and only copies a key and value pair into a
 * Result.
 */
package com.lorvivan.homesignuser.map;

import android.text.TextUtils;

import com.lorvivan.homesignuser.entity.Result;

import java.util.HashMap;
import java.util.Map;

/**
 * Code-to-label maps for form options.
 */
public class OptionsMap2 {

    /**
     * Codes start at "1" and there is no "0" entry, so getValueHealthStatusComment("0") finds no
     * key and returns "", the same as any unknown code.
     */
    public static Map<String, String> healthStatusCommentMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "满意");
        map.put("2", "基本满意");
        map.put("3", "说不清楚");
        map.put("4", "不太满意");
        map.put("5", "不满意");
        return map;
    }

    /**
     * Only the four codes "1" to "4" are defined; "0" or anything else yields "" through getValue.
     */
    public static Map<String, String> selfCareAbilityCommentMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "可自理");
        map.put("2", "轻度依赖");
        map.put("3", "中度依赖");
        map.put("4", "不能自理");
        return map;
    }

    /**
     * The "0" entry maps to "", and getValue gives the same result for it as for a missing key.
     * The blank entry only appears to a caller that reads the map itself, for example by iterating
     * its entries.
     */
    public static Map<String, String> knowledgeMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "粗筛阴性");
        map.put("2", "粗筛阳性");
        return map;
    }

    /**
     * Unlike most groups here, "0" carries a non-empty label, so getValueHave("0") returns text
     * instead of "".
     */
    public static Map<String, String> haveMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "无");
        map.put("1", "有");
        return map;
    }

    /**
     * "0" is a blank placeholder, and only "1" and "2" produce text.
     */
    public static Map<String, String> normalMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "正常");
        map.put("2", "异常");
        return map;
    }

    /**
     * Uses the same codes as normalMap but a different label for "1". The codes alone do not show
     * which map a stored value belongs to, so the caller must choose the map that matches the
     * field.
     */
    public static Map<String, String> normalMap2(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "未见异常");
        map.put("2", "异常");
        return map;
    }
    /**
     * "0" is blank and codes "1" to "4" carry labels; "4" is a catch-all label whose details, if
     * any, must be stored elsewhere.
     */
    public static Map<String, String> raleMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "无");
        map.put("2", "干罗音");
        map.put("3", "湿罗音");
        map.put("4", "其他");
        return map;
    }

    /**
     * getValue returns "" for an empty key before it looks anything up, so the "" key here cannot
     * be reached through getValueTrue. It only matters to callers that read the map directly. This
     * entry is the only difference from justTrueFalseMap.
     */
    public static Map<String, String> trueMap(){
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        map.put("0", "否");
        map.put("1", "是");
        return map;
    }
    /**
     * Has the same "0" and "1" labels as trueMap but no "" entry, so a caller iterating this map
     * gets exactly two options.
     */
    public static Map<String, String> justTrueFalseMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "否");
        map.put("1", "是");
        return map;
    }
    /**
     * Follows the common exam pattern: a blank "0", then labelled codes starting at "1" and ending
     * in a catch-all.
     */
    public static Map<String, String> scleraMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "正常");
        map.put("2", "黄染");
        map.put("3", "充血");
        map.put("4", "其他");
        return map;
    }
    public static Map<String, String> lymphadenMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "未触及");
        map.put("2", "锁骨上");
        map.put("3", "腋窝");
        map.put("4", "其他");
        return map;
    }
    public static Map<String, String> portaMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "未见异常");
        map.put("2", "触痛");
        map.put("3", "包块");
        return map;
    }
    /**
     * "0" is blank and "1" to "4" are four answers. footMap2 gives different meanings to "1" and
     * "2", so a code is only meaningful together with the map it was recorded against.
     */
    public static Map<String, String> footMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "无");
        map.put("2", "单侧");
        map.put("3", "双侧不对称");
        map.put("4", "双侧对称");
        return map;
    }
    public static Map<String, String> skinMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "正常");
        map.put("2", "潮红");
        map.put("3", "苍白");
        map.put("4", "发绀");
        map.put("5", "黄染");
        map.put("6", "色素沉着");
        map.put("7", "其他");
        return map;
    }
    /**
     * Three labelled codes plus the blank "0"; getValueHeartRate("3") returns the third label and
     * "4" returns "".
     */
    public static Map<String, String> heartRateMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "齐");
        map.put("2", "不齐");
        map.put("3", "绝对不齐");
        return map;
    }
    public static Map<String, String> footBackMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "未触及");
        map.put("2", "触及双侧对称");
        map.put("3", "触及左侧弱或消失");
        map.put("4", "触及右侧弱或消失");
        return map;
    }

    /**
     * Has no "0" entry, unlike the neighbouring exam maps, so an unset value and an unknown code
     * both read as "" through getValue.
     */
    public static Map<String, String> mammaryGlandMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "未见异常");
        map.put("2", "乳房切除");
        map.put("3", "异常泌乳");
        map.put("4", "乳腺包快");
        map.put("5", "其他");
        return map;
    }

    /**
     * Uses the same "0", "1" and "2" layout as knowledgeMap but with different labels;
     * bloodTypeMap is a separate five-code group with no blank entry.
     */
    public static Map<String, String> hrBloodTypeMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "阴性");
        map.put("2", "阳性");
        return map;
    }

    /**
     * The labels are made of symbols only. For example, "1" gives "-", "3" gives "++" and "5"
     * gives "++++". "0" is blank, so getValueroutineUrine("0") and getValueroutineUrine("6") both
     * return "".
     */
    public static Map<String, String> routineUrineMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "-");
        map.put("2", "+");
        map.put("3", "++");
        map.put("4", "+++");
        map.put("5", "++++");
        return map;
    }

    public static Map<String, String> exerciseFrequencyMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "每天");
        map.put("2", "每周一次以上");
        map.put("3", "偶尔");
        map.put("4", "不锻炼");
        return map;
    }

    /**
     * Its "2" shares a label with exerciseFrequencyMap's "3", so one label sits under different
     * codes in the two maps. Mapping a label back to a code therefore has to search the right map.
     */
    public static Map<String, String> drinkingFrequencyMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "从不");
        map.put("2", "偶尔");
        map.put("3", "经常");
        map.put("4", "每天");
        return map;
    }

    /**
     * Two labelled codes plus the blank "0".
     */
    public static Map<String, String> abstinenceMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "未戒酒");
        map.put("2", "已戒酒");
        return map;
    }

    /**
     * The keys are the labels themselves, so a lookup returns its input when that input is one of
     * the listed ways and "" otherwise. For example, getValueExerciseWay("游泳") returns "游泳", while
     * an unlisted name returns "". As in trueMap, the "" key cannot be reached through getValue.
     */
    public static Map<String, String> exerciseWayMap(){
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        map.put("散步", "散步");
        map.put("游泳", "游泳");
        map.put("慢跑", "慢跑");
        map.put("跳舞", "跳舞");
        map.put("打太极拳", "打太极拳");
        map.put("其他", "其他");
        return map;
    }

    /**
     * Uses "" rather than "0" for its blank entry, so getValueSmokeStatus("0") finds no key and
     * still returns "".
     */
    public static Map<String, String> smokeStatusMap(){
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        map.put("1", "从不");
        map.put("2", "已戒烟");
        map.put("3", "吸烟");
        return map;
    }

    /**
     * Fifty codes, "1" to "50", all stored as strings. An int code must be turned into its plain
     * decimal string, for example String.valueOf(12), because a padded form such as "012" does not
     * match. HashMap iteration order is unspecified, so a caller listing these entries gets no
     * numeric order unless it sorts them. A plain string sort also puts "10" before "2".
     */
    public static Map<String, String> relationshipMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "户主");
        map.put("2", "父亲");
        map.put("3", "母亲");
        map.put("4", "丈夫");
        map.put("5", "妻子");
        map.put("6", "儿子");
        map.put("7", "女儿");
        map.put("8", "侄儿");
        map.put("9", "侄女");
        map.put("10", "孙子");
        map.put("11", "孙女");
        map.put("12", "女婿");
        map.put("13", "儿媳");
        map.put("14", "外甥");
        map.put("15", "外甥女");
        map.put("16", "爷爷");
        map.put("17", "奶奶");
        map.put("18", "妹妹");
        map.put("19", "哥哥");
        map.put("20", "姐姐");
        map.put("21", "弟弟");
        map.put("22", "嫂子");
        map.put("23", "姐夫");
        map.put("24", "弟媳");
        map.put("25", "妹夫");
        map.put("26", "孙女婿");
        map.put("27", "曾孙");
        map.put("28", "孙媳妇");
        map.put("29", "外孙");
        map.put("30", "外孙女");
        map.put("31", "岳父");
        map.put("32", "岳母");
        map.put("33", "外公");
        map.put("34", "外婆");
        map.put("35", "曾孙女");
        map.put("36", "公公");
        map.put("37", "婆婆");
        map.put("38", "小姨子");
        map.put("39", "小舅子");
        map.put("40", "姑妈");
        map.put("41", "叔叔");
        map.put("42", "婶婶");
        map.put("43", "伯父");
        map.put("44", "伯母");
        map.put("45", "祖父");
        map.put("46", "祖母");
        map.put("47", "亲家公");
        map.put("48", "亲家母");
        map.put("49", "民政代养");
        map.put("50", "集体成员");
        return map;
    }

    public static Map<String, String> sexMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "男");
        map.put("2", "女");
        map.put("3", "不详");
        return map;
    }

    /**
     * Only "1" and "2" exist, so a blank or "0" residence reads as "".
     */
    public static Map<String, String> residenceMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "户籍");
        map.put("2", "非户籍");
        return map;
    }

    /**
     * Five codes, "1" to "5", with no blank entry.
     */
    public static Map<String, String> marryStatusMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "未婚");
        map.put("2", "已婚");
        map.put("3", "丧偶");
        map.put("4", "离婚");
        map.put("5", "其他");
        return map;
    }

    /**
     * Codes "1" to "5" with no blank; the last code is the label for an unknown type rather than
     * an empty string.
     */
    public static Map<String, String> bloodTypeMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "O型");
        map.put("2", "A型");
        map.put("3", "B型");
        map.put("4", "AB型");
        map.put("5", "不详");
        return map;
    }

    /**
     * Six codes, and the highest one is the unknown label; an unset value still returns "".
     */
    public static Map<String, String> educationMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "文盲或半文盲");
        map.put("2", "小学");
        map.put("3", "初中");
        map.put("4", "高中/技校/中专");
        map.put("5", "大学专科及以上");
        map.put("6", "不详");
        return map;
    }
    /**
     * Six fuel codes, "1" to "6"; "6" is a catch-all.
     */
    public static Map<String, String> fuelTypeMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "液化气");
        map.put("2", "煤");
        map.put("3", "天然气");
        map.put("4", "沼气");
        map.put("5", "柴火");
        map.put("6", "其他");
        return map;
    }
    public static Map<String, String> drinkTypeMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "自来水");
        map.put("2", "经净化过滤的水");
        map.put("3", "井水");
        map.put("4", "河湖水");
        map.put("5", "塘水");
        map.put("6", "其他");
        return map;
    }
    /**
     * Here "1" has a real label, unlike the "0" blank used by the exam maps, so
     * getValueKitchenType("1") returns text.
     */
    public static Map<String, String> kitchenTypeMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "无");
        map.put("2", "油烟机");
        map.put("3", "换气扇");
        map.put("4", "烟囱");
        return map;
    }
    public static Map<String, String> toiletTypeMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "卫生厕所");
        map.put("2", "一格或二格粪池式");
        map.put("3", "马桶");
        map.put("4", "露天粪坑");
        map.put("5", "简易棚厕");
        return map;
    }
    public static Map<String, String> livestockTypeMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "单设");
        map.put("2", "室内");
        map.put("3", "室外");
        map.put("4", "无");
        return map;
    }

    /**
     * Eight codes, "1" to "8", with no blank entry; the long labels are returned whole.
     */
    public static Map<String, String> jobStatusMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "农、林、牧、渔、水利业生产人员");
        map.put("2", "商业、服务业人员");
        map.put("3", "专业技术人员");
        map.put("4", "生产、运输设备操作人员及有关人员");
        map.put("5", "办事人员和有关人员");
        map.put("6", "国家机关、党群组织、企业、事业单位负责人");
        map.put("7", "军人");
        map.put("8", "不便分类的其他从业人员");
        return map;
    }

    /**
     * Blank "0", then five labelled codes.
     */
    public static Map<String, String> lipsMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "红润");
        map.put("2", "苍白");
        map.put("3", "发干");
        map.put("4", "皲裂");
        map.put("5", "疱疹");
        return map;
    }
    public static Map<String, String> throatMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "无充血");
        map.put("2", "充血");
        map.put("3", "淋巴滤泡增生");
        return map;
    }

    /**
     * Two outcomes plus the blank "0"; exerciseFunctionMap and pretendTrueMap share this three-key
     * layout.
     */
    public static Map<String, String> listeningMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "听见");
        map.put("2", "听不清或无法听见");
        return map;
    }

    public static Map<String, String> exerciseFunctionMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "可顺利完成");
        map.put("2", "无法独立完成其中任何一个动作");
        return map;
    }

    public static Map<String, String> pretendTrueMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "是");
        map.put("2", "倾向是");
        return map;
    }

    /**
     * "2" has the same label as "1" in trueMap, so the same text can come from different codes in
     * different maps.
     */
    public static Map<String, String> noFoundMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "未发现");
        map.put("2", "是");
        return map;
    }

    /**
     * Blank "0", then two outcomes.
     */
    public static Map<String, String> healthCommentMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "");
        map.put("1", "无异常");
        map.put("2", "有异常");
        return map;
    }

    /**
     * Only "1" and "2" are defined. A combined string such as "1,2" is not a key, so it yields ""
     * unless the caller splits it and looks up each part.
     */
    public static Map<String, String> vaccineMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "流感疫苗");
        map.put("2", "肺炎疫苗");
        return map;
    }

    /**
     * Three codes with no blank entry; "0" returns "".
     */
    public static Map<String, String> orderByMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "规律");
        map.put("2", "渐断");
        map.put("3", "不服药");
        return map;
    }

    /**
     * The labels are dosing-frequency abbreviations, for example getValueUsage("5") returns "bid".
     * The "" entry, like the one in trueMap, is only visible to callers that read the map
     * directly.
     */
    public static Map<String, String> usageMap(){
        Map<String, String> map = new HashMap<>();
        map.put("", "");
        map.put("1", "qod");
        map.put("2", "prn");
        map.put("3", "qn");
        map.put("4", "qd");
        map.put("5", "bid");
        map.put("6", "tid");
        map.put("7", "qid");
        return map;
    }

    /**
     * Seven advice codes with no blank entry; as in vaccineMap, each lookup resolves exactly one
     * code.
     */
    public static Map<String, String> coronaryMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "低脂饮食");
        map.put("2", "低蛋白饮食");
        map.put("3", "低盐饮食");
        map.put("4", "低胆固醇饮食");
        map.put("5", "减肥");
        map.put("6", "多运动");
        map.put("7", "保持充足睡眠");
        return map;
    }

    public static Map<String, String> boneMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "晒太阳");
        map.put("2", "适当补充钙片");
        map.put("3", "多食贝类食品");
        map.put("4", "多食豆类食品");
        map.put("5", "多喝牛奶");
        return map;
    }

    /**
     * Has the same codes and labels as psychologyAdjustMap, but the two are built separately, so
     * changing one leaves the other as it is.
     */
    public static Map<String, String> followDoctorMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "良好");
        map.put("2", "一般");
        map.put("3", "差");
        return map;
    }

    /**
     * Three codes, "1" to "3", with no blank entry.
     */
    public static Map<String, String> eatMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "合理");
        map.put("2", "基本合理");
        map.put("3", "不合理");
        return map;
    }

    public static Map<String, String> psychologyAdjustMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "良好");
        map.put("2", "一般");
        map.put("3", "差");
        return map;
    }

    /**
     * Starts at "0" with a real label, so "0" is a valid answer here and not a blank:
     * getValuePsychologyGuide("0") returns non-empty text. Its "3" has the same label as
     * symptomMap's "3".
     */
    public static Map<String, String> psychologyGuideMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "好");
        map.put("1", "可疑抑郁");
        map.put("2", "心理指导");
        map.put("3", "需转诊");
        return map;
    }

    /**
     * Like psychologyGuideMap, "0" has a non-empty label, so getValueSymptom("0") returns text.
     */
    public static Map<String, String> symptomMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "无不适应");
        map.put("1", "新出现症状");
        map.put("2", "原症状持续");
        map.put("3", "需转诊");
        return map;
    }

    /**
     * Four codes, "1" to "4"; no blank entry.
     */
    public static Map<String, String> followupClassMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "控制满意");
        map.put("2", "控制不满意");
        map.put("3", "不良反应");
        map.put("4", "并发症");
        return map;
    }

    /**
     * Three contact methods, "1" to "3".
     */
    public static Map<String, String> followupMethodMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "门诊");
        map.put("2", "家庭");
        map.put("3", "电话");
        return map;
    }

    /**
     * An identity map like exerciseWayMap, but with no "" entry: one of the three listed values
     * returns itself, and anything else returns "".
     */
    public static Map<String, String> saltMap(){
        Map<String, String> map = new HashMap<>();
        map.put("轻", "轻");
        map.put("中", "中");
        map.put("重", "重");
        return map;
    }

    /**
     * Two codes only; "3" or "4", which are valid in footMap, return "" here.
     */
    public static Map<String, String> footMap2(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "未触及");
        map.put("2", "触及");
        return map;
    }

    /**
     * "0" has a non-empty label, so it is a selectable option rather than a blank, and
     * getValueForm("0") returns text.
     */
    public static Map<String, String> formMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "全部");
        map.put("1", "健康档案");
        map.put("2", "健康体检");
        map.put("3", "老年人随访");
        map.put("4", "高血压随访");
        map.put("5", "糖尿病随访");
        return map;
    }

    /**
     * Codes run from "1" to "57" and then continue at "59" and "60". There is no "58" key, so
     * getValueNation("58") falls through to "" like any unknown code.
     */
    public static Map<String, String> nationMap(){
        Map<String, String> map = new HashMap<>();
        map.put("1", "汉族");
        map.put("2", "彝族");
        map.put("3", "白族");
        map.put("4", "藏族");
        map.put("5", "傣族");
        map.put("6", "佤族");
        map.put("7", "侗族");
        map.put("8", "哈尼族");
        map.put("9", "苗族");
        map.put("10", "拉祜族");
        map.put("11", "纳西族");
        map.put("12", "景颇族");
        map.put("13", "水族");
        map.put("14", "怒族");
        map.put("15", "傈僳族");
        map.put("16", "独龙族");
        map.put("17", "布朗族");
        map.put("18", "基诺族");
        map.put("19", "羌族");
        map.put("20", "门巴族");
        map.put("21", "德昂族");
        map.put("22", "阿昌族");
        map.put("23", "普米族");
        map.put("24", "布依族");
        map.put("25", "珞巴族");
        map.put("26", "仡佬族");
        map.put("27", "回族");
        map.put("28", "东乡族");
        map.put("29", "撒拉族");
        map.put("30", "保安族");
        map.put("31", "维吾尔族");
        map.put("32", "土族");
        map.put("33", "裕固族");
        map.put("34", "锡伯族");
        map.put("35", "俄罗斯族");
        map.put("36", "塔塔尔族");
        map.put("37", "哈萨克族");
        map.put("38", "柯尔克孜族");
        map.put("39", "塔吉克族");
        map.put("40", "乌孜别克族");
        map.put("41", "高山族");
        map.put("42", "畲族");
        map.put("43", "黎族");
        map.put("44", "壮族");
        map.put("45", "瑶族");
        map.put("46", "京族");
        map.put("47", "仫佬族");
        map.put("48", "毛南族");
        map.put("49", "土家族");
        map.put("50", "满族");
        map.put("51", "朝鲜族");
        map.put("52", "赫哲族");
        map.put("53", "蒙古族");
        map.put("54", "达斡尔族");
        map.put("55", "鄂温克族");
        map.put("56", "鄂伦春族");
        map.put("57", "其他");
        map.put("59", "亻革家人");
        map.put("60", "穿青人");
        return map;
    }

    /**
     * The keys are "0" and "7" to "12". Codes "1" to "6" are not keys, so
     * getValueDisableStatus("3"), for example, returns "".
     */
    public static Map<String, String> disableStatusMap(){
        Map<String, String> map = new HashMap<>();
        map.put("0", "无残疾");
        map.put("7", "视力残疾");
        map.put("8", "听力残疾");
        map.put("9", "言语残疾");
        map.put("10", "智力残疾");
        map.put("11", "肢体残疾");
        map.put("12", "精神残疾");
        return map;
    }
    /**
     * This and every wrapper below builds its group's map anew and hands it to getValue, so each
     * call pays for filling a new HashMap. A caller resolving many codes of one group can call the
     * factory once and pass that map to getValue itself.
     */
    public static String getValueDisableStatus(String key){
        return getValue(disableStatusMap(), key);
    }
    public static String getValueNation(String key){
        return getValue(nationMap(), key);
    }
    public static String getValueHealthStatusComment(String key){
        return getValue(healthStatusCommentMap(), key);
    }
    public static String getValueSelfCareAbilityComment(String key){
        return getValue(selfCareAbilityCommentMap(), key);
    }
    public static String getValueKnowledge(String key){
        return getValue(knowledgeMap(), key);
    }
    public static String getValueHave(String key){
        return getValue(haveMap(), key);
    }
    public static String getValueNormal(String key){
        return getValue(normalMap(), key);
    }
    public static String getValueNormal2(String key){
        return getValue(normalMap2(), key);
    }
    public static String getValueRale(String key){
        return getValue(raleMap(), key);
    }
    /**
     * getValueTrue("") returns "" because of getValue's empty-key check, not because of the ""
     * entry in trueMap.
     */
    public static String getValueTrue(String key){
        return getValue(trueMap(), key);
    }
    public static String getValueJustTrueFalse(String key){
        return getValue(justTrueFalseMap(), key);
    }
    public static String getValueSclera(String key){
        return getValue(scleraMap(), key);
    }
    public static String getValuePorta(String key){
        return getValue(portaMap(), key);
    }
    public static String getValueLymphaden(String key){
        return getValue(lymphadenMap(), key);
    }
    public static String getValueSkin(String key){
        return getValue(skinMap(), key);
    }
    public static String getValueFoot(String key){
        return getValue(footMap(), key);
    }
    public static String getValueHeartRate(String key){
        return getValue(heartRateMap(), key);
    }
    public static String getValueFootBack(String key){
        return getValue(footBackMap(), key);
    }
    public static String getValueroutineUrine(String key){
        return getValue(routineUrineMap(), key);
    }
    public static String getValuehrBloodType(String key){
        return getValue(hrBloodTypeMap(), key);
    }
    public static String getValueexerciseFrequency(String key){
        return getValue(exerciseFrequencyMap(), key);
    }
    public static String getValueDrinkingFrequency(String key){
        return getValue(drinkingFrequencyMap(), key);
    }
    public static String getValueAbstinence(String key){
        return getValue(abstinenceMap(), key);
    }
    /**
     * getValueExerciseWay("散步") returns "散步", and getValueExerciseWay("0") returns "" because "0"
     * is not a key.
     */
    public static String getValueExerciseWay(String key){
        return getValue(exerciseWayMap(), key);
    }
    public static String getValueSmokeStatus(String key){
        return getValue(smokeStatusMap(), key);
    }
    /**
     * The key must match exactly: getValueRelationship("5") finds a label, while " 5" with a
     * leading space returns "".
     */
    public static String getValueRelationship(String key){
        return getValue(relationshipMap(), key);
    }
    public static String getValueSex(String key){
        return getValue(sexMap(), key);
    }
    public static String getValueResidence(String key){
        return getValue(residenceMap(), key);
    }
    public static String getValueMarryStatus(String key){
        return getValue(marryStatusMap(), key);
    }
    public static String getValueBloodType(String key){
        return getValue(bloodTypeMap(), key);
    }
    public static String getValueEducation(String key){
        return getValue(educationMap(), key);
    }
    public static String getValueLivestockType(String key){
        return getValue(livestockTypeMap(), key);
    }
    public static String getValueToiletType(String key){
        return getValue(toiletTypeMap(), key);
    }
    public static String getValueKitchenType(String key){
        return getValue(kitchenTypeMap(), key);
    }
    public static String getValueDrinkType(String key){
        return getValue(drinkTypeMap(), key);
    }
    public static String getValueFuelType(String key){
        return getValue(fuelTypeMap(), key);
    }
    public static String getValueJobStatus(String key){
        return getValue(jobStatusMap(), key);
    }
    public static String getValueLips(String key){
        return getValue(lipsMap(), key);
    }
    public static String getValueThroat(String key){
        return getValue(throatMap(), key);
    }
    public static String getValueListening(String key){
        return getValue(listeningMap(), key);
    }
    public static String getValueExerciseFunction(String key){
        return getValue(exerciseFunctionMap(), key);
    }
    public static String getValuePretendTrue(String key){
        return getValue(pretendTrueMap(), key);
    }
    public static String getValueNoFound(String key){
        return getValue(noFoundMap(), key);
    }
    public static String getValueHealthComment(String key){
        return getValue(healthCommentMap(), key);
    }
    public static String getValueVaccine(String key){
        return getValue(vaccineMap(), key);
    }
    public static String getValueOrderBy(String key){
        return getValue(orderByMap(), key);
    }
    /**
     * getValueUsage("4") returns "qd"; getValueUsage(null) returns "" without touching the map.
     */
    public static String getValueUsage(String key){
        return getValue(usageMap(), key);
    }
    public static String getValueBone(String key){
        return getValue(boneMap(), key);
    }
    public static String getValueCoronary(String key){
        return getValue(coronaryMap(), key);
    }
    public static String getValueSymptom(String key){
        return getValue(symptomMap(), key);
    }
    public static String getValuePsychologyGuide(String key){
        return getValue(psychologyGuideMap(), key);
    }
    public static String getValuePsychologyAdjust(String key){
        return getValue(psychologyAdjustMap(), key);
    }
    public static String getValueEat(String key){
        return getValue(eatMap(), key);
    }
    public static String getValueFollowDoctor(String key){
        return getValue(followDoctorMap(), key);
    }
    public static String getValueFollowupClass(String key){
        return getValue(followupClassMap(), key);
    }
    public static String getValueFollowupMethod(String key){
        return getValue(followupMethodMap(), key);
    }
    /**
     * Returns its argument when that argument is one of the three keys of saltMap, and ""
     * otherwise.
     */
    public static String getValueSalt(String key){
        return getValue(saltMap(), key);
    }
    public static String getValueFoot2(String key){
        return getValue(footMap2(), key);
    }
    public static String getValueForm(String key){
        return getValue(formMap(), key);
    }
    /**
     * Looks up key in any Map, not only those built here, and turns every failure into "". The
     * null-or-empty check runs before map.get, so a null map never throws and an empty key is
     * never looked up. Keys are compared as exact strings, with no trimming or number parsing, so
     * "1" finds a label while " 1" and "01" do not.
     */
    public static String getValue(Map<String, String> map, String key){
        if(map == null || TextUtils.isEmpty(key)){
            return "";
        }
        String value = map.get(key);
        // map.get returns null for a missing key, and an entry stored with an empty label returns
        // "". Both end as "", so a caller cannot tell an unknown code from a blank placeholder.
        value = TextUtils.isEmpty(value) ? "" : value;
        return value;
    }
    /**
     * Writes the pair into result through its two setters, and does nothing when result is null.
     * key and value are passed on as given, with no lookup, so a caller that wants the label
     * stored must first resolve it with one of the getValueX methods.
     */
    public static void setValue(Result result, String key, String value){
        if(result != null){
            result.setKey(key);
            result.setValue(value);
        }
    }

}
