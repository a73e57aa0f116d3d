/*
 * Collects a resident's name and 18-digit ID number for real-name verification, pre-filled from
 * the PortalEntity held in the fragment's arguments. On submit, onClick checks both fields, writes
 * them back onto that entity, and then either posts an EventBus Message for the bank-card path or
 * shows a dialog and asks the presenter to register the card. The presenter answers through
 * registerEhcSuccess, which closes the dialog and replaces the current screen with
 * EhcCardActivity. Instances must come from getInstance, because onInitView reads both arguments
 * it stores.
 */
package com.valterio.healthcard.cardlib.ui.fragment;

import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.EditText;

import com.lorvivan.ehui.ui.manager.AppManager;
import com.lorvivan.ehui.ui.manager.CommonTitleBarManager;
import com.lorvivan.ehui.ui.mvp.view.BaseFragment;
import com.lorvivan.ehui.ui.utils.ViewCreateUtils;
import com.lorvivan.ehui.utils.StringUtils;
import com.lorvivan.ehui.utils.ToastUtils;
import com.valterio.healthcard.cardlib.R;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;
import com.valterio.healthcard.cardlib.entity.PortalEntity;
import com.valterio.healthcard.cardlib.mvp_p.VerifyByNameAndIdPresenter;
import com.valterio.healthcard.cardlib.mvp_v.VerifyByNameAndIdView;
import com.valterio.healthcard.cardlib.ui.activity.EhcCardActivity;
import com.valterio.healthcard.cardlib.utils.ValidateUtil;

import org.greenrobot.eventbus.EventBus;

/**
 * @description 姓名+身份证号认证。姓名和身份证号写回入口的 PortalEntity；
 * 认证方式为 "BANK" 时再转银行卡认证（PortalActivity 收到 what 为 110 的 Message），否则直接注册健康卡。
 */
public class VerifyByNameAndIdFragment extends BaseFragment<VerifyByNameAndIdPresenter> implements View.OnClickListener, VerifyByNameAndIdView {
    private EditText mInputName;
    private EditText mInputIdNo;
    private PortalEntity mPortalEntity;
    private String mAccountType;

    /**
     * Stores the entity under "portal" and the account type under "accountType", the two keys
     * onInitView reads back. A null account type leads to the registration path, since
     * "BANK".equals(null) is false.
     */
    public static VerifyByNameAndIdFragment getInstance(PortalEntity entity, String accountType) {
        VerifyByNameAndIdFragment fragment = new VerifyByNameAndIdFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("portal", entity);
        bundle.putString("accountType", accountType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_verify_by_name_and_id;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        new CommonTitleBarManager.Builder(rootView)
                .hidenTitleLine()
                .hidenSpliteLine()
                .setLeftDrawable(R.drawable.ehc_black_close)
                .setBackgroundColor(R.color.white)
                .setMiddlerView(ViewCreateUtils.createTextView("实名认证", R.color.ehc_black, 14))
                .build();
        // getArguments() returns null for a fragment built without getInstance, so this line would
        // then throw.
        mPortalEntity = getArguments().getParcelable("portal");
        mAccountType = getArguments().getString("accountType");
        mInputName = rootView.findViewById(R.id.et_input_name);
        mInputIdNo = rootView.findViewById(R.id.et_input_id_no);
        // Pre-fills the fields from the entity; onClick later writes the trimmed, edited values
        // back onto the same object.
        mInputName.setText(mPortalEntity.getUserName());
        mInputIdNo.setText(mPortalEntity.getIdNo());
        rootView.findViewById(R.id.bt_submit).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        String name = mInputName.getText().toString().trim();
        String idNo = mInputIdNo.getText().toString().trim();
        if (StringUtils.isEmpty(name)) {
            ToastUtils.showHint("请输入真实姓名");
            return;
        }
        // An empty ID also lands here, because validateIdCard accepts only 17 digits plus a
        // matching check character.
        if (!ValidateUtil.validateIdCard(idNo)) {
            ToastUtils.showHint("请输入正确的身份证号");
            return;
        }
        // Written before the branch so that both the bank path and the registration request see
        // the entered values on this entity.
        mPortalEntity.setUserName(name);
        mPortalEntity.setIdNo(idNo);
        if ("BANK".equals(mAccountType)) {
            Message msg = Message.obtain();
            msg.what = 110;
            EventBus.getDefault().post(msg);
            return;
        }
        // The dialog stays up until registerEhcSuccess dismisses it.
        showDialog();
        getPresenter().registerEhcByNameAndIdNo(mPortalEntity);
    }

    @Override
    public void registerEhcSuccess(EhcInfoResponseEntity.Param param) {
        dismissDialog();
        // The callback can arrive after the fragment is detached or its activity has begun
        // finishing; starting a screen is then skipped.
        if (getActivity() != null && !getActivity().isFinishing()) {
            AppManager.getInstance().startActivityWithFinish(getActivity(),
                    EhcCardActivity.getIntent(param, mPortalEntity.getCallbackUrl(), true));
        }
    }
}
