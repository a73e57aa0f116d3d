/*
 * Shows the service package detail layout as a screen of its own and adds no behaviour beyond
 * picking that layout.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;

public class SignServemealDetailActivity extends BaseActivity {

    @Override
    public int getContentViewId() {
        return R.layout.dialog_sign_manager_serve_pkg_detail;
    }
}
