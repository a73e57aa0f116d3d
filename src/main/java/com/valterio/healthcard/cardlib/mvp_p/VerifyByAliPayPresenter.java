/*
 * Runs the Alipay-based verification in three stages that the view links together.
 * requestAliPayAuth fetches an authorization string from the server and passes it to the view's
 * startAuth. startAuth runs the Alipay AuthTask on an io scheduler thread and extracts the
 * auth_code from its result. syncAuthInfo then sends an auth code with the user's extUserId and
 * mobilePhone to fetch health-card info. Both server responses go through the same check, respCode
 * "000000" and a non-null param, and the filter reports rejections itself. The SDK stage instead
 * turns a failed status into an error carrying a message. Every Disposable is handed to the view
 * through bind2Lifecycle.
 */
package com.valterio.healthcard.cardlib.mvp_p;

import android.util.ArrayMap;

import com.alipay.sdk.app.AuthTask;
import com.lorvivan.ehui.ui.mvp.presenter.BasePresenter;
import com.valterio.healthcard.cardlib.entity.AliPayAuthResponseEntity;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;
import com.valterio.healthcard.cardlib.mvp_m.VerifyByAliPayModel;
import com.valterio.healthcard.cardlib.mvp_v.VerifyByAliPayView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

public class VerifyByAliPayPresenter extends BasePresenter<VerifyByAliPayView> {

    /**
     * 发起授权字符串请求
     */
    public void requestAliPayAuth() {
        Map map = new ArrayMap();
        // target_id is a fixed literal, so repeated requests send the same parameters.
        map.put("aliAppId", "YOUR_ALIPAY_APP_ID");
        map.put("target_id", "signinVerifyType");

        // The response passes only with respCode "000000" and a non-null param. Otherwise respMsg
        // is shown and the stream ends without calling startAuth on the view.
        Disposable disposable = new VerifyByAliPayModel().requestAliPayAuth(map)
                .filter(new Predicate<AliPayAuthResponseEntity>() {
                    @Override
                    public boolean test(AliPayAuthResponseEntity aliPayAuthResponseEntity) throws Exception {
                        return validateAuth(aliPayAuthResponseEntity);
                    }

                    public boolean validateAuth(AliPayAuthResponseEntity aliPayAuthResponseEntity) throws Exception {
                        if ("000000".equals(aliPayAuthResponseEntity.getRespCode()) && aliPayAuthResponseEntity.getParam() != null) {
                            return true;
                        }
                        getView().onError(aliPayAuthResponseEntity.getRespMsg());
                        return false;
                    }
                })
                .subscribe(new Consumer<AliPayAuthResponseEntity>() {
                    @Override
                    public void accept(AliPayAuthResponseEntity aliPayAuthResponseEntity) throws Exception {
                        startAuthWith(aliPayAuthResponseEntity);
                    }

                    private void startAuthWith(AliPayAuthResponseEntity aliPayAuthResponseEntity) throws Exception {
                        // The view gets the authorization string; the presenter's startAuth below
                        // needs that string together with an AuthTask supplied by its caller.
                        getView().startAuth(aliPayAuthResponseEntity.getParam().getAuthInfoStr());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) throws Exception {
                        // Transport failures show a fixed text; the throwable's message is not
                        // used.
                        getView().onError("获取授权码失败，请稍后重试");
                    }
                });
        getView().bind2Lifecycle(disposable);
    }

    /**
     * 请求支付宝快速授权
     *
     * @param authInfo 授权字符串
     * @param authTask 支付宝快速授权任务
     */
    public void startAuth(final String authInfo, final AuthTask authTask) {
        // Observable.create puts the synchronous authV2 call inside the chain, so it runs on the
        // thread chosen by subscribeOn below.
        Disposable disposable = Observable.create(new ObservableOnSubscribe<Map<String, String>>() {
            @Override
            public void subscribe(ObservableEmitter<Map<String, String>> emitter) throws Exception {
                Map<String, String> result = authTask.authV2(authInfo, false);
                // Emits only a non-null result whose resultStatus equals "9000". Any other status,
                // or a null result, becomes an error with a fixed message, which the error
                // consumer shows.
                if (result != null && "9000".equals(result.get("resultStatus"))) {
                    emitter.onNext(result);
                } else {
                    emitter.onError(new Throwable("认证失败,请稍后重试"));
                }
            }
        })
                .map(new Function<Map<String, String>, String>() {
                    @Override
                    public String apply(Map<String, String> stringStringMap) throws Exception {
                        return extractAuthCode(stringStringMap);
                    }

                    // Returns the value from the first '&'-separated segment that contains
                    // auth_code=. For example, result "success=true&auth_code=A1B2&user_id=9"
                    // splits into three segments and yields "A1B2".
                    private String extractAuthCode(Map<String, String> stringStringMap) throws Exception {
                        String authCode;
                        String result = stringStringMap.get("result");
                        // If the result entry is missing, split throws, and the exception goes to
                        // the error consumer below, which shows its message.
                        String[] resultSplit = result.split("&");
                        for (String key : resultSplit) {
                            if (key.contains("auth_code=")) {
                                // 10 is the length of "auth_code=", so this keeps everything after
                                // the marker, provided the segment begins with it.
                                authCode = key.substring(10, key.length());
                                return authCode;
                            }
                        }
                        // With no auth_code segment, the chain still succeeds and authSuccess
                        // receives an empty string instead of an error.
                        return "";
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String authCode) throws Exception {
                        showAuthCode(authCode);
                    }

                    private void showAuthCode(String authCode) throws Exception {
                        getView().authSuccess(authCode);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) throws Exception {
                        // Unlike the other two error handlers here, this one shows the throwable's
                        // own message, so the fixed failure text from the emitter reaches the
                        // view.
                        getView().onError(throwable.getMessage());
                    }
                });
        getView().bind2Lifecycle(disposable);
    }

    /**
     * 同步支付宝认证信息
     */
    public void syncAuthInfo(String authCode, String extUserId, String mobilePhone) {
        Map map = new ArrayMap();
        map.put("authCode", authCode);
        map.put("extUserId", extUserId);
        map.put("mobilePhone", mobilePhone);

        Disposable disposable = new VerifyByAliPayModel().syncAuthInfo(map)
                .filter(new Predicate<EhcInfoResponseEntity>() {
                    @Override
                    public boolean test(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        return validateSync(ehcInfoResponseEntity);
                    }

                    private boolean validateSync(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        // Same acceptance rule as the authorization request: respCode "000000" and
                        // a non-null param. Otherwise respMsg is shown and nothing else happens.
                        if ("000000".equals(ehcInfoResponseEntity.getRespCode()) && ehcInfoResponseEntity.getParam() != null) {
                            return true;
                        }
                        getView().onError(ehcInfoResponseEntity.getRespMsg());
                        return false;
                    }
                })
                .subscribe(new Consumer<EhcInfoResponseEntity>() {
                    @Override
                    public void accept(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        showSyncResult(ehcInfoResponseEntity);
                    }

                    private void showSyncResult(EhcInfoResponseEntity ehcInfoResponseEntity) throws Exception {
                        // Only the param reaches the view, through a callback separate from
                        // onError.
                        getView().syncAliPayAuthSuccess(ehcInfoResponseEntity.getParam());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleError(throwable);
                    }

                    private void handleError(Throwable throwable) throws Exception {
                        // Transport failures show a fixed text; the throwable is ignored.
                        getView().onError("同步认证信息失败，请重试");
                    }
                });
        getView().bind2Lifecycle(disposable);
    }
}
