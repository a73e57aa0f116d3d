/*
 * Drives the screen where a logged-in patient either completes a missing profile after login or
 * views and edits it later; the launching intent's extras choose the mode. initData reads those
 * extras and the current user, initView fills the fields and decides which rows show, and onClick
 * starts each action. Server calls go through MainController and come back in onEvent by event
 * code: address levels feed a one-column picker, card lookups fill the card row, and the two save
 * calls end the screen. Avatar images go from camera or album to a crop step and then to Base64
 * JPEG text, and the geocoder listener keeps the coordinates that each save sends.
 */
package com.lorvivan.homesignuser.activity.login;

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
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Base64;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import com.lorvivan.homesignuser.activity.home.HealthFilesDetailsActivity;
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

/**
 * Implements the geocoder listener so that typed or stored address text is turned into the
 * latitude and longitude submitted with the profile.
 */
public class CompleteDataActivity extends BaseActivity implements GeocodeSearch.OnGeocodeSearchListener {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.ctv_titlebar_title)
    TextView titleTv;
    @BindView(R.id.ctv_titlebar_right)
    TextView titleRightTv;

    @BindView(R.id.iv_head)
    ImageView headIv;
    @BindView(R.id.tv_idno)
    TextView idnoTv;
    @BindView(R.id.et_idno)
    EditText idnoEt;
    @BindView(R.id.tv_name)
    TextView nameTv;
    @BindView(R.id.tv_sex)
    TextView sexTv;
    @BindView(R.id.tv_birth)
    TextView birthTv;
    @BindView(R.id.tv_province)
    TextView provinceTv;
    @BindView(R.id.tv_city)
    TextView cityTv;
    @BindView(R.id.tv_area)
    TextView areaTv;
    @BindView(R.id.tv_street)
    TextView streetTv;
    /**
     * This row shows the neighborhood committee name, and the id picked for it is kept in
     * upIdCommittee.
     */
    @BindView(R.id.tv_hospName)
    TextView hospNameTv;
    @BindView(R.id.et_adddetail)
    EditText addDetailEt;
    @BindView(R.id.tv_tel)
    TextView telTv;
    @BindView(R.id.btn_done)
    Button mBtnDone;
    @BindView(R.id.btn_login_exit)
    Button mBtnLoginOut;
    @BindView(R.id.rlyt_pwd)
    RelativeLayout mRlPwd;
    @BindView(R.id.view_line_pwd)
    View mViewLinePwd;
    @BindView(R.id.rlyt_tel)
    RelativeLayout mRlTel;
    @BindView(R.id.iv_arrowp)
    ImageView provinceIv;
    @BindView(R.id.view_line_tel)
    View mViewLineTel;

    @BindView(R.id.iv_arrows)
    ImageView sexIv;
    @BindView(R.id.iv_arrown)
    ImageView nameIv;
    @BindView(R.id.rlyt_card)
    RelativeLayout cardRlyt;
    @BindView(R.id.tv_card)
    TextView cardTv;
    @BindView(R.id.et_card)
    EditText cardEt;
    @BindView(R.id.view_line_card)
    View mViewLineCard;
    @BindView(R.id.rl_name)
    RelativeLayout nameRlyt;
    @BindView(R.id.rlyt_sex)
    RelativeLayout sexRlyt;
    @BindView(R.id.rlyt_province)
    RelativeLayout provinceRlyt;
    @BindView(R.id.btn_health_file)
    Button mBtnHealthFile;
    @BindView(R.id.tv_tip_health_file)
    TextView mTvTipHealthFile;
    @BindView(R.id.view_line_w)
    View mViewLineW;
    @BindView(R.id.rlyt_w)
    RelativeLayout wRlyt;
    @BindView(R.id.et_w)
    EditText wEt;
    @BindView(R.id.view_line_h)
    View mViewLineH;
    @BindView(R.id.rlyt_h)
    RelativeLayout hRlyt;
    @BindView(R.id.et_h)
    EditText hEt;
    @BindView(R.id.rlyt_ehcc)
    RelativeLayout rlEhcc;
    @BindView(R.id.tv_ehcc)
    TextView tvEhcc;
    //家签管理服务跳过
    private boolean isSignManage = false;

    /**
     * Holds whichever pop-up, avatar or sex, was opened last. The pop-ups' own buttons dismiss
     * through this field, so onClick assigns it before calling showAtLocation.
     */
    private BasePopupView popWindow;
    /**
     * Created in initData; initView's first query and the detail-address watcher both use it, so
     * initData must have run before them.
     */
    private GeocodeSearch geocoderSearch;

    /**
     * Fixed region ids that the Gp build writes into upIdProvince, upIdCity and upIdArea instead
     * of letting the user pick them; they are sent to the server unchanged.
     */
    private static final String PROVINCE_SHANXI="140000000000";
    private static final String CITY_JINCHENG="140500000000";

    private static final String CITY_GAOPING="140581000000";


    /**
     * Entries for the address level shown in the picker. Index i here matches index i of
     * options1Items, which is how a confirmed row maps back to its id and area source.
     */
    private List<AddressResult> addressResultList = new ArrayList<>();
    /**
     * 当前级别的地址名称
     */
    private List<String> options1Items = new ArrayList<>();
    /**
     * One picker object serves both the address levels and the card list. Each new picker
     * dismisses the previous one first, so only one is on screen at a time.
     */
    private OptionsPickerView pvOptions;

    /**
     * Values for selectedItem. They tell the picker callback which address level the current list
     * belongs to and which lower levels to reset; HOSP_NAME is the committee level.
     */
    public static final int PROVINCE = 0;
    public static final int CITY = 1;
    public static final int AREA = 2;
    public static final int STREET = 3;
    public static final int HOSP_NAME = 4;

    /**
     * Set by onClick before the address request and read only when the user confirms a picker row,
     * after the server reply has arrived.
     */
    private int selectedItem;

    /**
     * The chosen id at each address depth. Each id is both saved with the profile and passed as
     * the parent id when the next level is requested, and choosing a level blanks every id below
     * it.
     */
    private String upIdProvince;
    private String upIdCity;
    private String upIdArea;
    private String upIdStreet;
    private String upIdCommittee;
    /**
     * Area source values of picked rows, sent together with the parent id for the next level's
     * lookup. Only the address picker sets them, so a level taken from the stored profile or the
     * Gp defaults leaves them null.
     */
    private String sourceProvince;
    private String sourceCity;
    private String sourceArea;
    private String sourceStreet;

    /**
     * Logged-in user read once in initData. initView and the card callbacks read it, and a
     * successful find_card_address writes the first card number back into it.
     */
    private LoginUser currentUser;
    //是否是主动查看个人资料
    private boolean mIsLookPersonInfo;
    /**
     * Request codes for the album, camera and crop activities. onActivityResult also switches on
     * the literal codes used for the name and card editors, so those literals must stay distinct
     * from these.
     */
    public static final int REQUESTCODE_PICK = 0;
    public static final int REQUESTCODE_TAKE = 1;
    public static final int REQUESTCODE_CUTTING = 2;
    //身份证号为空需要完善个人信息
    private boolean isNeedCompeleteInfo;
    /**
     * Crop output location set in startPhotoZoom and read back in the crop branch. The cropped
     * image is read from this file, not from the data in the returned intent.
     */
    private Uri mUritempFile;
    Uri uritempFile;
    /**
     * Last cropped avatar. When it is non-null, both save paths send it as Base64 text; otherwise
     * no image url is set on the outgoing user.
     */
    private Bitmap photoCrop;
    /**
     * Card value taken from MainController's user and possibly replaced by a find_card reply.
     * initView branches on whether it is empty, and the card editor receives it as an extra.
     */
    private String paitentIdCardTemp;
    private String selectedSex = "";
    /**
     * Filled by onGeocodeSearched and reset to 0 when a search finds nothing. Both saves send them
     * as strings, so with no successful search the server receives "0.0" for each.
     */
    private double latitude, longitude;
    /**
     * Card lookup results and their card numbers, kept in the same order, so a picked card row
     * finds its address data at the same index in cardResultList.
     */
    private List<CardResult> cardResultList = new ArrayList<>();
    private List<String> options1ItemsCard = new ArrayList<>();

    /**
     * Values passed by an ehcc launch: the id number prefills idnoEt, the user name replaces the
     * stored patient name, and the number is shown when the user has no EHC number.
     */
    private String idNo, no;
    private String userName;

    /**
     * True for the ehcc launch. It hides the right title action, fills the name and id from the
     * intent, and makes onKeyDown swallow every key.
     */
    private boolean ehcc;

    @Override
    public int getContentViewId() {
        return R.layout.activity_complete_data;
    }

    /**
     * The flag extra opens the editable profile for personal_info, routes the skip action to the
     * signing web page for sign_manage, and marks an ehcc launch; the separate idcard_null extra
     * stops a successful completion from opening MainActivity.
     */
    @Override
    public void initData() {
        String flag = getIntent().getStringExtra("INTENT_MST_TYPE");
        String filedType = getIntent().getStringExtra("intent_idcard_null");
        idNo = getIntent().getStringExtra("INTENT_EHCC_IDNO");
        userName = getIntent().getStringExtra("INTENT_EHCC_USERNAME");
        no = getIntent().getStringExtra("INTENT_EHCC_NO");
        if ("personal_info".equals(flag)) {
            mIsLookPersonInfo = true;
        }
        //家签管理服务
        if ("sign_manage".equals(flag)) {
            isSignManage = true;
        }
        //身份证号为空需要完善个人信息
        if ("idcard_null".equals(filedType)) {
            isNeedCompeleteInfo = true;
        }
        if ("ehcc".equals(flag)) {
            ehcc = true;
        }
        // The listener is registered here, before initView starts its first geocode query, so that
        // query's result is delivered to this activity.
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        // Two sources are read: the card value comes from MainController's user and the profile
        // from MainModel's.
        paitentIdCardTemp = MainController.getInstance().getCurrentUser().getPaitentIdCardTemp();
        currentUser = MainModel.getInstance().getCurrentUser();
    }

    /**
     * True only when open record is "1" and both the signed doctor id and the signed hospital id
     * are non-empty; it decides whether a health-file entry is offered.
     */
    private boolean checkRecord() {
        return "1".equals(currentUser.getOpenRecord()) && !TextUtils.isEmpty(currentUser.getSignDrId()) && !TextUtils.isEmpty(currentUser.getSignHospId());
    }

    @Override
    public void initView() {
        // The ehcc row shows only when the user's open EHC state is "1". Its number comes from the
        // user, or from the intent when the user has none.
        if ("1".equals(currentUser.getOpenEHCState())) {
            rlEhcc.setVisibility(View.VISIBLE);
        } else {
            rlEhcc.setVisibility(View.GONE);
        }
        if (currentUser.getPatientEHCNo() != null) {
            tvEhcc.setText(StringUtil.strengthenEhcc(currentUser.getPatientEHCNo()));
        } else if (no != null) {
            tvEhcc.setText(StringUtil.strengthenEhcc(no));
        }
        String openRecord = currentUser.getOpenRecord();
        // Viewing mode gets a back arrow, a done action and the health-file button. Completion
        // mode hides back, shows skip (or nothing for ehcc) and offers a tappable health-file tip
        // instead.
        if (mIsLookPersonInfo) {//主动查看个人信息
            titleTv.setText("个人资料");
            titleRightTv.setText("完成");
            mTitlebar.getLeftCtv().setVisibility(View.VISIBLE);
            if (checkRecord()) {
                mBtnHealthFile.setVisibility(View.VISIBLE);
            }
        } else {
            mTitlebar.getLeftCtv().setVisibility(View.GONE);
            if (ehcc) {
                titleRightTv.setVisibility(View.INVISIBLE);
            } else {
                titleRightTv.setText("跳过");
            }
            if (checkRecord()) {
                mTvTipHealthFile.setVisibility(View.VISIBLE);
                String textTip = getResources().getString(R.string.tip_complete_health_file);
                mTvTipHealthFile.setText(Html.fromHtml(textTip));
            }
        }
        //修改密码布局是否显示
        setPwdAndTelLayoutVisibility(mIsLookPersonInfo);
        // Fields are filled from the stored user. For ehcc the intent's name and id take priority,
        // and completeIdNo runs at once so birth, sex and card state follow the passed id.
        if (this.currentUser != null) {
            if (ehcc) {
                nameTv.setText(userName);
            } else {
                nameTv.setText(this.currentUser.getPatientName());
            }
            sexTv.setText(AppUtil.getSexCh(this.currentUser.getPatientGender()));
            birthTv.setText(this.currentUser.getPatientBirthday());
            if (ehcc) {
                idnoEt.setText(idNo);
                completeIdNo(idNo);
            }
            // The id can be typed only in completion mode and only when none is stored; otherwise
            // the stored id is shown read-only in idnoTv through StringUtil.strengthenIdCard.
            if (TextUtils.isEmpty(this.currentUser.getPatientIdno()) && !mIsLookPersonInfo) {
                idnoTv.setVisibility(View.GONE);
                idnoEt.setVisibility(View.VISIBLE);
            } else {
                idnoTv.setText(StringUtil.strengthenIdCard(this.currentUser.getPatientIdno()));
            }
            // The watcher is attached after the ehcc setText above, so that prefill does not run
            // completeIdNo a second time through the watcher.
            idnoEt.addTextChangedListener(new TextWatcherCompat());
            ImageUtil.setRoundAvatarAddBaseurl(this, headIv, this.currentUser);
            // Empty stored names show "请选择" as the unchosen placeholder for each address level.
            provinceTv.setText(TextUtils.isEmpty(this.currentUser.getPatientProvinceName()) ? "请选择" : this.currentUser.getPatientProvinceName());
            cityTv.setText(TextUtils.isEmpty(this.currentUser.getPatientCityName()) ? "请选择" : this.currentUser.getPatientCityName());
            areaTv.setText(TextUtils.isEmpty(this.currentUser.getPatientAreaName()) ? "请选择" : this.currentUser.getPatientAreaName());
            streetTv.setText(TextUtils.isEmpty(this.currentUser.getPatientStreetName()) ? "请选择" : this.currentUser.getPatientStreetName());
            hospNameTv.setText(TextUtils.isEmpty(this.currentUser.getPatientNeighborhoodCommitteeName()) ? "请选择" : this.currentUser.getPatientNeighborhoodCommitteeName());
            addDetailEt.setText(this.currentUser.getPatientAddress());
            // A stored address with a city starts a geocode at once, so coordinates are usually
            // ready before a save; the result arrives in onGeocodeSearched.
            if (this.currentUser.getPatientAddress() != null && !TextUtils.isEmpty(this.currentUser.getPatientCityName())) {
                GeocodeQuery query = new GeocodeQuery(this.currentUser.getPatientAddress(), this.currentUser.getPatientCityName());
                geocoderSearch.getFromLocationNameAsyn(query);
            }
            telTv.setText(this.currentUser.getPatientTel());
            // The stored ids seed the chain of address requests, so the user can open a lower
            // level without reselecting the levels above it.
            upIdProvince = this.currentUser.getPatientProvince();
            upIdCity = this.currentUser.getPatientCity();
            upIdArea = this.currentUser.getPatientArea();
            upIdStreet = this.currentUser.getPatientStreet();
            upIdCommittee = this.currentUser.getPatientNeighborhoodCommittee();
            wEt.setText(this.currentUser.getPatientWeight());
            hEt.setText(this.currentUser.getPatientHeight());
            //高平版本默认为山西省晋城市高平市
            if (AppUtil.isGpApp()) {
                // The fixed region overrides whatever the stored profile had, and the province row
                // is made unclickable with its arrow hidden.
                provinceRlyt.setClickable(false);
                provinceIv.setVisibility(View.INVISIBLE);
                provinceTv.setText("山西省");
                upIdProvince = PROVINCE_SHANXI;
                cityTv.setText("晋城市");
                upIdCity = CITY_JINCHENG;
                areaTv.setText("高平市");
                upIdArea = CITY_GAOPING;
            }
        }
        // Each edit of the detail address geocodes that text within the city shown in cityTv. With
        // no city chosen the text is wiped and the keyboard hidden.
        addDetailEt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String cityName = cityTv.getText().toString();
                String addressName = addDetailEt.getText().toString();
                if (TextUtils.isEmpty(addressName)) {
                    return;
                }
                // Clearing the text here calls afterTextChanged again, but the empty-text return
                // above stops that second call immediately.
                if (TextUtils.isEmpty(cityName) || getString(R.string.complete_choose).equals(cityName)) {
                    toast("请先选择城市");
                    addDetailEt.setText("");
                    hideInput();
                    return;
                }
                GeocodeQuery query = new GeocodeQuery(addressName, cityName);
                geocoderSearch.getFromLocationNameAsyn(query);
            }
        });

        // Card row setup has three cases. Viewing with no temp card looks the card up by id and
        // name; completing with no temp card looks up card plus address; otherwise the stored card
        // is shown and the row is tappable. Either lookup needs a stored id number, and without
        // one the row asks for it.
        if (TextUtils.isEmpty(paitentIdCardTemp) && mIsLookPersonInfo) {
            if (this.currentUser == null || TextUtils.isEmpty(this.currentUser.getPatientIdno())) {
                cardTv.setText(TextUtils.isEmpty(this.currentUser.getPatientCard()) ? "请先完善身份证号" : this.currentUser.getPatientCard());
                cardRlyt.setClickable(false);
            } else {
                cardRlyt.setClickable(false);
                cardTv.setText(TextUtils.isEmpty(this.currentUser.getPatientCard()) ? "加载中..." : this.currentUser.getPatientCard());
                showLoading();
                MainController.getInstance().findCard(this.currentUser.getPatientIdno(), this.currentUser.getPatientName());
            }
        } else if (TextUtils.isEmpty(paitentIdCardTemp) && !mIsLookPersonInfo) {
            if (this.currentUser == null || TextUtils.isEmpty(this.currentUser.getPatientIdno())) {
                cardTv.setText(TextUtils.isEmpty(this.currentUser.getPatientCard()) ? "请先完善身份证号" : this.currentUser.getPatientCard());
            } else {
                cardRlyt.setClickable(false);
                // The card-and-address lookup also needs a name, which can be empty when neither
                // the stored user nor the ehcc intent gave one.
                if (TextUtils.isEmpty(nameTv.getText().toString())) {
                    cardTv.setText(TextUtils.isEmpty(this.currentUser.getPatientCard()) ? "请先完善姓名" : this.currentUser.getPatientCard());
                } else {
                    cardTv.setText(TextUtils.isEmpty(this.currentUser.getPatientCard()) ? "加载中..." : this.currentUser.getPatientCard());
                    showLoading();
                    MainController.getInstance().findCardAddress(this.currentUser.getPatientIdno(), nameTv.getText().toString());//查地址和卡号
                }
            }
        } else {
            cardTv.setText(TextUtils.isEmpty(this.currentUser.getPatientCard()) ? "请选择" : this.currentUser.getPatientCard());
            cardRlyt.setClickable(true);
        }
    }

    /**
     * 修改密码和手机号显示
     */
    private void setPwdAndTelLayoutVisibility(boolean visibility) {
        if (visibility) {//查看个人资料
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
        } else {
            mViewLinePwd.setVisibility(View.GONE);
            mRlPwd.setVisibility(View.GONE);
            mRlTel.setClickable(false);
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

    /**
     * One handler for every tappable row and button, chosen by view id. Rows that need an upper
     * address level stop with a toast while that level still shows the placeholder.
     */
    @OnClick({R.id.rlyt_head, R.id.rlyt_province, R.id.rlyt_city, R.id.rlyt_area, R.id.rlyt_street,
            R.id.rlyt_hospName, R.id.ctv_titlebar_right, R.id.rlyt_tel, R.id.rlyt_pwd,
            R.id.ctv_titlebar_left, R.id.btn_login_exit, R.id.rlyt_sex, R.id.btn_done, R.id.rl_name,
            R.id.rlyt_card, R.id.btn_health_file, R.id.tv_tip_health_file})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                if (mIsLookPersonInfo) {
                    finish();
                }
                break;
            case R.id.ctv_titlebar_right:
                // In viewing mode the right action saves, but only when all five address ids and a
                // detail address are present. Otherwise it is skip: for sign_manage it sets
                // ignoreComplete in preferences and opens the signing page, else it goes to
                // MainActivity.
                if (mIsLookPersonInfo) {
                    if (TextUtils.isEmpty(upIdProvince) || TextUtils.isEmpty(upIdCity) || TextUtils.isEmpty(upIdArea) ||
                            TextUtils.isEmpty(upIdStreet) || TextUtils.isEmpty(upIdCommittee) || TextUtils.isEmpty(addDetailEt.getText().toString())) {
                        toast("请选择完整地址");
                        if (TextUtils.isEmpty(addDetailEt.getText().toString())) {
                            addDetailEt.requestFocus();
                        }
                        return;
                    }
                    changeData();
                } else if (isSignManage) {
                    SharedPreferencesUtil.getInstance().putBoolean("ignoreComplete", true);
                    Intent intent = new Intent(CompleteDataActivity.this, CommonH5Activity.class);
                    intent.putExtra("intent_title_h5", "家庭医生签约");
                    intent.putExtra("intent_url_h5", UrlH5.signManagerUrl());
                    intent.putExtra("TAG", "INTENT_SIGN_MANAGER");
                    startActivity(intent);
                    finish();
                } else {
                    startActivity(MainActivity.class);
                    finish();
                }
                break;
            //个人信息界面编辑姓名
            case R.id.rl_name:
                // The name editor answers with request code 258 and result code 274, which
                // onActivityResult checks before copying the new name.
                Intent intent = new Intent(CompleteDataActivity.this, EditNameActivity.class);
                intent.putExtra("intent_edit_name", nameTv.getText().toString());
                startActivityForResult(intent, 258);
                break;
            //个人信息界面编辑性别
            case R.id.rlyt_sex:
                // Only viewing mode lets sex be chosen by hand. In completion mode sex comes from
                // the id number, so an empty value only prompts for the id.
                if (mIsLookPersonInfo) {
                    popWindow = new ChooseSexPopWindow((Activity) this);
                    popWindow.setAnimationStyle(R.style.lib_AnimBottom);
                    popWindow.setWidth(-1);
                    popWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_complete_data, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                } else {
                    if (TextUtils.isEmpty(sexTv.getText())) {
                        toast("请输入身份证号");
                    }
                }
                break;
            //个人中心界面的修改手机号
            case R.id.rlyt_tel:
                startActivity(ChangeTelActivity.class);
                break;
            //个人中心界面修改/忘记密码
            case R.id.rlyt_pwd:
                startActivity(ChangePwdActivity.class);
                break;

            case R.id.btn_login_exit:
                loginOut();
                break;
            //个人信息界面更改省份
            case R.id.rlyt_province:
                // The province list is requested with empty parent id and source, and the reply
                // opens the picker through onEvent.
                selectedItem = PROVINCE;
                getAddress("", "");
                showLoading();
                break;
            //个人信息界面选择城市
            case R.id.rlyt_city:
                // Any open picker is closed first. Its confirm callback reads selectedItem when a
                // row is confirmed, so a stale list could otherwise be written into the newly
                // selected level.
                if (pvOptions != null) {
                    pvOptions.dismiss();
                    pvOptions = null;
                }
                selectedItem = CITY;
                if (TextUtils.isEmpty(provinceTv.getText()) || getString(R.string.complete_choose).equals(provinceTv.getText())) {
                    toast("请先选择省份");
                    return;
                }
                // The chosen province's id and source are the parent for the city list; after a
                // stored profile or the Gp defaults, sourceProvince may still be null here.
                getAddress(upIdProvince, sourceProvince);
                break;
            //个人信息界面选择地区
            case R.id.rlyt_area:
                if (pvOptions != null) {
                    pvOptions.dismiss();
                    pvOptions = null;
                }
                selectedItem = AREA;
                if (TextUtils.isEmpty(cityTv.getText()) || getString(R.string.complete_choose).equals(cityTv.getText())) {
                    toast("请先选择城市");
                    return;
                }
                getAddress(upIdCity, sourceCity);
                break;
            //个人信息界面选择街道
            case R.id.rlyt_street:
                if (pvOptions != null) {
                    pvOptions.dismiss();
                    pvOptions = null;
                }
                selectedItem = STREET;
                if (TextUtils.isEmpty(areaTv.getText()) || getString((R.string.complete_choose)).equals(areaTv.getText())) {
                    toast("请先选择地区");
                    return;
                }
                getAddress(upIdArea, sourceArea);
                break;
            //个人信息界面选择居委会
            case R.id.rlyt_hospName:
                if (pvOptions != null) {
                    pvOptions.dismiss();
                    pvOptions = null;
                }
                selectedItem = HOSP_NAME;
                if (TextUtils.isEmpty(streetTv.getText()) || getString(R.string.complete_choose).equals(streetTv.getText())) {
                    toast("请先选择街道");
                    return;
                }
                getAddress(upIdStreet, sourceStreet);
                break;
            //更改头像
            case R.id.rlyt_head:
                // The avatar pop-up's own buttons start the camera or album and dismiss it through
                // popWindow.
                popWindow = new ChooseHeadPopWindow((Activity) this);
                popWindow.setWidth(-1);
                popWindow.showAtLocation(LayoutInflater.from(this).inflate(R.layout.activity_complete_data, null), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
                break;
            case R.id.rlyt_card:
                // Viewing mode opens the card editor with request 289 and expects result 290. In
                // completion mode a loaded card list opens the picker; otherwise an 18-character
                // id and a name are required before cards are looked up again.
                if (mIsLookPersonInfo) {
                    Intent intent1 = new Intent(this, ChangeCardActivity.class);
                    intent1.putExtra("intent_change_card", paitentIdCardTemp);
                    startActivityForResult(intent1, 289);
                } else {
                    if (options1ItemsCard.size() > 0) {
                        showOptionsPickerViewCard();
                        return;
                    } else {
                        // The typed id is used when the input is showing, else the stored id,
                        // matching the field the user actually sees.
                        String idcardno = idnoEt.getVisibility() == View.VISIBLE ? idnoEt.getText().toString() : currentUser.getPatientIdno();
                        if (TextUtils.isEmpty(idcardno) || idcardno.length() != 18) {
                            toast("请先完善身份证号");
                            return;
                        }
                        String name = nameTv.getText().toString();
                        if (TextUtils.isEmpty(name)) {
                            toast("请先完善姓名");
                            return;
                        }
                        showLoading();
                        MainController.getInstance().findCardAddress(idcardno, name);//查地址和卡号
                    }


                }
                break;
            case R.id.btn_health_file:
                Intent intentHealthFile = new Intent(this, HealthFilesDetailsActivity.class);
                intentHealthFile.putExtra("flag", "flag_profile");
                startActivity(intentHealthFile);
                break;
            case R.id.tv_tip_health_file:
                Intent intentHealthFile1 = new Intent(this, HealthFilesDetailsActivity.class);
                intentHealthFile1.putExtra("flag", "flag_profile");
                startActivity(intentHealthFile1);
                break;
            case R.id.btn_done:
                // Completion save needs an id in either field, a name, a chosen street and a
                // detail address before perfectData is called.
                if (TextUtils.isEmpty(idnoEt.getText().toString().trim()) && TextUtils.isEmpty(idnoTv.getText().toString().trim())) {
                    toast("请输入身份证号");
                    break;
                }

                if (TextUtils.isEmpty(nameTv.getText().toString().trim())) {
                    toast("请输入姓名");
                    break;
                }
                if (TextUtils.isEmpty(streetTv.getText()) || getString(R.string.complete_choose).equals(streetTv.getText()) || TextUtils.isEmpty(addDetailEt.getText().toString())) {
                    toast("请先完善地址至详细地址");
                    break;
                }
                //完善资料
                perfectData();
                break;
            default:
                break;
        }
    }

    // 选择拍照
    private void chooseTakePhoto() {

        // The camera writes to temp.jpg on external storage, the same path the camera branch of
        // onActivityResult hands to the cropper, so the two paths must stay in step.
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

        // 指定调用相机拍照后照片的储存路径
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(Environment.getExternalStorageDirectory(), "temp.jpg")));

        startActivityForResult(intent, REQUESTCODE_TAKE);
    }

    // 选择照片墙图片
    private void chooseHeadAlbum() {
        // ACTION_PICK on external images returns the picked content uri as the data of the result
        // intent.
        Intent intent = new Intent(Intent.ACTION_PICK, null);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        startActivityForResult(intent, REQUESTCODE_PICK);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        switch (requestCode) {
            // resultCode is not checked in the three image branches; the album branch reads the
            // uri from the returned intent.
            case REQUESTCODE_PICK:
                try {
                    // 调用裁剪图片
                    startPhotoZoom(intent.getData());

                } catch (NullPointerException e) {
                    e.printStackTrace();// 用户点击取消操作
                }

                break;
            case REQUESTCODE_TAKE:
                try {
                    startPhotoZoom(Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/" + "temp" + ".jpg")));
                } catch (NullPointerException e) {
                    e.printStackTrace();// 用户点击取消操作
                }

                break;
            case REQUESTCODE_CUTTING:
                if (intent != null) {

                    // The crop activity writes to the output uri, so the image is read from
                    // mUritempFile; try-with-resources closes the stream even when reading fails.
                    try (InputStream in = getContentResolver().openInputStream(mUritempFile)) {
                        Bitmap bitmap = BitmapFactory.decodeStream(in);
                        photoCrop = bitmap;
                        BitmapDrawable mapDrawable = new BitmapDrawable(getResources(), bitmap);
                        headIv.setImageDrawable(mapDrawable);

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    Log.e("ffl", "onActivityResult: -------------intent为null------------");
                }

                break;
            // Name editor result: only result code 274 with data updates the shown name, which
            // both save methods then read.
            case 258:
                if (274 == resultCode && intent != null) {
                    String nameDone = intent.getStringExtra("intent_edit_name_done");
                    nameTv.setText(nameDone);
                }
                break;
            // Card editor result: only result code 290 with data puts the returned card into
            // cardTv.
            case 289:
                if (290 == resultCode && intent != null) {
                    String cardDone = intent.getStringExtra("intent_change_card");
                    cardTv.setText(cardDone);

                }
                break;
        }

        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * 裁剪图片
     */
    public void startPhotoZoom(Uri uri) {
        // Asks the system crop activity for a 1:1 crop scaled to 600 by 600 and saved as JPEG to
        // small.jpg on external storage. mUritempFile is set here, before the crop result comes
        // back.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        // aspectX,aspectY是宽高比例，这里设置正方形
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);

        intent.putExtra("outputX", 600);
        intent.putExtra("outputY", 600);
        mUritempFile = Uri.parse("file:///" + Environment.getExternalStorageDirectory().getPath() + "/small.jpg");
        intent.putExtra("output", mUritempFile);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());

        startActivityForResult(intent, REQUESTCODE_CUTTING);
    }

    /**
     * 通过uri获取绝对路径
     *
     * @param uri     ContentProvider中的内容uri
     * @param context
     * @return 文件路径，查询失败时为null
     */
    public static String getFilePathFromContentUri(Uri uri, Context context) {
        // Queries the MediaStore DATA column and returns it from the first row, or null when the
        // resolver returns no cursor.
        String[] data = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, data, null, null, null);
        if (null == cursor)
            return null;
        cursor.moveToFirst();
        String filePath = cursor.getString(cursor.getColumnIndex(data[0]));
        cursor.close();
        return filePath;
    }

    //点击完成 完善资料
    private void perfectData() {
        // Builds a fresh LoginUser carrying only the fields that completion sends; the image name
        // is the current time in milliseconds as text.
        LoginUser loginUser = new LoginUser();
        loginUser.setId(MainModel.getInstance().getCurrentUser().getId());
        if (photoCrop != null) {
            loginUser.setPatientImageurl("" + Bitmap2StrByBase64(photoCrop));
        }
        loginUser.setPatientImageName("" + System.currentTimeMillis());
        loginUser.setPatientProvince(upIdProvince);
        loginUser.setPatientCity(upIdCity);
        loginUser.setPatientArea(upIdArea);
        loginUser.setPatientStreet(upIdStreet);
        loginUser.setPatientNeighborhoodCommittee(upIdCommittee);
        loginUser.setPatientAddress(addDetailEt.getText() + "");
        loginUser.setPatientHealthy("1");
        // Card value: the typed input if it is showing, else cardTv unless its text contains "请".
        // Prompts such as "请选择", "请输入" and "请先完善身份证号" all contain it, so they become an empty
        // string.
        loginUser.setPatientCard(cardEt.getVisibility() == View.VISIBLE ? cardEt.getText().toString().trim() : (cardTv.getText().toString().contains("请") ? "" : cardTv.getText().toString()));
        loginUser.setPatientIdno(idnoEt.getVisibility() == View.VISIBLE ? idnoEt.getText().toString().trim() : idnoTv.getText().toString());
        // The id set just above is then replaced: a stored id takes priority, else the trimmed
        // text of idnoEt.
        LoginUser currentUser = this.currentUser;
        if (currentUser != null && !TextUtils.isEmpty(currentUser.getPatientIdno())) {
            loginUser.setPatientIdno(this.currentUser.getPatientIdno());
        } else {
            loginUser.setPatientIdno(idnoEt.getText().toString().trim());
        }

        loginUser.setPatientName(nameTv.getText().toString().trim());
        showLoading();
        // The reply arrives as the perfectData event, whose branch hides the loading shown here.
        MainController.getInstance().perfectData(loginUser, longitude + "", latitude + "");
    }

    //点击完成 更改资料
    private void changeData() {
        // The edit save also sends name, province name, gender, weight and height. Gender is "1"
        // only for the 男 label and "2" for anything else, including an empty sex.
        LoginUser loginUser = new LoginUser();
        loginUser.setId(MainModel.getInstance().getCurrentUser().getId());
        if (photoCrop != null) {
            loginUser.setPatientImageurl("" + Bitmap2StrByBase64(photoCrop));
        }
        loginUser.setPatientImageName("" + System.currentTimeMillis());
        loginUser.setPatientName(nameTv.getText().toString());
        loginUser.setPatientProvince(upIdProvince);
        loginUser.setPatientProvinceName(provinceTv.getText().toString());
        loginUser.setPatientCity(upIdCity);
        loginUser.setPatientGender("男".equals(sexTv.getText().toString()) ? "1" : "2");
        loginUser.setPatientArea(upIdArea);
        loginUser.setPatientStreet(upIdStreet);
        loginUser.setPatientNeighborhoodCommittee(upIdCommittee);
        loginUser.setPatientAddress(addDetailEt.getText() + "");
        loginUser.setPatientHealthy("1");
        loginUser.setPatientIdno(idnoEt.getText().toString());
        loginUser.setPatientWeight(wEt.getText().toString());
        loginUser.setPatientHeight(hEt.getText().toString());
        if (TextUtils.isEmpty(addDetailEt.getText()) && !TextUtils.isEmpty(cityTv.getText())) {//详细地址为空时按城市查询经纬度
            GeocodeQuery query = new GeocodeQuery("", cityTv.getText().toString());
            geocoderSearch.getFromLocationNameAsyn(query);
        }
        showLoading();
        MainController.getInstance().changeData(loginUser, longitude + "", latitude + "");
    }

    /**
     * Parent id and source select the next level, and empty strings request the top level; results
     * come back as the addressData event.
     */
    public void getAddress(String ParId, String AreaSource) {
        MainController.getInstance().getAddressData(ParId, AreaSource);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "addressData":
                if (event.isSuccess()) {
                    addressResultList.clear();
                    // The reply is converted through JSON into typed AddressResult entries, and
                    // options1Items is then rebuilt from their short names in the same order.
                    addressResultList = JacksonUtil.fromJson(JacksonUtil.toJson(event.getResult()), new TypeReference<List<AddressResult>>() {});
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
                    // The main screen opens only when completion was not forced by a missing id;
                    // in that case the screen just finishes.
                    if (!isNeedCompeleteInfo) {
                        startActivity(MainActivity.class);
                        setResult(RESULT_OK, new Intent());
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
                    // A find_card reply may carry userCard, which replaces the temp card. The row
                    // becomes tappable either way, showing "请选择" when a temp card exists and "请输入"
                    // otherwise, unless the user already has a stored card.
                    if (event.getResult() != null && (Map) event.getResult() != null && ((Map) event.getResult()).get("userCard") != null) {
                        paitentIdCardTemp = ((Map) event.getResult()).get("userCard").toString();
                    }
                    if (!TextUtils.isEmpty(paitentIdCardTemp)) {
                        cardRlyt.setClickable(true);
                        cardTv.setText(TextUtils.isEmpty(currentUser.getPatientCard()) ? "请选择" : currentUser.getPatientCard());
                    } else {
                        cardRlyt.setClickable(true);
                        cardTv.setText(TextUtils.isEmpty(currentUser.getPatientCard()) ? "请输入" : currentUser.getPatientCard());
                    }

                } else {
                    cardRlyt.setClickable(true);
                    cardTv.setText(TextUtils.isEmpty(currentUser.getPatientCard()) ? "请输入" : currentUser.getPatientCard());
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "find_card_address":
                // A non-empty card list shows and stores the first card. An empty or missing list,
                // or a failed call, switches to the typed card input, which perfectData then
                // reads.
                if (event.isSuccess()) {
                    if (event.getResult() != null) {
                        cardResultList.clear();
                        cardResultList = (List<CardResult>) event.getResult();
                        options1ItemsCard = new ArrayList<>();
                        options1ItemsCard.clear();
                        for (int i = 0; i < cardResultList.size(); i++) {
                            options1ItemsCard.add(cardResultList.get(i).getUserCard());
                        }
                        if (options1ItemsCard.size() > 0) {
                            cardRlyt.setClickable(true);
                            cardTv.setText(!TextUtils.isEmpty(options1ItemsCard.get(0)) ? options1ItemsCard.get(0) : "请选择");
                            currentUser.setPatientCard(options1ItemsCard.get(0));
                        } else {
                            toast("查无社保卡，请手动输入");
                            cardRlyt.setClickable(false);
                            cardTv.setVisibility(View.GONE);
                            cardEt.setVisibility(View.VISIBLE);
                        }
                    } else {//返回卡号为空时允许用户手动录入
                        toast("查无社保卡，请手动输入");
                        cardRlyt.setClickable(false);
                        cardTv.setVisibility(View.GONE);
                        cardEt.setVisibility(View.VISIBLE);
                    }

                } else {
                    toast("查无社保卡，请手动输入");
                    cardRlyt.setClickable(false);
                    cardTv.setVisibility(View.GONE);
                    cardEt.setVisibility(View.VISIBLE);
                }
                hideLoading();
                break;
            default:
                break;
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (ehcc) {
            return true;
        }
        if (AppUtil.isTvApp(this)) {
            return super.onKeyDown(keyCode, event);
        } else {
            if (mIsLookPersonInfo) {
                return super.onKeyDown(keyCode, event);
            } else return true;
        }
    }

    /**
     * Rebuilds the picker from options1Items. Its confirm callback writes the picked name and id
     * into the level given by selectedItem, keeps that row's source for the next request, and
     * clears every level below plus the detail address.
     */
    private void showOptionsPickerView() {
        if (options1Items == null) {
            return;
        }
        if (pvOptions != null) {
            pvOptions.dismiss();
            pvOptions = null;
        }
        pvOptions = new OptionsPickerView.Builder(this, (OptionsPickerView.OnOptionsSelectListener) (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1Items.get(options1).toString();
            if (selectedItem == PROVINCE) {
                provinceTv.setText(tx);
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
                // Clearing the detail address fires its watcher, which returns early on empty
                // text, so no geocode starts.
                addDetailEt.setText("");
            } else if (selectedItem == CITY) {
                cityTv.setText(tx);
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
                areaTv.setText(tx);
                upIdArea = addressResultList.get(options1).getId();
                sourceArea = addressResultList.get(options1).getAreaSource();
                upIdStreet = "";
                upIdCommittee = "";
                streetTv.setText("请选择");
                hospNameTv.setText("请选择");
                addDetailEt.setText("");
            } else if (selectedItem == STREET) {
                streetTv.setText(tx);
                upIdStreet = addressResultList.get(options1).getId();
                sourceStreet = addressResultList.get(options1).getAreaSource();
                upIdCommittee = "";
                hospNameTv.setText("请选择");
                addDetailEt.setText("");
            } else if (selectedItem == HOSP_NAME) {
                // The committee is the last level, so no source is kept for it.
                hospNameTv.setText(tx);
                upIdCommittee = addressResultList.get(options1).getId();
                addDetailEt.setText("");
            }
        }).isDialog(false)//是否显示为对话框样式
                .build();

        pvOptions.setPicker(options1Items);//一级选择器
        pvOptions.show();
    }


    /**
     * Compresses to JPEG at quality 40, then encodes with Base64.DEFAULT, which inserts line
     * breaks; this text is what both saves send as the image url.
     */
    public String Bitmap2StrByBase64(Bitmap bit) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        bit.compress(Bitmap.CompressFormat.JPEG, 40, bos);//参数100表示不压缩
        byte[] bytes = bos.toByteArray();
        return Base64.encodeToString(bytes, Base64.DEFAULT);
    }

    /**
     * Bottom pop-up built on choose_head_view whose three text views are the camera, album and
     * cancel choices; each choice dismisses itself through the activity's popWindow.
     */
    public class ChooseHeadPopWindow extends BasePopupView {

        @BindView(R.id.tv_system)
        TextView systemTv;
        @BindView(R.id.tv_album)
        TextView albumTv;
        @BindView(R.id.tv_cancle)
        TextView cancleTv;

        public ChooseHeadPopWindow(Activity context) {
            super(context, R.layout.choose_head_view);
            initView(getContentView());
        }

        private void initView(View view) {
            ButterKnife.bind(this, view);
            systemTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseTakePhoto();
                    // popWindow holds this same pop-up, because onClick assigned it before
                    // showing.
                    popWindow.dismiss();
                }
            });
            albumTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    chooseHeadAlbum();
                    popWindow.dismiss();
                }
            });
            cancleTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popWindow.dismiss();
                }
            });
        }
    }

    /**
     * Reuses the avatar pop-up layout and relabels its first two choices as 男 and 女. A choice
     * writes sexTv, which changeData later turns into the gender code.
     */
    public class ChooseSexPopWindow extends BasePopupView {

        @BindView(R.id.tv_system)
        TextView systemTv;
        @BindView(R.id.tv_album)
        TextView albumTv;
        @BindView(R.id.tv_cancle)
        TextView cancleTv;

        public ChooseSexPopWindow(Activity context) {
            super(context, R.layout.choose_head_view);
            initView(getContentView());
        }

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
                    popWindow.dismiss();
                }
            });
        }
    }


    /**
     * This class makes no reverse geocode query, so this callback is left empty.
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
        hideLoading();
        if (i == 1000) {//获取经纬度
            if (geocodeResult != null && geocodeResult.getGeocodeAddressList() != null &&
                    geocodeResult.getGeocodeAddressList().size() > 0) {
                GeocodeAddress address = geocodeResult.getGeocodeAddressList().get(0);
                latitude = address.getLatLonPoint().getLatitude();
                longitude = address.getLatLonPoint().getLongitude();
                String addressName = "经纬度值:" + address.getLatLonPoint() + "\n位置描述:"
                        + address.getFormatAddress();
            } else {
                latitude = 0;
                longitude = 0;
            }
        }
    }

    //身份证号输入监听
    private class TextWatcherCompat implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Parses the id once it reaches 18 characters after trimming, and clears birth, sex
            // and card state when it is emptied; lengths 1 to 17 leave the last parsed values in
            // place.
            String idcardno = s.toString().trim();
            if (idcardno.length() == 18) {
                completeIdNo(idcardno);
            } else if (idcardno.length() == 0) {
                birthTv.setText("");
                sexTv.setText("");
                cardTv.setText("请先完善身份证号");
                cardRlyt.setClickable(false);
            }
        }
    }

    /**
     * A valid id fills birth and sex from IdCheckUtil and unlocks the card row. An invalid one
     * shows the checker's message and resets the same fields, locking the card row.
     */
    private void completeIdNo(String idcardno){//解析身份证号
        IdCheckUtil.ErrorMsg msg=new IdCheckUtil.ErrorMsg();
        if (IdCheckUtil.checkIDCardValidate(idcardno,msg)){
            birthTv.setText(IdCheckUtil.getBirth(idcardno));
            sexTv.setText(IdCheckUtil.getGender(idcardno));
            cardTv.setText("请选择");
            cardRlyt.setClickable(true);
        }else{
            toast(msg.getMsg());
            birthTv.setText("");
            sexTv.setText("");
            cardTv.setText("请先完善身份证号");
            cardRlyt.setClickable(false);
        }
    }

    /**
     * Picking a card also copies that card's address into the fields. The committee id is
     * cleared when the street changes, since it belongs to the earlier street.
     */
    private void showOptionsPickerViewCard() {
        if (options1ItemsCard == null) {
            return;
        }
        if (pvOptions != null) {
            pvOptions.dismiss();
            pvOptions = null;
        }
        pvOptions = new OptionsPickerView.Builder(this, (OptionsPickerView.OnOptionsSelectListener) (options1, option2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            String tx = options1ItemsCard.get(options1).toString();
            cardTv.setText("" + tx);
            CardResult cardResult = cardResultList.get(options1);
            if (cardResult != null) {
                provinceTv.setText(TextUtils.isEmpty(cardResult.getPatientProvinceName()) ? "请选择" : cardResult.getPatientProvinceName());
                upIdProvince = cardResult.getPatientProvince();
                cityTv.setText(TextUtils.isEmpty(cardResult.getPatientCityName()) ? "请选择" : cardResult.getPatientCityName());
                upIdCity = cardResult.getPatientCity();
                areaTv.setText(TextUtils.isEmpty(cardResult.getPatientAreaName()) ? "请选择" : cardResult.getPatientAreaName());
                upIdArea = cardResult.getPatientArea();
                streetTv.setText(!TextUtils.isEmpty(cardResult.getPatientStreetName()) ? cardResult.getPatientStreetName() : "请选择");
                // This comparison must run before upIdStreet is overwritten below; after that it
                // would compare the new street with itself.
                if (!TextUtils.equals(upIdStreet, cardResult.getPatientStreet())) {
                    upIdCommittee = "";
                    hospNameTv.setText("请选择");
                }
                upIdStreet = cardResult.getPatientStreet();
                // Setting the detail address fires its watcher, which geocodes the new address
                // within the city set just above.
                addDetailEt.setText(cardResult.getPatientAddress());
            }
        }).isDialog(false)//是否显示为对话框样式
                .build();

        pvOptions.setPicker(options1ItemsCard);//一级选择器
        pvOptions.show();
    }
}
