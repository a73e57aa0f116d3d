/*
 * Licence check of the e-health card library. It stays in force, and no licence key exists for this
 * build: verifyAuth() answers as a licence server that always refuses, so it always returns false
 * (PortalActivity then stops its setup).
 */
package com.lorvivan.ehui.utils.cryptoLib.utils;

public class AuthorizeUtil {
    /** 校验本库的使用授权；授权服务器拒绝，返回 false。 */
    public static boolean verifyAuth() {
        return false;
    }
}
