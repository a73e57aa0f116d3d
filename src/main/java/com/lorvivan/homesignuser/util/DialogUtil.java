/*
 * Builds and shows the app's dialogs with MaterialDialog, each static method wiring its buttons to
 * the current user's data, MainController requests, EventBus loading events or navigation between
 * activities. The update flow spans three methods. showUpdateIdialog starts DownloadService
 * through goToDownload, and for a forced update it first opens the progress dialog kept in the
 * static downloadProgressDialog field. notifyDownloadProgress later reads that field to replace
 * the progress dialog with an install prompt once progress reaches 100, so
 * showDownloadProgressDialog must run first or the report is ignored. Most dialogs here are
 * non-cancelable, so only their buttons close them.
 */
package com.lorvivan.homesignuser.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.text.Html;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.gly.GlyCompleteDataActivity;
import com.lorvivan.homesignuser.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesignuser.activity.login.CompleteDataActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignSubmitActivity;
import com.lorvivan.homesignuser.adapter.FamilySystemAdapter;
import com.lorvivan.homesignuser.application.AppApplication;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.DownloadApkProgress;
import com.lorvivan.homesignuser.entity.FamilySystem;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.UpdateInfo;
import com.lorvivan.homesignuser.service.DownloadService;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.ScreenUtil;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.edittext.ClearEditText;

import java.io.File;

public class DialogUtil {
    /**
     * Set only by showDownloadProgressDialog and never cleared. notifyDownloadProgress acts only
     * while this is non-null and still showing, so a non-forced update, which never creates it,
     * gets no install prompt from there.
     */
    private static MaterialDialog downloadProgressDialog;

    /**
     * 显示下载对话框
     */
    public static void showUpdateIdialog(UpdateInfo updateInfo) {
        // The dialog attaches to whatever activity the application reports as current. With no
        // such activity, or when the info reports no update, nothing is shown and no download
        // starts.
        Activity activity = AppApplication.getInstance().getCurrentActivity();
        if (!updateInfo.isUpdate() || activity == null) {
            return;
        }
        // The content puts the version name on the first line and the change log below it. Back
        // and outside touches are disabled, so the user has to press a button.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity)
                .title("软件升级")
                .content("版本号："+updateInfo.getVsersionName()+"\n"+updateInfo.getChangeLog())
                .positiveText(R.string.lib_agree)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // A forced update blocks the screen with the progress dialog so that
                        // notifyDownloadProgress can later offer installation. An optional update
                        // only toasts that the download runs in the background. Both paths start
                        // the download.
                        if (updateInfo.isForce()) {
                            showDownloadProgressDialog();
                        } else {
                            ToastUtil.showLong("软件正在后台下载, 请稍候...");
                        }
                        goToDownload(updateInfo.getDownLoadUrl());
                    }
                });
        // Only optional updates get a cancel button, so for a forced update agreeing is the only
        // way out.
        if (!updateInfo.isForce()) {
            builder.negativeText("取消");
        }
        builder.build().show();
    }

    /**
     * Starts the service through the application context, so the start does not depend on an
     * activity. The URL travels under the "APK_DOWNLOAD_URL" extra key.
     */
    private static void goToDownload(String url) {
        Intent intent = new Intent(AppApplication.getInstance(), DownloadService.class);
        intent.putExtra("APK_DOWNLOAD_URL", url);
        AppApplication.getInstance().startService(intent);
    }

    /**
     * 显示下载进度框
     */
    public static void showDownloadProgressDialog() {
        // progress(true, 0) makes the bar indeterminate, so no percentage is ever shown. The
        // dialog cannot be cancelled, and it stays until notifyDownloadProgress dismisses it. Each
        // call overwrites the static reference.
        downloadProgressDialog = new MaterialDialog.Builder(AppApplication.getInstance().getCurrentActivity())
                .title("软件更新")
                .content("正在下载, 请稍后...")
                .contentGravity(GravityEnum.CENTER)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .progressIndeterminateStyle(true)
                .progress(true, 0)
                .show();
    }

    /**
     * 通知下载进度
     */
    public static void notifyDownloadProgress(DownloadApkProgress progress) {
        // Only an exact value of 100 changes anything on screen. For example, 99 is ignored, while
        // 100 dismisses the progress dialog and opens the install prompt.
        if (downloadProgressDialog != null && downloadProgressDialog.isShowing()) {
            if (progress.getProgress() == 100) {
                downloadProgressDialog.dismiss();
                new MaterialDialog.Builder(AppApplication.getInstance().getCurrentActivity())
                        .title("软件升级")
                        .content("下载完成，请点击安装")
                        .positiveText("安装")
                        .cancelable(false)
                        .canceledOnTouchOutside(false)
                        .onPositive(new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                                // The path comes from the application object, not from the
                                // progress event. If the file exists, installation is launched and
                                // then this process is killed. Otherwise a toast asks the user to
                                // download the package again from the official site.
                                String apkPath = AppApplication.getInstance().getApkPath();
                                File apkFile = new File(apkPath);
                                if(apkFile.exists()){
                                    AppUtil.installApk(apkFile);
                                    android.os.Process.killProcess(android.os.Process.myPid());
                                }else{
                                    Toast.makeText(AppApplication.getInstance().getCurrentActivity(),"找不到安装包，请到官网重新下载",Toast.LENGTH_SHORT).show();
                                }

                            }
                        })
                        .build().show();
            }
        }
    }

    /**
     * Edits the sbCard value of one FamilySystem entry in a custom layout. autoDismiss(false) lets
     * the positive handler keep the dialog open when the input is empty. Both buttons have to
     * dismiss it themselves.
     */
    public static void showSbcardDialog(Activity activity, FamilySystemAdapter.OnSbCardListener listener, FamilySystem system) {
        int red = activity.getResources().getColor(R.color.red);
        int gray = activity.getResources().getColor(R.color.lib_text_gray);

        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_sbcard, null);

        final ClearEditText edtSbcard = (ClearEditText) view.findViewById(R.id.edt_sbcard);
        // Prefills the field with the entry's current value so an existing number can be edited in
        // place.
        edtSbcard.setText(system.getSbCard());

        MaterialDialog dialog = builder.customView(view, false)
                .positiveText("确定")
                .autoDismiss(false)
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // With a listener, an empty trimmed input shows a toast and returns,
                        // leaving the dialog open. A non-empty input marks the entry checked,
                        // stores the number and notifies the listener. Without a listener, the
                        // input is discarded and the dialog just closes.
                        if (listener != null) {
                            String sbcard = edtSbcard.getText().toString().trim();
                            if (TextUtils.isEmpty(sbcard)) {
                                ToastUtil.showShort("填写社保卡号");
                                return;
                            }
                            system.setCheck(true);
                            system.setSbCard(sbcard);
                            listener.onSbcardListener();
                        }
                        dialog.dismiss();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Cancel leaves the entry unchanged but still calls the listener, so the
                        // listener hears about both outcomes.
                        if (listener != null) {
                            listener.onSbcardListener();
                        }
                        dialog.dismiss();
                    }
                })
                .positiveColor(red)
                .negativeColor(gray)
                .cancelable(false)
                .build();
        dialog.show();
    }


    /**
     * The content is the tip_tcm_answer string formatted with the page number and rendered as
     * HTML. The buttons are swapped: positive is "No" and only closes the dialog, while negative
     * is "Yes" and finishes the calling activity.
     */
    public static void showTcmFinishDialog(Activity activity, int page) {
        int gray = activity.getResources().getColor(R.color.lib_text_gray);
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .content(Html.fromHtml(String.format(activity.getString(R.string.tip_tcm_answer), String.valueOf(page))))
                .positiveText("否")
                .negativeText("是")
                .negativeColor(gray)
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        activity.finish();
                    }
                })
                .cancelable(false)
                .build();
        dialog.show();
    }

    /**
     * A single-button notice that the user must acknowledge. The button uses the bg_app colour.
     * The overload below adds a title.
     */
    public static void showTextDialog(Activity activity, String text) {
        int lightBlue = activity.getResources().getColor(R.color.bg_app);
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .content(text)
                .positiveText("知道了")
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveColor(lightBlue)
                .build();
        dialog.show();
    }

    public static void showTextDialog(Activity activity, String title, String text) {
        int lightBlue = activity.getResources().getColor(R.color.bg_app);
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .content(text)
                .positiveText("知道了")
                .cancelable(false)
                .title(title)
                .canceledOnTouchOutside(false)
                .positiveColor(lightBlue)
                .build();
        dialog.show();
    }

    /**
     * 确认登录
     */
    public static void confirmLoginFromQrcode(Activity activity, String resultString) {
        // Asks whether to log in with the scanned code. "No" finishes the calling activity.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)

                .title("提示")
                .content("是否登录？")
                .positiveText("是")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // resultString is split on colons and fields 1 and 2 are passed on. For
                        // example, "a:b:c" gives three parts, a loading event is posted and
                        // sendTvUserLogin("b", "c") is called. With fewer than three parts, a
                        // toast reports a device-info error instead.
                        String[] result = resultString.split(":");
                        if (result.length > 2 && result[1] != null && result[2] != null) {
                            EventBusUtil.sendEvent("EVENT_SHOW_LOADING");
                            MainController.getInstance().sendTvUserLogin(result[1], result[2]);
                        } else {
                            ToastUtil.showShort("设备信息获取异常！");
                        }
                        dialog.dismiss();
                    }
                })
                .negativeText("否")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        activity.finish();
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .build();
        dialog.show();
    }

    /**
     * 签约单撤销
     */
    public static void cancelSignForm(Activity activity, String signId) {
        // Collects a free-text cancellation reason limited to 1 to 100 characters. The input
        // callback does nothing; the text is read in the positive handler.
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .title("撤销原因")
                .inputType(InputType.TYPE_CLASS_TEXT)
                .input("请输入撤销原因", null, new MaterialDialog.InputCallback() {
                    @Override
                    public void onInput(@NonNull MaterialDialog dialog, CharSequence input) {
                    }
                }).inputRange(1, 100)
                .positiveText("提交")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // A blank reason after trimming only shows a toast. Otherwise a loading
                        // event is posted before the controller request, and the dialog is
                        // dismissed.
                        String content = dialog.getInputEditText().getText().toString().trim();
                        if (TextUtils.isEmpty(content)) {
                            ToastUtil.showShort("请输入撤销原因！");
                        } else {
                            //提交撤单请求
                            EventBusUtil.sendEvent("EVENT_SHOW_LOADING");
                            MainController.getInstance().cancelSignForm(signId, content);
                            dialog.dismiss();
                        }
                    }
                })
                .negativeText("取消")
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                    }
                })
                .cancelable(false)
                .build();
        dialog.show();
    }

    /**
     * Uses a custom layout with its own confirm and cancel buttons. The dialog is built and shown
     * before their listeners are attached. Both buttons dismiss it first.
     */
    public static void showEHCCQueryDialog(Activity activity, boolean isMain) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(activity);
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_ehcc_query, null);
        Button btnConfirm = (Button) view.findViewById(R.id.btn_confirm);
        Button btnCancel = (Button) view.findViewById(R.id.btn_cancel);
        MaterialDialog dialog = builder.customView(view, false).cancelable(false).build();
        dialog.show();
        // Fetched once when the dialog opens. The cancel handler later reads its completion
        // fields.
        final LoginUser currentUser = MainController.getInstance().getCurrentUser();
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                //调取电子健康卡授权登录
                EHCCUtil.openAuth(activity);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                 // Outside the main screen, cancel only closes the dialog.
                 if(!isMain){
                     return;
                 }
                String completeState = currentUser.getPatientFirstState();
                // A first-state value of "0" or an empty ID number counts as incomplete data. In
                // that case the user is sent to GlyCompleteDataActivity in the Gly app and to
                // CompleteDataActivity otherwise.
                if ("0".equals(completeState)||TextUtils.isEmpty(currentUser.getPatientIdno())) {//没有信息完善，则推荐用户去完善信息
                    //Gly 应用使用其自己的信息完善界面
                    if (AppUtil.isGlyApp()) {
                        activity.startActivity(new Intent(activity, GlyCompleteDataActivity.class));
                    } else {
                        activity.startActivity(new Intent(activity, CompleteDataActivity.class));
                    }
                }
            }
        });
    }

    /**
     * Shows a package name and remark, with a null value displayed as empty through checkNull. The
     * tv_cancel view acts as the close button.
     */
    public static void showSignPkgDetailDialog(Context mContext, String pkgName, String remark) {
        MaterialDialog.Builder builder = new MaterialDialog.Builder(mContext);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sign_manager_serve_pkg_detail, null);
        TextView tv_pkg_name = (TextView) view.findViewById(R.id.tv_name);
        TextView tv_mark = (TextView) view.findViewById(R.id.tv_mark);
        TextView btn_submit = (TextView) view.findViewById(R.id.tv_cancel);
        tv_pkg_name.setText(StringUtil.checkNull(pkgName, ""));
        tv_mark.setText(StringUtil.checkNull(remark, ""));
        MaterialDialog dialog = builder.customView(view, false).cancelable(false).build();
        dialog.show();
        // The window size is set only after show(). For example, 320 x 360 dp becomes 640 x 720 px
        // at a density of 2.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.width = ScreenUtil.dpToPxInt(mContext, 320);
        layoutParams.height = ScreenUtil.dpToPxInt(mContext, 360);
        dialog.getWindow().setAttributes(layoutParams);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Passing an empty hospId makes the two-argument version fall back to the user's signing
     * hospital.
     */
    public static void showPreHealthFileDialog(Activity activity){
        showPreHealthFileDialog(activity,"");
    }
    /**
     * Prompts the user to create a health file. Both buttons finish the calling activity.
     */
    public static void showPreHealthFileDialog(Activity activity, String hospId) {
        MaterialDialog dialog = new MaterialDialog.Builder(activity)
                .content(activity.getResources().getString(R.string.sign_manager_submit_sign_pre_health_file))
                .positiveText("去建档")
                .negativeText("取消")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        //跳转建档
                        LoginUser currentUser = MainController.getInstance().getCurrentUser();
                        // Returns before building any intent, so a logged-out user only sees the
                        // toast.
                        if (currentUser == null) {
                            ToastUtil.showShort("用户未登录！");
                            return;
                        }
                        // Opens the health file screen in "new_add" mode, taking the doctor, city
                        // code and team from the current user.
                        Intent intent = new Intent(activity, HealthFilesDetailsActivity.class);
                        intent.putExtra("flag", "new_add");
                        intent.putExtra("intent_drId", currentUser.getSignDrId());
                        //传入了机构ID则优先使用，否则使用签约机构
                        if(!TextUtils.isEmpty(hospId)){
                            intent.putExtra("intent_org_id", hospId);
                        }else {
                            intent.putExtra("intent_org_id", currentUser.getSignHospId());
                        }
                        intent.putExtra("intent_city_code", currentUser.getCityCode());
                        intent.putExtra("intent_teamId", currentUser.getSignTeamId());
                        // The new screen is started before this activity finishes.
                        activity.startActivity(intent);
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        dialog.dismiss();
                        activity.finish();
                    }
                })
                .cancelable(false)
                .build();
        dialog.show();
    }
/*
   展示简码
*/
    public static void showShortCode(Activity activity,String sb){
        MaterialDialog materialDialog = new MaterialDialog.Builder(activity)
                .content(sb)
                .positiveText("确定")
                .build();
        materialDialog.show();
    }

//    展示续约的dialog
    public static void showReSign(Activity activity,String signId){
        // "Yes" sends the renewal request for signId through patientReSign with "0" and an empty
        // third argument. "No" only closes the dialog.
        MaterialDialog materialDialog = new MaterialDialog.Builder(activity)
                .content("是否续约")
                .positiveText("是")
                .negativeText("否")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        MainController.getInstance().patientReSign("0",signId,"");
                    }
                })
                .build();
        materialDialog.show();
    }

    /**
     * Lists the transfer_reason array as multi-choice items.
     */
    public static void showTransferSign(Activity activity,String signId) {
        MaterialDialog materialDialog = new MaterialDialog.Builder(activity)
                .title("转签原因")
                .items(R.array.transfer_reason)
                .positiveText("转签")
                .negativeText("取消")
                .itemsCallbackMultiChoice(null, new MaterialDialog.ListCallbackMultiChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, Integer[] which, CharSequence[] text) {
                        // Builds 1-based item numbers, each followed by a semicolon. For example,
                        // picking the first and third items gives "1;3;", and picking nothing
                        // gives an empty string.
                        StringBuilder sbReason = new StringBuilder();
                        for (Integer it : which) {
                            sbReason.append(it+1).append(";");
                        }
                        // SignSubmitActivity receives the reason string, intent_from 0 and the
                        // sign id. Returning true accepts the selection.
                        Intent intent = new Intent(activity, SignSubmitActivity.class);
                        intent.putExtra("intent_transfer_reason", sbReason.toString());
                        intent.putExtra("intent_from", 0);
                        intent.putExtra("intent_sign_id", signId);
                        activity.startActivity(intent);
                        return true;
                    }
                })
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                    }
                })
                .build();
        materialDialog.show();
    }
}
