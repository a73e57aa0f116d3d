/*
 * Screen where a patient either completes a missing profile after login or views and edits an
 * existing one; the INTENT_MST_TYPE extra picks the mode. initData reads the intent extras and the
 * current user, then initView fills the form and starts card and geocode lookups. Address levels
 * load one at a time: onClick sets selectedItem and calls getAddress, MainController answers with
 * an "addressData" DataEvent in onEvent, and showOptionsPickerView writes the picked id into the
 * upId fields. The avatar goes from camera or album through a crop step into photoCrop.
 * perfectData or changeData then sends the form with the geocoded coordinates, and the result
 * returns as a DataEvent.
 */
package com.lorvivan.homesignuser.activity.gly;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.bigkoo.pickerview.OptionsPickerView;
import com.fasterxml.jackson.core.type.TypeReference;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.login.ChangeCardActivity;
import com.lorvivan.homesignuser.activity.login.ChangePwdActivity;
import com.lorvivan.homesignuser.activity.login.ChangeTelActivity;
import com.lorvivan.homesignuser.activity.login.EditNameActivity;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.AddressResult;
import com.lorvivan.homesignuser.entity.CardResult;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.model.MainModel;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.IdCheckUtil;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.lorvivan.homesignuser.widget.BasePopupView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GlyCompleteDataActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener{

    /**
     * Values for selectedItem. They tell the shared address picker which level of the province,
     * city, area, street and committee chain the next "addressData" result fills.
     */
    public static final int PROVINCE = 0;
    public static final int CITY = 1;
    public static final int AREA = 2;
    public static final int STREET = 3;
    public static final int HOSP_NAME = 4;

    /**
     * Request codes for the avatar flow. They differ from 258 (name editor) and 289 (card editor),
     * which onActivityResult also switches on.
     */
    public static final int REQUESTCODE_PICK = 0;        // 相册选图标记
    public static final int REQUESTCODE_TAKE = 1;        // 相机拍照标记
    public static final int REQUESTCODE_CUTTING = 2;     // 图片裁切标记

    @BindView(R.id.rlyt_card) RelativeLayout cardRlyt;
    @BindView(R.id.title_bar) Titlebar mTitlebar;
    @BindView(R.id.ctv_titlebar_title) TextView titleTv;
    @BindView(R.id.ctv_titlebar_right) TextView titleRightTv;
    @BindView(R.id.btn_done) Button mBtnDone;
    @BindView(R.id.rlyt_tel) RelativeLayout mRlTel;
    @BindView(R.id.rlyt_pwd) RelativeLayout mRlPwd;
    @BindView(R.id.btn_login_exit) Button mBtnLoginOut;
    @BindView(R.id.view_line_pwd) View mViewLinePwd;
    @BindView(R.id.view_line_card) View mViewLineCard;
    @BindView(R.id.view_line_tel) View mViewLineTel;
    @BindView(R.id.tv_account) TextView accountTv;
    @BindView(R.id.tv_name) TextView nameTv;
    @BindView(R.id.tv_sex) TextView sexTv;
    @BindView(R.id.tv_birth) TextView birthTv;
    @BindView(R.id.tv_idno) TextView idnoTv;
    @BindView(R.id.et_idno) EditText idnoEt;
    @BindView(R.id.tv_card) TextView cardTv;
    @BindView(R.id.tv_tel) TextView telTv;
    @BindView(R.id.iv_head) ImageView headIv;
    @BindView(R.id.rl_name) RelativeLayout nameRlyt;
    @BindView(R.id.iv_arrown) ImageView nameIv;
    @BindView(R.id.et_account) EditText accountEt;
    @BindView(R.id.iv_arrow_account) ImageView accountIv;
    @BindView(R.id.et_adddetail) EditText addDetailEt;
    @BindView(R.id.iv_arrows) ImageView sexIv;
    @BindView(R.id.rlyt_sex) RelativeLayout sexRlyt;
    @BindView(R.id.tv_province) TextView provinceTv;
    @BindView(R.id.tv_city) TextView cityTv;
    @BindView(R.id.tv_area) TextView areaTv;
    @BindView(R.id.tv_street) TextView streetTv;
    @BindView(R.id.tv_hospName) TextView hospNameTv;
    @BindView(R.id.et_card) EditText cardEt;
    @BindView(R.id.et_w) EditText wEt;
    @BindView(R.id.et_h) EditText hEt;
    @BindView(R.id.view_line_w) View mViewLineW;
    @BindView(R.id.view_line_h) View mViewLineH;
    @BindView(R.id.rlyt_w) RelativeLayout wRlyt;
    @BindView(R.id.rlyt_h) RelativeLayout hRlyt;

    /**
     * Replaced on every "addressData" event and kept in the same order as options1Items, so a
     * picker index maps straight to an entry's id and source.
     */
    private List<AddressResult> addressResultList = new ArrayList<>();//省市区街道
    private List<String> options1Items = new ArrayList<>();//省市区原地址
    private GeocodeSearch geocoderSearch;

    /**
     * mIsLookPersonInfo switches between view/edit mode and completion mode across layout, buttons
     * and back-key handling. isSignManage only chooses where the skip button goes.
     */
    private boolean mIsLookPersonInfo, isSignManage = false;//mIsLookPersonInfo true 个人信息
    /**
     * Source value of each chosen level. It is passed with that level's id when the next level
     * down is fetched.
     */
    private String sourceProvince, sourceCity, sourceArea, sourceStreet;
    /**
     * Region ids that are sent on submit. initView seeds them from the stored user so an untouched
     * address is resent unchanged. Choosing a level in the picker blanks every id below it.
     */
    private String upIdProvince, upIdCity, upIdArea, upIdStreet, upIdCommittee;
    private int selectedItem;

    /**
     * Shared by both popups. Their row handlers dismiss through this field, so it must be assigned
     * before the popup is shown.
     */
    private BasePopupView popWindow;

    private LoginUser currentUser;
    private String selectedSex = "";
    /**
     * Null until a crop result is decoded. While null, neither submit method sends an image.
     */
    private Bitmap photoCrop;
    /**
     * Filled only by onGeocodeSearched and sent as strings with each submit. They stay 0 until a
     * geocode result arrives, so "0.0" is sent if none has.
     */
    private double longitude, latitude;

    /**
     * True when the intent_idcard_null extra is "idcard_null". In that case a successful
     * perfectData only finishes and does not open MainActivity.
     */
    private boolean isNeedCompeleteInfo;

    /**
     * Crop destination set in startPhotoZoom. The REQUESTCODE_CUTTING branch reads the cropped
     * image back from here.
     */
    private Uri mUritempFile;
    Uri uritempFile;

    /**
     * Filled from "find_card_address" results in the same order as options1ItemsCard, so the card
     * picker's index also picks the CardResult whose address fills the form.
     */
    private List<CardResult> cardResultList = new ArrayList<>();//身份证集合
    private List<String> options1ItemsCard = new ArrayList<>();//身份证集合
    /**
     * An empty value makes initView look cards up before the card row becomes usable. A
     * "find_card" result can replace it.
     */
    private String paitentIdCardTemp;
    /**
     * One picker instance is shared by the address and card pickers. Each show method dismisses
     * the previous one before building a new one.
     */
    private OptionsPickerView pvOptions;

    @Override
    public void initData() {
        // "personal_info" opens view/edit mode and "sign_manage" makes the skip button go to the
        // signing page. Any other value, including none, gives plain completion mode.
        String tag = getIntent().getStringExtra("INTENT_MST_TYPE");//家签办理tag  sign_manage
        String idcard_null = getIntent().getStringExtra("intent_idcard_null");
        if ("personal_info".equals(tag)) {
            mIsLookPersonInfo = true; // 是否是查看个人信息
        }
        if ("sign_manage".equals(tag)) {
            isSignManage = true;
        }
        if ("idcard_null".equals(idcard_null)) {
            isNeedCompeleteInfo = true;
        }
        // Must exist before initView, which can already issue a geocode query for the stored
        // address.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);

        // The temporary card comes from MainController's user, while the form data comes from
        // MainModel's user.
        paitentIdCardTemp = MainController.getInstance().getCurrentUser().getPaitentIdCardTemp();
        currentUser = MainModel.getInstance().getCurrentUser(); // 获取用户信息
    }

    @Override
    public void initView() {
        // View mode shows a back arrow and a "完成" save action. Completion mode hides the back
        // arrow and turns the right title into "跳过", handled in onClick.
        if (mIsLookPersonInfo) {
            titleTv.setText("个人资料");
            titleRightTv.setText("完成");
            mTitlebar.getLeftCtv().setVisibility(View.VISIBLE);
        } else {
            mTitlebar.getLeftCtv().setVisibility(View.GONE);
            titleRightTv.setText("跳过");
        }
        setPwdAndTelLayoutVisibility(mIsLookPersonInfo);// 设置界面隐藏和显示
        if (null != currentUser) {
            nameTv.setText(currentUser.getPatientName());
            // An existing account is shown read-only. Without one, the editable field and its
            // arrow appear so perfectData can send what is typed.
            if (!TextUtils.isEmpty(currentUser.getPatientAccount())) {
                accountTv.setVisibility(View.VISIBLE);
                accountEt.setVisibility(View.GONE);
                accountTv.setText(currentUser.getPatientAccount());
                accountIv.setVisibility(View.GONE);
            } else {
                accountTv.setVisibility(View.GONE);
                accountEt.setVisibility(View.VISIBLE);
                accountIv.setVisibility(View.VISIBLE);
            }
            // 性别
            sexTv.setText(AppUtil.getSexCh(currentUser.getPatientGender()));
            // 生日
            birthTv.setText(currentUser.getPatientBirthday());

            // The ID number can be edited only in completion mode when none is stored. Otherwise
            // the stored number is shown through StringUtil.strengthenIdCard.
            if (TextUtils.isEmpty(currentUser.getPatientIdno()) && !mIsLookPersonInfo) {// 格式化身份证号
                idnoTv.setVisibility(View.GONE);
                idnoEt.setVisibility(View.VISIBLE);
            } else {
                idnoTv.setText(StringUtil.strengthenIdCard(currentUser.getPatientIdno()));
            }
            // The watcher is attached even when the editor stays hidden. It only reacts to text
            // typed into idnoEt.
            idnoEt.addTextChangedListener(new TextWatcherCompat());
            ImageUtil.setRoundAvatarAddBaseurl(this, headIv, currentUser);
            provinceTv.setText(TextUtils.isEmpty(currentUser.getPatientProvinceName()) ? "请选择" : currentUser.getPatientProvinceName());
            cityTv.setText(TextUtils.isEmpty(currentUser.getPatientCityName()) ? "请选择" : currentUser.getPatientCityName());
            areaTv.setText(TextUtils.isEmpty(currentUser.getPatientAreaName()) ? "请选择" : currentUser.getPatientAreaName());
            streetTv.setText(TextUtils.isEmpty(currentUser.getPatientStreetName()) ? "请选择" : currentUser.getPatientStreetName());
            hospNameTv.setText(TextUtils.isEmpty(currentUser.getPatientNeighborhoodCommitteeName()) ? "请选择" : currentUser.getPatientNeighborhoodCommitteeName());
            addDetailEt.setText(currentUser.getPatientAddress());
            // Geocodes the stored address at once, so coordinates exist even if the user never
            // edits the detail address. The city name narrows the search.
            if (null != currentUser.getPatientAddress() && !TextUtils.isEmpty(currentUser.getPatientCityName())) {
                GeocodeQuery query = new GeocodeQuery(currentUser.getPatientAddress(), currentUser.getPatientCityName());
                geocoderSearch.getFromLocationNameAsyn(query);
            }
            telTv.setText(TextUtils.isEmpty(currentUser.getPatientTel()) ? "请输入" : currentUser.getPatientTel());

            // Seeding the ids lets the save check in onClick pass when the stored address is
            // already complete.
            upIdProvince = currentUser.getPatientProvince();
            upIdCity = currentUser.getPatientCity();
            upIdArea = currentUser.getPatientArea();
            upIdStreet = currentUser.getPatientStreet();
            upIdCommittee = currentUser.getPatientNeighborhoodCommittee();

            wEt.setText(currentUser.getPatientWeight());
            hEt.setText(currentUser.getPatientHeight());
        }

        // Every change to the detail address sends a new asynchronous geocode, and whichever
        // callback arrives sets the coordinates.
        addDetailEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { // 输入文本之前的状态
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { // 输入文字中的状态
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String cityName = cityTv.getText().toString();
                String detailAddress = addDetailEt.getText().toString();
                // Empty text skips everything. This matters because the pickers and the no-city
                // branch set the text to "" and so re-enter this watcher; they stop here.
                if (!TextUtils.isEmpty(detailAddress)) {
                    // Without a chosen city the typed text is wiped and the keyboard closed, so a
                    // detail address cannot exist without a city.
                    if (!TextUtils.isEmpty(cityName) && !getString(R.string.complete_choose).equals(cityName)) {
                        GeocodeQuery query = new GeocodeQuery(detailAddress, cityName);
                        geocoderSearch.getFromLocationNameAsyn(query);
                    } else {
                        toast("请先选择城市");
                        addDetailEt.setText("");
                        hideInput();
                    }
                }
            }
        });

        // Three cases for the card row. View mode without a temporary card calls findCard,
        // answered as "find_card". Completion mode without one calls findCardAddress, answered as
        // "find_card_address". With a temporary card the row is simply enabled.
        if (TextUtils.isEmpty(paitentIdCardTemp) && mIsLookPersonInfo) {
            if(currentUser != null &&!TextUtils.isEmpty(currentUser.getPatientIdno())){
                // The row stays unclickable while the lookup runs. The event handler re-enables
                // it.
                cardRlyt.setClickable(false);
                cardTv.setText(!TextUtils.isEmpty(currentUser.getPatientCard())?currentUser.getPatientCard():"加载中...");
                showLoading();
                MainController.getInstance().findCard(currentUser.getPatientIdno(),currentUser.getPatientName());
            } else {
                cardTv.setText(!TextUtils.isEmpty(currentUser.getPatientCard())?currentUser.getPatientCard():"请先完善身份证号");
                cardRlyt.setClickable(false);
            }
        } else if (TextUtils.isEmpty(paitentIdCardTemp) && !mIsLookPersonInfo) {
            if(currentUser != null &&!TextUtils.isEmpty(currentUser.getPatientIdno())){
                cardRlyt.setClickable(false);
                // findCardAddress needs both the ID number and the name. When the name is blank,
                // only a placeholder is shown until the user fills it in.
                if(TextUtils.isEmpty(nameTv.getText().toString())){
                    cardTv.setText(TextUtils.isEmpty(currentUser.getPatientCard())?"请先完善姓名":currentUser.getPatientCard());
                } else {
                    cardTv.setText(!TextUtils.isEmpty(currentUser.getPatientCard())?currentUser.getPatientCard():"加载中...");
                    showLoading();
                    MainController.getInstance().findCardAddress(currentUser.getPatientIdno(),nameTv.getText().toString());
                }
            } else {
                cardTv.setText(!TextUtils.isEmpty(currentUser.getPatientCard())?currentUser.getPatientCard():"请先完善身份证号");
            }
        } else {
            cardTv.setText(!TextUtils.isEmpty(currentUser.getPatientCard())?currentUser.getPatientCard():"请选择");
            cardRlyt.setClickable(true);
        }
    }

    /**
     * View mode shows password change, logout, weight and height, and makes name and phone
     * tappable. Completion mode shows the done button and hides those extras. Clickability of the
     * name and phone rows is set only in the view-mode branch.
     */
    private void setPwdAndTelLayoutVisibility(boolean mIsLookPersonInfo) {
        if(mIsLookPersonInfo){
            mViewLinePwd.setVisibility(View.VISIBLE);
            mRlPwd.setVisibility(View.VISIBLE);
            mRlTel.setClickable(true);
            mBtnLoginOut.setVisibility(View.VISIBLE);
            mBtnDone.setVisibility(View.GONE);
            cardRlyt.setVisibility(View.VISIBLE);
            mViewLineCard.setVisibility(View.VISIBLE);
            nameIv.setVisibility(View.VISIBLE);
            sexIv.setVisibility(View.VISIBLE);
            nameRlyt.setClickable(true);
            sexRlyt.setClickable(true);
            wEt.setVisibility(View.VISIBLE);
            mViewLineW.setVisibility(View.VISIBLE);
            hEt.setVisibility(View.VISIBLE);
            hRlyt.setVisibility(View.VISIBLE);
            wRlyt.setVisibility(View.VISIBLE);
            mViewLineH.setVisibility(View.VISIBLE);
        }else{
            mViewLinePwd.setVisibility(View.GONE);
            mRlPwd.setVisibility(View.GONE);
            mBtnLoginOut.setVisibility(View.GONE);
            mBtnDone.setVisibility(View.VISIBLE);
            cardRlyt.setVisibility(View.VISIBLE);
            mViewLineCard.setVisibility(View.VISIBLE);
            nameIv.setVisibility(View.VISIBLE);
            sexIv.setVisibility(View.INVISIBLE);
            sexRlyt.setClickable(true);
            wEt.setVisibility(View.GONE);
            mViewLineW.setVisibility(View.GONE);
            hEt.setVisibility(View.GONE);
            hRlyt.setVisibility(View.GONE);
            wRlyt.setVisibility(View.GONE);
            mViewLineH.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.rlyt_tel, R.id.rl_name, R.id.rlyt_head, R.id.btn_login_exit, R.id.rlyt_province, R.id.rlyt_area,
            R.id.btn_done, R.id.ctv_titlebar_left, R.id.rlyt_street, R.id.rlyt_city, R.id.rlyt_hospName,
            R.id.ctv_titlebar_right, R.id.rlyt_sex, R.id.rlyt_pwd, R.id.rlyt_card})
    public void onClick(View v) {
        // One handler serves every id in the @OnClick list, dispatched by view id.
        switch (v.getId()) {
            case R.id.btn_login_exit:
                loginOut();
                break;
            case R.id.btn_done://完成
                // The name is checked first. The ID number counts as given if either the editor or
                // the read-only text has content.
                if (TextUtils.isEmpty(nameTv.getText().toString())) {
                    toast("请输入姓名");
                } else if (TextUtils.isEmpty(idnoEt.getText().toString()) && TextUtils.isEmpty(idnoTv.getText().toString())) {
                    toast("请输入身份证号");
                } else {
                    perfectData();
                }
                break;
            case R.id.ctv_titlebar_left:
                if (mIsLookPersonInfo) {
                    finish();
                }
                break;
            case R.id.ctv_titlebar_right:
                // Saving in view mode needs all five region ids down to the committee. Example:
                // province, city and area set but street empty shows "请选择完整地址" and sends nothing.
                if (mIsLookPersonInfo) {
                    if (TextUtils.isEmpty(upIdProvince) || TextUtils.isEmpty(upIdCity) || TextUtils.isEmpty(upIdArea)
                            || TextUtils.isEmpty(upIdStreet) || TextUtils.isEmpty(upIdCommittee)) {
                        toast("请选择完整地址");
                        return;
                    }
                    changeData();
                } else {
                    // Skipping stores ignoreComplete=true before opening the signing H5 page.
                    // Otherwise it goes to MainActivity; both paths close this screen.
                    if (isSignManage) {
                        SharedPreferencesUtil.getInstance().putBoolean("ignoreComplete", true);
                        Intent i = new Intent(GlyCompleteDataActivity.this, CommonH5Activity.class);
                        i.putExtra("intent_title_h5", "家庭医生签约");
                        i.putExtra("intent_url_h5", UrlH5.signManagerUrl());
                        i.putExtra("TAG", "INTENT_SIGN_MANAGER");
                        startActivity(i);
                        finish();
                    } else {
                        startActivity(MainActivity.class);
                        finish();
                    }
                }
                break;
            case R.id.rlyt_card:
                // View mode edits the card in ChangeCardActivity, whose result comes back under
                // 289 with result code 290.
                if (mIsLookPersonInfo) {
                    Intent i = new Intent(GlyCompleteDataActivity.this, ChangeCardActivity.class);
                    i.putExtra("intent_change_card", paitentIdCardTemp);
                    startActivityForResult(i, 289);
                } else {
                    // If cards are already loaded they are offered at once. Otherwise both ID
                    // number and name are checked first; example: a 17-character ID shows
                    // "请先完善身份证号" and no request is sent.
                    if(options1ItemsCard.size()>0){
                        showOptionsPickerViewCard();
                    }else{
                        // Uses the typed ID when the editor is visible, else the stored one.
                        String idno = idnoEt.getVisibility() == View.VISIBLE ? idnoEt.getText().toString() : currentUser.getPatientIdno();
                        if(TextUtils.isEmpty(idno)||idno.length()!=18){
                            toast("请先完善身份证号");
                            return;
                        }
                        String name = nameTv.getText().toString();
                        if(TextUtils.isEmpty(name)) {
                            toast("请先完善姓名");
                            return;
                        }
                        showLoading();
                        MainController.getInstance().findCardAddress(idno,name);
                    }
                }
                break;
            case R.id.rlyt_pwd://密码修改
                startActivity(ChangePwdActivity.class);
                break;
            case R.id.rlyt_tel://手机号修改
                startActivity(ChangeTelActivity.class);
                break;
            case R.id.rlyt_head://头像选择
                // A new head popup is created on each tap and stored in popWindow before showing,
                // so its row handlers dismiss this instance. It shows at the bottom, centred
                // horizontally.
                popWindow = new ChooseHeadPopWindow(this);
                popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                popWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_complete_data, null), Gravity
                        .BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rl_name:
                Intent intent = new Intent(GlyCompleteDataActivity.this, EditNameActivity.class);
                intent.putExtra("intent_edit_name", nameTv.getText().toString());
                // EditNameActivity returns the new name under 258 with result code 274.
                startActivityForResult(intent, 258);
                break;
            case R.id.rlyt_sex:
                // Only view mode offers a gender choice. In completion mode gender is derived from
                // the ID number, so tapping only warns when it is still empty.
                if (mIsLookPersonInfo) {
                    popWindow = new ChooseSexPopWindow(this);
                    popWindow.setAnimationStyle(R.style.lib_AnimBottom);
                    popWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                    popWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_complete_data, null), Gravity
                            .BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    if (TextUtils.isEmpty(sexTv.getText())) {
                        toast("请输入身份证号");
                    }
                }
                break;
            case R.id.rlyt_province:
                // The province level is fetched with empty parent id and source. This is the only
                // level that shows the loading indicator before the request.
                selectedItem = PROVINCE;
                getAddress("", "");
                showLoading();
                break;
            case R.id.rlyt_city:
                // selectedItem is set before the request because the asynchronous "addressData"
                // handler and the picker callback read it to decide which level to fill.
                selectedItem = CITY;
                // Each lower level needs the level above chosen first, so the parent's id and
                // source can be sent to getAddress.
                if (TextUtils.isEmpty(provinceTv.getText()) || getString(R.string.complete_choose).equals(provinceTv.getText())) {
                    toast("请先选择省份");
                } else {
                    getAddress(upIdProvince, sourceProvince);
                }
                break;
            case R.id.rlyt_area:
                selectedItem = AREA;
                if (TextUtils.isEmpty(cityTv.getText()) || getString(R.string.complete_choose).equals(cityTv.getText())) {
                    toast("请先选择城市");
                } else {
                    getAddress(upIdCity, sourceCity);
                }
                break;

            case R.id.rlyt_street:
                selectedItem = STREET;
                if (TextUtils.isEmpty(areaTv.getText()) || getString(R.string.complete_choose).equals(areaTv.getText())) {
                    toast("请先选择地区");
                } else {
                    getAddress(upIdArea, sourceArea);
                }
                break;
            case R.id.rlyt_hospName:
                selectedItem = HOSP_NAME;
                if (TextUtils.isEmpty(streetTv.getText()) || getString(R.string.complete_choose).equals(streetTv.getText())) {
                    toast("请先选择街道");
                } else {
                    getAddress(upIdStreet, sourceStreet);
                }
                break;
            default:
                break;
        }
    }

    // 拍照选择头像
    private void chooseTakePhoto() {
        // The camera writes the full picture to temp.jpg in external storage. The REQUESTCODE_TAKE
        // result reads that same file for cropping.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT,
                Uri.fromFile(new File(Environment
                        .getExternalStorageDirectory(), "temp.jpg")));
        startActivityForResult(intent, REQUESTCODE_TAKE);
    }

    // 相册选择头像
    private void chooseHeadAlbum() {
        // Lets the user pick any image; the picked content Uri comes back in data for cropping.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                "image/*");
        startActivityForResult(intent, REQUESTCODE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and album results both lead to the crop step, and the crop result ends the avatar
        // flow.
        switch (requestCode) {
            case REQUESTCODE_PICK:// 直接从相册获取
                // A cancelled pick leaves data null. The NullPointerException is caught and
                // logged, so no crop starts.
                try {
                    startPhotoZoom(data.getData());
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case REQUESTCODE_TAKE:// 调用相机拍照
                try {
                    File temp = new File(Environment.getExternalStorageDirectory() + "/" + "temp.jpg");
                    startPhotoZoom(Uri.fromFile(temp));
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
                break;
            case REQUESTCODE_CUTTING:// 取得裁剪后的图片
                // The bitmap is read from mUritempFile, where the crop was told to write, not from
                // data. data is only used as a sign that the crop returned.
                if (data != null) {
                    BitmapDrawable drawable;
                    try (InputStream in = getContentResolver().openInputStream(mUritempFile)) {
                        // Keeps the decoded bitmap so the next perfectData or changeData can
                        // Base64 it as the new avatar.
                        photoCrop = BitmapFactory.decodeStream(in);
                        drawable = new BitmapDrawable(getResources(), photoCrop);
                        headIv.setImageDrawable(drawable);
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("ffl", "onActivityResult: -------------intent为null------------");
                }
                break;
            case 258:
                // Only result code 274 with data updates the name; anything else leaves it
                // unchanged.
                if (274 == resultCode) {
                    if (null != data) {
                        String name = data.getStringExtra("intent_edit_name_done");
                        nameTv.setText(name);
                    }
                }
                break;
            case 289:
                // Only result code 290 with data updates the card text.
                if (290 == resultCode) {
                    if (null != data) {
                        String name = data.getStringExtra("intent_change_card");
                        cardTv.setText(name);
                    }
                }
                break;
        }
    }

    /**
     * Requests a square crop scaled to 600×600 px, saved as JPEG to small.jpg in external storage,
     * and returned under REQUESTCODE_CUTTING.
     */
    public void startPhotoZoom(Uri uri) {
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        // 下面这个crop=true是设置在开启的Intent中设置显示的VIEW可裁剪
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // outputX outputY 是裁剪图片宽高
        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);

        // Stored in a field because onActivityResult must read the same location after the crop
        // returns.
        mUritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/" + "small.jpg");
        // 裁剪后的Bitmap保存在目标Uri中
        intent.putExtra(MediaStore.EXTRA_OUTPUT, mUritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }

    //把Uri转换成字符串路径
    public static String getFilePathFromContentUri(Uri selectedVideoUri, Context context) {
        // Reads the DATA column of the first row for the given content Uri. It returns null only
        // when the query gives no cursor.
        String filePath;
        String[] filePathColumn = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(selectedVideoUri, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        cursor.moveToFirst();
        int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
        filePath = cursor.getString(columnIndex);
        cursor.close();
        return filePath;
    }

    // 完善资料
    private void perfectData() {
        // Builds the completion request from the form. The image name is the current time in
        // milliseconds and the healthy flag is fixed to "1".
        LoginUser profileAlterRequest = new LoginUser();
        profileAlterRequest.setId(MainModel.getInstance().getCurrentUser().getId());
        if (photoCrop != null) {
            // Base64 JPEG text from Bitmap2StrByBase64 is sent only when a crop happened in this
            // session.
            profileAlterRequest.setPatientImageurl(Bitmap2StrByBase64(photoCrop) + "");
        }
        profileAlterRequest.setPatientImageName(System.currentTimeMillis() + "");
        profileAlterRequest.setPatientProvince(this.upIdProvince);
        profileAlterRequest.setPatientCity(this.upIdCity);
        profileAlterRequest.setPatientArea(this.upIdArea);
        profileAlterRequest.setPatientStreet(this.upIdStreet);
        profileAlterRequest.setPatientNeighborhoodCommittee(this.upIdCommittee);
        profileAlterRequest.setPatientAddress(addDetailEt.getText() + "");
        profileAlterRequest.setPatientHealthy("1");

        // Manual card entry wins when cardEt is visible. Otherwise the shown card text is sent
        // unless it is a placeholder containing "请"; example: "请选择" or "请先完善身份证号" send an empty
        // card.
        profileAlterRequest.setPatientCard(cardEt.getVisibility()==View.VISIBLE?cardEt.getText().toString():cardTv.getText().toString().contains("请")?"":cardTv.getText().toString());
        profileAlterRequest.setPatientIdno(idnoEt.getVisibility()==View.VISIBLE?idnoEt.getText().toString():idnoTv.getText().toString());

        // A stored ID number takes precedence over anything typed. Without one, the editor text is
        // sent.
        if (null != currentUser && !TextUtils.isEmpty(currentUser.getPatientIdno())) {
            profileAlterRequest.setPatientIdno(currentUser.getPatientIdno());
        } else {
            profileAlterRequest.setPatientIdno(idnoEt.getText().toString());
        }
        // The account goes out empty when one already exists and as the typed text otherwise.
        if (!TextUtils.isEmpty(currentUser.getPatientAccount())) {
            profileAlterRequest.setPatientAccount("");
        } else {
            profileAlterRequest.setPatientAccount(accountEt.getText().toString());
        }
        profileAlterRequest.setPatientName(nameTv.getText().toString());
        // The phone is left out while the text is empty or still the "请输入" placeholder.
        if (!TextUtils.isEmpty(telTv.getText().toString()) && !telTv.getText().toString().contains("请输入")) {
            profileAlterRequest.setPatientTel(telTv.getText().toString());
        }
        showLoading();
        // Coordinates go as strings such as "0.0" when no geocode has landed. The reply arrives as
        // the "perfectData" event.
        MainController.getInstance().perfectData(profileAlterRequest,longitude + "", latitude + "");
    }

    // 改资料
    private void changeData() {
        // Builds the edit request for view mode, sending region names as well as ids and adding
        // weight and height.
        LoginUser changeDataNewRequest = new LoginUser();
        changeDataNewRequest.setId(MainModel.getInstance().getCurrentUser().getId());
        if (photoCrop != null) {
            changeDataNewRequest.setPatientImageurl(Bitmap2StrByBase64(photoCrop) + "");
        }
        changeDataNewRequest.setPatientImageName(System.currentTimeMillis() + "");
        changeDataNewRequest.setPatientName(nameTv.getText().toString());
        changeDataNewRequest.setPatientProvince(this.upIdProvince);
        changeDataNewRequest.setPatientProvinceName(provinceTv.getText().toString());
        changeDataNewRequest.setPatientCity(this.upIdCity);
        // Gender text maps "男" to "1" and anything else, including empty, to "2".
        changeDataNewRequest.setPatientGender("男".equals(sexTv.getText().toString()) ? "1" : "2");
        changeDataNewRequest.setPatientArea(this.upIdArea);
        changeDataNewRequest.setPatientStreet(this.upIdStreet);
        changeDataNewRequest.setPatientNeighborhoodCommittee(this.upIdCommittee);
        changeDataNewRequest.setPatientAddress(addDetailEt.getText() + "");
        changeDataNewRequest.setPatientHealthy("1");
        changeDataNewRequest.setPatientIdno(idnoEt.getText().toString());
        changeDataNewRequest.setPatientWeight(wEt.getText().toString());
        changeDataNewRequest.setPatientHeight(hEt.getText().toString());
        if (TextUtils.isEmpty(addDetailEt.getText()) && !TextUtils.isEmpty(cityTv.getText())) {
            GeocodeQuery query = new GeocodeQuery("", cityTv.getText().toString());
            geocoderSearch.getFromLocationNameAsyn(query);
        }
        showLoading();
        // Sends the coordinates held at this moment; the reply arrives as the "changeData" event.
        MainController.getInstance().changeData(changeDataNewRequest,longitude + "", latitude + "");
    }

    /**
     * Empty parent id and source ask for provinces. The list comes back through onEvent as
     * "addressData".
     */
    public void getAddress(String upRegionId, String upSource) {
        MainController.getInstance().getAddressData(upRegionId, upSource);
    }

    @Override
    public void onEvent(DataEvent event) {
        // Results from MainController arrive here keyed by event code. Each branch hides the
        // loading indicator when it finishes.
        switch (event.getEventCode()) {
            case "addressData":
                if (event.isSuccess()) {
                    addressResultList.clear();
                    // The raw result goes through JSON and back to turn it into a typed
                    // AddressResult list.
                    addressResultList = JacksonUtil.fromJson(JacksonUtil.toJson(event.getResult()),
                            new TypeReference<List<AddressResult>>() {
                            });
                    // The display list is rebuilt in the same order as addressResultList, keeping
                    // picker indices and entries aligned.
                    options1Items = new ArrayList<>();
                    options1Items.clear();
                    for (int i = 0; i < addressResultList.size(); i++) {
                        options1Items.add(addressResultList.get(i).getAreaSname());
                    }
                    hideLoading();
                    showOptionsPickerView();
                } else {
                    Log.d("addressResult", event.getErrMessage());
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "perfectData":
                if (event.isSuccess()) {
                    toast("完善资料成功");
                    // When the screen was opened for a missing ID card, success just closes it.
                    // Otherwise it opens MainActivity and reports RESULT_OK before closing.
                    if (!isNeedCompeleteInfo) {
                        startActivity(MainActivity.class);
                        setResult(Activity.RESULT_OK, new Intent());
                    }

                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "changeData":
                if (event.isSuccess()) {
                    toast("修改资料成功");
                    setResult(RESULT_OK, new Intent());
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "find_card":
                if (event.isSuccess()) {
                    // userCard comes from the result map. If it is absent, paitentIdCardTemp keeps
                    // its previous value.
                    if (null != event.getResult() && null != ((Map) event.getResult()).get("userCard")) {
                        paitentIdCardTemp = ((Map) event.getResult()).get("userCard").toString();
                    }
                    // Every outcome re-enables the card row. Only the placeholder differs: "请选择"
                    // when a card is known, "请输入" otherwise or on failure.
                    if(!TextUtils.isEmpty(paitentIdCardTemp)){
                        cardRlyt.setClickable(true);
                        cardTv.setText(!TextUtils.isEmpty(currentUser.getPatientCard())?currentUser.getPatientCard():"请选择");
                    } else {
                        cardRlyt.setClickable(true);
                        cardTv.setText(!TextUtils.isEmpty(currentUser.getPatientCard())?currentUser.getPatientCard():"请输入");
                    }
                } else {
                    cardRlyt.setClickable(true);
                    cardTv.setText(!TextUtils.isEmpty(currentUser.getPatientCard())?currentUser.getPatientCard():"请输入");
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "find_card_address":
                if (event.isSuccess()) {
                    if (null != event.getResult()) {
                        cardResultList.clear();
                        // The result is cast directly to a CardResult list. Its userCard values
                        // make up the card picker's options in the same order.
                        cardResultList = (List<CardResult>) event.getResult();
                        options1ItemsCard = new ArrayList<>();options1ItemsCard.clear();
                        for (int i = 0; i < cardResultList.size(); i++) {
                            options1ItemsCard.add(cardResultList.get(i).getUserCard());
                        }
                        // With cards found, the first is shown and stored on currentUser. With
                        // none, the row is disabled and cardEt appears, so perfectData sends the
                        // typed card.
                        if(options1ItemsCard.size()>0){
                            cardRlyt.setClickable(true);
                            cardTv.setText(!TextUtils.isEmpty(options1ItemsCard.get(0))?options1ItemsCard.get(0):"请选择");
                            currentUser.setPatientCard(options1ItemsCard.get(0));
                        } else {
                            cardRlyt.setClickable(false);
                            cardTv.setVisibility(View.GONE);
                            cardEt.setVisibility(View.VISIBLE);
                        }
                    } else {
                        cardRlyt.setClickable(false);
                        cardTv.setVisibility(View.GONE);
                        cardEt.setVisibility(View.VISIBLE);
                    }
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // In completion mode on a non-TV device every key is consumed, so back cannot leave the
        // screen. Otherwise keys behave normally.
        if (!AppUtil.isTvApp(this) && !mIsLookPersonInfo) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Shows the current address level. Picking a level sets its name, id and source, resets every
     * lower level to "请选择" with empty ids, and clears the detail address.
     */
    private void showOptionsPickerView() {
        if (options1Items == null) {
            return;
        }
        if (pvOptions != null) {
            pvOptions.dismiss();
            pvOptions = null;
        }
        pvOptions = new OptionsPickerView.Builder  // 条件选择器
                (this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // options1 indexes options1Items and addressResultList in the same way
                        // because both come from the same event.
                        String purgeQueryable = options1Items.get(options1).toString();
                        if (selectedItem == PROVINCE) {
                            provinceTv.setText(purgeQueryable);
                            upIdProvince = addressResultList.get(options1).getId();
                            sourceProvince = addressResultList.get(options1).getAreaSource();

                            upIdCity = "";
                            upIdArea = "";
                            upIdStreet = "";
                            upIdCommittee = "";

                            cityTv.setText("请选择");
                            areaTv.setText("请选择");
                            streetTv.setText("请选择");
                            hospNameTv.setText("请选择");

                            // Clearing the detail address re-enters its watcher, which ignores
                            // empty text, so no geocode is sent.
                            addDetailEt.setText("");

                        } else if (selectedItem == CITY) {
                            cityTv.setText(purgeQueryable);
                            upIdCity = addressResultList.get(options1).getId();
                            sourceCity = addressResultList.get(options1).getAreaSource();

                            upIdArea = "";
                            upIdStreet = "";
                            upIdCommittee = "";

                            areaTv.setText("请选择");
                            streetTv.setText("请选择");
                            hospNameTv.setText("请选择");

                            addDetailEt.setText("");
                        } else if (selectedItem == AREA) {
                            areaTv.setText(purgeQueryable);
                            upIdArea = addressResultList.get(options1).getId();
                            sourceArea = addressResultList.get(options1).getAreaSource();

                            upIdStreet = "";
                            upIdCommittee = "";

                            streetTv.setText("请选择");
                            hospNameTv.setText("请选择");

                            addDetailEt.setText("");
                        } else if (selectedItem == STREET) {
                            streetTv.setText(purgeQueryable);
                            upIdStreet = addressResultList.get(options1).getId();
                            sourceStreet = addressResultList.get(options1).getAreaSource();

                            upIdCommittee = "";
                            hospNameTv.setText("请选择");
                            addDetailEt.setText("");
                        } else if (selectedItem == HOSP_NAME) {
                            hospNameTv.setText(purgeQueryable);
                            // The committee is the last level, so no source is kept for it.
                            upIdCommittee = addressResultList.get(options1).getId();
                            addDetailEt.setText("");
                        }
                    }
                }).isDialog(false).build();

        pvOptions.setPicker(options1Items);//添加数据源
        pvOptions.show();
    }

    /**
     * 把bitmap转换成String
     */
    public String Bitmap2StrByBase64(Bitmap bitmap) {
        // Compresses to JPEG at quality 40 and Base64-encodes with DEFAULT flags, which insert
        // line breaks in long output.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Watches the ID editor and fills birth date and gender from a valid number.
     */
    private class TextWatcherCompat implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            String idcard = editable.toString().trim();
            // Only length 18 or 0 triggers anything. Example: at 17 characters the derived fields
            // keep their values, and the 18th character starts validation.
            if (idcard.length() == 18) {
                IdCheckUtil.ErrorMsg errorMsg = new IdCheckUtil.ErrorMsg();
                // A valid number fills birth date and gender and enables card selection. An
                // invalid one shows IdCheckUtil's message and clears those fields again.
                if (IdCheckUtil.checkIDCardValidate(idcard, errorMsg)) {
                    birthTv.setText(IdCheckUtil.getBirth(idcard));
                    sexTv.setText(IdCheckUtil.getGender(idcard));
                    cardTv.setText("请选择");
                    cardRlyt.setClickable(true);
                } else {
                    toast(errorMsg.getMsg());
                    birthTv.setText("");
                    sexTv.setText("");
                    cardTv.setText("请先完善身份证号");
                    cardRlyt.setClickable(false);
                }
            } else if (idcard.length() == 0) {
                birthTv.setText("");
                sexTv.setText("");
                cardTv.setText("请先完善身份证号");
                cardRlyt.setClickable(false);
            }
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
        // The first match supplies the coordinates and an empty match list resets them to 0. Any
        // other result code keeps the previous values.
        hideLoading();
        // 1000 为高德接口成功码
        if (rCode == 1000) {
            String addressName;
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress geocodeAddress = geocodeResult.getGeocodeAddressList().get(0);
                latitude = geocodeAddress.getLatLonPoint().getLatitude();
                longitude = geocodeAddress.getLatLonPoint().getLongitude();
                addressName = "经纬度值:" + geocodeAddress.getLatLonPoint() + "\n位置描述:" + geocodeAddress.getFormatAddress();
            } else {
                latitude = 0D;
                longitude = 0D;
            }
        }
    }

    /**
     * Required by the listener interface; reverse-geocode results are ignored.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {
    }

    /**
     * Bottom popup offering camera, album or cancel. Each row dismisses through the outer
     * popWindow field.
     */
    public class ChooseHeadPopWindow extends BasePopupView {
        @BindView(R.id.tv_system)
        TextView systemTv;
        @BindView(R.id.tv_album)
        TextView albumTv;
        @BindView(R.id.tv_cancle)
        TextView cancleTv;

        public ChooseHeadPopWindow(Activity activity) {
            super(activity, R.layout.choose_head_view);
            initView(getContentView());
        }

        /**
         * Binding must come first because the listeners use the fields it fills.
         */
        private void initView(View view) {
            ButterKnife.bind(this, view);
            systemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 系统拍照
                    chooseTakePhoto();
                    popWindow.dismiss();
                }
            });
            albumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //相册选择
                    chooseHeadAlbum();
                    popWindow.dismiss();
                }
            });
            cancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 取消
                    popWindow.dismiss();
                }
            });
        }
    }

    /**
     * Reuses the head popup layout and relabels its first two rows "男" and "女". Choosing one only
     * sets sexTv, which changeData later maps to a code.
     */
    public class ChooseSexPopWindow extends BasePopupView {
        @BindView(R.id.tv_system)
        TextView systemTv;
        @BindView(R.id.tv_album)
        TextView albumTv;
        @BindView(R.id.tv_cancle)
        TextView cancleTv;

        public ChooseSexPopWindow(Activity activity) {
            super(activity, R.layout.choose_head_view);
            initView(getContentView());
        }

        /**
         * ButterKnife.bind fills systemTv, albumTv and cancleTv before their text and listeners
         * are set.
         */
        private void initView(View view) {
            ButterKnife.bind(this, view);
            systemTv.setText("男");
            albumTv.setText("女");
            systemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sexTv.setText("男");
                    popWindow.dismiss();
                }
            });
            albumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sexTv.setText("女");
                    popWindow.dismiss();
                }
            });
            cancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 取消
                    popWindow.dismiss();
                }
            });
        }
    }

    /**
     * Lists the cards found for the ID number. Picking one fills province, city, area, street and
     * detail address from that card's record, and clears the committee when the street changes.
     */
    private void showOptionsPickerViewCard() {
        if (options1ItemsCard == null) {
            return;
        }
        if (pvOptions != null) {
            pvOptions.dismiss();
            pvOptions = null;
        }
        pvOptions = new OptionsPickerView.Builder  // 条件选择器
                (this, new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        String purgeQueryable = options1ItemsCard.get(options1).toString();
                        cardTv.setText(""+purgeQueryable);

                        // The same index picks the card record because cardResultList and
                        // options1ItemsCard are built together.
                        CardResult cardResult = cardResultList.get(options1);

                        if (cardResult != null) {
                            provinceTv.setText(TextUtils.isEmpty(cardResult.getPatientProvinceName()) ? "请选择" : cardResult.getPatientProvinceName());
                            upIdProvince = cardResult.getPatientProvince();
                            cityTv.setText(TextUtils.isEmpty(cardResult.getPatientCityName()) ? "请选择" : cardResult.getPatientCityName());
                            upIdCity = cardResult.getPatientCity();
                            areaTv.setText(TextUtils.isEmpty(cardResult.getPatientAreaName()) ? "请选择" : cardResult.getPatientAreaName());
                            upIdArea = cardResult.getPatientArea();
                            streetTv.setText(!TextUtils.isEmpty(cardResult.getPatientStreetName()) ? cardResult.getPatientStreetName() : "请选择");
                            // The committee choice is kept when the card's street id equals the
                            // current one, because a committee is chosen inside a street.
                            if (!TextUtils.equals(upIdStreet, cardResult.getPatientStreet())) {
                                upIdCommittee = "";
                                hospNameTv.setText("请选择");
                            }
                            upIdStreet = cardResult.getPatientStreet();
                            // Setting the card's address re-enters the detail watcher, which
                            // geocodes it against the card's city.
                            addDetailEt.setText(cardResult.getPatientAddress());
                        }

                    }
                }).isDialog(false).build();

        pvOptions.setPicker(options1ItemsCard);//添加数据源
        pvOptions.show();
    }

    @Override
    public int getContentViewId() {
        // Layout inflated as this activity's content.
        return R.layout.activity_gly_complete_data;
    }

}
