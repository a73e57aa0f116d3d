/*
 * Holds names and short codes for nine constitution types as NAME and CODE string pairs linked by
 * the number in the field name. The numbers do not follow declaration order: TYPE9 comes first.
 */
package com.lorvivan.homesignuser.constant;

/**
 * 体质类型代码
 */
public class PhysicalTypeCode {

    ///////////体质类型

    //平和质
    public final static String TYPE9_NAME = "平和质";
    /**
     * Every code is five characters long and ends in fs.
     */
    public final static String TYPE9_CODE = "phzfs";
    //气虚质
    public final static String TYPE2_NAME = "气虚质";
    public final static String TYPE2_CODE = "qxzfs";
    //阳虚质
    public final static String TYPE3_NAME = "阳虚质";
    /**
     * This code differs from TYPE7_CODE only in its third character, 0 here against z.
     */
    public final static String TYPE3_CODE = "yx0fs";
    //阴虚质
    public final static String TYPE7_NAME = "阴虚质";
    /**
     * It is the near twin of TYPE3_CODE, so mixing the two up silently swaps the types.
     */
    public final static String TYPE7_CODE = "yxzfs";
    //气郁质
    public final static String TYPE1_NAME = "气郁质";
    public final static String TYPE1_CODE = "qyzfs";
    //痰湿质
    public final static String TYPE4_NAME = "痰湿质";
    public final static String TYPE4_CODE = "txzfs";
    //湿热质
    public final static String TYPE5_NAME = "湿热质";
    public final static String TYPE5_CODE = "srzfs";
    //血瘀质
    public final static String TYPE6_NAME = "血瘀质";
    public final static String TYPE6_CODE = "xyzfs";
    //特秉质
    public final static String TYPE8_NAME = "特秉质";
    /**
     * TYPE8 is declared last, although TYPE9 opens the list.
     */
    public final static String TYPE8_CODE = "tbzfs";


}
