/*
 * Collects a new family member's name, ID number, social security card number and vaccine card
 * number, then submits them through MainController. Requests run asynchronously, and their results
 * come back to onEvent keyed by event code. A loading indicator is shown before each request and
 * hidden in the matching branch. An 18-character ID triggers a card-number lookup, and that result
 * in turn triggers a sign-status check. A scanned photo goes to OCR, and the recognised text lines
 * are parsed by fillData into the form fields. A successful save broadcasts an event, finishes any
 * open MyFamilyRelativeActivity, and then either opens an H5 page or closes this screen.
 */
package com.lorvivan.homesignuser.activity.profile.family;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.application.AppApplication;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.CardResult;
import com.lorvivan.homesignuser.entity.OcrInfo;
import com.lorvivan.homesignuser.entity.SignStatus;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.IdCheckUtil;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.BitmapUtil;
import com.fenbetor.library.util.EventBusUtil;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.util.PermissionUtil;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import me.iwf.photopicker.PhotoPicker;

/**
 * 添加家庭成员
 */
public class AddMyFamilyActivity extends BaseActivity {

    @BindView(R.id.iv_avatar)
    ImageView mIvAvatar;
    @BindView(R.id.edt_name)
    ClearEditText mEdtName;
    @BindView(R.id.edt_id_card)
    ClearEditText mEdtIdCard;
    @BindView(R.id.edt_card_id)
    ClearEditText mEdtCardId;
    @BindView(R.id.edt_vaccine_card_id)
    ClearEditText mEdtVaccineCardId;
    @BindView(R.id.btn_sure)
    Button mBtnSure;
    @BindView(R.id.tv_relative)
    TextView mTvRelative;
    @BindView(R.id.line_vaccine)
    View mLineVaccine;
    @BindView(R.id.ll_vaccine)
    LinearLayout mLlVaccine;
    @BindView(R.id.tv_start_scan)
    TextView mTvStartScan;
    /**
     * Relative code read from the launching intent; it selects the avatar icon in initView and is
     * sent with addFamilyRelative.
     */
    private String mFamilyRelativeCode;

    //是否点击的扫描
    private boolean isScan;
    /**
     * Labels searched for in each OCR text line by fillData. Lines matched by the first three are
     * cut after SEPARATOR, and lines matched by the last three lose a fixed-length prefix.
     */
    private static final String FLAG_NAME = "名:";
    private static final String FLAG_IDCARD = "身份证:";
    private static final String FLAG_CARD = "号:";
    private static final String FLAG_NAME_2 = "姓名";
    private static final String FLAG_IDCARD_2 = "社会保障号码";
    private static final String FLAG_CARD_2 = "卡号";
    private static final String SEPARATOR = ":";
    private static final int NAME = 1;
    private static final int IDCARD = 2;
    /**
     * Photos handed to the picker as its preselection; onActivityResult replaces them only when
     * isScan is false.
     */
    private ArrayList<String> mPicList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_add_my_family;
    }

    @Override
    public void initView() {
        mTvStartScan.getPaint().setUnderlineText(true);
        // When AppUtil.isGpApp() is true, the vaccine card row and its divider are hidden, and
        // submit then reads whatever the hidden field holds.
        if (AppUtil.isGpApp()) {
            mLineVaccine.setVisibility(View.GONE);
            mLlVaccine.setVisibility(View.GONE);
        }
        String relativeMsg = getIntent().getStringExtra("intent_family_relative");
        mFamilyRelativeCode = getIntent().getStringExtra("intent_family_relative_code");
        mTvRelative.setText(relativeMsg);
        // Each watcher re-evaluates the confirm button from its own field's new text plus the
        // other field's current text.
        mEdtName.addTextChangedListener(new TextWatcherCompat(1));
        mEdtIdCard.addTextChangedListener(new TextWatcherCompat(2));
        // The lookup result is dereferenced directly, so the relative code from the intent must
        // map to an OptionsMap entry.
        mIvAvatar.setImageResource(OptionsMap.getValueRelative(mFamilyRelativeCode).getIconRes());
    }

    @Override
    public void initData() {
        // Second watcher on the ID field, separate from the button watcher. Once the trimmed text
        // is exactly 18 characters, it hides the keyboard, shows loading and requests the card
        // address with the ID and current name. The reply arrives in onEvent as
        // "find_card_address".
        mEdtIdCard.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Kept in a field because the "find_card_address" branch of onEvent reuses it for
                // the sign-status request.
                idStr = s.toString();
                if (!TextUtils.isEmpty(idStr) && idStr.trim().length() == 18) {
                    hideInput();
                    showLoading();
                    MainController.getInstance().findCardAddress(idStr.trim(), mEdtName.getText().toString
                            ());
                }
            }
        });
    }

    private String idStr;

    @OnClick({R.id.btn_sure, R.id.tv_start_scan})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sure:
                submit();
                break;
            case R.id.tv_start_scan:
                // Set before the permission request so that onActivityResult treats the returned
                // photo as OCR input instead of a plain selection.
                isScan = true;
                PermissionUtil.requestPermission(this, new String[]{Manifest.permission.CAMERA},
                        new PermissionUtil.PermissionAction() {
                            @Override
                            public void onGranted() {
                                // Opens the picker for a single photo with the camera offered and
                                // preview off, preselecting mPicList.
                                PhotoPicker.builder()
                                        .setPhotoCount(1)
                                        .setShowCamera(true)
                                        .setPreviewEnabled(false)
                                        .setSelected(mPicList)
                                        .start(AddMyFamilyActivity.this);
                            }

                            @Override
                            public void onDenied() {
                                toast("请在应用管理中打开“相机”访问权限！");
                            }
                        });
                break;
            default:
                break;
        }
    }

    /**
     * All four fields are trimmed, but only name, ID and social card go through check; the vaccine
     * card is sent even when empty.
     */
    private void submit() {
        String idCard = mEdtIdCard.getText().toString().trim();
        String name = mEdtName.getText().toString().trim();
        String socialCard = mEdtCardId.getText().toString().trim();
        String vaccineCard = mEdtVaccineCardId.getText().toString().trim();
        if (check(idCard, name, socialCard)) {
            showLoading();
            MainController.getInstance().addFamilyRelative(name, idCard, mFamilyRelativeCode,
                    vaccineCard, socialCard);
        }
    }

    /**
     * Checks run in order and stop at the first failure with a toast: name present, ID present, ID
     * accepted by IdCheckUtil (which fills errorMsg), then social card present unless
     * AppUtil.isZezhouApp() is true.
     */
    private boolean check(String idCard, String name, String socialCard) {
        if (TextUtils.isEmpty(name)) {
            toast("姓名不能为空");
            return false;
        }
        if (TextUtils.isEmpty(idCard)) {
            toast("身份证号不能为空");
            return false;
        }
        IdCheckUtil.ErrorMsg errorMsg = new IdCheckUtil.ErrorMsg();
        if (!IdCheckUtil.checkIDCardValidate(idCard, errorMsg)) {
            toast(errorMsg.getMsg());
            return false;
        }
        if (!AppUtil.isZezhouApp()) {
            if (TextUtils.isEmpty(socialCard)) {
                toast("社保卡号不能为空");
                return false;
            }
        }

        return true;
    }

    /**
     * who is 1 for the name field and 2 for the ID field; afterTextChanged passes the watched
     * field's new text.
     */
    private class TextWatcherCompat implements TextWatcher {
        private int mWho;

        private TextWatcherCompat(int who) {
            this.mWho = who;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            setButtonVisibility(mWho, s.toString());
        }

        /**
         * Reads the other field's text and disables the button only when both fields are empty.
         * Example: name watcher with s "" and ID "" disables it, while s "" with ID "1" enables
         * it.
         */
        private void setButtonVisibility(int who, String s) {
            String text;
            if (who == 1) {
                text = mEdtIdCard.getText().toString().trim();
            } else {
                text = mEdtName.getText().toString().trim();
            }
            if (TextUtils.isEmpty(text) && s.length() <= 0) {
                mBtnSure.setEnabled(false);
            } else {
                mBtnSure.setEnabled(true);
            }
        }
    }

    @Override
    public void onEvent(DataEvent dataEvent) {
        // Maps the event code to a branch number; an unlisted code leaves -1, which matches no
        // case, so the event is ignored.
        int position = -1;
        switch (dataEvent.getEventCode()) {
            case "generalocr":
                position = 1;
                break;
            case "find_card_address":
                position = 2;
                break;
            case "get_sign_status":
                position = 3;
                break;
            case "add_family_relative":
                position = 0;
                break;
        }

        switch (position) {
            case 0:
                // On a successful save, MyFamilyRelativeActivity instances in the app's activity
                // list are finished before navigating onward.
                if (dataEvent.isSuccess()) {
                    toast("保存成功");
                    EventBusUtil.sendEvent("add_family_relative_success");
                    List<Activity> list = AppApplication.getInstance().getActivities();
                    for (Activity activity : list) {
                        if (activity instanceof MyFamilyRelativeActivity) {//中间的销毁
                            activity.finish();
                        }
                    }
                    backVaccineOrChildHealthOrFinish();
                } else {
                    toast(dataEvent.getErrMessage());
                }
                hideLoading();
                break;
            case 1:
                if (dataEvent.isSuccess()) {
                    fillData((List<OcrInfo>)dataEvent.getResult());
                } else {
                    toast(dataEvent.getErrMessage());
                }
                hideLoading();
                break;
            case 2:
                // The first CardResult's user card fills the social card field, with null turned
                // into "". A null or empty result clears the field and asks for manual entry.
                if (dataEvent.isSuccess()) {
                    if (dataEvent.getResult() != null) {
                        List<CardResult> results = (List<CardResult>)dataEvent.getResult();
                        if (results != null && results.size() > 0) {
                            String userCard = results.get(0).getUserCard();
                            mEdtCardId.setText(StringUtil.checkNull(userCard, ""));
                        } else {
                            toast("查无社保卡，请手动输入");
                            mEdtCardId.setText("");
                        }
                    } else {
                        toast("查无社保卡，请手动输入");
                        mEdtCardId.setText("");
                    }
                } else {
                    toast(dataEvent.getErrMessage());
                }
                // Runs after success and failure alike, so the loading shown when the ID reached
                // 18 characters stays up until the sign-status branch hides it.
                MainController.getInstance().getSignStatus(idStr.trim());
                break;
            case 3:
                hideLoading();
                if (dataEvent.isSuccess()) {
                    SignStatus signStatus = (SignStatus)dataEvent.getResult();
                    // Any non-empty sign state counts as already signed; it only raises a toast
                    // and does not block submitting.
                    if (signStatus != null && !StringUtil.isNull(signStatus.getSignState())) {
                        toast("该居民已签约！");
                    }
                } else {
                    toast(dataEvent.getErrMessage());
                }
                break;
        }
    }

    /**
     * 填充页面数据
     *
     * @param ocrInfos
     */
    private void fillData(List<OcrInfo> ocrInfos) {
        if (ocrInfos != null && ocrInfos.size() > 0) {
            LogUtil.d(JacksonUtil.toJson(ocrInfos));
            boolean hasInfo = false;
            for (OcrInfo ocrInfo : ocrInfos) {
                String string = ocrInfo.getItemstring();
                if (!TextUtils.isEmpty(string)) {
                    // Branch order decides the parse. For example, "姓名:abc" contains "名:", so the
                    // first branch keeps "abc" after the colon. A "号:" line is taken only when
                    // shorter than 15 characters. Colon-less lines drop the label length instead:
                    // "卡号123" becomes "123", and FLAG_IDCARD_2 strips six characters.
                    if (string.contains(FLAG_NAME)) {
                        mEdtName.setText(string.substring(string.indexOf(SEPARATOR) + 1));
                        hasInfo = true;
                    } else if (string.contains(FLAG_IDCARD)) {
                        mEdtIdCard.setText(string.substring(string.indexOf(SEPARATOR) + 1));
                        hasInfo = true;
                    } else if (string.contains(FLAG_CARD) && string.length() < 15) {
                        mEdtCardId.setText(string.substring(string.indexOf(SEPARATOR) + 1));
                        hasInfo = true;
                    } else if (string.contains(FLAG_NAME_2)) {
                        mEdtName.setText(string.substring(2));
                        hasInfo = true;
                    } else if (string.contains(FLAG_IDCARD_2)) {
                        mEdtIdCard.setText(string.substring(6));
                        hasInfo = true;
                    } else if (string.contains(FLAG_CARD_2)) {
                        mEdtCardId.setText(string.substring(2));
                        hasInfo = true;
                    }
                    // Checked after every non-empty item, so once the ID field holds 18
                    // characters, each later item sends another sign-status request. Setting the
                    // ID text also fires the ID watcher's card lookup.
                    String idCard = mEdtIdCard.getText().toString().trim();
                    if (!TextUtils.isEmpty(idCard) && idCard.length() == 18) {
                        showLoading();
                        MainController.getInstance().getSignStatus(idCard);
                    }
                }

            }
            // The toast appears only when no item matched any label.
            if (!hasInfo) {
                toast("未识别到信息，请重新识别");
            }

        } else {
            toast("识别错误，请重新识别");
        }
    }

    /**
     * back to Vaccine or 儿童保健 or finish
     */
    private void backVaccineOrChildHealthOrFinish() {
        // The "sp_interactive_h5" preference picks an H5 page to open with
        // FLAG_ACTIVITY_CLEAR_TOP; any other value, including null, just finishes this screen.
        String nextH5 = SharedPreferencesUtil.getInstance().getString
                ("sp_interactive_h5", null);

        if ("data_vaccine_h5".equals(nextH5)) {
            Intent intent = new Intent(this, CommonH5Activity.class);
            intent.putExtra("intent_title_h5", "孕产妇保健");
            intent.putExtra("intent_url_h5", UrlH5.pregnantHealthCare());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else if ("data_child_health_h5".equals(nextH5)) {
            Intent intent = new Intent(this, CommonH5Activity.class);
            intent.putExtra("intent_title_h5", "儿童保健");
            intent.putExtra("intent_url_h5", UrlH5.childHealthCare());
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        } else {
            finish();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request code 233 or 666 is handled; other results are ignored.
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            List<String> picList = null;
            if (data != null) {
                picList = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }
            // In scan mode, the first selected path is decoded and passed to
            // BitmapUtil.compressImageQuality with a limit of 2048. The bytes are then
            // Base64-encoded and sent to generalocr, whose reply arrives in onEvent as
            // "generalocr".
            if (isScan) {
                if (picList != null) {
                    //先压缩在识别
                    showLoading("正在识别中...");
                    Bitmap image = BitmapUtil.getImage(picList.get(0));
                    byte[] bytes = BitmapUtil.compressImageQuality(image, 2048);
                    MainController.getInstance().generalocr(Base64.encodeToString(bytes, Base64.DEFAULT));
                }
            } else {
                mPicList.clear();
                if (picList != null) {
                    mPicList.addAll(picList);
                }
            }
        }
    }
}
