/*
 * Screen where the current user switches server-side reminders on and off: five typed reminders,
 * four alarm clocks and a list of drug reminders. initData asks for the reminder settings and
 * onResume asks for the drug reminder list. Each answer arrives in onEvent, which stores it in a
 * field and redraws the screen through initViewData or initDrugRemindData. Switches, both pickers
 * and drug rows send setRemind, modifyDrugReminder or delDrugReminder requests, and each reply
 * comes back through onEvent under its event code. The switch listeners and onEvent share the
 * isInit flag, so no requests go out while the screen is being filled from server data.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.constant.Constant;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.DrugRemind;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.PressureInit;
import com.lorvivan.homesignuser.entity.SettingAlarmResult;
import com.lorvivan.homesignuser.entity.SettingInit;
import com.lorvivan.homesignuser.entity.SettingListInit;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.SharedPreferencesUtil;
import com.fenbetor.library.entity.DataEvent;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class RemindSettingActivity extends BaseActivity {
    @BindView(R.id.switch_test)
    SwitchCompat testSwitch;
    @BindView(R.id.switch_unusual)
    SwitchCompat unusualSwitch;
    @BindView(R.id.switch_consult)
    SwitchCompat consultSwitch;
    @BindView(R.id.switch_medicine)
    SwitchCompat medicineSwitch;
    @BindView(R.id.switch_child)
    SwitchCompat childSwitch;

    @BindView(R.id.switch_alarm1)
    SwitchCompat alarm1Switch;
    @BindView(R.id.switch_alarm2)
    SwitchCompat alarm2Switch;
    @BindView(R.id.switch_alarm3)
    SwitchCompat alarm3Switch;
    @BindView(R.id.switch_alarm4)
    SwitchCompat alarm4Switch;

    @BindView(R.id.tv_alarm1)
    TextView alarm1Tv;
    @BindView(R.id.tv_alarm2)
    TextView alarm2Tv;
    @BindView(R.id.tv_alarm3)
    TextView alarm3Tv;
    @BindView(R.id.tv_alarm4)
    TextView alarm4Tv;

    @BindView(R.id.tv_advance)
    TextView advanceTv;

    @BindView(R.id.line_vaccine_remind)
    View mLineVaccineRemind;
    @BindView(R.id.rl_vaccine_remind)
    RelativeLayout mRlVaccineRemind;
    @BindView(R.id.line_medicine_lack_remind)
    View mLineMedicineLackRemind;
    @BindView(R.id.rl_medicine_lack_remind)
    RelativeLayout mRlMedicineLackRemind;
    @BindView(R.id.rlyt_drug)
    RelativeLayout mRlMedicineRemind;
    @BindView(R.id.line_medicine_remind)
    View mLineMedicineRemind;
    @BindView(R.id.llyt_medical_list)
    LinearLayout drugRlyt;

    /**
     * Alarm-clock part of the last successful get_remind result. It is null until then, and while
     * null, initViewData leaves the four alarm rows unchanged.
     */
    private PressureInit pressureInit;
    /**
     * The advance-day picker that is open now; each showOptionsPickerView call dismisses it and
     * builds a new one.
     */
    private OptionsPickerView pvOptions;
    /**
     * One entry per reminder type from get_remind; initViewData matches entries by getWsType, not
     * by position.
     */
    private List<SettingListInit> settingListInits;
    /**
     * Compared with getWsState: only a state equal to this string turns a typed switch on.
     */
    public static final String ON = "1";
    public static final String OFF = "0";
    /**
     * Day labels in ascending order, so list index i stands for i + 1 days; showOptionsPickerView
     * relies on this when it turns the picked index into a day count.
     */
    private List<String> options1Items = new ArrayList<>();

    /**
     * Day count sent as the first argument of every type 1 request. It starts as "3", matching the
     * fallback label initViewData shows. A non-empty getWsNum from the server or a pick in the
     * options picker replaces it.
     */
    private String advandeAlarmDay = "3";
    /**
     * While true, every switch listener ignores changes, so setChecked calls made while filling
     * the screen from server data send no requests. A successful get_remind sets it again before
     * it fills the switches. Each get_remind or drug list response then sets it to false, whether
     * that response succeeded or failed.
     */
    private boolean isInit = true;
    /**
     * Starts empty, so an initDrugRemindData call made before any list arrives only clears the
     * container.
     */
    private List<DrugRemind> drugReminds = new ArrayList<>();

    /**
     * The user logged in when this screen opens.
     */
    private LoginUser mCurrentUser = MainController.getInstance().getCurrentUser();

    @Override
    public int getContentViewId() {
        return R.layout.activity_remind_setting;
    }

    @Override
    public void initData() {
        // Keep this order: index + 1 must equal the number of days in the label.
        options1Items.add("提前1天");
        options1Items.add("提前2天");
        options1Items.add("提前3天");
        options1Items.add("提前4天");
        options1Items.add("提前5天");
        options1Items.add("提前6天");
        options1Items.add("提前7天");
        // get_remind hides this loading indicator when its reply arrives, whether or not it
        // succeeded.
        showLoading();

        MainController.getInstance().getRemind(mCurrentUser.getId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs every time the screen comes back to the front, including on return from
        // MedicalAlarmAddActivity, so added or edited drug reminders show up without any other
        // refresh.
        showLoading();
        MainController.getInstance().getDrugReminderList();
    }

    @Override
    public void initView() {
        // One build variant hides the vaccine, medicine-lack and medicine rows along with the drug
        // list; the other variant hides only the vaccine row.
        if (AppUtil.isGpApp()) {
            mRlVaccineRemind.setVisibility(View.GONE);
            mLineVaccineRemind.setVisibility(View.GONE);
            mRlMedicineLackRemind.setVisibility(View.GONE);
            mLineMedicineLackRemind.setVisibility(View.GONE);
            mRlMedicineRemind.setVisibility(View.GONE);
            mLineMedicineRemind.setVisibility(View.GONE);
            drugRlyt.setVisibility(View.GONE);
        }
        if (AppUtil.isFzApp()){
            mRlVaccineRemind.setVisibility(View.GONE);
        }
        // Both fill methods run before any listener below is attached, so their setChecked calls
        // here send nothing. While the fields still hold their start values, the first call does
        // nothing and the second clears the drug list.
        initViewData();
        initDrugRemindData();
        // Each typed switch sends its own type code as the second argument (1, 2, 3, 4 or 7) with
        // state "1" or "0". These codes must match the cases in initViewData. The event code
        // passed is empty, unlike the alarm switches.
        testSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (!isInit) {
                    // Only type 1 carries advandeAlarmDay, so turning it on or off keeps the
                    // chosen day count; the other types send an empty day value.
                    SettingAlarmResult result = new SettingAlarmResult(advandeAlarmDay, "1", b ? "1" : "0",
                            mCurrentUser.getId(), "", "", "", "");
                    MainController.getInstance().setRemind(result, "");
                }
            }
        });
        unusualSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (!isInit) {
                    SettingAlarmResult result = new SettingAlarmResult("", "2", b ? "1" : "0",
                            mCurrentUser.getId(), "", "", "", "");
                    MainController.getInstance().setRemind(result, "");

                }
            }
        });
        consultSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (!isInit) {
                    SettingAlarmResult result = new SettingAlarmResult("", "3", b ? "1" : "0",
                            mCurrentUser.getId(), "", "", "", "");
                    MainController.getInstance().setRemind(result, "");
                }
            }
        });
        medicineSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (!isInit) {
                    SettingAlarmResult result = new SettingAlarmResult("", "4", b ? "1" : "0",
                            mCurrentUser.getId(), "", "", "", "");
                    MainController.getInstance().setRemind(result, "");
                }
            }
        });
        childSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (!isInit) {
                    SettingAlarmResult result = new SettingAlarmResult("", "7", b ? "1" : "0",
                            mCurrentUser.getId(), "", "", "", "");
                    MainController.getInstance().setRemind(result, "");
                }
            }
        });
        // All four alarms share type code 5. Each fills only its own clock slot (arguments five to
        // eight) and passes null in the other three. Each uses its own set_remind_clockN event
        // code, so onEvent knows which switch to turn off if the request fails.
        alarm1Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (!isInit) {
                    // A label containing 设置 counts as no time chosen yet. Turning the switch on
                    // then shows a toast and unchecks it. Because isInit is false here, that
                    // setChecked(false) runs this listener again with b false, which sends an
                    // "off" request with an empty clock.
                    if (b && alarm1Tv.getText().toString().contains("设置")) {
                        toast("请先设置闹铃1时间");
                        alarm1Switch.setChecked(false);
                    } else {
                        // When turning off, the clock slot is sent as an empty string whatever the
                        // label shows.
                        String clock1 = alarm1Tv.getText().toString().contains("设置") ? "" : alarm1Tv.getText().toString().trim();
                        SettingAlarmResult result = new SettingAlarmResult("", "5", b ? "1" : "0",
                                mCurrentUser.getId(), b ? clock1 : "", null, null, null);
                        MainController.getInstance().setRemind(result, "set_remind_clock1");
                    }
                }
            }
        });
        alarm2Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (!isInit) {
                    // Same rule as alarm 1, for the second clock slot.
                    if (b && alarm2Tv.getText().toString().contains("设置")) {
                        toast("请先设置闹铃2时间");
                        alarm2Switch.setChecked(false);
                    } else {
                        String clock2 = alarm2Tv.getText().toString().contains("设置") ? "" : alarm2Tv.getText().toString().trim();
                        SettingAlarmResult result = new SettingAlarmResult("", "5", b ? "1" : "0",
                                mCurrentUser.getId(), null, b ? clock2 : "", null, null);
                        MainController.getInstance().setRemind(result, "set_remind_clock2");
                    }
                }
            }
        });
        alarm3Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (!isInit) {
                    // Same rule as alarm 1, for the third clock slot.
                    if (b && alarm3Tv.getText().toString().contains("设置")) {
                        toast("请先设置闹铃3时间");
                        alarm3Switch.setChecked(false);
                    } else {
                        String clock3 = alarm3Tv.getText().toString().contains("设置") ? "" : alarm3Tv.getText().toString().trim();
                        SettingAlarmResult result = new SettingAlarmResult("", "5", b ? "1" : "0",
                                mCurrentUser.getId(), null, null, b ? clock3 : "", null);
                        MainController.getInstance().setRemind(result, "set_remind_clock3");
                    }
                }
            }
        });
        alarm4Switch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if (!isInit) {
                    // Same rule as alarm 1, for the fourth clock slot.
                    if (b && alarm4Tv.getText().toString().contains("设置")) {
                        toast("请先设置闹铃4时间");
                        alarm4Switch.setChecked(false);
                    } else {
                        String clock4 = alarm4Tv.getText().toString().contains("设置") ? "" : alarm4Tv.getText().toString().trim();
                        SettingAlarmResult result = new SettingAlarmResult("", "5", b ? "1" : "0",
                                mCurrentUser.getId(), null, null, null, b ? clock4 : "");
                        MainController.getInstance().setRemind(result, "set_remind_clock4");
                    }
                }
            }
        });
    }

    /**
     * Each clock label shows the server time if it is non-empty. Otherwise it shows the time the
     * time picker stored locally under set_remind_clockN, and failing that,
     * R.string.remind_set_time. A switch is on only when the server has a time. For example, a
     * server BpClockTwo of "" with a stored "07:30" shows "07:30" with alarm2Switch off.
     */
    private void initViewData() {
        if (pressureInit != null) {
            String clock1Default = SharedPreferencesUtil.getInstance().getString("set_remind_clock1", getString(R.string.remind_set_time));
            String clock2Default = SharedPreferencesUtil.getInstance().getString("set_remind_clock2", getString(R.string.remind_set_time));
            String clock3Default = SharedPreferencesUtil.getInstance().getString("set_remind_clock3", getString(R.string.remind_set_time));
            String clock4Default = SharedPreferencesUtil.getInstance().getString("set_remind_clock4", getString(R.string.remind_set_time));
            alarm1Tv.setText(!TextUtils.isEmpty(pressureInit.getBpClockOne()) ? pressureInit.getBpClockOne() : clock1Default);
            alarm2Tv.setText(!TextUtils.isEmpty(pressureInit.getBpClockTwo()) ? pressureInit.getBpClockTwo() : clock2Default);
            alarm3Tv.setText(!TextUtils.isEmpty(pressureInit.getBpClockThr()) ? pressureInit.getBpClockThr() : clock3Default);
            alarm4Tv.setText(!TextUtils.isEmpty(pressureInit.getBpClockFour()) ? pressureInit.getBpClockFour() : clock4Default);
            alarm1Switch.setChecked(!TextUtils.isEmpty(pressureInit.getBpClockOne()));
            alarm2Switch.setChecked(!TextUtils.isEmpty(pressureInit.getBpClockTwo()));
            alarm3Switch.setChecked(!TextUtils.isEmpty(pressureInit.getBpClockThr()));
            alarm4Switch.setChecked(!TextUtils.isEmpty(pressureInit.getBpClockFour()));
        }
        // Entries with a null type and types not listed here are skipped; if a type appears twice,
        // the later entry wins.
        if (settingListInits != null && settingListInits.size() > 0) {
            for (int i = 0; i < settingListInits.size(); i++) {
                if (settingListInits.get(i).getWsType() != null) {
                    switch (settingListInits.get(i).getWsType()) {
                        case "1":
                            // An empty getWsNum keeps the current advandeAlarmDay and shows the
                            // 3-day label; a WsNum of "5" sets the day count to "5" and the label
                            // to 提前5天.
                            if (!TextUtils.isEmpty(settingListInits.get(i).getWsNum())) {
                                advandeAlarmDay = settingListInits.get(i).getWsNum();
                            }
                            testSwitch.setChecked(ON.equals(settingListInits.get(i).getWsState()));
                            advanceTv.setText(TextUtils.isEmpty(settingListInits.get(i).getWsNum()) ? "提前3天" : "提前" + settingListInits.get(i).getWsNum() + "天");
                            break;
                        case "2":
                            unusualSwitch.setChecked(ON.equals(settingListInits.get(i).getWsState()));
                            break;
                        case "3":
                            consultSwitch.setChecked(ON.equals(settingListInits.get(i).getWsState()));
                            break;
                        case "4":
                            medicineSwitch.setChecked(ON.equals(settingListInits.get(i).getWsState()));
                            break;
                        case "7":
                            childSwitch.setChecked(ON.equals(settingListInits.get(i).getWsState()));
                            break;
                    }
                }
            }
        }
    }

    /**
     * Rebuilds the whole drug list from drugReminds. removeAllViews runs first on both paths, so
     * repeated calls after each list reply never stack duplicate rows.
     */
    private void initDrugRemindData() {
        if (drugReminds != null && drugReminds.size() > 0) {
            drugRlyt.removeAllViews();
            for (int i = 0; i < drugReminds.size(); i++) {
                View view = getLayoutInflater().inflate(R.layout.medical_reminder_item, null);
                TextView textView = (TextView) view.findViewById(R.id.tv_drug);
                // Row text is the time, then each day whose flag is not "0" with a trailing ";"
                // (WEEKS[7] for the one-time flag), then the drug names. For example, Monday and
                // Friday set to "1" give "08:00\nWEEKS[0];WEEKS[4];\nA;B". A null flag counts as
                // set, because only "0" is skipped.
                textView.setText(
                        drugReminds.get(i).getTime() + "\n" +
                                ("0".equals(drugReminds.get(i).getMonday()) ? "" : (Constant.WEEKS[0] + ";")) +
                                ("0".equals(drugReminds.get(i).getTuesday()) ? "" : (Constant.WEEKS[1] + ";")) +
                                ("0".equals(drugReminds.get(i).getWednesday()) ? "" : (Constant.WEEKS[2] + ";")) +
                                ("0".equals(drugReminds.get(i).getThursday()) ? "" : (Constant.WEEKS[3] + ";")) +
                                ("0".equals(drugReminds.get(i).getFriday()) ? "" : (Constant.WEEKS[4] + ";")) +
                                ("0".equals(drugReminds.get(i).getSaturday()) ? "" : (Constant.WEEKS[5] + ";")) +
                                ("0".equals(drugReminds.get(i).getSunday()) ? "" : (Constant.WEEKS[6] + ";")) +
                                ("0".equals(drugReminds.get(i).getOnlyOne()) ? "" : (Constant.WEEKS[7] + ";")) + "\n" +
                                strArrayToStr(drugReminds.get(i).getDrugName())
                );
                SwitchCompat sc = (SwitchCompat) view.findViewById(R.id.switch_drug);
                // The row's switch is set before its listener is attached, so this initial state
                // sends no request.
                sc.setChecked("1".equals(drugReminds.get(i).getState()));
                // id and drugRemind are per-row locals captured by the listeners, so each row acts
                // on its own reminder.
                String id = drugReminds.get(i).getId();
                sc.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (!isInit) {
                            // Only the state is sent; a successful SET_MODIFY_DRUG_REMINDER reply
                            // then fetches the list again.
                            MainController.getInstance().modifyDrugReminder(id, b ? "1" : "0", null, null, null);
                        }
                    }
                });
                DrugRemind drugRemind = drugReminds.get(i);
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(RemindSettingActivity.this, MedicalAlarmAddActivity.class);
                        intent.putExtra("INTENT_DRUG_MODIFY", drugRemind);
                        // Passes the row's reminder for editing; onResume reloads the list when
                        // this screen comes back.
                        startActivityForResult(intent, 306);
                    }
                });
                view.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View view) {
                        // The dialog cannot be cancelled, so only its two buttons close it.
                        // Returning true consumes the long press, so the row's click handler does
                        // not also open the edit screen.
                        new AlertDialog.Builder(RemindSettingActivity.this).setMessage("是否删除此用药提醒？")
                                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                        showLoading();
                                        // The SET_DEL_DRUG_REMINDER reply refreshes the list on
                                        // success.
                                        MainController.getInstance().delDrugReminder(drugRemind.getId());
                                    }
                                })
                                .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        dialogInterface.dismiss();
                                    }
                                }).setCancelable(false).show();
                        return true;
                    }
                });
                drugRlyt.addView(view);
            }
        } else {
            drugRlyt.removeAllViews();
        }
    }

    /**
     * Each alarm label opens the time picker with its set_remind_clockN key, which is both the
     * local storage key and the request's event code. The drug row opens the add screen with no
     * extra, unlike a list row, which passes INTENT_DRUG_MODIFY.
     */
    @OnClick({R.id.tv_advance, R.id.tv_alarm1, R.id.tv_alarm2, R.id.tv_alarm3, R.id.tv_alarm4, R.id.rlyt_drug})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_alarm1:
                showTimePickerView(alarm1Tv, "set_remind_clock1");
                break;
            case R.id.tv_alarm2:
                showTimePickerView(alarm2Tv, "set_remind_clock2");
                break;
            case R.id.tv_alarm3:
                showTimePickerView(alarm3Tv, "set_remind_clock3");
                break;
            case R.id.tv_alarm4:
                showTimePickerView(alarm4Tv, "set_remind_clock4");
                break;
            case R.id.tv_advance:
                showOptionsPickerView();
                break;
            case R.id.rlyt_drug:
                startActivity(new Intent(RemindSettingActivity.this, MedicalAlarmAddActivity.class));
                break;
        }
    }

    /**
     * Dispatches replies by event code. A failed clock request unchecks its switch; with isInit
     * false, a switch that was on runs its listener again and sends an "off" request for that
     * clock. If that also fails, the switch is already off, so nothing more is sent.
     */
    @Override
    public void onEvent(DataEvent event) {
        String eventType = event.getEventCode();
        switch (eventType) {
            case "set_remind":
                if (!event.isSuccess()) {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "set_remind_clock1":
                if (!event.isSuccess()) {
                    toast(event.getErrMessage());
                    alarm1Switch.setChecked(false);
                }
                hideLoading();
                break;
            case "set_remind_clock2":
                if (!event.isSuccess()) {
                    toast(event.getErrMessage());
                    alarm2Switch.setChecked(false);
                }
                hideLoading();
                break;
            case "set_remind_clock3":
                if (!event.isSuccess()) {
                    toast(event.getErrMessage());
                    alarm3Switch.setChecked(false);
                }
                hideLoading();
                break;
            case "set_remind_clock4":
                if (!event.isSuccess()) {
                    toast(event.getErrMessage());
                    alarm4Switch.setChecked(false);
                }
                hideLoading();
                break;
            // A successful reply with a null result keeps the previous fields but still redraws
            // with isInit set. On either outcome isInit ends false, so later user changes reach
            // the server.
            case "get_remind":
                if (event.isSuccess()) {
                    SettingInit result = (SettingInit) event.getResult();
                    if (result != null) {
                        pressureInit = result.getPressure();
                        settingListInits = result.getSetList();
                    }
                    isInit = true;
                    initViewData();
                } else {
                    toast(event.getErrMessage());
                    alarm4Switch.setChecked(false);
                }
                isInit = false;
                hideLoading();
                break;
            // The result is cast without a check to a list of DrugRemind, then replaces
            // drugReminds and rebuilds the rows.
            case "SET_FIND_DRUG_REMINDER_LIST":
                if (event.isSuccess()) {
                    drugReminds = (List<DrugRemind>) event.getResult();
                    initDrugRemindData();
                } else {
                    toast(event.getErrMessage());
                }
                isInit = false;
                hideLoading();
                break;
            // On success a fresh list fetch starts; its SET_FIND_DRUG_REMINDER_LIST reply rebuilds
            // the rows with the new state.
            case "SET_MODIFY_DRUG_REMINDER":
                if (event.isSuccess()) {
                    toast("修改成功");
                    showLoading();
                    MainController.getInstance().getDrugReminderList();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "SET_DEL_DRUG_REMINDER":
                if (event.isSuccess()) {
                    toast("删除成功");
                    showLoading();
                    MainController.getInstance().getDrugReminderList();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * Opens the advance-day picker. Picking a value sends a type 1 request with state "1" and then
     * checks testSwitch. If that switch was off and isInit is false, its listener sends a second
     * type 1 request with the same day count.
     */
    private void showOptionsPickerView() {
        if (options1Items == null) return;
        if (pvOptions != null) {
            pvOptions.dismiss();
            pvOptions = null;
        }
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // 返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).toString();
                advanceTv.setText(tx + "");
                // Evaluates left to right as int addition before string conversion: index 2 gives
                // 2 + 1 = 3, then "3".
                advandeAlarmDay = options1 + 1 + "";
                SettingAlarmResult result = new SettingAlarmResult(advandeAlarmDay, "1", "1",
                        mCurrentUser.getId(), "", "", "", "");
                MainController.getInstance().setRemind(result, "");
                testSwitch.setChecked(true);
            }
        })
                .isDialog(false)
                .build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }

    /**
     * Lets the user choose a time for one alarm. Only the fourth and fifth column flags are true,
     * and the choice is written as HH:mm, so 7:05 becomes "07:05". The time is stored locally
     * under the clock key so initViewData can show it when the server has none, then a type 5
     * request with state "1" goes out.
     */
    private void showTimePickerView(final TextView alarmTv, final String clock) {
        // 生成时间自定义选择器
        TimePickerView pvTime = new TimePickerView.Builder(this, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                SimpleDateFormat format = new SimpleDateFormat("HH:mm");
                alarmTv.setText(format.format(date));
                switch (clock) {
                    case "set_remind_clock1":
                        SharedPreferencesUtil.getInstance().putString("set_remind_clock1", alarm1Tv.getText().toString());
                        SettingAlarmResult result1 = new SettingAlarmResult("", "5", "1"
                                , mCurrentUser.getId(), alarmTv.getText().toString().trim(), null, null, null);
                        MainController.getInstance().setRemind(result1, "set_remind_clock1");
                        // If alarm1Switch was off, this check runs its listener. Because the label
                        // now holds a time, the listener sends a second "on" request with the same
                        // time; if the switch was already on, nothing more is sent.
                        alarm1Switch.setChecked(true);
                        break;
                    case "set_remind_clock2":
                        SharedPreferencesUtil.getInstance().putString("set_remind_clock2", alarm2Tv.getText().toString());
                        SettingAlarmResult result2 = new SettingAlarmResult("", "5", "1"
                                , mCurrentUser.getId(), null, alarmTv.getText().toString().trim(), null, null);
                        MainController.getInstance().setRemind(result2, "set_remind_clock2");
                        // Same as alarm 1: a switch that was off sends one more "on" request
                        // through its listener.
                        alarm2Switch.setChecked(true);
                        break;
                    case "set_remind_clock3":
                        SharedPreferencesUtil.getInstance().putString("set_remind_clock3", alarm3Tv.getText().toString());
                        SettingAlarmResult result3 = new SettingAlarmResult("", "5", "1"
                                , mCurrentUser.getId(), null, null, alarmTv.getText().toString().trim(), null);
                        MainController.getInstance().setRemind(result3, "set_remind_clock3");
                        // Same as alarm 1, for the third clock.
                        alarm3Switch.setChecked(true);
                        break;
                    case "set_remind_clock4":
                        SharedPreferencesUtil.getInstance().putString("set_remind_clock4", alarm4Tv.getText().toString());
                        SettingAlarmResult result4 = new SettingAlarmResult("", "5", "1"
                                , mCurrentUser.getId(), null, null, null, alarmTv.getText().toString().trim());
                        MainController.getInstance().setRemind(result4, "set_remind_clock4");
                        // Same as alarm 1, for the fourth clock.
                        alarm4Switch.setChecked(true);
                        break;
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false})
                .build();
        pvTime.show();
    }

    /**
     * Joins the names with ";" between them and no trailing separator: {"A","B"} gives "A;B" and
     * an empty array gives "". A null array throws NullPointerException at strings.length.
     */
    private String strArrayToStr(String[] strings) {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < strings.length; i++) {
            if (i == 0) {
                sb.append(strings[i]);
            } else {
                sb.append(";");
                sb.append(strings[i]);
            }
        }
        return sb.toString();
    }
}
