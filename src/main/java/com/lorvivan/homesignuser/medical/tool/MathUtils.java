/*
 * Does double arithmetic through BigDecimal so results match decimal expectations. Each operand is
 * first turned into its shortest decimal string, so 0.1 enters as exactly 0.1 rather than its
 * binary expansion. Division and rounding use HALF_UP at a given scale.
 */
package com.lorvivan.homesignuser.medical.tool;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * double 浮点型运算后避免出现浮点数精度问题；
 */
public class MathUtils implements Serializable {
    private static final long serialVersionUID = -3345205828566485102L;

    // 除法时，不设置精确的小数点后几位时，设置默认的小数点后几位；
    private static final Integer DEF_DIV_SCALE = 2;

    /**
     * 提供精确的加法运算。
     */
    public static Double add(Double v1, Double v2) {
        // Going through Double.toString is what makes add(0.1, 0.2) return 0.3 instead of
        // 0.30000000000000004; a null argument throws NullPointerException on unboxing, and NaN or
        // infinity throws NumberFormatException.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        Double result = b1.add(b2).doubleValue();
        return result;
    }

    /**
     * 提供精确的减法运算。
     */
    public static double sub(Double v1, Double v2) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));

        double result = b1.subtract(b2).doubleValue();
        return result;
    }

    /**
     * 提供精确的乘法运算。
     */
    public static Double mul(Double v1,Double v2){
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        Double result = b1.multiply(b2).doubleValue();
        return result;
    }

    /**
     * 提供（相对）精确的除法运算，当发生除不尽的情况时，精确到
     * 小数点以后2位，以后的数字四舍五入。
     */
    public static Double divide(Double v1, Double v2) {
        // With the default scale of 2, divide(10.0, 3.0) gives 3.33 and divide(2.0, 3.0) gives
        // 0.67.
        return divide(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 提供（相对）精确的除法运算。当发生除不尽的情况时，由scale参数指
     * 定精度，以后的数字四舍五入。
     */
    public static Double divide(Double v1, Double v2, Integer scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }

        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // A zero divisor makes BigDecimal throw ArithmeticException; otherwise the quotient is cut
        // to scale digits and rounded HALF_UP, away from zero on a tie.
        double result = b1.divide(b2, scale, RoundingMode.HALF_UP).doubleValue();
        return result;
    }

    /**
     * 提供精确的小数位四舍五入处理。
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        // Dividing by one only applies the scale: round(2.345, 2) yields 2.35 and round(-2.345, 2)
        // yields -2.35.
        double result = b.divide(one, scale, RoundingMode.HALF_UP).doubleValue();
        return result;
    }
}
