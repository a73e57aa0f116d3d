/*
 * A screen for changing the user's social-security card, confirmed by an SMS code. If the
 * launching intent supplies a comma-separated card list, the user picks one from a picker into
 * cardTv; otherwise they type a number into mEdtCard. Tapping the code button starts a 60-second
 * countdown and asks MainModel to send a code to the current user's phone. Submitting calls
 * MainController.changeCard. Results come back through onEvent as "telshort" and "change_card"
 * events. A successful change returns the chosen card to the caller and closes the screen.
 */
package com.lorvivan.homesignuser.activity.login;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.OptionsPickerView;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.model.MainModel;
import com.lorvivan.homesignuser.util.AppUtil;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.lorvivan.homesignuser.widget.ValidateCountDown;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.edittext.ClearEditText;

import java.util.ArrayList;
import java.util.List;

/**
 * Description : ChangeCardActivity
 */
public class ChangeCardActivity extends BaseActivity {

    @BindView(R.id.btn_change_tel)
    Button mBtnResetPwd;
    @BindView(R.id.tv_card)
    TextView cardTv;
    @BindView(R.id.et_card)
    EditText mEdtCard;
    @BindView(R.id.edt_validate)
    ClearEditText mEdtValidate;
    @BindView(R.id.btn_validate)
    Button mBtnValidate;
    @BindView(R.id.iv_arrow)
    ImageView arrowIv;
    @BindView(R.id.rlyt_card)
    RelativeLayout cardRlyt;

    private OptionsPickerView pvOptions;
    private List<String> options1Items = new ArrayList<>();
    /**
     * The countdown runs for 60 000 ms and ticks every 1000 ms, so the code button counts down for
     * 60 seconds.
     */
    private static final long MILLIS_INFUTURE = 60 * 1000;
    private static final long COUNTDOWN_INTERVAL = 1000;

    private ValidateCountDown mValidateCountDown;
    /**
     * Holds the raw comma-separated card list from the intent. Whether it is empty decides between
     * pick mode and type mode in onClick and onEvent.
     */
    private String paitentIdCardTemp;
    private String[] cardSplit;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_card;
    }

    @Override
    public void initView() {
        // This must run after the views are bound, because the countdown is handed mBtnValidate to
        // drive.
        mValidateCountDown = new ValidateCountDown(MILLIS_INFUTURE, COUNTDOWN_INTERVAL, mBtnValidate);
        mEdtValidate.addTextChangedListener(new TextWatcherCompat());
    }

    @Override
    public void initData() {
        paitentIdCardTemp = getIntent().getStringExtra("intent_change_card");
        // A null or empty extra falls to the else branch. For example, "A123,B456" splits into the
        // two picker options "A123" and "B456".
        if (!TextUtils.isEmpty(paitentIdCardTemp)) {
            cardSplit = paitentIdCardTemp.split(",");
            for (int i = 0; i < cardSplit.length; i++) {
                options1Items.add(cardSplit[i]);
            }
        } else {
            // Type mode: the free-text field is shown and the picker row is hidden and made
            // unclickable, so showOptionsPickerView cannot open.
            mEdtCard.setVisibility(View.VISIBLE);
            cardTv.setVisibility(View.GONE);
            arrowIv.setVisibility(View.INVISIBLE);
            cardRlyt.setClickable(false);
        }

    }

    @Override
    protected void onDestroy() {
        // Cancels any running countdown so it does not keep ticking on a destroyed screen's
        // button.
        mValidateCountDown.cancel();
        super.onDestroy();
    }

    @OnClick({R.id.btn_validate, R.id.btn_change_tel,R.id.rlyt_card})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_validate:
                // The countdown starts before the request result is known. A failed "telshort"
                // event later stops it.
                mValidateCountDown.start();
                // Both branches send the code to the logged-in user's stored phone number. They
                // differ only in the third argument, "1" versus "".
                if (AppUtil.isZezhouApp()) {
                    MainModel.getInstance().getTelShort(MainController.getInstance().getCurrentUser().getPatientTel(),
                            "4", "1");
                } else {
                    MainModel.getInstance().getTelShort(MainController.getInstance().getCurrentUser().getPatientTel(),
                            "4", "");
                }
                break;
            case R.id.btn_change_tel:
                String validateCode = mEdtValidate.getText().toString().trim();
                // The branch is chosen by whether a card list arrived. Each branch checks its own
                // card source together with the code.
                if (TextUtils.isEmpty(paitentIdCardTemp)) {
                    if (TextUtils.isEmpty(validateCode) || TextUtils.isEmpty(mEdtCard.getText())) {
                        toast("请输入社保卡并输入验证码");
                    } else {
                        showLoading();
                        MainController.getInstance().changeCard(mEdtCard.getText().toString().trim(), validateCode);
                    }
                } else {
                    // In pick mode, a card label that still contains "选择" counts as no card
                    // chosen. Picking an option overwrites that text.
                    if (TextUtils.isEmpty(validateCode) || cardTv.getText().toString().contains("选择")) {
                        toast("请选择社保卡并输入验证码");
                    } else {
                        showLoading();
                        MainController.getInstance().changeCard(cardTv.getText().toString().trim(), validateCode);
                    }
                }
                break;
            case R.id.rlyt_card:
                showOptionsPickerView();
                break;

            default:
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "change_card":
                if (event.isSuccess()) {
                    toast("修改社保卡成功");
                    Intent intent = new Intent();
                    // The returned card is read from the same source that was submitted, so the
                    // caller gets the value that was changed.
                    if (!TextUtils.isEmpty(paitentIdCardTemp)) {
                        intent.putExtra("intent_change_card", cardTv.getText().toString().trim());
                    } else {
                        intent.putExtra("intent_change_card", mEdtCard.getText().toString().trim());
                    }
                    // Result code 290 carries the new card under the same "intent_change_card" key
                    // this screen was launched with.
                    setResult(290, intent);
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "telshort":
                if (event.isSuccess()) {
                    if (AppUtil.isZezhouApp()) {
                        DialogUtil.showShortCode(this, (String) event.getResult());
                    } else {
                        toastLong(event.getResult().toString());
                    }
                } else {
                    toast(event.getErrMessage());
                    // On failure the countdown's finishing step runs at once, and the timer is
                    // then cancelled so the button does not wait out the full 60 seconds.
                    mValidateCountDown.onFinish();
                    mValidateCountDown.cancel();
                }
                break;

            default:
        }
    }

    private class TextWatcherCompat implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The submit button is enabled exactly when the code field has text. The card field is
            // not watched.
            mBtnResetPwd.setEnabled(s.length() > 0);
        }
    }

    /**
     *   选择社保卡
     */
    private void showOptionsPickerView() {
        if (options1Items==null) {
            return;
        }
        // Any picker still on screen is dismissed before a new one is built, so only one picker is
        // shown at a time.
        if (pvOptions != null) {
            pvOptions.dismiss();
            pvOptions = null;
        }
        pvOptions = new OptionsPickerView.Builder(this, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String text = options1Items.get(options1).toString();
                // Only the first-level index is used. It maps straight into options1Items, the
                // same list handed to setPicker.
                cardTv.setText("" + text);
            }
        }).isDialog(false).build();
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }
}
