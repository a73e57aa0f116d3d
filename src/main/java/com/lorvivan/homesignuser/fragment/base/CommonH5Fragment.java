/*
 * Shows a web page in a JS-bridge WebView and lets the page open native screens: family selection,
 * a new health file, or a picture picker. The URL and a MenuRole come from the fragment arguments.
 * The bridge handlers registered in initWebView start those screens, and onActivityResult sends
 * their results back into the page through bridge handlers, runs a service action, or finishes the
 * activity. The isJump flag stops a family or picture screen from being opened twice while one is
 * pending. The progress bar and error panel follow the client callbacks, and tapping the panel
 * reloads the page.
 */
package com.lorvivan.homesignuser.fragment.base;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesignuser.activity.profile.family.AddPictureActivity;
import com.lorvivan.homesignuser.activity.profile.family.MyFamilyActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.PictureInfo;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.lorvivan.homesignuser.util.JsonUtil;
import com.lorvivan.homesignuser.util.ServiceClickUtil;
import com.lorvivan.homesignuser.util.Utils;
import com.lorvivan.homesignuser.widget.webview.HostJsScope;
import com.lorvivan.homesignuser.widget.webview.InjectedChromeClient;
import com.fenbetor.library.entity.MenuRole;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：公共webview界面
 */
public class CommonH5Fragment extends BaseFragment {

        @BindView(R.id.web_view)
        BridgeWebView mWebView;
        @BindView(R.id.pb_load_progress)
        ProgressBar mPbLoadProgress;
        @BindView(R.id.ll_error_net)
        LinearLayout mLlErrorNet;

        /**
         * Loaded once in initWebView, from the "intent_url_h5" argument.
         */
        private String mUrl;
        /**
         * Passed to ServiceClickUtil when a started health file returns RESULT_OK.
         */
        private MenuRole mMenuRole;
        //是否加载错误标识
        private boolean mIsError;

        /**
         * Copied onto the WebView as its view tag in initWebView, so setmTag only takes effect if
         * it is called before the view is created.
         */
        private String mTag="";//该fragment的id标识
        public static final String HANDLER_UPLOAD_PICTURES = "uploadPic";//处理webview上选择的图片数据
        /**
         * Request codes matched in onActivityResult. RETURN_OS_FAMILY is started through the
         * activity, while START_HEALTH_FILE and UPLOAD_PICTURES are started through this fragment.
         */
        public static final int RETURN_OS_FAMILY=1000;
        public static final int START_HEALTH_FILE=1002;
        public static final int FINISH=1001;
        public static final int UPLOAD_PICTURES = 1003;//上传图片的请求
        /**
         * It is true from the moment the page opens family selection or the picture picker until
         * the matching result resets it, and it is forced to true in onDestroy.
         */
        boolean isJump = false;

        @Override
        public void initData() {
                // getArguments() is null for a fragment created without arguments, so this
                // fragment must always be given an arguments bundle.
                Bundle arguments = getArguments();
                mUrl = arguments.getString("intent_url_h5");
                mMenuRole = (MenuRole) arguments.getParcelable("intent_menu_role");

        }

       public void setmTag(String mTag){this.mTag=mTag;}

        @Override
        public void initView() {

                initWebView();
        }
        @SuppressLint("JavascriptInterface")
        private void initWebView() {
                // Settings and the WebViewClient are applied before loadUrl, so the first load
                // already uses them.
                webSetting();
                setWebViewClient();
                mWebView.loadUrl(mUrl);
                mWebView.setTag(mTag);

                setWebChromeClient();
              // Exposes this fragment object to page JavaScript under the name "android".
              mWebView.addJavascriptInterface(this,"android");
                mWebView.registerHandler("returnOsFamily", new BridgeHandler() {
                        @Override
                        public void handler(String data, CallBackFunction function) {
                                // The page's data is ignored and no reply is sent. Because the
                                // activity, not the fragment, starts the screen, the result goes
                                // to the activity's onActivityResult, so the RETURN_OS_FAMILY
                                // branch below runs only when the activity passes the result on to
                                // this fragment.
                                if (!isJump) {
                                        isJump = true;
                                        Intent intent = new Intent(getActivity(), MyFamilyActivity.class);
                                        intent.putExtra("intent_family_from_where", "sign_manage_h5");
                                        getActivity().startActivityForResult(intent, RETURN_OS_FAMILY);
                                }
                        }
                });
                mWebView.registerHandler("startHealthFile", new BridgeHandler() {
                        @Override
                        public void handler(String data, CallBackFunction function) {
                                // The data must be a JSON object. The values of drId, drHospMotoe,
                                // cityCode and teamid are cast to String, so a number in any of
                                // them fails the cast. Unlike the other two handlers, this one is
                                // not guarded by isJump.
                                HashMap map = JsonUtil.fromJson(data, HashMap.class);
                                Intent intent = new Intent(mActivity, HealthFilesDetailsActivity.class);
                                intent.putExtra("flag", "new_add");
                                intent.putExtra("intent_drId", (String) map.get("drId"));
                                intent.putExtra("intent_org_id", (String) map.get("drHospMotoe"));
                                intent.putExtra("intent_city_code", (String) map.get("cityCode"));
                                intent.putExtra("intent_teamId", (String) map.get("teamid"));
                                startActivityForResult(intent, START_HEALTH_FILE);
                        }
                });
                mWebView.registerHandler(HANDLER_UPLOAD_PICTURES, new BridgeHandler() {
                        @Override
                        public void handler(String data, CallBackFunction function) {
                                if (!isJump) {
                                        isJump = true;
                                        Intent intent = new Intent(mActivity, AddPictureActivity.class);
                                        // The chosen pictures come back through the
                                        // RESULT_CANCELED branch of onActivityResult, which also
                                        // resets isJump.
                                        startActivityForResult(intent, UPLOAD_PICTURES);
                                }
                        }
                });
        }

        @OnClick(R.id.ll_error_net)
        public void onClick(View view) {
                switch (view.getId()) {
                        //重新加载网页
                        case R.id.ll_error_net:
                                // Reloads the current page. A successful reload reaches
                                // onPageFinished with mIsError false, which hides this panel.
                                mWebView.reload();
                                break;
                }
        }

        @Override
        public void onResume() {
                super.onResume();
        }

        /**
         * 设置webview client.
         */
        private void setWebViewClient() {
                mWebView.setWebViewClient(new BridgeWebViewClient(mWebView) {

                        @Override
                        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
                                // When the bridge client consumes the URL, nothing more is done.
                                // Any other URL is loaded in this same WebView, and returning true
                                // keeps it from being handed to another app.
                                if (super.shouldOverrideUrlLoading(view, url)) {
                                        return true;
                                }
                                view.loadUrl(url);
                                return true;
                        }

                        public void onPageFinished(WebView view, String url) {
                                super.onPageFinished(view, url);
                                // The panel is hidden only when no error was reported during this
                                // load, and the flag is then cleared for the next load. For
                                // example, after a failed load the panel stays visible and
                                // mIsError becomes false. A tap then reloads, and if the reload
                                // succeeds the panel is hidden.
                                if (!mIsError && View.VISIBLE == mLlErrorNet.getVisibility()) {
                                        mLlErrorNet.setVisibility(View.GONE);
                                }
                                mIsError = false;
                        }

                        @Override
                        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                                super.onReceivedError(view, errorCode, description, failingUrl);
                                mIsError = true;
                                mLlErrorNet.setVisibility(View.VISIBLE);
                        }


                        /**
                         * 证书校验失败时停止加载
                         **/
                        @Override
                        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                                // Any certificate error cancels the load without asking the user.
                                handler.cancel();
                        }
                });
        }



        private void webSetting() {
                // setUseWideViewPort is called twice below, and the later true is the value in
                // effect. LOAD_NO_CACHE makes every load go to the network.
                mWebView.getSettings().setJavaScriptEnabled(true);
                mWebView.getSettings().setUseWideViewPort(false);
                mWebView.getSettings().setSupportZoom(false);
                mWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
                mWebView.getSettings().supportMultipleWindows();
                mWebView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                mWebView.getSettings().setAllowFileAccess(true);
                mWebView.getSettings().setNeedInitialFocus(true);
                mWebView.getSettings().setBuiltInZoomControls(true);
                mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
                mWebView.getSettings().setLoadWithOverviewMode(true);
                mWebView.getSettings().setLoadsImagesAutomatically(true);
                mWebView.getSettings().setAppCacheEnabled(false);
                mWebView.getSettings().setUseWideViewPort(true);
                mWebView.setDrawingCacheEnabled(true);
        }

        /**
         * 设置 web chrome client.
         */
        private void setWebChromeClient() {
                // The injected client receives the same module name, "android", that initWebView
                // uses for addJavascriptInterface.
                mWebView.setWebChromeClient(new CustomChromeClient("android", HostJsScope.class));
        }


        public class CustomChromeClient extends InjectedChromeClient {
                public CustomChromeClient(String module, Class injectedCls) {
                        super(module, injectedCls);
                }
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                        super.onProgressChanged(view, newProgress);
                        // For example, at 40 the bar shows 40 and is visible, and at 100 it is
                        // hidden until the next load reports progress below 100.
                        if (newProgress < 100) {
                                mPbLoadProgress.setProgress(newProgress);
                                mPbLoadProgress.setVisibility(View.VISIBLE);
                        } else {
                                mPbLoadProgress.setVisibility(View.GONE);
                        }
                }
        }



        public void refresh() {
                mWebView.reload();
        }


        public boolean canBack() {
                // Null-safe, so it can be asked before the view exists. goBack below has no such
                // check and should only follow a true answer from this method.
                return mWebView!=null&&mWebView.canGoBack();
        }

        public void goBack() {
                  mWebView.goBack();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // With RESULT_OK, a family result sends {"patientId": ...} to the page's
                // "testJavascriptHandler" handler, shows the page's reply as a toast, and resets
                // isJump. A health-file result runs the MenuRole service action, and FINISH or any
                // other request code finishes the activity. With RESULT_CANCELED only
                // UPLOAD_PICTURES is handled. Other result codes are ignored.
                if (resultCode == Activity.RESULT_OK) {
                        if (requestCode == RETURN_OS_FAMILY) {
                                try {
                                        JSONObject  jsonObject =new JSONObject();
                                        jsonObject.put("patientId", data.getStringExtra("patientId"));
                                        mWebView.callHandler("testJavascriptHandler", jsonObject.toString(), new CallBackFunction() {
                                                @Override
                                                public void onCallBack(String data) {
                                                        toast(data);
                                                }
                                        });
                                        // It is reset only after the handler call is made, so a
                                        // JSONException leaves isJump set.
                                        isJump = false;
                                }catch (JSONException e){
                                        e.printStackTrace();
                                }
                        } else if (requestCode == FINISH)
                        {
                              getActivity().finish();
                        } else if (requestCode == START_HEALTH_FILE) {
                                ServiceClickUtil.onServiceClick(getActivity(),mMenuRole);
                        } else {
                                getActivity().finish();
                        }
                } else if (resultCode == Activity.RESULT_CANCELED) {
                        if (requestCode == UPLOAD_PICTURES) {
                                isJump = false;
                                // The chosen pictures are read from the list shared through
                                // MainController, not from the result intent. A null or empty list
                                // ends the method here, after isJump has already been reset.
                                List<PictureInfo> addedPictureList = MainController.getInstance().getAddedPictureList();
                                if (addedPictureList == null || addedPictureList.size() < 1) {
                                        return;
                                }
                                List<UploadPic> list = new ArrayList<>();
                                for (PictureInfo pictureInfo : addedPictureList) {
                                        UploadPic uploadPic = new UploadPic();
                                        // Each picture file is read from its path and encoded as
                                        // Base64. Two pictures, for example, become a JSON array
                                        // of two objects, each holding one "src" string.
                                        uploadPic.setSrc(Utils.getBase64String(pictureInfo.getPath()));
                                        list.add(uploadPic);
                                }
                                String json = JacksonUtil.toJson(list);
                                mWebView.callHandler(HANDLER_UPLOAD_PICTURES, json, new CallBackFunction() {
                                        @Override
                                        public void onCallBack(String data) {
                                                // The shared list is cleared only once the page
                                                // replies, so a later picture result does not resend
                                                // these pictures.
                                                MainController.getInstance().setAddedPictureList(null);

                                        }
                                });
                        }
                }
        }

        @Override
        public void onDestroy() {
                super.onDestroy();
                // Setting isJump blocks the family and picture handlers from starting screens
                // after destruction. Clearing the shared list keeps leftover pictures from
                // reaching another fragment.
                isJump = true;
                MainController.getInstance().setAddedPictureList(null);
        }

        @Override
        public int getContentViewId() {
                return R.layout.fragment_common_h5;
        }




        /**
         * One element of the JSON array sent to the page's uploadPic handler. Jackson writes it
         * through getSrc as a "src" field.
         */
        class UploadPic {
                private String src;


                public String getSrc() {
                        return src;
                }

                public void setSrc(String src) {
                        this.src = src;
                }
        }

}
