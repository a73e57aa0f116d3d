/*
 * Records one blood sugar reading. A ruler picks the value, which is echoed in two text views
 * together with a status and a color. A row of time-slot labels sets the slot and meal type, ten
 * toggles pick symptoms, and a date, a time and a note complete the entry. initView seeds the slot
 * from the current hour, the ruler at 6.1 and the symptom choice at index 0; clicks then update
 * the shared fields mTvCurrent, mMealType, isselect and isChanged. Submitting builds a BloodSugar
 * from what the views show and passes it to MainController, whose answer arrives in onEvent and
 * closes the screen on success.
 */
package com.lorvivan.homesignuser.activity.home;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.BloodSugar;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.BloodSugarPressureUtil;
import com.lorvivan.homesignuser.util.JacksonUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.LogUtil;
import com.fenbetor.library.widget.picker.TimePicker;
import com.fenbetor.library.widget.ruler.RulerView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 血糖记录
 */
public class BloodSugarAddActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    Titlebar mTitlebar;
    @BindView(R.id.tv_bloodsugar_status)
    TextView tvBloodsugarStatus;
    @BindView(R.id.tv_record_bloodsugar)
    TextView mTvRecordBloodsugar;
    @BindView(R.id.tv_bloodsugar_oldunit)
    TextView mTvBloodsugarOldunit;
    @BindView(R.id.ruler_view_bloodsugar)
    RulerView mRulerViewBloodsugar;
    @BindView(R.id.tv_before_dinner)
    TextView mTvBeforeDinner;
    @BindView(R.id.tv_after_dinner)
    TextView mTvAfterDinner;
    @BindView(R.id.tv_bedtime)
    TextView mTvBedtime;
    @BindView(R.id.tv_daybreak)
    TextView mTvDaybreak;
    @BindView(R.id.tv_after_breakfast)
    TextView mTvAfterBreakfast;
    @BindView(R.id.tv_before_lunch)
    TextView mTvBeforeLunch;
    @BindView(R.id.tv_after_lunch)
    TextView mTvAfterLunch;
    @BindView(R.id.tv_random)
    TextView mTvRandom;
    @BindView(R.id.iv_complaint_no)
    ImageView mIvComplaintNo;
    @BindView(R.id.iv_complaint_duoyin)
    ImageView mIvComplaintDuoyin;
    @BindView(R.id.iv_complaint_duoshi)
    ImageView mIvComplaintDuoshi;
    @BindView(R.id.iv_complaint_duoniao)
    ImageView mIvComplaintDuoniao;
    @BindView(R.id.iv_complaint_shilimohu)
    ImageView mIvComplaintShilimohu;
    @BindView(R.id.iv_complaint_ganran)
    ImageView mIvComplaintGanran;
    @BindView(R.id.iv_complaint_shoujiaofama)
    ImageView mIvComplaintShoujiaofama;
    @BindView(R.id.iv_complaint_sizhishuizhong)
    ImageView mIvComplaintSizhishuizhong;
    @BindView(R.id.iv_complaint_tizhongxiajianng)
    ImageView mIvComplaintTizhongxiajianng;
    @BindView(R.id.iv_complaint_futongfuxie)
    ImageView mIvComplaintFutongfuxie;
    @BindView(R.id.tv_bsrecord_date)
    TextView mTvBsRecordDate;
    @BindView(R.id.tv_bsrecord_time)
    TextView mtvBsRecordTime;
    @BindView(R.id.editTxt_bsrecord_comment)
    EditText mEdtComment;
    @BindView(R.id.tv_limosis)
    TextView mTvLimosis;
    /**
     * Created on the first click on the time row by initTimePicker, then reused for later clicks.
     */
    private TimePicker mTimePicker;
    /**
     * Selected time-slot label. Its text becomes bgstate in distillData, and every slot click
     * deselects it first, so it must be set before any click; initView assigns it in every branch,
     * including the catch.
     */
    private TextView mTvCurrent;
    /**
     * mComplainImg[i] and isselect[i] run in parallel over the ten symptom toggles, and i is also
     * the number written into the symptom string, with 0 being the no-symptom toggle.
     */
    private ImageView[] mComplainImg;
    private boolean[] isselect;
    /**
     * Written by the switch in OnImageViewClick and read by the toggle logic after it; an
     * unmatched view id would leave the previous value in place.
     */
    private int index;// 获取被点击的iamgeview的索引
    /**
     * Set by ruler moves once canChange is true, by any symptom click and by a picked time;
     * checkSaveStatus reads it to decide whether leaving needs a prompt.
     */
    private boolean isChanged;// 判断是否修改过了参数
    /**
     * Either "premeal" or "aftermeal"; passed to BloodSugarPressureUtil for the reading's color
     * and status.
     */
    private String mMealType;
    /**
     * Stays false for the first 1500 ms after initView, so ruler callbacks in that window,
     * including any caused by smooth(6.1f), leave isChanged false.
     */
    private boolean canChange = false;

    @Override
    public void initView() {
        // DateUtils.PATTERN is a static field that getCurrentDate reads, so each assignment must
        // come right before its call: the date row gets yyyy-MM-dd, the time row HH:mm, and
        // PATTERN is left at HH:mm afterwards.
        DateUtils.PATTERN = "yyyy-MM-dd";
        mTvBsRecordDate.setText(DateUtils.getCurrentDate());
        DateUtils.PATTERN = "HH:mm";
        mtvBsRecordTime.setText(DateUtils.getCurrentDate());
        // The order of these assignments fixes the symptom codes that getSymptom writes, from 0
        // for no symptom through 9.
        mComplainImg = new ImageView[10];
        mComplainImg[0] = mIvComplaintNo;
        mComplainImg[1] = mIvComplaintDuoyin;
        mComplainImg[2] = mIvComplaintDuoshi;
        mComplainImg[3] = mIvComplaintDuoniao;
        mComplainImg[4] = mIvComplaintShilimohu;
        mComplainImg[5] = mIvComplaintGanran;
        mComplainImg[6] = mIvComplaintShoujiaofama;
        mComplainImg[7] = mIvComplaintSizhishuizhong;
        mComplainImg[8] = mIvComplaintTizhongxiajianng;
        mComplainImg[9] = mIvComplaintFutongfuxie;

        isselect = new boolean[10];
        mRulerViewBloodsugar.setSmoothListener(new RulerView.SmoothListener() {
            @Override
            public void notifyValue(float value) {
                // Each ruler value refreshes the color, both numbers and the status text, using
                // whatever mMealType holds at that moment.
                int color = BloodSugarPressureUtil.getBlSugarColor(getResources(), value,mMealType);
                mTvRecordBloodsugar.setTextColor(color);
                mTvBloodsugarOldunit.setTextColor(color);
                // Second figure is the value times 18, rounded half-up to one decimal; for example
                // 6.1 gives 109.8.
                float bloodSugar = new BigDecimal(value * 18).setScale(1, BigDecimal.ROUND_HALF_UP).floatValue();
                if (canChange) {
                    isChanged = true;
                }
                mTvRecordBloodsugar.setText(String.valueOf(value));
                mTvBloodsugarOldunit.setText(String.valueOf(bloodSugar));
                tvBloodsugarStatus.setText(BloodSugarPressureUtil.getBlSugarStatus(value,mMealType));
                tvBloodsugarStatus.setTextColor(color);
            }
        });

        // Hour bands: 0–5 daybreak, 6–8 limosis, 9–10 after breakfast, 11–12 before lunch, 13–14
        // after lunch, 15–17 before dinner, 18–19 after dinner, 20–21 bedtime, 22–23 daybreak
        // again. For example 13:45 gives hour 13, the after-lunch label and aftermeal. The later
        // "hour <= n" tests rely on earlier branches having already taken the lower hours.
        String date = new SimpleDateFormat("HH:mm").format(new Date());
        String title;
        try {
            int hour = Integer.parseInt(date.substring(0, 2));
            if (hour >= 0 && hour < 6) {
                title = getString(R.string.daybreak);
                mTvDaybreak.setSelected(true);
                mTvCurrent = mTvDaybreak;
                mMealType = "premeal";
            } else if (hour >= 6 && hour <= 8) {
                title = getString(R.string.limosis);
                mTvLimosis.setSelected(true);
                mTvCurrent = mTvLimosis;
                mMealType = "premeal";
            } else if (hour <= 10) {
                title = getString(R.string.after_breakfast);
                mTvAfterBreakfast.setSelected(true);
                mTvCurrent = mTvAfterBreakfast;
                mMealType = "aftermeal";
            } else if (hour <= 12) {
                title = getString(R.string.before_lunch);
                mTvBeforeLunch.setSelected(true);
                mTvCurrent = mTvBeforeLunch;
                mMealType = "premeal";
            } else if (hour <= 14) {
                title = getString(R.string.after_lunch);
                mTvAfterLunch.setSelected(true);
                mTvCurrent = mTvAfterLunch;
                mMealType = "aftermeal";
            } else if (hour < 18) {
                title = getString(R.string.before_dinner);
                mTvBeforeDinner.setSelected(true);
                mTvCurrent = mTvBeforeDinner;
                mMealType = "premeal";
            } else if (hour < 20) {
                title = getString(R.string.after_dinner);
                mTvAfterDinner.setSelected(true);
                mTvCurrent = mTvAfterDinner;
                mMealType = "aftermeal";
            } else if (hour < 22) {
                title = getString(R.string.bedtime);
                mTvBedtime.setSelected(true);
                mTvCurrent = mTvBedtime;
                mMealType = "premeal";
            } else {
                title = getString(R.string.daybreak);
                mTvDaybreak.setSelected(true);
                mTvCurrent = mTvDaybreak;
                mMealType = "premeal";
            }
        } catch (Exception e) {
            // If the hour cannot be parsed, the screen falls back to the random slot with premeal,
            // so mTvCurrent and title are still assigned.
            e.printStackTrace();
            title = getString(R.string.random);
            mTvRandom.setSelected(true);
            mTvCurrent = mTvRandom;
            mMealType = "premeal";
        }
        mTitlebar.setTitle(title);
        // Starting value for the ruler; the texts, colors and status are filled in by the
        // listener, not here.
        mRulerViewBloodsugar.smooth(6.1f);

        // Default symptom is index 0: the icon and the second child of its parent LinearLayout are
        // selected together, matching isselect[0], so an untouched form sends symptom "0".
        mComplainImg[0].setSelected(true);
        ((LinearLayout) mComplainImg[0].getParent()).getChildAt(1).setSelected(true);
        isselect[0] = true;
        // Opens the window in which ruler moves count as edits; see canChange.
        mRulerViewBloodsugar.postDelayed(new Runnable() {
            @Override
            public void run() {
                canChange = true;
            }
        }, 1500);
    }

    @Override
    public void getData() {
        // Waits 500 ms after getData runs, then redraws the ruler and asks for a fresh measure and
        // layout pass.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRulerViewBloodsugar.invalidate();
                mRulerViewBloodsugar.forceLayout();
                mRulerViewBloodsugar.requestLayout();
            }
        }, 500);
    }

    @OnClick({R.id.ctv_titlebar_right, R.id.rv_bsrecord_time, R.id.tv_before_dinner, R.id.tv_after_dinner, R.id.tv_bedtime, R.id.tv_after_breakfast
            , R.id.tv_daybreak, R.id.tv_before_lunch, R.id.tv_after_lunch, R.id.tv_random, R.id.tv_limosis, R.id.ctv_titlebar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right:
                // Saves directly without a prompt; the screen closes only when the success event
                // arrives.
                submit();
                break;
            // 时间选择
            case R.id.rv_bsrecord_time:
                // Picker is built once and then only shown again, so its listener and styling are
                // not reapplied.
                initTimePicker();
                mTimePicker.show();
                break;
            // 餐次选择
            case R.id.tv_before_dinner:
                // Each slot click follows the same steps: deselect the old label, retitle, select
                // the new one, point mTvCurrent at it and set mMealType. The new meal type reaches
                // the color and status only on the next ruler callback, because only notifyValue
                // computes them, and slot clicks do not set isChanged.
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.before_dinner));
                mTvBeforeDinner.setSelected(true);
                mTvCurrent = mTvBeforeDinner;
                mMealType = "premeal";
                break;
            case R.id.tv_after_dinner:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.after_dinner));
                mTvAfterDinner.setSelected(true);
                mTvCurrent = mTvAfterDinner;
                mMealType = "aftermeal";
                break;
            case R.id.tv_bedtime:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.bedtime));
                mTvBedtime.setSelected(true);
                mTvCurrent = mTvBedtime;
                mMealType = "premeal";
                break;
            case R.id.tv_daybreak:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.daybreak));
                mTvDaybreak.setSelected(true);
                mTvCurrent = mTvDaybreak;
                mMealType = "premeal";
                break;
            case R.id.tv_limosis:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.limosis));
                mTvLimosis.setSelected(true);
                mTvCurrent = mTvLimosis;
                mMealType = "premeal";
                break;
            case R.id.tv_after_breakfast:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.after_breakfast));
                mTvAfterBreakfast.setSelected(true);
                mTvCurrent = mTvAfterBreakfast;
                mMealType = "aftermeal";
                break;
            case R.id.tv_before_lunch:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.before_lunch));
                mTvBeforeLunch.setSelected(true);
                mTvCurrent = mTvBeforeLunch;
                mMealType = "premeal";
                break;
            case R.id.tv_after_lunch:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.after_lunch));
                mTvAfterLunch.setSelected(true);
                mTvCurrent = mTvAfterLunch;
                mMealType = "aftermeal";
                break;
            case R.id.tv_random:
                mTvCurrent.setSelected(false);
                mTitlebar.setTitle(getString(R.string.random));
                mTvRandom.setSelected(true);
                mTvCurrent = mTvRandom;
                mMealType = "premeal";
                break;
            case R.id.ctv_titlebar_left:
                // Left title button goes through the same unsaved-changes check as the back key.
                checkSaveStatus();
                break;
            default:
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        // Loading indicator is hidden in onEvent when add_blood_sugar arrives, whether it
        // succeeded or failed.
        showLoading();

        final BloodSugar bloodSugar = distillData();

        // No result is returned here; the outcome comes back as a DataEvent that onEvent handles.
        MainController.getInstance().addBloodSugar(bloodSugar);
    }

    /**
     * 获取数据
     */
    private BloodSugar distillData() {
        // Reading is filed under the family patient id when a family is set, otherwise under the
        // current user's id.
        Family family = MainController.getInstance().getFamily();
        String userId;
        if (family == null) {
            userId = MainController.getInstance().getCurrentUser().getId();
        } else {
            userId = family.getMfFmPatientId();
        }

        BloodSugar bloodSugar = new BloodSugar();
        // Glucose value is taken from the displayed ruler text, so it is exactly what the user
        // sees; "%1$s" passes the text through unchanged.
        bloodSugar.setBloodglu(String.format("%1$s", mTvRecordBloodsugar.getText().toString()));
        bloodSugar.setUserId(userId);
        // Slot is stored by mapping the selected label's visible text through OptionsMap, so label
        // text and map keys must match.
        bloodSugar.setBgstate(OptionsMap.getBloodSugarMonitorTimeValue(mTvCurrent.getText().toString()));
        bloodSugar.setSymptom(getSymptom());
        // Test time is the date text, one space, then the time text, the time being either the one
        // set at startup or the picker's hour:minute.
        bloodSugar.setTesttime(String.format("%1$s %2$s",mTvBsRecordDate.getText().toString(),mtvBsRecordTime.getText().toString()));
        bloodSugar.setNote(mEdtComment.getText().toString().trim());

        // Logs the outgoing entity as JSON before it is returned.
        LogUtil.d(JacksonUtil.toJson(bloodSugar));

        return bloodSugar;
    }

    /**
     * 获取症状选择
     */
    private String getSymptom() {
        // Joins the indices of selected toggles with ";". For example, entries 1 and 3 selected
        // gives "1;3", and only entry 0 gives "0". The local index counts how many were appended
        // so that the first gets no separator; it hides the field of the same name.
        String str = "";
        int index = 0;
        for (int i = 0; i < isselect.length; i++) {
            if (isselect[i]) {
                if (index == 0) {
                    str += String.valueOf(i);
                } else {
                    str = str + ";" + String.valueOf(i);
                }
                index++;
            }
        }
        return str;
    }

    // 点击iamgeview
    @OnClick({R.id.iv_complaint_no, R.id.iv_complaint_duoyin, R.id.iv_complaint_duoshi, R.id.iv_complaint_duoniao
            , R.id.iv_complaint_shilimohu, R.id.iv_complaint_ganran, R.id.iv_complaint_shoujiaofama
            , R.id.iv_complaint_sizhishuizhong, R.id.iv_complaint_tizhongxiajianng, R.id.iv_complaint_futongfuxie})
    public void OnImageViewClick(View view) {
        // Any symptom click marks the form changed, even one with no net effect; for example,
        // tapping "0" when it is the only choice deselects it, then the loop below selects it
        // again.
        isChanged = true;
        switch (view.getId()) {
            // 无症状
            case R.id.iv_complaint_no:
                index = 0;
                break;
            // 多饮
            case R.id.iv_complaint_duoyin:
                index = 1;
                break;
            // 多食
            case R.id.iv_complaint_duoshi:
                index = 2;
                break;
            // 多尿
            case R.id.iv_complaint_duoniao:
                index = 3;
                break;
            // 视力模糊
            case R.id.iv_complaint_shilimohu:
                index = 4;
                break;
            // 感染
            case R.id.iv_complaint_ganran:
                index = 5;
                break;
            // 手脚麻木
            case R.id.iv_complaint_shoujiaofama:
                index = 6;
                break;
            // 四肢水肿
            case R.id.iv_complaint_sizhishuizhong:
                index = 7;
                break;
            // 体重下降
            case R.id.iv_complaint_tizhongxiajianng:
                index = 8;
                break;
            // 腹痛腹泻
            case R.id.iv_complaint_futongfuxie:
                index = 9;
                break;
            default:
                break;
        }
        // 判断 index 位置是否被选中
        if (isselect[index]) {// 当前索引被选中 点击之后取消选择
            mComplainImg[index].setSelected(false);
            ((LinearLayout) mComplainImg[index].getParent()).getChildAt(1).setSelected(false);
            isselect[index] = false;
            // 处理当前的选中项的数量是否大于0
            for (int i = 0; i < 10; i++) {
                // Scans for any remaining selection; if none is found by i == 9, entry 0 is
                // selected again, so at least one toggle is always on after a click.
                if (isselect[i]) {// 当大于0时退出循环
                    break;
                }
                if (i == 9) {// 当前没有选择项
                    // 第一行第一个选择项被选择
                    mComplainImg[0].setSelected(true);
                    ((LinearLayout) mComplainImg[0].getParent()).getChildAt(1).setSelected(true);
                    isselect[0] = true;
                }
            }
        } else {// 当前索引未被选中 点击后选中
            // 当前选择项不是第一项
            if (index != 0) {
                // Picking a real symptom clears "no symptom", so 0 never appears next to other
                // codes.
                if (isselect[0]) {// 第一项是选中的 取消第一项
                    mComplainImg[0].setSelected(false);
                    ((LinearLayout) mComplainImg[0].getParent()).getChildAt(1).setSelected(false);
                    isselect[0] = false;
                }
            }
            mComplainImg[index].setSelected(true);
            ((LinearLayout) mComplainImg[index].getParent()).getChildAt(1).setSelected(true);
            isselect[index] = true;
            // 如果当前选择第一项
            if (index == 0) {
                // 更新状态 去除其他的所有选择项
                for (int i = 1; i <= 9; i++) {
                    // Picking "no symptom" clears entries 1 to 9, keeping 0 exclusive.
                    mComplainImg[i].setSelected(false);
                    ((LinearLayout) mComplainImg[i].getParent()).getChildAt(1).setSelected(false);
                    isselect[i] = false;
                }
            }
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_bloodsugar_add;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onEvent(DataEvent dataEvent) {
        // Only add_blood_sugar is handled; other event codes are ignored here.
        switch (dataEvent.getEventCode()) {
            case "add_blood_sugar":
                if (dataEvent.isSuccess()) {
                    toast("添加成功");
                    // Success returns result code 275 with an empty Intent to the caller, then
                    // closes.
                    setResult(275, new Intent());
                    finish();
                } else {
                    // On failure the server message is shown and the screen stays open with its
                    // input kept.
                    toast(dataEvent.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {
        // Null check keeps a single picker for the whole screen, so the listener is attached only
        // once.
        if (mTimePicker == null) {
            mTimePicker = new TimePicker(this);
            mTimePicker.setTopLineVisible(false);
            mTimePicker.setTitleText("记录时间");
            mTimePicker.setLabel("时", "分");
            mTimePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mTimePicker.setTitleTextColor(getResources().getColor(R.color.lib_white));
            mTimePicker.setCancelTextColor(getResources().getColor(R.color.lib_white));
            mTimePicker.setSubmitTextColor(getResources().getColor(R.color.lib_white));
            mTimePicker.setAnimationStyle(R.style.lib_AnimBottom);
            mTimePicker.setOnTimePickListener(new TimePicker.OnTimePickListener() {
                @Override
                public void onTimePicked(String hour, String minute) {
                    // Hour and minute strings are joined with ":" as the picker gives them;
                    // picking a time counts as an edit.
                    mtvBsRecordTime.setText(hour + ":" + minute);
                    isChanged = true;
                }
            });
        }
    }

    private void checkSaveStatus() {
        // With edits, asks before leaving: save, discard or stay; without edits it closes at once.
        if (isChanged) {
            new MaterialDialog.Builder(this)
                    .content(R.string.blood_record_no_save)
                    .positiveText(R.string.save)
                    .negativeText(R.string.cancel)
                    .negativeColor(getResources().getColor(R.color.lib_bg_gray_press))
                    .neutralColor(getResources().getColor(R.color.lib_bg_red))
                    .neutralText(R.string.give_up)
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            switch (which) {
                                case POSITIVE:
                                    // Save reuses submit, so the screen closes only if the add
                                    // succeeds.
                                    submit();
                                    break;
                                case NEUTRAL:
                                    // Give up closes without saving.
                                    finish();
                                    break;
                                case NEGATIVE:
                                    // Cancel does nothing further, so the user stays on the form.
                                    break;
                            }
                        }
                    })
                    .build().show();
        } else {
            finish();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is consumed and routed through checkSaveStatus; other keys keep their default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            checkSaveStatus();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
