/*
 * Opens one of three web services inside a ProgressWebView. initData picks a URL template and
 * title from the INTENT_MST_TYPE extra, checks that the current user has a phone number and a card
 * number, packs six user fields into a map, passes map and template to EncodeUtil.encodeParams and
 * loads the result. The title-bar back button and the system back key share one rule: step back
 * through web history first, then close the screen.
 */
package com.lorvivan.homesignuser.activity.home;

import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.constant.Url;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.util.aes.EncodeUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;
import com.fenbetor.library.widget.webview.ProgressWebView;

import java.util.HashMap;

public class ReservationActivity extends BaseActivity {

    @BindView(R.id.webView)
    ProgressWebView mWebView;
    @BindView(R.id.title_bar)
    Titlebar mTittleBar;

    /**
     * Each template holds a single %1$s slot and passes through Url.server before use.
     */
    private final String URL_IMS_APPO = Url.server("https://www.mstpay.com:10005/appo/thAppointmentEntrance.html?p=%1$s");//预约挂号url
    private final String URL_MY_APPO = Url.server("https://www.mstpay.com:10005/appo/enterMyRegisterBythird.html?p=%1$s");//我的预约url
    private final String URL_IMS_MEDICAL = Url.server("https://www.mstpay.com:10005/normal/thMedicalQuery.html?p=%1$s");//医保查询url

    private final int TYPE_IMS_APPO = 1;//预约挂号
    private final int TYPE_MY_APPO = 2;//我的预约
    private final int TYPE_IMS_MEDICAL = 3;//医保查询

    @Override
    public int getContentViewId() {
        return R.layout.activity_common_webview;
    }

    @Override
    public void initData() {
        String url;//生成的mstUrl
        String templeUrl;//传递的地址
        // A missing extra falls back to TYPE_IMS_APPO; any value outside 1 to 3 also lands on the
        // appointment template through default, but no title is set.
        int type = getIntent().getIntExtra("INTENT_MST_TYPE", TYPE_IMS_APPO);
        switch (type) {
            case TYPE_IMS_APPO://预约挂号
                templeUrl = URL_IMS_APPO;
                mTittleBar.setTitle("预约挂号");
                break;
            case TYPE_MY_APPO://我的预约
                templeUrl = URL_MY_APPO;
                mTittleBar.setTitle("我的预约");
                break;
            case TYPE_IMS_MEDICAL://医保查询
                templeUrl = URL_IMS_MEDICAL;
                mTittleBar.setTitle("医保查询");
                break;
            default:
                templeUrl = URL_IMS_APPO;
                break;
        }
        LoginUser loginUser = MainController.getInstance().getCurrentUser();
        // Either missing field closes the screen before anything loads; the return is needed
        // because finish does not stop the rest of this method.
        if (TextUtils.isEmpty(loginUser.getPatientTel())) {
            ToastUtil.showLong("请到个人资料界面完善资料填写手机号");
            finish();
            return;
        }
        if (TextUtils.isEmpty(loginUser.getPatientCard())) {
            ToastUtil.showLong("请到个人资料界面完善资料填写社保卡号");
            finish();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("pName", loginUser.getPatientName());
        params.put("pIdno", loginUser.getPatientIdno());
        params.put("pMobilePhone", loginUser.getPatientTel());
        // Card type and city code are fixed values sent with every request, whatever the user's
        // own data.
        params.put("pCardType", "01");
        params.put("pCardno", loginUser.getPatientCard());
        params.put("cityCode", "0592");
        // Only the key names are logged, not the user values.
        LogUtil.w(params.keySet().toString());
        url = EncodeUtil.encodeParams(templeUrl, params);
        mWebView.loadUrl(url);
        // The client is installed after the first loadUrl; from then on each link the page follows
        // is loaded into this same WebView, and returning true marks the navigation as handled
        // here.
        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                view.loadUrl(url);
                return true;
            }
        });
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.ctv_titlebar_left_second})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                // Example: after following two in-page links, two presses walk back to the first
                // page and a third closes the activity.
                if (mWebView.canGoBack()){
                    mWebView.goBack();
                }else {
                    finish();
                }
                break;

            // The second left button closes at once, skipping web history.
            case R.id.ctv_titlebar_left_second:
                finish();
                break;
        }
    }


    @Override
    public void onBackPressed() {
        if (mWebView.canGoBack())
            mWebView.goBack();
        else
            super.onBackPressed();
    }
}
