/*
 * Shows the signed-in patient's medical insurance summary (avatar, name, card number, balance,
 * work status and last month's paid amount) and lets the user switch between two insurance types.
 * initData fills the screen from the cached MedicalInsurance and the stored query type, then calls
 * selectMedicaInsuranceType. That method blanks the values, shows a loading dialog, saves the type
 * and fires presenter requests. The presenter answers through this class's contract View
 * callbacks, which write into the shared medicalInsurance object, save it through UserData and
 * update the views. Tapping one of the record rows opens PaymentRecordsActivity with a payType
 * extra.
 */
package com.lorvivan.homesignuser.medical.activity;

import android.app.Dialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.medical.contract.IMedicalInsuranceContract;
import com.lorvivan.homesignuser.medical.entity.MedicalInsurance;
import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceAccount;
import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceInfo;
import com.lorvivan.homesignuser.medical.entity.MedicalInsurancePay;
import com.lorvivan.homesignuser.medical.entity.MedicalInsuranceRsp;
import com.lorvivan.homesignuser.medical.entity.SyncRsp;
import com.lorvivan.homesignuser.medical.presenter.MedicalInsurancePresenter;
import com.lorvivan.homesignuser.medical.tool.DialogCreator;
import com.lorvivan.homesignuser.medical.tool.SharePreferencesManager;
import com.lorvivan.homesignuser.medical.tool.UserData;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.fenbetor.library.util.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MyMedicalnsuranceActivity extends BaseActivity implements IMedicalInsuranceContract.View, View.OnClickListener {
    @BindView(R.id.civ_img)
    ImageView head;
    @BindView(R.id.tv_user_name)
    TextView userName;
    @BindView(R.id.tv_card)
    TextView card;
    @BindView(R.id.tv_balance)
    TextView balance;
    @BindView(R.id.tv_work_state)
    TextView wordState;
    @BindView(R.id.tv_pay_cost)
    TextView payCost;
    @BindView(R.id.tv_balance_title)
    TextView balanceTitle;
    @BindView(R.id.rl_hospital_payment_records)
    RelativeLayout hospitalPaymentRecords;
    @BindView(R.id.rl_pharmacy_payment_records)
    RelativeLayout pharmacyPaymentRecords;
    @BindView(R.id.rl_outpatient_payment_records)
    RelativeLayout outpatientPaymentRecords;
    @BindView(R.id.tv_medica_insureance_type)
    TextView tv_medica_insureance_type;
    @BindView(R.id.rl_type)
    RelativeLayout rl_type;

    /**
     * Signed-in user taken from MainController; its id number keys every presenter request, and
     * the request helpers dereference it, so it must be set before a type is selected.
     */
    private LoginUser mCurrentUser;

    /**
     * Mirror of the cached insurance record: each callback changes some fields and saves the whole
     * object back through UserData, so fields a callback does not touch keep their last saved
     * value.
     */
    private MedicalInsurance medicalInsurance;
    private MedicalInsurancePresenter presenter;

    /**
     * Selected insurance type, sent with each presenter request and saved under the preference key
     * queryType whenever it changes.
     */
    private int queryType;

    /**
     * Type picker, built on the first tap of the type row and reused afterwards.
     */
    private Dialog selectTypeDialog;

    /**
     * Loading dialog shared by all requests: created once, shown on each type change, and closed
     * by whichever response first reaches a dismiss call.
     */
    private Dialog dialog;

    /**
     * Handles the two choices offered by the type picker: sets the label, reruns the queries for
     * the chosen type, then closes the picker; any other id only closes it.
     */
    private View.OnClickListener onClickListener1 = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.base_medical_insurance:
                    tv_medica_insureance_type.setText("基础医疗保险");
                    selectMedicaInsuranceType(1);
                    break;
                case R.id.new_medical_insurance:
                    tv_medica_insureance_type.setText("城乡居民医疗保险");
                    selectMedicaInsuranceType(2);
                    break;
            }

            if (selectTypeDialog != null) {
                selectTypeDialog.dismiss();
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.sm_activity_my_medicalnsurance;
    }

    @Override
    public void initData() {
        // The user, the cached record and the stored type must all be read before the presenter
        // exists and the first query runs.
        mCurrentUser = MainController.getInstance().getCurrentUser();
        medicalInsurance = UserData.getMedicalInsuranceInfo(this);
        queryType = UserData.getQueryType(this);
        presenter = new MedicalInsurancePresenter(MyMedicalnsuranceActivity.this);

        // Header fields and the type label are filled only when a user is signed in; for a stored
        // type other than 1 or 2 the label keeps its layout text.
        if (mCurrentUser != null) {
            String url = mCurrentUser.getPatientImageurl();
            if (!TextUtils.isEmpty(url)) {
                ImageUtil.setCircleAvatar(this, head, mCurrentUser);
            }

            String user = mCurrentUser.getPatientName();
            if (!TextUtils.isEmpty(user)) {
                userName.setText(user);
            }

            if (queryType == 1) {
                tv_medica_insureance_type.setText("基础医疗保险");
            } else if (queryType == 2) {
                tv_medica_insureance_type.setText("城乡居民医疗保险");
            }
        }

        //更新界面
        if (medicalInsurance != null) {
            String number = medicalInsurance.getId();
            if (!TextUtils.isEmpty(number)) {
                card.setText("(" + getResources().getString(R.string.card_number) + number.toUpperCase() + ")");
            } else {
                card.setText("");
            }

            String b = medicalInsurance.getBalance();
            if (!TextUtils.isEmpty(b)) {
                balance.setText(b + "元");
            } else {
                balance.setText("");
            }
        }

        if (medicalInsurance == null) medicalInsurance = new MedicalInsurance(); // nothing cached yet: every answer writes into it
        // Starts the queries for the stored type; this first blanks the card and balance just
        // shown from the cache, so they reappear only if a response fills them again.
        selectMedicaInsuranceType(queryType);
    }

    /**
     * 跳转缴费记录或选择医保类型
     */
    @Override
    @OnClick({R.id.rl_hospital_payment_records, R.id.rl_pharmacy_payment_records, R.id.rl_outpatient_payment_records, R.id.rl_type})
    public void onClick(View view) {
        // The intent is built for every tap but started only for the three record rows; the type
        // row opens the picker instead.
        Intent intent = new Intent(this, PaymentRecordsActivity.class);
        switch (view.getId()) {
            case R.id.rl_hospital_payment_records:
                intent.putExtra("payType", "hospital_payment");
                break;
            case R.id.rl_pharmacy_payment_records:
                intent.putExtra("payType", "pharmacy_payment");
                break;
            case R.id.rl_outpatient_payment_records:
                intent.putExtra("payType", "outpatient_payment");
                break;
            case R.id.rl_type:
                if (selectTypeDialog == null) {
                    selectTypeDialog = DialogCreator.createSelectTypeDialog(this, onClickListener1);
                }

                selectTypeDialog.show();

                break;
        }

        if (view.getId() != R.id.rl_type) {
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);//关闭到已经开启的指定类型的Activity
            startActivity(intent);
        }
    }

    /**
     * 选择医保类型
     * type 医保类型  1.基础医保  2.城乡居民
     */
    public void selectMedicaInsuranceType(int type) {
        // Blank all four values first so nothing from the previous type stays on screen while the
        // new answers arrive.
        balance.setText("");
        card.setText("");
        wordState.setText("");
        payCost.setText("");

        if (dialog == null) {
            dialog = DialogCreator.createLoadingDialog(MyMedicalnsuranceActivity.this, getResources().getString(R.string.loading));
        }

        dialog.show();
        queryType = type;
        // Persisted so the next start of this screen, via UserData.getQueryType in initData,
        // reuses the selection.
        SharePreferencesManager.setParam(MyMedicalnsuranceActivity.this, "queryType", type, "Integer");

        // Type 1 fires three independent requests whose answers can arrive in any order; type 2
        // asks only for the card status; any other type sends no request.
        if (type == 1) {
            getMedicalInsuranceAccountInfo();            //账户信息
            getMedicaInsurancePaymentRecords();//缴费信息
            getParticipateInInsuranceInfo();

        } else if (type == 2) {
            getHeathCardStatus();
        }

    }

    /**
     * 获取医保账户信息
     */
    public void getMedicalInsuranceAccountInfo() {
        // The request is skipped when the id number is empty.
        String id = mCurrentUser.getPatientIdno();
        if (!TextUtils.isEmpty(id)) {
            presenter.getMedicalInsuranceAccountInfo(id, queryType);
        }
    }

    /**
     * 获取个人参保信息
     */
    public void getParticipateInInsuranceInfo() {
        String id = mCurrentUser.getPatientIdno();
        if (!TextUtils.isEmpty(id)) {
            presenter.getParticipateInInsuranceInfo(id, queryType);
        }
    }

    /**
     * 获取缴费信息
     */
    public void getMedicaInsurancePaymentRecords() {
        // Asks for the month before the current one, formatted yyyyMM; in January this rolls back
        // to December of the previous year because Calendar.add carries into the year field.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        calendar.add(Calendar.MONTH, -1);
        Date date = calendar.getTime();
        SimpleDateFormat fmt = new SimpleDateFormat("yyyyMM");
        String dateStr = fmt.format(date);

        String patientIdon = mCurrentUser.getPatientIdno();
        // Unlike the other request helpers, this sends the id number without checking it for
        // emptiness.
        presenter.getMedicaInsurancePaymentRecords(patientIdon, dateStr, queryType);
    }


    /**
     * 获取农合信息
     */

    public void getHeathCardStatus() {
        // With no id number no response will arrive to close the dialog, so it is dismissed here.
        String id = mCurrentUser.getPatientIdno();
        if (!TextUtils.isEmpty(id)) {
            presenter.heathCardStatus(id);
        } else if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 获取医保账户信息成功
     */
    @Override
    public void getMedicalInsuranceAccountInfoSuccess(MedicalInsuranceAccount.Data data) {
        if (medicalInsurance == null) {
            medicalInsurance = new MedicalInsurance();
        }


        // Only the first entry of the returned list is used.
        medicalInsurance.setId(data.getList().get(0).getAaz500());//医保卡号
        medicalInsurance.setBalance(data.getList().get(0).getAae240());//余额

        //保存数据
        UserData.saveMedicalInsuranceInfo(MyMedicalnsuranceActivity.this, medicalInsurance);

        //更新界面
        String number = medicalInsurance.getId();
        if (!TextUtils.isEmpty(number)) {
            // The card is shown as the card_number string followed by the upper-cased number in
            // parentheses, e.g. number ab12 is displayed as (<card_number>AB12).
            card.setText("(" + getResources().getString(R.string.card_number) + number.toUpperCase() + ")");
        }

        String b = medicalInsurance.getBalance();
        if (!TextUtils.isEmpty(b)) {
            balance.setText(b + "元");
        }

        // This callback does not dismiss the loading dialog; for type 1 the participation or
        // payment response closes it.
        balanceTitle.setText(getResources().getString(R.string.balance3));
    }

    /**
     * 获取医保账户信息失败
     */
    @Override
    public void getMedicalInsuranceAccountInfoFailure(String message) {
        if (dialog != null) dialog.dismiss();

        // Clears the cached card, balance and work status so a later start shows no stale account;
        // the card and balance views are already blank from selectMedicaInsuranceType.
        medicalInsurance.setId("");//医保卡号
        medicalInsurance.setBalance("");//余额
        medicalInsurance.setWorkStatue("");//工作状态
        UserData.saveMedicalInsuranceInfo(MyMedicalnsuranceActivity.this, medicalInsurance);

        balanceTitle.setText("");
    }

    /**
     * 获取个人参保信息成功
     */
    @Override
    public void getParticipateInInsuranceInfoSuccess(MedicalInsuranceInfo.Data data) {
        if (dialog != null) dialog.dismiss();

        // Work status comes from aac012 of the first list entry only.
        medicalInsurance.setWorkStatue(data.getList().get(0).getAac012());

        //保存数据
        UserData.saveMedicalInsuranceInfo(MyMedicalnsuranceActivity.this, medicalInsurance);

        String ws = medicalInsurance.getWorkStatue();
        if (!TextUtils.isEmpty(ws)) {
            wordState.setText(ws);
        }
    }

    /**
     * 获取个人参保信息失败
     */
    @Override
    public void getParticipateInInsuranceInfoFailure(String message) {
        if (dialog != null) dialog.dismiss();

        // Two server messages mean no participation record: the first clears only the work status,
        // the second also wipes card, balance and pay cost; any other message is shown as a toast
        // and leaves the cache as it was.
        if ("找不到个人参保信息".equals(message)) {//未参保
            wordState.setText("");
            medicalInsurance.setWorkStatue("");//工作状态
            //保存数据
            UserData.saveMedicalInsuranceInfo(MyMedicalnsuranceActivity.this, medicalInsurance);

        } else if ("查不到个人参保信息查询".equals(message)) {//未参保
            wordState.setText("");
            medicalInsurance.setId("");//医保卡号
            medicalInsurance.setBalance("");//余额
            medicalInsurance.setWorkStatue("");//工作状态
            medicalInsurance.setPayCost("");
            balanceTitle.setText("");
            //保存数据
            UserData.saveMedicalInsuranceInfo(MyMedicalnsuranceActivity.this, medicalInsurance);

        } else {
            Toast.makeText(MyMedicalnsuranceActivity.this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 获取缴费记录成功
     */
    @Override
    public void getMedicaInsurancePaymentRecordsSuccess(MedicalInsurancePay.Data data) {
        if (dialog != null) dialog.dismiss();

        // A null msg marks a successful lookup; the paid amount is the sum of aae020 and aae022
        // parsed as doubles, e.g. 100.5 and 20 show as 120.5元. Any msg other than the not-found
        // one leaves the view blank, as selectMedicaInsuranceType left it.
        if (data.getMsg() == null) {//获取到数据
            double cost = Double.parseDouble(data.getList().get(0).getAae020());
            double parry_cost = Double.parseDouble(data.getList().get(0).getAae022());
            payCost.setText((cost + parry_cost) + "元");

        } else if ("找不到缴费划拨信息".equals(data.getMsg())) {
            payCost.setText("");
        }
    }

    /**
     * 获取农合信息成功
     */
    @Override
    public void getHeathCardStatusSuccess(MedicalInsuranceRsp.Data.MedicalInsurance data) {
        if (dialog != null) dialog.dismiss();

        // aab997mc picks the branch: for "农合" the card number from aaz500 is kept and everything
        // else cleared, for "医保" everything is cleared, and any other value changes nothing apart
        // from closing the dialog.
        if ("农合".equals(data.getAab997mc())) {
            //农合的卡号取自aaz500
            medicalInsurance.setId(data.getAaz500());//医保卡号
            medicalInsurance.setWorkStatue("");//工作状态
            medicalInsurance.setBalance("");//余额
            UserData.saveMedicalInsuranceInfo(MyMedicalnsuranceActivity.this, medicalInsurance);

            String number = data.getAaz500();
            if (!TextUtils.isEmpty(number)) {
                card.setText("(" + getResources().getString(R.string.card_number) + number.toUpperCase() + ")");
            }

            wordState.setText("");
            balance.setText("");
            balanceTitle.setText("");

        } else if ("医保".equals(data.getAab997mc())) {
            medicalInsurance.setId("");//医保卡号
            medicalInsurance.setWorkStatue("");//工作状态
            medicalInsurance.setBalance("");//余额
            UserData.saveMedicalInsuranceInfo(MyMedicalnsuranceActivity.this, medicalInsurance);

            card.setText("");
            wordState.setText("");
            balance.setText("");
            balanceTitle.setText("");
        }
    }

    /**
     * 获取农合信息失败
     */
    @Override
    public void getHeathCardStatusFailure(String message) {
        if (dialog != null) dialog.dismiss();
    }

    /**
     * Sync callbacks of the contract do nothing on this screen.
     */
    @Override
    public void syncSucc(SyncRsp entry) {
    }

    @Override
    public void syncFail(String msg) {
    }

    @Override
    public void getMedicaInsurancePaymentRecordsFailure(String message) {
        // Concatenating with an empty string turns a null message into the text null instead of
        // passing null to the toast.
        ToastUtil.showShort("" + message);
        if (dialog != null) dialog.dismiss();

        // Clears card, status and balance in the cache and on screen; the pay cost view is not
        // touched here because it is already blank.
        medicalInsurance.setId("");//医保卡号
        medicalInsurance.setWorkStatue("");//工作状态
        medicalInsurance.setBalance("");//余额
        UserData.saveMedicalInsuranceInfo(MyMedicalnsuranceActivity.this, medicalInsurance);

        card.setText("");
        wordState.setText("");
        balanceTitle.setText("");
    }

}
