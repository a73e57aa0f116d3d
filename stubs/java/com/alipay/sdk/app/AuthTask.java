// Stand-in for Alipay's AuthTask (com.alipay.sdk.app), the Alipay sign-in, which cannot be had
// here: every sign-in answers as one that did not happen (resultStatus "6001", cancelled; empty
// result).
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class AuthTask {
    public AuthTask(Activity activity) {
    }

    public Map<String, String> authV2(String authInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("result", "");
        return result;
    }
}
