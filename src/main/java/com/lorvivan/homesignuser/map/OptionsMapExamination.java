/*
 * Defines fixed tables that map stored codes to display labels for health-record form fields, and
 * turns a stored code into its label. Each table comes from its own static method, which builds a
 * new HashMap with double-brace initialization, so every call returns a separate mutable map and
 * no state is shared between calls or callers. Each getValueXxx method pairs one table with the
 * shared getValue lookup. That lookup returns an empty string for a null table, a null or empty
 * code, a code not in the table, or a code whose label is empty. getValueFypgqk is the one method
 * that also picks the table, using a second age code.
 */
package com.lorvivan.homesignuser.map;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 检查检验 map
 */
public class OptionsMapExamination {
    /**
     * Codes "1" to "5" run from 满意 to 不满意. There is no "0" entry, so
     * getValueHealthStatusComment("0") returns "", the same result as any unknown code.
     */
    public static Map<String, String> healthStatusCommentMap() {
        // The outer braces create an anonymous HashMap subclass, and the inner braces are its
        // instance initializer, which runs the put calls. Because the method is static, the
        // subclass holds no reference to an enclosing instance. Edits to the returned map do not
        // reach later calls, because each call builds a new map.
        final   Map<String, String> healthStatusCommentList = new HashMap<String, String>() {{
            put("1", "满意");
            put("2", "基本满意");
            put("3", "说不清楚");
            put("4", "不太满意");
            put("5", "不满意");
        }};
        return healthStatusCommentList;
    }

    /**
     * Four levels, coded "1" to "4" from 可自理 to 不能自理. Code "0" or "5" finds no key, so getValue
     * returns "".
     */
    public static Map<String, String> selfCareAbilityCommentMap() {
        final   Map<String, String> selfCareAbilityCommentList = new HashMap<String, String>() {{
            put("1", "可自理");
            put("2", "轻度依赖");
            put("3", "中度依赖");
            put("4", "不能自理");
        }};
        return selfCareAbilityCommentList;
    }
    /**
     * Code "0" maps to an empty label. Through getValue it gives the same "" as a missing key, so
     * a stored "0" shows as blank text rather than a screening result.
     */
    public static Map<String, String> knowledgeMap() {
        final   Map<String, String> knowledgeList = new HashMap<String, String>() {{
            put("0","");
            put("1", "粗筛阴性");
            put("2", "粗筛阳性");
        }};
        return knowledgeList;
    }
    /**
     * Codes start at "0". For example, getValueHave("1") returns "有".
     */
    public static Map<String, String> haveMap() {
 final   Map<String, String> havelist = new HashMap<String, String>() {{
            put("0","无");
            put("1", "有");
        }};
        return havelist;
    }
    /**
     * Holds the same two labels as haveMap, shifted up by one code. getValueHave1("1") returns
     * "无", while getValueHave("1") returns "有", so the caller must pair a stored field with the
     * right table.
     */
    public static Map<String, String> haveMap1() {
        final   Map<String, String> havelist = new HashMap<String, String>() {{
            put("1","无");
            put("2", "有");
        }};
        return havelist;
    }
    /**
     * "0" is blank, "1" is 正常 and "2" is 异常. getValueNormal("2") returns "异常", and
     * getValueNormal("3") returns "" because there is no such key.
     */
    public static Map<String, String> normalMap() {
        final   Map<String, String> normalList = new HashMap<String, String>() {{
            put("0","");
            put("1", "正常");
  put("2", "异常");
        }};
        return normalList;
    }
    /**
     * Differs from normalMap only in the label for "1" (未见异常 instead of 正常). Codes "0" and "2"
     * give the same results from both tables.
     */
    public static Map<String, String> normalMap2() {
        final   Map<String, String> normalList = new HashMap<String, String>() {{
            put("0","");
            put("1", "未见异常");
            put("2", "异常");
        }};
        return normalList;
    }
    /**
     * Five codes, with "0" blank and "4" as the catch-all 其他.
     */
    public static Map<String, String> raleMap() {
        final   Map<String, String> raleList = new HashMap<String, String>() {{
            put("0","");
            put("1", "无");
            put("2", "干罗音");
            put("3", "湿罗音");
            put("4", "其他");
        }};
        return raleList;
    }
    /**
     * Holds "0" for 否, "1" for 是, and an entry keyed by the empty string. That extra entry is the
     * only difference from justTrueFalseMap.
     */
    public static Map<String, String> trueMap() {
        final   Map<String, String> trueList = new HashMap<String, String>() {{
            put("","");
            put("0","否");
  put("1", "是");
        }};
        return trueList;
    }
    /**
     * A plain two-code yes/no table. Any code other than "0" or "1", including null, yields ""
     * from getValue.
     */
    public static Map<String, String> justTrueFalseMap() {
        final   Map<String, String> trueList = new HashMap<String, String>() {{
            put("0","否");
            put("1", "是");
        }};
        return trueList;
    }
    /**
     * Four non-blank codes plus a blank "0". The last code, "4", is 其他.
     */
    public static Map<String, String> scleraMap() {
        final   Map<String, String> scleraList = new HashMap<String, String>() {{
            put("0","");
            put("1", "正常");
            put("2", "黄染");
            put("3", "充血");
        put("4", "其他");
        }};
        return scleraList;
    }

    /**
     * Code "1" (未触及) records that nothing was found. Codes "2" to "4" name a location, with "4"
     * for 其他.
     */
    public static Map<String, String> lymphadenMap() {
        final   Map<String, String> lymphadenList = new HashMap<String, String>() {{
            put("0","");
            put("1", "未触及");
            put("2", "锁骨上");
            put("3", "腋窝");
            put("4", "其他");
        }};
        return lymphadenList;
    }

    /**
     * "0" is blank and "1" is 未见异常. Codes "2" and "3" name findings.
     */
    public static Map<String, String> portaMap() {
        final   Map<String, String> portaList = new HashMap<String, String>() {{
            put("0","");
            put("1", "未见异常");
            put("2", "触痛");
            put("3", "包块");
        }};
        return portaList;
    }

    /**
     * Code "1" is 无. Codes "2" to "4" distinguish one side, both sides uneven, and both sides
     * even.
     */
    public static Map<String, String> footMap() {
        final   Map<String, String> footList = new HashMap<String, String>() {{
            put("0","");
        put("1", "无");
            put("2", "单侧");
            put("3", "双侧不对称");
            put("4", "双侧对称");
        }};
        return footList;
    }

    /**
     * Seven labelled codes plus a blank "0". The highest code, "7", is 其他, so a new label added
     * here would need a new code above 7 unless 其他 is moved.
     */
    public static Map<String, String> skinMap() {
        final   Map<String, String> skinList = new HashMap<String, String>() {{
            put("0","");
            put("1", "正常");
            put("2", "潮红");
            put("3", "苍白");
            put("4", "发绀");
            put("5", "黄染");
        put("6", "色素沉着");
            put("7", "其他");
///1.正常	2.潮红	3.苍白	4.发绀	5.黄染	6.色素沉着	7.其他
        }};
        return skinList;
    }

    /**
     * Three non-blank codes. "0" maps to "", so an unset field shows as blank.
     */
    public static Map<String, String> heartRateMap() {
        final   Map<String, String> heartRateList = new HashMap<String, String>() {{
            put("0","");
            put("1", "齐");
            put("2", "不齐");
            put("3", "绝对不齐");
            ///1.齐	2.不齐	3.绝对不齐
        }};
        return heartRateList;
    }

    /**
     * Codes "3" and "4" are the left-side and right-side variants of the same finding. Swapping
     * them would swap which side is displayed.
     */
    public static Map<String, String> footBackMap() {
        final   Map<String, String> footBackList = new HashMap<String, String>() {{
            put("0","");
            put("1", "未触及");
            put("2", "触及双侧对称");
            put("3", "触及左侧弱或消失");
            put("4", "触及右侧弱或消失");
        }};
        return footBackList;
    }

    /**
     * Starts at "1" with no blank "0" entry. getValue still returns "" for "0", exactly as the
     * tables that map "0" to "" do.
     */
    public static Map<String, String> mammaryGlandMap() {
        final   Map<String, String> mammaryGlandList = new HashMap<String, String>() {{
///1.未见异常	2.乳房切除	3.异常泌乳	4.乳腺包快	5.其他
            put("1", "未见异常");
            put("2", "乳房切除");
            put("3", "异常泌乳");
            put("4", "乳腺包快");
            put("5", "其他");
        }};
        return mammaryGlandList;
    }
    /**
     * "1" is 阴性 (negative) and "2" is 阳性 (positive). "0" is blank.
     */
    public static Map<String, String> hrBloodTypeMap() {
        final   Map<String, String> hrBloodTypeList = new HashMap<String, String>() {{
            put("0","");
            put("1", "阴性");
            put("2", "阳性");
        }};
        return hrBloodTypeList;
    }

    /**
     * Code n for n from 1 to 5 gives n minus 1 plus signs, with "1" giving the single "-". For
     * example, getValueroutineUrine("4") returns "+++". "0" is blank.
     */
    public static Map<String, String> routineUrineMap() {
        final   Map<String, String> routineUrineList = new HashMap<String, String>() {{
            put("0","");
            put("1", "-");
            put("2", "+");
            put("3", "++");
            put("4", "+++");
            put("5", "++++");
        }};
        return routineUrineList;
    }
    /**
     * Codes "1" to "4" go from the most frequent (每天) to none (不锻炼).
     */
    public static Map<String, String> exerciseFrequencyMap() {
        final   Map<String, String> exerciseFrequencyList = new HashMap<String, String>() {{
            put("0","");
            put("1", "每天");
            put("2", "每周一次以上");
            put("3", "偶尔");
            put("4", "不锻炼");
        }};
        return exerciseFrequencyList;
    }

    /**
     * The order is the reverse of exerciseFrequencyMap. Here "1" is 从不 and "4" is 每天, so the two
     * tables cannot share code logic.
     */
    public static Map<String, String> drinkingFrequencyMap() {
        final   Map<String, String> drinkingFrequencyList = new HashMap<String, String>() {{
            put("0","");
        put("1", "从不");
            put("2", "偶尔");
            put("3", "经常");
            put("4", "每天");
        }};
        return drinkingFrequencyList;
    }

    /**
     * Two non-blank codes, "1" for not stopped and "2" for stopped, plus a blank "0".
     */
    public static Map<String, String> abstinenceMap() {
        final   Map<String, String> abstinenceList = new HashMap<String, String>() {{
            put("0","");
            put("1", "未戒酒");
            put("2","已戒酒");
        }};
        return abstinenceList;
    }

    /**
     * Each key equals its label, so the lookup returns its input when the input is one of the
     * listed words and "" otherwise. For example, getValueExerciseWay("游泳") returns "游泳", and
     * getValueExerciseWay("跑步") returns "".
     */
    public static Map<String, String> exerciseWayMap() {
        final   Map<String, String> exerciseWayList = new HashMap<String, String>() {{
            put("","");
            put("散步","散步");
            put("游泳","游泳");
            put("慢跑","慢跑");
            put("跳舞","跳舞");
            put("打太极拳","打太极拳");
            put("其他","其他");
        }};
        return exerciseWayList;
    }

    /**
     * Numeric codes "1" to "3", plus an entry keyed by the empty string, like trueMap. There is no
     * "0" key, so "0" yields "".
     */
    public static Map<String, String> smokeStatusMap() {
        final   Map<String, String> smokeStatusList = new HashMap<String, String>() {{
            put("","");
            put("1","从不");
            put("2","已戒烟");
            put("3","吸烟");
        }};
        return smokeStatusList;
    }

    /**
     * Fifty codes, "1" to "50". Keys are compared as exact strings, so "01" or " 1" matches
     * nothing and yields "".
     */
    public static Map<String, String> relationshipMap() {
        final   Map<String, String> relationshipList = new HashMap<String, String>() {{
            put("1","户主");
            put("2","父亲");
            put("3","母亲");
            put("4","丈夫");
            put("5","妻子");
            put("6","儿子");
            put("7","女儿");
            put("8","侄儿");
            put("9","侄女");
            put("10","孙子");
            put("11","孙女");
            put("12","女婿");
            put("13","儿媳");
            put("14","外甥");
            put("15","外甥女");
            put("16","爷爷");
            put("17","奶奶");
            put("18","妹妹");
            put("19","哥哥");
            put("20","姐姐");
            put("21","弟弟");
            put("22","嫂子");
            put("23","姐夫");
            put("24","弟媳");
            put("25","妹夫");
            put("26","孙女婿");
            put("27","曾孙");
            put("28","孙媳妇");
            put("29","外孙");
            put("30","外孙女");
            put("31","岳父");
            put("32","岳母");
            put("33","外公");
            put("34","外婆");
            put("35","曾孙女");
            put("36","公公");
            put("37","婆婆");
            put("38","小姨子");
            put("39","小舅子");
            put("40","姑妈");
            put("41","叔叔");
            put("42","婶婶");
            put("43","伯父");
            put("44","伯母");
            put("45","祖父");
            put("46","祖母");
            put("47","亲家公");
            put("48","亲家母");
            put("49","民政代养");
            put("50","集体成员");
        }};
        return relationshipList;
    }

    /**
     * Code "3" is 不详 (unknown), which is distinct from a missing or empty code. Those give ""
     * through getValue.
     */
    public static Map<String, String> sexMap() {
        final   Map<String, String> sexList = new HashMap<String, String>() {{
            put("1","男");
            put("2","女");
            put("3","不详");
        }};
        return sexList;
    }
    /**
     * Two codes only, registered and not registered.
     */
    public static Map<String, String> residenceMap() {
        final   Map<String, String> residenceList = new HashMap<String, String>() {{
            put("1", "户籍");
            put("2", "非户籍");
        }};
        return residenceList;
    }
    /**
     * Codes "1" to "5", with "5" as 其他. No blank entry.
     */
    public static Map<String, String> marryStatusMap() {
        final   Map<String, String> marryStatusList = new HashMap<String, String>() {{
            put("1","未婚");
            put("2","已婚");
            put("3","丧偶");
            put("4","离婚");
            put("5","其他");
        }};
        return marryStatusList;
    }
    /**
     * Codes "1" to "4" are the ABO groups and "5" is 不详. The Rh result is kept in the separate
     * hrBloodTypeMap.
     */
    public static Map<String, String> bloodTypeMap() {
        final   Map<String, String> bloodTypeList = new HashMap<String, String>() {{
            put("1","O型");
            put("2","A型");
            put("3","B型");
            put("4","AB型");
            put("5","不详");
        }};
        return bloodTypeList;
    }
    /**
     * Six codes in ascending order of schooling, with "6" for 不详.
     */
    public static Map<String, String> educationMap() {
        final   Map<String, String> educationList = new HashMap<String, String>() {{
            put("1","文盲或半文盲");
put("2","小学");
            put("3","初中");
            put("4","高中/技校/中专");
            put("5","大学专科及以上");
            put("6","不详");
        }};
        return educationList;
    }
    /**
     * Six fuel codes, with "6" as 其他.
     */
    public static Map<String, String> fuelTypeMap() {
        final   Map<String, String> fuelTypeList = new HashMap<String, String>() {{
            put("1","液化气");
            put("2","煤");
            put("3","天然气");
            put("4","沼气");
            put("5","柴火");
            put("6","其他");
        }};
        return fuelTypeList;
    }
    /**
     * Six water-source codes. "2" is filtered water and "6" is 其他.
     */
    public static Map<String, String> drinkTypeMap() {
        final   Map<String, String> drinkTypeList = new HashMap<String, String>() {{
            put("1","自来水");
            put("2","经净化过滤的水");
            put("3","井水");
            put("4","河湖水");
            put("5","塘水");
        put("6","其他");
        }};
        return drinkTypeList;
    }
    /**
     * Here "1" means 无 (none). In livestockTypeMap, 无 is code "4", so the same stored code means
     * different things in the two tables.
     */
    public static Map<String, String> kitchenTypeMap() {
        final   Map<String, String> kitchenTypeList = new HashMap<String, String>() {{
            put("1","无");
            put("2","油烟机");
            put("3","换气扇");
            put("4","烟囱");
        }};
        return kitchenTypeList;
    }
    /**
     * Five codes with no catch-all entry. A value outside "1" to "5" shows as "".
     */
    public static Map<String, String> toiletTypeMap() {
        final   Map<String, String> toiletTypeList = new HashMap<String, String>() {{
            put("1","卫生厕所");
            put("2","一格或二格粪池式");
            put("3","马桶");
            put("4","露天粪坑");
            put("5","简易棚厕");
        }};
        return toiletTypeList;
    }
    /**
     * 无 is the last code, "4", not the first.
     */
    public static Map<String, String> livestockTypeMap() {
        final   Map<String, String> livestockTypeList = new HashMap<String, String>() {{
            put("1","单设");
            put("2","室内");
            put("3","室外");
            put("4","无");
        }};
        return livestockTypeList;
    }
    /**
     * Eight occupation codes. "8" covers workers not otherwise classified.
     */
    public static Map<String, String> jobStatusMap() {
        final   Map<String, String> jobStatusList = new HashMap<String, String>() {{
            put("1","农、林、牧、渔、水利业生产人员");
            put("2","商业、服务业人员");
            put("3","专业技术人员");
            put("4","生产、运输设备操作人员及有关人员");
            put("5","办事人员和有关人员");
            put("6","国家机关、党群组织、企业、事业单位负责人");
            put("7","军人");
            put("8","不便分类的其他从业人员");
        }};
        return jobStatusList;
    }
    /**
     * "0" is blank and codes "1" to "5" describe the lips, starting with the normal 红润.
     */
    public static Map<String, String> lipsMap() {
        final   Map<String, String> lipsList = new HashMap<String, String>() {{
            put("0","");
            put("1", "红润");
            put("2", "苍白");
            put("3","发干");
            put("4","皲裂");
            put("5","疱疹");
        }};
        return lipsList;
    }
    /**
     * "1" is 无充血 (no congestion). "2" and "3" are findings.
     */
    public static Map<String, String> throatMap() {
        final   Map<String, String> throatList = new HashMap<String, String>() {{
            put("0","");
            put("1", "无充血");
            put("2", "充血");
            put("3","淋巴滤泡增生");
        }};
        return throatList;
    }
    /**
     * Two non-blank codes: heard, and not heard clearly or at all.
     */
    public static Map<String, String> listeningMap() {
        final   Map<String, String> listeningList = new HashMap<String, String>() {{
            put("0","");
            put("1", "听见");
            put("2", "听不清或无法听见");
        }};
        return listeningList;
    }
    /**
     * Two puts share this one line. "0" is blank and codes "1" and "2" are the two outcomes.
     */
    public static Map<String, String> exerciseFunctionMap() {
        final   Map<String, String> exerciseFunctionList = new HashMap<String, String>() {{
// Both entries on this line are part of the same initializer, so "0" is still mapped to "".
put("0","");            put("1", "可顺利完成");
            put("2", "无法独立完成其中任何一个动作");
        }};
        return exerciseFunctionList;
    }
    /**
     * "1" is 是 and "2" is 倾向是. There is no code for a plain no.
     */
    public static Map<String, String> pretendTrueMap() {
        final   Map<String, String> pretendTrueList = new HashMap<String, String>() {{
            put("0","");
            put("1", "是");
            put("2","倾向是");
        }};
        return pretendTrueList;
    }
    /**
     * Here "1" is 未发现 and "2" is 是. This is the reverse of trueMap, where "1" means 是.
     */
    public static Map<String, String> noFoundMap() {
        final   Map<String, String> noFoundList = new HashMap<String, String>() {{
            put("0","");
            put("1", "未发现");
            put("2","是");
        }};
        return noFoundList;
    }
    /**
     * Three codes: blank, no abnormality and abnormality.
     */
    public static Map<String, String> healthCommentMap() {
        final   Map<String, String> healthCommentList = new HashMap<String, String>() {{
            put("0","");
            put("1", "无异常");
            put("2","有异常");
        }};
        return healthCommentList;
    }
    /**
     * Only two codes. Any other value, including "0", shows as "".
     */
    public static Map<String, String> vaccineMap() {
        final   Map<String, String> vaccineList = new HashMap<String, String>() {{
            put("1", "流感疫苗");
            put("2","肺炎疫苗");
        }};
        return vaccineList;
    }
    /**
     * Codes "1" to "3" describe how medication is taken, with "3" for not taking it.
     */
    public static Map<String, String> orderByMap() {
        final   Map<String, String> orderByList = new HashMap<String, String>() {{
            put("1","规律");
            put("2","渐断");
            put("3","不服药");
        }};
        return orderByList;
    }
    /**
     * Codes "1" to "7" map to the Latin prescription frequency abbreviations, and an extra entry
     * is keyed by the empty string. getValueUsage("4") returns "qd".
     */
    public static Map<String, String> usageMap() {
        final   Map<String, String> usageList = new HashMap<String, String>() {{
            put("","");
            put("1","qod");
            put("2","prn");
            put("3","qn");
            put("4","qd");
            put("5","bid");
            put("6","tid");
            put("7","qid");
        }};
        return usageList;
    }
    /**
     * Seven advice items with no blank or catch-all code.
     */
    public static Map<String, String> coronaryMap() {
        final   Map<String, String> coronaryList = new HashMap<String, String>() {{
            put("1", "低脂饮食");
            put("2","低蛋白饮食");
            put("3","低盐饮食");
            put("4","低胆固醇饮食");
            put("5","减肥");
            put("6","多运动");
            put("7","保持充足睡眠");
        }};
        return coronaryList;
    }
    /**
     * Five advice items, coded "1" to "5".
     */
    public static Map<String, String> boneMap() {
        final   Map<String, String> boneList = new HashMap<String, String>() {{
            put("1", "晒太阳");
            put("2","适当补充钙片");
            put("3","多食贝类食品");
            put("4","多食豆类食品");
            put("5","多喝牛奶");
        }};
        return boneList;
    }
    /**
     * Uses the same three labels and codes as psychologyAdjustMap. The two are kept as separate
     * tables, so changing one does not change the other.
     */
    public static Map<String, String> followDoctorMap() {
        final   Map<String, String> followDoctorList = new HashMap<String, String>() {{
            put("1", "良好");
            put("2","一般");
            put("3","差");
        }};
        return followDoctorList;
    }
    /**
     * Codes "1" to "3" go from 合理 to 不合理.
     */
    public static Map<String, String> eatMap() {
        final   Map<String, String> eatList = new HashMap<String, String>() {{
            put("1", "合理");
            put("2","基本合理");
            put("3","不合理");
        }};
        return eatList;
    }
    /**
     * Same content as followDoctorMap. "1" is the best rating and "3" the worst.
     */
    public static Map<String, String> psychologyAdjustMap() {
        final   Map<String, String> psychologyAdjustList = new HashMap<String, String>() {{
            put("1", "良好");
            put("2","一般");
            put("3","差");
        }};
        return psychologyAdjustList;
    }
    /**
     * Code "0" has a non-empty label (好). Unlike the tables that map "0" to "",
     * getValuePsychologyGuide("0") returns text.
     */
    public static Map<String, String> psychologyGuideMap() {
        final   Map<String, String> psychologyGuideList = new HashMap<String, String>() {{
            put("0", "好");
            put("1", "可疑抑郁");
            put("2","心理指导");
            put("3","需转诊");
        }};
        return psychologyGuideList;
    }
    /**
     * Like psychologyGuideMap, "0" carries a real label (无不适应), so a stored "0" is displayed
     * rather than blanked.
     */
    public static Map<String, String> symptomMap() {
        final   Map<String, String> symptomList = new HashMap<String, String>() {{
        put("0", "无不适应");
            put("1", "新出现症状");
            put("2","原症状持续");
            put("3","需转诊");
        }};
        return symptomList;
    }
    /**
     * Four codes. "1" and "2" are the satisfactory and unsatisfactory control results.
     */
    public static Map<String, String> followupClassMap() {
        final   Map<String, String> followupClassList = new HashMap<String, String>() {{
            put("1", "控制满意");
            put("2","控制不满意");
            put("3","不良反应");
            put("4","并发症");
        }};
        return followupClassList;
    }
    /**
     * Three contact methods, coded "1" to "3".
     */
    public static Map<String, String> followupMethodMap() {
        final   Map<String, String> followupMethodList = new HashMap<String, String>() {{
            put("1", "门诊");
            put("2","家庭");
            put("3","电话");
        }};
        return followupMethodList;
    }
    /**
     * Keys equal their labels (轻, 中, 重), so a stored label passes through unchanged and anything
     * else becomes "".
     */
    public static Map<String, String> saltMap() {
        final   Map<String, String> saltList = new HashMap<String, String>() {{
            put("轻", "轻");
            put("中","中");
            put("重","重");
        }};
        return saltList;
    }
    /**
     * A two-code variant of the foot tables: "1" not palpable and "2" palpable. It has no blank
     * "0".
     */
    public static Map<String, String> footMap2() {
        final   Map<String, String> footList = new HashMap<String, String>() {{
            put("1", "未触及");
            put("2","触及");
        }};
        return footList;
    }
    /**
     * Code "0" maps to 全部 (all) instead of a blank. Codes "1" to "5" name individual record types.
     */
    public static Map<String, String> formMap() {
        final   Map<String, String> formList = new HashMap<String, String>() {{
            put("0","全部");
            put("1", "健康档案");
            put("2","健康体检");
            put("3","老年人随访");
            put("4","高血压随访");
            put("5","糖尿病随访");
        }};
        return formList;
    }
    /**
     * Three codes, with "3" as 其他. In skinMap2, 其他 is code "2".
     */
    public static Map<String, String> skinMap1() {
        final   Map<String, String> skinList = new HashMap<String, String>() {{
            put("1", "红润");
            put("2","黄染");
            put("3","其他");
//1.红润	2.黄染	3.其他
        }};
        return skinList;
    }
    /**
     * Shares code "1" (红润) with skinMap1. Code "2" is 其他 here but 黄染 in skinMap1, so the two
     * tables cannot be swapped.
     */
    public static Map<String, String> skinMap2() {
        final   Map<String, String> skinList = new HashMap<String, String>() {{
            put("1", "红润");
            put("2","其他");
        }};
        return skinList;
    }
    /**
     * Two codes, closed and not closed.
     */
    public static Map<String, String> fontanelleMap() {
        final   Map<String, String> fontanelleList = new HashMap<String, String>() {{
            put("1", "闭合");
            put("2","未闭");
//1.闭合	2.未闭
        }};
        return fontanelleList;
    }
    /**
     * Four codes, with "4" as 其他.
     */
    public static Map<String, String> UmbilicalMap() {
        final   Map<String, String> UmbilicalList = new HashMap<String, String>() {{
            put("1", "未脱");
            put("2","脱落");
            put("3","脐部有渗出");
            put("4","其他");
//1.未脱	2.脱落	3.脐部有渗出	4.其他
        }};
        return UmbilicalList;
    }
    /**
     * "0" maps to the text "0", not to "". So getValueGlbzz0("0") returns "0", while unknown codes
     * still return "".
     */
    public static Map<String, String> Glbzz0Map() {
        final   Map<String, String> zzList = new HashMap<String, String>() {{
            put("0","0");
            put("1", "无");
            put("2","夜惊");
            put("3","多汗");
            put("4","烦躁");
        }};
        return zzList;
    }
    /**
     * "0" maps to the text "0", as in Glbzz0Map. Only "1" and "2" have descriptive labels.
     */
    public static Map<String, String> Glbtz0Map1() {
        final   Map<String, String> tzList = new HashMap<String, String>() {{
            put("0","0");
            put("1", "无");
            put("2","颅骨软化");
//1.无，2、颅骨软化
        }};
        return tzList;
    }
    /**
     * Shares codes "0" to "5" with Glbtz0Map3. It differs at "6" and "7".
     */
    public static Map<String, String> Glbtz0Map2() {
        final   Map<String, String> tzList = new HashMap<String, String>() {{
            put("0","0");
            put("1", "无");
            put("2","肋串珠");
            put("3","肋软骨沟");
            put("4","鸡胸");
            put("5","手足镯");
            put("6","颅骨软化");
            put("7","方颅");
        }};
        return tzList;
    }
    /**
     * Same as Glbtz0Map2 for "0" to "5". Codes "6" and "7" hold the two leg-shape labels instead.
     */
    public static Map<String, String> Glbtz0Map3() {
        final   Map<String, String> tzList = new HashMap<String, String>() {{
            put("0","0");
            put("1", "无");
            put("2","肋串珠");
            put("3","肋软骨沟");
            put("4","鸡胸");
            put("5","手足镯");
            put("6","“O”型腿");
            put("7","“X”型腿");
        }};
        return tzList;
    }
    /**
     * Six assessment codes. "1" is 正常 and codes "2" to "6" are the deviations.
     */
    public static Map<String, String> TgfypjMap() {
        final   Map<String, String> tgfypjList = new HashMap<String, String>() {{
            put("1", "正常");
            put("2","低体重");
            put("3","消瘦");
            put("4","生长迟缓");
            put("5","超重");
            put("6","肥胖");
            ///1.正常	2.低体重	3.消瘦	4.生长迟缓	5.超重	6.肥胖
        }};
        return tgfypjList;
    }
    /**
     * Each fypgqkMap table holds four items, coded "1" to "4". getValueFypgqk picks one of these
     * tables from an age code, and falls back to this first table for unknown ages.
     */
    public static Map<String, String> fypgqkMap1() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "对很大声音没有反应");
            put("2","逗引时不发音或不会微笑");
            put("3","不注视人脸，不追视移动人或物品");
            put("4","俯卧时不会抬头");
        }};
        return fypgList;
    }
    /**
     * Selected by getValueFypgqk when the age code is "3".
     */
    public static Map<String, String> fypgqkMap2() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "发音少，不会笑出声");
            put("2","不会伸手抓物");
            put("3","紧握拳松不开");
            put("4","不能扶坐");
        }};
        return fypgList;
    }
    /**
     * Selected when the age code is "4".
     */
    public static Map<String, String> fypgqkMap3() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "听到声音无应答");
            put("2","不会区分生人和熟人");
            put("3","双手间不会传递玩具");
            put("4","不会独坐");
        }};
        return fypgList;
    }
    /**
     * Selected when the age code is "5".
     */
    public static Map<String, String> fypgqkMap4() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "呼唤名字无反应");
            put("2","不会模仿“再见”或“欢迎”动作");
            put("3","不会用拇食指对捏小物品");
            put("4","不会扶物站立");
        }};
        return fypgList;
    }
    /**
     * Selected when the age code is "6".
     */
    public static Map<String, String> fypgqkMap5() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "不会有意识叫“爸爸”或“妈妈”");
            put("2","不会按要求指人或物");
            put("3","与人无目光交流");
            put("4","不会独走");
        }};
        return fypgList;
    }
    /**
     * Selected when the age code is "7".
     */
    public static Map<String, String> fypgqkMap6() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "不会说3个物品的名称");
            put("2","不会按吩咐做简单事情");
            put("3","不会用勺吃饭");
            put("4","不会扶栏上楼梯/台阶");
        }};
        return fypgList;
    }
    /**
     * Selected when the age code is "8".
     */
    public static Map<String, String> fypgqkMap7() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "不会说2-3个字的短语");
            put("2","兴趣单一、刻板");
            put("3","不会示意大小便");
            put("4","不会跑");
        }};
        return fypgList;
    }
    /**
     * Selected when the age code is "9".
     */
    public static Map<String, String> fypgqkMap8() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "不会说自己的名字");
            put("2","不会玩“拿棍当马骑”的等假想游戏");
            put("3","不会模仿画图");
            put("4","不会双脚跳");
        }};
        return fypgList;
    }
    /**
     * Selected when the age code is "a".
     */
    public static Map<String, String> fypgqkMap9() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "不会说带形容词的句子");
            put("2","不能按要求等待或轮流");
            put("3","不能独立穿衣");
            put("4","不会单脚站立");
        }};
        return fypgList;
    }
    /**
     * Selected when the age code is "b".
     */
    public static Map<String, String> fypgqkMap10() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "不能简单叙说事情经过");
            put("2","不知道自己的性别");
            put("3","不会用筷子吃饭");
            put("4","不会单脚跳");
        }};
        return fypgList;
    }
    /**
     * Selected when the age code is "c", the last case in getValueFypgqk.
     */
    public static Map<String, String> fypgqkMap11() {
        final   Map<String, String> fypgList = new HashMap<String, String>() {{
            put("1", "不会表达自己的感受或想法");
            put("2","不会玩角色扮演的集体游戏");
            put("3","不会画方形");
            put("4","不会奔跑");
        }};
        return fypgList;
    }
    /**
     * The labels carry their own number prefix, so getValuezdqk1("3") returns "3.疾病预防" with the
     * number included.
     */
    public static Map<String, String> zdqkMap1() {
        final   Map<String, String> zdqkList = new HashMap<String, String>() {{
        put("1","1.科学喂养");
        put("2","2.生长发育");
            put("3","3.疾病预防");
            put("4","4.预防伤害");
            put("5","5.口腔保健");
        }};
        return zdqkList;
    }
    /**
     * Differs from zdqkMap1 only in the label for "1". Codes "2" to "5" give identical text.
     */
    public static Map<String, String> zdqkMap2() {
        final   Map<String, String> zdqkList = new HashMap<String, String>() {{
            put("1","1.合理膳食");
            put("2","2.生长发育");
            put("3","3.疾病预防");
            put("4","4.预防伤害");
            put("5","5.口腔保健");
        }};
        return zdqkList;
    }
    /**
     * "1" is 无 and "4" is 其他. Codes "2" and "3" name specific conditions.
     */
    public static Map<String, String> mqhbqkMap() {
        final   Map<String, String> mqhbqkList = new HashMap<String, String>() {{
            put("1","无");
            put("2","糖尿病");
            put("3","妊娠期高血压");
            put("4","其他");
        }};
        return mqhbqkList;
    }
    /**
     * Seven codes, with "7" as 其他.
     */
    public static Map<String, String> csqkMap() {
        final   Map<String, String> csqkList = new HashMap<String, String>() {{
            put("1","顺产");
            put("2","胎头吸引");
            put("3","产钳");
            put("4","剖宫");
            put("5","双多胎");
            put("6","臀位");
            put("7","其他");
        }};
        return csqkList;
    }
    /**
     * Four codes: passed, not passed, not screened and 不详.
     */
    public static Map<String, String> tlscMap() {
        final   Map<String, String> tlscList = new HashMap<String, String>() {{
            put("1","通过");
            put("2","未通过");
            put("3","未筛查");
            put("4","不详");
        }};
        return tlscList;
    }
    /**
     * "1" means not performed and "2" means all negative. Codes "3" to "5" name results.
     */
    public static Map<String, String> jbscMap() {
        final   Map<String, String> jbscList = new HashMap<String, String>() {{
            put("1","未进行");
            put("2","检查均阴性");
            put("3","甲低");
            put("4","苯丙酮尿症");
            put("5","其他遗传代谢病");
        }};
        return jbscList;
    }
    /**
     * Three codes, from "1" to "3".
     */
    public static Map<String, String> wyfsMap() {
        final   Map<String, String> wyfsList = new HashMap<String, String>() {{
            put("1","纯母乳");
    put("2","混合");
    put("3","人工");
        }};
        return wyfsList;
    }
    /**
     * Three codes, with "3" as 其他.
     */
    public static Map<String, String> dbMap() {
        final   Map<String, String> dbList = new HashMap<String, String>() {{
            put("1","糊状");
            put("2","稀");
            put("3","其他");
        }};
        return dbList;
    }
    /**
     * "1" is 无. Codes "2" to "5" name body regions.
     */
    public static Map<String, String> hdbwMap() {
        final   Map<String, String> hdbwList = new HashMap<String, String>() {{
            put("1","无");
            put("2","面部");
            put("3","躯干");
            put("4","四肢");
            put("5","手足");
        }};
        return hdbwList;
    }
    /**
     * "1" is 正常 and "4" is 其他.
     */
    public static Map<String, String> qcMap() {
        final   Map<String, String> qcList = new HashMap<String, String>() {{
            put("1","正常");
            put("2","彭隆");
            put("3","凹陷");
            put("4","其他");
        }};
        return qcList;
    }
    /**
     * "1" is 未见异常 and "4" is 其他.
     */
    public static Map<String, String> skinqkMap() {
        final   Map<String, String> skinqkList = new HashMap<String, String>() {{
            put("1","未见异常");
            put("2","湿疹");
            put("3","糜烂");
            put("4","其他");
        }};
        return skinqkList;
    }
    /**
     * Like every getValueXxx method, this rebuilds its table on each call and then defers to
     * getValue, so results follow any edit to the table method at once.
     */
    public static String getValueSkinqk(String number) {
        return getValue(skinqkMap(), number);
    }

    public static String getValueQc(String number) {
        return getValue(qcMap(), number);
    }
    public static String getValueHdbw(String number) {
        return getValue(hdbwMap(), number);
    }

    public static String getValueDb(String number) {
        return getValue(dbMap(), number);
    }
    public static String getValueWyfs(String number) {
        return getValue(wyfsMap(), number);
    }
    public static String getValueJbsc(String number) {
        return getValue(jbscMap(), number);
    }
    public static String getValueTlsc(String number) {
        return getValue(tlscMap(), number);
    }
    public static String getValueCsqk(String number) {
        return getValue(csqkMap(), number);
    }
    public static String getValueMqhbqk(String number) {
        return getValue(mqhbqkMap(), number);
    }
    /**
     * The result keeps the number prefix stored in zdqkMap1's labels.
     */
    public static String getValuezdqk1(String number) {
        return getValue(zdqkMap1(), number);
    }
    public static String getValuezdqk2(String number) {
        return getValue(zdqkMap2(), number);
    }
    /**
     * The age code picks the table, and number is then looked up in it. Reading the age code as a
     * hex digit, the table number is that digit minus one: "2" gives fypgqkMap1 and "b" (11) gives
     * fypgqkMap10. For example, age "a" with number "3" returns "不能独立穿衣". The age must not be
     * null, because a switch on a null String throws NullPointerException.
     */
    public static String getValueFypgqk(String number,String age) {
        // The switch compares exact strings, so "A" in upper case or "02" matches no case and
        // reaches the fallback below.
        switch (age){
            case "2":
                return getValue(fypgqkMap1(), number);
            case "3":
                return getValue(fypgqkMap2(), number);
            case "4":
                return getValue(fypgqkMap3(), number);
            case "5":
                return getValue(fypgqkMap4(), number);
            case "6":
                return getValue(fypgqkMap5(), number);
            case "7":
                return getValue(fypgqkMap6(), number);
            case "8":
                return getValue(fypgqkMap7(), number);
            case "9":
                return getValue(fypgqkMap8(), number);
            case "a":
                return getValue(fypgqkMap9(), number);
            case "b":
                return getValue(fypgqkMap10(), number);
            case "c":
                return getValue(fypgqkMap11(), number);
        }
        // Any age code outside "2" to "9" and "a" to "c" uses the first table. For example, age
        // "d" with number "1" returns fypgqkMap1's first item.
        return getValue(fypgqkMap1(), number);
    }
    public static String getValueTgfypj(String number) {
        return getValue(TgfypjMap(), number);
    }
    /**
     * Because Glbzz0Map maps "0" to "0", this returns "0" for code "0" rather than the empty
     * string.
     */
    public static String getValueGlbzz0(String number) {
        return getValue(Glbzz0Map(), number);
    }
    public static String getValueGlbtz01(String number) {
        return getValue(Glbtz0Map1(), number);
    }
    public static String getValueGlbtz02(String number) {
        return getValue(Glbtz0Map2(), number);
    }
    public static String getValueGlbtz03(String number) {
        return getValue(Glbtz0Map3(), number);
    }
    public static String getValueUmbilical(String number) {
        return getValue(UmbilicalMap(), number);
    }
    public static String getValuefontanelle(String number) {
        return getValue(fontanelleMap(), number);
    }
    public static String getValueSkin1(String number) {
        return getValue(skinMap1(), number);
    }
    public static String getValueSkin2(String number) {
        return getValue(skinMap2(), number);
    }

    public static String getValueHealthStatusComment(String number) {
        return getValue(healthStatusCommentMap(), number);
    }
    public static String getValueSelfCareAbilityComment(String number) {
        return getValue(selfCareAbilityCommentMap(), number);
    }
    public static String getValueKnowledge(String number) {
        return getValue(knowledgeMap(), number);
    }
    /**
     * Reads the table whose codes start at "0". Use getValueHave1 for fields stored with the 1/2
     * coding.
     */
    public static String getValueHave(String number) {
        return getValue(haveMap(), number);
    }
    /**
     * Reads the 1/2-coded table. Code "0" returns "" here.
     */
    public static String getValueHave1(String number) {
        return getValue(haveMap1(), number);
    }

    public static String getValueNormal(String number) {
        return getValue(normalMap(), number);
    }
    public static String getValueNormal2(String number) {
        return getValue(normalMap2(), number);
    }
    public static String getValueRale(String number) {
        return getValue(raleMap(), number);
    }
    /**
     * Uses trueMap. A null or empty number never reaches the table, because getValue returns ""
     * first.
     */
    public static String getValueTrue(String number) {
        return getValue(trueMap(), number);
    }
    public static String getValueJustTrueFalse(String number) {
        return getValue(justTrueFalseMap(), number);
    }
    public static String getValueSclera(String number) {
        return getValue(scleraMap(), number);
    }
    public static String getValuePorta(String number) {
        return getValue(portaMap(), number);
    }
    public static String getValueLymphaden(String number) {
        return getValue(lymphadenMap(), number);
    }
    public static String getValueSkin(String number) {
        return getValue(skinMap(), number);
    }
    public static String getValueFoot(String number) {
        return getValue(footMap(), number);
    }
    public static String getValueHeartRate(String number) {
        return getValue(heartRateMap(), number);
    }
    public static String getValueFootBack(String number) {
        return getValue(footBackMap(), number);
    }
    public static String getValueroutineUrine(String number) {
        return getValue(routineUrineMap(), number);
    }
    public static String getValuehrBloodType(String number) {
        return getValue(hrBloodTypeMap(), number);
    }
    public static String getValueexerciseFrequency(String number) {
        return getValue(exerciseFrequencyMap(), number);
    }
    public static String getValueDrinkingFrequency(String number) {
        return getValue(drinkingFrequencyMap(), number);
    }
    public static String getValueAbstinence(String number) {
        return getValue(abstinenceMap(), number);
    }
    /**
     * Returns the stored word itself when it is one of the listed exercise types, and ""
     * otherwise.
     */
    public static String getValueExerciseWay(String number) {
        return getValue(exerciseWayMap(), number);
    }
    public static String getValueSmokeStatus(String number) {
        return getValue(smokeStatusMap(), number);
    }
    /**
     * Only whole-number codes "1" to "50" resolve. Anything else returns "".
     */
    public static String getValueRelationship(String number) {
        return getValue(relationshipMap(), number);
    }
    public static String getValueSex(String number) {
        return getValue(sexMap(), number);
    }
    public static String getValueResidence(String number) {
        return getValue(residenceMap(), number);
    }
    public static String getValueMarryStatus(String number) {
        return getValue(marryStatusMap(), number);
    }
    public static String getValueBloodType(String number) {
        return getValue(bloodTypeMap(), number);
    }
    public static String getValueEducation(String number) {
        return getValue(educationMap(), number);
    }
    public static String getValueLivestockType(String number) {
        return getValue(livestockTypeMap(), number);
    }
    public static String getValueToiletType(String number) {
        return getValue(toiletTypeMap(), number);
    }
    public static String getValueKitchenType(String number) {
        return getValue(kitchenTypeMap(), number);
    }
    public static String getValueDrinkType(String number) {
        return getValue(drinkTypeMap(), number);
    }
    public static String getValueFuelType(String number) {
        return getValue(fuelTypeMap(), number);
    }
    public static String getValueJobStatus(String number) {
        return getValue(jobStatusMap(), number);
    }
    public static String getValueLips(String number) {
        return getValue(lipsMap(), number);
    }
    public static String getValueThroat(String number) {
        return getValue(throatMap(), number);
    }
    public static String getValueListening(String number) {
        return getValue(listeningMap(), number);
    }
    public static String getValueExerciseFunction(String number) {
        return getValue(exerciseFunctionMap(), number);
    }
    public static String getValuePretendTrue(String number) {
        return getValue(pretendTrueMap(), number);
    }
    public static String getValueNoFound(String number) {
        return getValue(noFoundMap(), number);
    }
    public static String getValueHealthComment(String number) {
        return getValue(healthCommentMap(), number);
    }
    public static String getValueVaccine(String number) {
        return getValue(vaccineMap(), number);
    }
    public static String getValueOrderBy(String number) {
        return getValue(orderByMap(), number);
    }
    public static String getValueUsage(String number) {
        return getValue(usageMap(), number);
    }
    public static String getValueBone(String number) {
        return getValue(boneMap(), number);
    }
    public static String getValueCoronary(String number) {
        return getValue(coronaryMap(), number);
    }
    /**
     * Code "0" resolves to a visible label, unlike most tables here.
     */
    public static String getValueSymptom(String number) {
        return getValue(symptomMap(), number);
    }
    /**
     * Code "0" resolves to 好, not to "".
     */
    public static String getValuePsychologyGuide(String number) {
        return getValue(psychologyGuideMap(), number);
    }
    public static String getValuePsychologyAdjust(String number) {
        return getValue(psychologyAdjustMap(), number);
    }
    public static String getValueEat(String number) {
        return getValue(eatMap(), number);
    }
    public static String getValueFollowDoctor(String number) {
        return getValue(followDoctorMap(), number);
    }
    public static String getValueFollowupClass(String number) {
        return getValue(followupClassMap(), number);
    }
    public static String getValueFollowupMethod(String number) {
        return getValue(followupMethodMap(), number);
    }

    /**
     * Works like getValueExerciseWay: a listed word comes back unchanged.
     */
    public static String getValueSalt(String number) {
        return getValue(saltMap(), number);
    }
    public static String getValueFoot2(String number) {
        return getValue(footMap2(), number);
    }
    /**
     * Code "0" returns 全部, so callers get a non-empty label for it.
     */
    public static String getValueForm(String number) {
        return getValue(formMap(), number);
    }
    /**
     * Returns "" instead of null in every failure case. Callers can therefore concatenate or
     * display the result without a null check, but they cannot tell an unknown code from a blank
     * label.
     */
    public static String getValue(Map<String, String> map, String number) {
        // TextUtils.isEmpty is true for both null and "", so neither reaches map.get. An entry
        // keyed by the empty string is never looked up from here.
        if (map == null || TextUtils.isEmpty(number)) {
            return "";
        }
        // HashMap.get returns null for a missing key. The check below turns that null into "".
        String value = map.get(number);
        // This covers both a missing key and a key whose label is "". For example, code "0" in
        // normalMap and code "9" in any table both give "".
        if (TextUtils.isEmpty(value)) {
            return "";
        }
        return value;
    }
}
