/*
 * Static format and checksum checks for bank card numbers, mobile numbers and ID numbers; null or
 * malformed input returns false.
 */
package com.valterio.healthcard.cardlib.utils;

/**
 * 认证表单的输入校验。
 */
public class ValidateUtil {

    /** 银行卡号：16 到 19 位数字，末位符合 Luhn 校验 */
    public static boolean validateBankCard(String bankNo) {
        if (bankNo == null || !bankNo.matches("\\d{16,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < bankNo.length(); i++) {
            // Walks from the last digit leftwards, so i = 1 is the second-to-last digit; every odd
            // position is doubled.
            int digit = bankNo.charAt(bankNo.length() - 1 - i) - '0';
            if (i % 2 == 1) {
                // Doubling 7 gives 14, which is above 9, so 5 is added to the sum.
                digit = digit * 2 > 9 ? digit * 2 - 9 : digit * 2;
            }
            sum += digit;
        }
        return sum % 10 == 0;
    }

    /** 手机号：1 开头的 11 位数字 */
    public static boolean validatePhone(String phone) {
        return phone != null && phone.matches("1\\d{10}");
    }

    /** 18 位居民身份证号：前 17 位数字，末位为按 GB 11643 算出的校验码（0-9 或 X） */
    public static boolean validateIdCard(String idNo) {
        if (idNo == null || !idNo.matches("\\d{17}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idNo.charAt(i) - '0') * weights[i];
        }
        // The weighted sum modulo 11 (0 to 10) picks one character of the table; a lowercase x
        // passes through toUpperCase.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idNo.charAt(17));
    }
}
