/*
 * Creates a new medication reminder or edits an existing one. The user picks drugs through
 * MedicalListActivity (request 305), a time through an hour-and-minute picker, and repeat days in
 * a tag flow layout, where the last tag excludes the others. A DrugRemind passed as
 * "INTENT_DRUG_MODIFY" switches the screen into modify mode and pre-fills it. initData must run
 * before initView, because initView reads modify and drugRemind. The done button checks the input
 * and calls addDrugReminder or modifyDrugReminder, and onEvent closes the screen when the matching
 * result succeeds.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.TimePickerView;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.constant.Constant;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.DrugRemind;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

public class MedicalAlarmAddActivity extends BaseActivity {
    /**
     * Flag values used for each day of a DrugRemind, for the weekChecks entries sent to the
     * server, and for the enabled argument of add and modify.
     */
    public static final String ON = "1";
    public static final String OFF = "0";

    @BindView(R.id.tv_drugs)
    TextView drugsTv;
    @BindView(R.id.tv_time)
    TextView timeTv;
    @BindView(R.id.id_flowlayout)
    TagFlowLayout mFlowLayout;
    @BindView(R.id.btn_done)
    Button doneBtn;
    @BindView(R.id.ctv_titlebar_title)
    TextView titleTv;

    /**
     * Drug ids passed to the drug list so it can pre-check them. Replaced by the ids returned from
     * that list.
     */
    private String[] drugIdArray;
    private String drugName;
    private String time;
    /**
     * Selected drug ids joined with ";" for the server. While empty, the done button only shows a
     * prompt.
     */
    private String drugId;
    /**
     * One entry per tag in Constant.WEEKS. Filled with OFF in initData and rewritten on each press
     * of done.
     */
    private ArrayList<String> weekChecks = new ArrayList<>();
    private DrugRemind drugRemind;
    private boolean modify = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_medical_alarm_add;
    }

    @Override
    public void initData() {
        for (int i = 0; i < Constant.WEEKS.length; i++) {
            weekChecks.add(OFF);
        }

        // 初始化传入的内容
        if (getIntent().getSerializableExtra("INTENT_DRUG_MODIFY") != null) {
            drugRemind = (DrugRemind) getIntent().getSerializableExtra("INTENT_DRUG_MODIFY");
        }
        if (drugRemind != null) {
            // Modify mode follows from the presence of the extra alone, and drives the title, the
            // button text and which request done sends.
            modify = true;
            titleTv.setText(getString(R.string.remind_medical_title_modify));
            doneBtn.setText(getString(R.string.modify));
        }
    }

    @Override
    public void initView() {
        if (drugRemind != null) {
            drugIdArray = drugRemind.getDrugId();
        }
        final TagAdapter tagAdapter = new TagAdapter<String>(Constant.WEEKS) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                CheckedTextView textView = (CheckedTextView) LayoutInflater.from(MedicalAlarmAddActivity.this).inflate(R.layout.set_repeat_day_flowlayout_tv,
                        mFlowLayout, false);
                textView.setText(s);
                return textView;
            }
        };

        mFlowLayout.setAdapter(tagAdapter);
        // 判断是否修改
        if (modify) {
            // 初始化传入的内容
            timeTv.setText(drugRemind.getTime());
            if (drugRemind.getDrugName() != null) {
                drugsTv.setText(strArrayToStr(drugRemind.getDrugName()));
            }
            if (drugRemind.getDrugId() != null) {
                drugId = strArrayToStr(drugRemind.getDrugId());
            }
            // Day flags map to tag indexes: Monday 0 through Sunday 6, and the only-once flag 7.
            // For example, Monday and Friday on gives {0, 4}.
            Set<Integer> modifySet = new HashSet<>();
            if (ON.equals(drugRemind.getMonday())) {
                modifySet.add(0);
            }
            if (ON.equals(drugRemind.getTuesday())) {
                modifySet.add(1);
            }
            if (ON.equals(drugRemind.getWednesday())) {
                modifySet.add(2);
            }
            if (ON.equals(drugRemind.getThursday())) {
                modifySet.add(3);
            }
            if (ON.equals(drugRemind.getFriday())) {
                modifySet.add(4);
            }
            if (ON.equals(drugRemind.getSaturday())) {
                modifySet.add(5);
            }
            if (ON.equals(drugRemind.getSunday())) {
                modifySet.add(6);
            }
            if (ON.equals(drugRemind.getOnlyOne())) {
                modifySet.add(7);
            }
            tagAdapter.setSelectedList(modifySet);
        } else {
            // A new reminder starts from the last time picked in showTimePickerView, or the
            // remind_set_time string if none was saved.
            String defaultTime = SharedPreferencesUtil.getInstance().getString("SET_ADD_DRUG_REMINDER", getString(R.string.remind_set_time));
            timeTv.setText(defaultTime);
            // A new reminder starts with only the last tag selected.
            tagAdapter.setSelectedList(new int[]{Constant.WEEKS.length - 1});
            mFlowLayout.setAdapter(tagAdapter);
        }

        mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                Set<Integer> selectedSet = mFlowLayout.getSelectedList();
                // Tapping the last tag clears every other selection. For example, {1, 3} becomes
                // {last}.
                if (position == Constant.WEEKS.length - 1) {
                    selectedSet.clear();
                    selectedSet.add(position);
                    tagAdapter.setSelectedList(selectedSet);
                    tagAdapter.notifyDataChanged();
                } else if (selectedSet != null && selectedSet.contains(7)) {
                    boolean isSelect = false;
                    for (Integer set : selectedSet) {
                        if (Constant.WEEKS.length - 1 == set) {
                            isSelect = true;
                        }
                    }
                    if (isSelect) {
                        selectedSet.remove(7);
                        tagAdapter.setSelectedList(selectedSet);
                        tagAdapter.notifyDataChanged();
                    }
                }
                // Returning true marks the tap as handled by this listener.
                return true;
            }
        });
    }

    @OnClick({R.id.rl_add_drug, R.id.rl_add_time, R.id.btn_done})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_add_drug:
                Intent intent = new Intent(this, MedicalListActivity.class);
                if (drugRemind != null) {
                    // The current reminder's ids are sent so the list opens with them checked.
                    intent.putExtra("INTENT_DRUG_MODIFY", drugIdArray);
                }
                // Request code 305 is matched in onActivityResult.
                startActivityForResult(intent, 305);
                break;
            case R.id.rl_add_time:
                showTimePickerView();
                break;
            case R.id.btn_done:
                if (modify) {
                    // Modify mode skips the unset-time check, since the time comes from the
                    // existing reminder.
                    if (TextUtils.isEmpty(drugId)) {
                        toast("请选择药物");
                        break;
                    }
                    Boolean isTime = true;
                    Set<Integer> weekSet = mFlowLayout.getSelectedList();
                    // Sets each weekChecks index to ON when it is in the selected set. For
                    // example, {0, 4} gives ON, OFF, OFF, OFF, ON and OFF after. isTime stays true
                    // only when no index below WEEKS.length is selected.
                    for (int i = 0; i < Constant.WEEKS.length; i++) {
                        weekChecks.set(i, OFF);
                        for (Integer set : weekSet) {
                            if (i == set) {
                                weekChecks.set(i, ON);
                                isTime = false;
                            }
                        }
                    }
                    if (isTime) {
                        toast("请选择提醒重复时间");
                        break;
                    }
                    showLoading();
                    MainController.getInstance().modifyDrugReminder(drugRemind.getId(), ON, timeTv.getText().toString(), drugId, weekChecks);
                } else {
                    // A time still showing the literal "设置时间" text counts as not chosen.
                    if ("设置时间".equals(timeTv.getText().toString())) {
                        toast("请选择提醒时间");
                        break;
                    }
                    if (TextUtils.isEmpty(drugId)) {
                        toast("请选择药物");
                        break;
                    }
                    Boolean isTime = true;
                    Set<Integer> weekSet = mFlowLayout.getSelectedList();
                    for (int i = 0; i < Constant.WEEKS.length; i++) {
                        weekChecks.set(i, OFF);
                        for (Integer set : weekSet) {
                            if (i == set) {
                                weekChecks.set(i, ON);
                                isTime = false;
                            }
                        }
                    }
                    if (isTime) {
                        toast("请选择提醒重复时间");
                        break;
                    }
                    showLoading();
                    MainController.getInstance().addDrugReminder(ON, timeTv.getText().toString(), drugId, weekChecks);
                }
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "SET_ADD_DRUG_REMINDER":
                if (event.isSuccess()) {
                    toast("添加成功");
                    // On success the screen closes. On failure it stays open so the user can press
                    // done again.
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "SET_MODIFY_DRUG_REMINDER":
                if (event.isSuccess()) {
                    toast("修改成功");
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void showTimePickerView() {
        TimePickerView pvCustomTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // A 24-hour "HH:mm" string is shown and saved under the same key read in initView,
                // so the next new reminder defaults to it.
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                timeTv.setText(format.format(date));
                SharedPreferencesUtil.getInstance().putString("SET_ADD_DRUG_REMINDER", timeTv.getText().toString());
            }
        }).setType(new boolean[]{false, false, false, true, true, false}).build();
        pvCustomTime.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (305 == requestCode && RESULT_OK == resultCode) {
            if (data != null) {
                // The list returns the ids as an array and the display name as a single string.
                // Both replace the current selection.
                drugIdArray = data.getStringArrayExtra("INTENT_DRUG_ID");
                drugId = strArrayToStr(drugIdArray);
                drugName = data.getStringExtra("INTENT_DRUG_NAME");
                drugsTv.setText(drugName);
            }
        }
    }

    /**
     * Joins with ";" and no trailing separator. For example, {"a","b","c"} gives "a;b;c", and an
     * empty array gives "".
     */
    private String strArrayToStr(String[] s){
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < s.length; i++) {
            if (i == 0) {
                stringBuilder.append(s[i]);
            } else {
                stringBuilder.append(";");
                stringBuilder.append(s[i]);
            }
        }
        return stringBuilder.toString();
    }
}
