/*
 * Records one blood pressure reading and sends it through MainController.addBloodPressure. The
 * reading holds systolic and diastolic values from two ruler views, the date and time, an optional
 * heart rate, symptoms and a note. initView fills in the current date and time, moves the rulers
 * to 120 and 80 and selects "no symptom". The ruler listeners update the value texts, colours and
 * status labels, and mark the form changed once canChange is open. Leaving by the back key or the
 * left title button offers save, discard or stay when anything changed. submit validates, builds a
 * BloodPressure and waits for the add_blood_pressure event.
 */
package com.lorvivan.homesignuser.activity.home;

import android.content.Intent;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.NumberPicker;
import cn.qqtheme.framework.picker.OptionPicker;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.BloodPressure;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.util.BloodSugarPressureUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.widget.picker.TimePicker;
import com.fenbetor.library.widget.ruler.RulerView;

/**
 * 血压录入
 */
public class BloodPressureAddActivity extends BaseActivity {
    @BindView(R.id.tv_bprecord_date)
    TextView mTvBprecordDate;
    @BindView(R.id.tv_bprecord_time)
    TextView mTvBprecordTime;
    @BindView(R.id.iv_complaint_no)
    ImageView mIvComplaintNo;
    @BindView(R.id.iv_complaint_toutong)
    ImageView mIvComplaintToutong;
    @BindView(R.id.iv_complaint_exinotou)
    ImageView mIvComplaintExinotou;
    @BindView(R.id.iv_complaint_yanhuaeming)
    ImageView mIvComplaintYanhuaeming;
    @BindView(R.id.iv_complaint_breath)
    ImageView mIvComplaintBreath;
    @BindView(R.id.iv_complaint_xinjixiongmen)
    ImageView mIvComplaintXinjixiongmen;
    @BindView(R.id.iv_complaint_binvchuxue)
    ImageView mIvComplaintBinvchuxue;
    @BindView(R.id.iv_complaint_sizhishuizhong)
    ImageView mIvComplaintSizhishuizhong;
    @BindView(R.id.iv_complaint_shoujiaofama)
    ImageView mIvComplaintShoujiaofama;
    @BindView(R.id.iv_complaint_pifawuli)
    ImageView mIvComplaintPifawuli;
    @BindView(R.id.editTxt_bprecord_comment)
    EditText mEdtComment;
    /**
     * Symptom icons in index order 0 to 9, where index 0 is iv_complaint_no. Each icon's parent
     * LinearLayout holds its label at child 1, which is selected along with the icon.
     */
    private ImageView[] mComplainImg;
    /**
     * Created on first tap and then reused.
     */
    private NumberPicker mRatePicker;
    /**
     * Created on first tap and then reused.
     */
    private TimePicker mTimePicker;
    @BindView(R.id.tv_record_sbp)
    TextView mTvRecordSbp;
    @BindView(R.id.tv_record_dbp)
    TextView mTvRecordDbp;
    @BindView(R.id.ruler_view_sbp)
    RulerView mRulerViewSbp;
    @BindView(R.id.ruler_view_dbp)
    RulerView mRulerViewDbp;
    @BindView(R.id.tv_heart_rate)
    TextView mTvHeartRate;
    @BindView(R.id.tv_sp_status)
    TextView tvSpStatus;
    @BindView(R.id.tv_dp_status)
    TextView tvDpStatus;
    //记录是否有未保存的更改
    private boolean isChanged = false;
    //是否可以改变 或是不可以 意思就是说 模拟去一次定位的能力 让刻度尺自动去选到选定的选项
    private boolean canChange = false;

    /**
     * Index of the icon last tapped, set by OnImageViewClick.
     */
    private int index;
    /**
     * Selection state for each symptom icon, matching mComplainImg. At least one entry stays true,
     * and entry 0 is never true together with any other.
     */
    private boolean[] isselect;

    @Override
    public int getContentViewId() {
        return R.layout.activity_blood_pressure_add;
    }

    @Override
    public void initData() {
    }

    @Override
    public void getData() {
        // Forces both rulers to redraw and re-measure 500 ms after the data step.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mRulerViewSbp.invalidate();
                mRulerViewSbp.forceLayout();
                mRulerViewSbp.requestLayout();
                mRulerViewDbp.invalidate();
                mRulerViewDbp.forceLayout();
                mRulerViewDbp.requestLayout();
            }
        }, 500);
    }

    @Override
    public void initView() {
        super.initView();
        // PATTERN sets getCurrentDate's format, so switching it gives the date with "yyyy-MM-dd"
        // and then the time with "HH:mm". PATTERN is left at "HH:mm" afterwards.
        DateUtils.PATTERN = "yyyy-MM-dd";
        mTvBprecordDate.setText(DateUtils.getCurrentDate());
        DateUtils.PATTERN = "HH:mm";
        mTvBprecordTime.setText(DateUtils.getCurrentDate());
        mComplainImg = new ImageView[10];
        mComplainImg[0] = mIvComplaintNo;
        mComplainImg[1] = mIvComplaintToutong;
        mComplainImg[2] = mIvComplaintExinotou;
        mComplainImg[3] = mIvComplaintYanhuaeming;
        mComplainImg[4] = mIvComplaintBreath;
        mComplainImg[5] = mIvComplaintXinjixiongmen;
        mComplainImg[6] = mIvComplaintBinvchuxue;
        mComplainImg[7] = mIvComplaintSizhishuizhong;
        mComplainImg[8] = mIvComplaintShoujiaofama;
        mComplainImg[9] = mIvComplaintPifawuli;
        isselect = new boolean[10];
        // The listeners are set before the rulers are moved, so the moves to 120 and 80 can fill
        // the value texts and status labels.
        AddValueChangListener();
        mRulerViewSbp.smooth(120);
        mRulerViewDbp.smooth(80);
        //初始选择为无症状
        mComplainImg[0].setSelected(true);
        ((LinearLayout) mComplainImg[0].getParent()).getChildAt(1).setSelected(true);
        isselect[0] = true;
        //模拟定位完成之后把能不能改变的开关打开
        mRulerViewDbp.postDelayed(new Runnable() {
            @Override
            public void run() {
                canChange = true;
            }
        }, 1500);
    }

    @OnClick({R.id.ctv_titlebar_left, R.id.ctv_titlebar_right, R.id.rv_bprecord_heartrate, R.id.rv_bprecord_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                checkSaveStatus();
                break;
            case R.id.ctv_titlebar_right:
                submit();
                break;
            case R.id.rv_bprecord_heartrate:
                initRatePicker();
                // Each tap shows the same picker instance again.
                mRatePicker.show();
                break;
            case R.id.rv_bprecord_time:
                initTimePicker();
                mTimePicker.show();
                break;
        }
    }

    /**
     * Toggles one symptom icon. Every tap sets isChanged, even when the tap only re-selects "no
     * symptom".
     */
    @OnClick({R.id.iv_complaint_no, R.id.iv_complaint_toutong, R.id.iv_complaint_exinotou,
            R.id.iv_complaint_yanhuaeming, R.id.iv_complaint_breath, R.id.iv_complaint_xinjixiongmen,
            R.id.iv_complaint_binvchuxue, R.id.iv_complaint_sizhishuizhong, R.id.iv_complaint_shoujiaofama,
            R.id.iv_complaint_pifawuli})
    public void OnImageViewClick(View v) {
        //症状改变了
        isChanged = true;
        switch (v.getId()) {
            case R.id.iv_complaint_no:
                index = 0;
                break;
            case R.id.iv_complaint_toutong:
                index = 1;
                break;
            case R.id.iv_complaint_exinotou:
                index = 2;
                break;
            case R.id.iv_complaint_yanhuaeming:
                index = 3;
                break;
            case R.id.iv_complaint_breath:
                index = 4;
                break;
            case R.id.iv_complaint_xinjixiongmen:
                index = 5;
                break;
            case R.id.iv_complaint_binvchuxue:
                index = 6;
                break;
            case R.id.iv_complaint_sizhishuizhong:
                index = 7;
                break;
            case R.id.iv_complaint_shoujiaofama:
                index = 8;
                break;
            case R.id.iv_complaint_pifawuli:
                index = 9;
                break;
        }

        // Deselecting may leave nothing selected, and then "no symptom" is selected again. For
        // example, with only index 3 selected, tapping it clears 3, the scan finds nothing and
        // sets 0. Tapping 0 when it is the only selection clears it and selects it again, so
        // nothing changes.
        if (isselect[index]) {
            mComplainImg[index].setSelected(false);
            ((LinearLayout) mComplainImg[index].getParent()).getChildAt(1).setSelected(false);
            isselect[index] = false;
            // The scan stops at the first selected entry; reaching i == 9 without stopping means
            // all ten are false.
            for (int i = 0; i < 10; i++) {
                if (isselect[i])
                    break;
                if (i == 9) {
                    mComplainImg[0].setSelected(true);
                    ((LinearLayout) mComplainImg[0].getParent()).getChildAt(1).setSelected(true);
                    isselect[0] = true;
                }
            }
        } else {
            // Selecting any real symptom first clears "no symptom".
            if (index != 0) {
                if (isselect[0] == true) {
                    mComplainImg[0].setSelected(false);
                    ((LinearLayout) mComplainImg[0].getParent()).getChildAt(1).setSelected(false);
                    isselect[0] = false;
                }
            }
            mComplainImg[index].setSelected(true);
            ((LinearLayout) mComplainImg[index].getParent()).getChildAt(1).setSelected(true);
            isselect[index] = true;
            // Selecting "no symptom" clears every other symptom, so 0 stays on its own.
            if (index == 0) {
                for (int i = 1; i < 10; i++) {
                    mComplainImg[i].setSelected(false);
                    ((LinearLayout) mComplainImg[i].getParent()).getChildAt(1).setSelected(false);
                    isselect[i] = false;
                }
            }
        }
    }

    private void submit() {
        // The loading view is shown only after check passes, and onEvent hides it for both
        // outcomes.
        if (check()) {
            showLoading();
            BloodPressure bloodPressure = distillData();
            MainController.getInstance().addBloodPressure(bloodPressure);
        }
    }

    private boolean check() {
        // Both texts hold integers written by the ruler listeners.
        int dbp = Integer.parseInt(mTvRecordDbp.getText().toString());
        int sbp = Integer.parseInt(mTvRecordSbp.getText().toString());

        // Equal values pass; only a diastolic value above the systolic one is rejected, with a
        // toast.
        if (dbp > sbp) {
            toast("收缩压必须高于舒张压");
            return false;
        }

        return true;
    }

    private BloodPressure distillData() {
        //获取是为他人服务还是给自己服务
        Family family = MainController.getInstance().getFamily();
        String id;
        if (family == null) {
            id = MainController.getInstance().getCurrentUser().getId();
        } else {
            id = family.getMfFmPatientId();
        }

        BloodPressure bloodPressure = new BloodPressure();
        bloodPressure.setUserId(id);
        // The time is the date text, a space, then the time text from initView or the time picker.
        bloodPressure.setTime(String.format("%1$s %2$s", mTvBprecordDate.getText().toString(),
                mTvBprecordTime.getText().toString()));
        bloodPressure.setSys(mTvRecordSbp.getText().toString());
        bloodPressure.setDia(mTvRecordDbp.getText().toString());
        bloodPressure.setNote(mEdtComment.getText().toString().trim());
        String pul = mTvHeartRate.getText().toString();
        if (!TextUtils.isEmpty(pul)) {
            // The rate text carries the picker's unit, so "80次/分" becomes "80"; an empty text
            // sends "".
            pul = pul.replace("次/分", "");
            bloodPressure.setPul(pul);
        } else {
            bloodPressure.setPul("");
        }

        bloodPressure.setSymptom(getSymptom());
        return bloodPressure;
    }

    /**
     * Joins the indices of the selected symptoms with ";" in ascending order. For example, 2 and 5
     * selected gives "2;5", and "no symptom" alone gives "0". flag counts the entries added, so
     * only the first one has no leading separator.
     */
    private String getSymptom() {
        String symptom = "";
        int flag = 0;
        for (int i = 0; i < isselect.length; i++) {
            if (isselect[i]) {
                if (flag == 0) {
                    symptom += String.valueOf(i);
                } else {
                    symptom = symptom + ";" + String.valueOf(i);
                }
                flag++;
            }
        }
        return symptom;
    }


    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "add_blood_pressure":
                // On success the caller gets result code 276 and the screen closes; on failure it
                // stays open and shows the error message.
                if (event.isSuccess()) {
                    toast("添加成功");
                    setResult(276, new Intent());
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                // Runs for both outcomes, so the loading view shown by submit always ends.
                hideLoading();
                break;
        }
    }

    private void AddValueChangListener() {
        mRulerViewSbp.setSmoothListener(new RulerView.SmoothListener() {

            @Override
            public void notifyValue(float value) {
                // Colour and status come from the value with "SBP" and apply to both the number
                // and the label. The shown number is the value cut to an int, so 119.7 shows
                // "119".
                int color = BloodSugarPressureUtil.getBlPressureColor(getResources(), value, "SBP");
                String state = BloodSugarPressureUtil.getBlPressureStatus(value, "SBP");
                if (canChange) {
                    isChanged = true;
                }
                mTvRecordSbp.setText(String.valueOf((int) value));
                mTvRecordSbp.setTextColor(color);
                tvSpStatus.setText(state);
                tvSpStatus.setTextColor(color);
            }
        });

        mRulerViewDbp.setSmoothListener(new RulerView.SmoothListener() {

            @Override
            public void notifyValue(float value) {
                // Same as the systolic listener, but judged with "DBP".
                int color = BloodSugarPressureUtil.getBlPressureColor(getResources(), value, "DBP");
                String state = BloodSugarPressureUtil.getBlPressureStatus(value, "DBP");

                if (canChange) {
                    isChanged = true;
                }
                mTvRecordDbp.setText(String.valueOf((int) value));
                mTvRecordDbp.setTextColor(color);
                tvDpStatus.setText(state);
                tvDpStatus.setTextColor(color);
            }
        });
    }

    /**
     * An unchanged form closes at once. In the dialog, save runs submit, which closes the screen
     * only after a successful add event. Give up closes without saving, and cancel matches no
     * case, so the screen stays open.
     */
    private void checkSaveStatus() {
        if (isChanged) {
            new MaterialDialog.Builder(this)
                    .content(R.string.blood_pressure_record_no_save)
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
                                    submit();
                                    break;
                                case NEUTRAL:
                                    finish();
                                    break;
                            }
                        }
                    })
                    .build()
                    .show();
        } else {
            finish();
        }
    }


    /**
     * The picked hour and minute are joined with ":" into the time text, which distillData reads.
     */
    private void initTimePicker() {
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
                    mTvBprecordTime.setText(hour + ":" + minute);
                }
            });
        }
    }

    /**
     * The range is 40 to 200 with 80 selected first. The chosen value plus the unit "次/分" goes
     * into mTvHeartRate, and distillData strips the unit again.
     */
    public void initRatePicker() {
        if (mRatePicker == null) {
            mRatePicker = new NumberPicker(this);
            mRatePicker.setTopLineVisible(false);
            mRatePicker.setOffset(2);
            mRatePicker.setRange(40, 200);
            mRatePicker.setSelectedItem(80);
            mRatePicker.setLabel("次/分");
            mRatePicker.setTitleText("心率");
            mRatePicker.setTopBackgroundColor(getResources().getColor(R.color.bg_app));
            mRatePicker.setTitleTextColor(getResources().getColor(R.color.lib_white));
            mRatePicker.setCancelTextColor(getResources().getColor(R.color.lib_white));
            mRatePicker.setSubmitTextColor(getResources().getColor(R.color.lib_white));
            mRatePicker.setAnimationStyle(R.style.lib_AnimBottom);
            mRatePicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
                @Override
                public void onOptionPicked(String option) {
                    mTvHeartRate.setText(option + "次/分");
                }
            });
        }
    }

    /**
     * Back is consumed by returning true, so the screen closes only through checkSaveStatus; other
     * keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                checkSaveStatus();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
