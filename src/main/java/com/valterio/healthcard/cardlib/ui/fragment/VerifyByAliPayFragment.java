/*
 * Alipay real-name verification step. The button starts an authorization request through the
 * presenter, but only when the notice checkbox is ticked. The view callbacks then carry the flow:
 * startAuth passes the order info and a reused AuthTask to the presenter. authSuccess sends the
 * result with the entity's external user ID and phone for syncing. syncAliPayAuthSuccess opens
 * EhcCardActivity when a card ID comes back. The checkbox state is saved under receiveCardPopup
 * once the notice is agreed to, and restored on the next view creation.
 */
package com.valterio.healthcard.cardlib.ui.fragment;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import com.alipay.sdk.app.AuthTask;
import com.lorvivan.ehui.ui.manager.AppManager;
import com.lorvivan.ehui.ui.manager.CommonTitleBarManager;
import com.lorvivan.ehui.ui.mvp.view.BaseFragment;
import com.lorvivan.ehui.ui.utils.ViewCreateUtils;
import com.lorvivan.ehui.utils.SPUtils;
import com.lorvivan.ehui.utils.StringUtils;
import com.lorvivan.ehui.utils.ToastUtils;
import com.valterio.healthcard.cardlib.R;
import com.valterio.healthcard.cardlib.entity.EhcInfoResponseEntity;
import com.valterio.healthcard.cardlib.entity.PortalEntity;
import com.valterio.healthcard.cardlib.mvp_p.VerifyByAliPayPresenter;
import com.valterio.healthcard.cardlib.mvp_v.VerifyByAliPayView;
import com.valterio.healthcard.cardlib.ui.activity.EhcCardActivity;
import com.valterio.healthcard.cardlib.weight.ConfirmNoticeDialog;

/**
 * @description 支付宝实名认证
 */
public class VerifyByAliPayFragment extends BaseFragment<VerifyByAliPayPresenter> implements View.OnClickListener, VerifyByAliPayView, ConfirmNoticeDialog.ConfirmNoticeClickListener {

    private PortalEntity mPortalEntity;
    private Button mAliPayVerify;
    private CheckBox protocol;
    private AuthTask authTask;

    public static VerifyByAliPayFragment getInstance(PortalEntity entity) {
        VerifyByAliPayFragment fragment = new VerifyByAliPayFragment();
        Bundle bundle = new Bundle();
        // The entity is stored under "portal", the key onInitView reads back.
        bundle.putParcelable("portal", entity);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_verify_by_ali_pay;
    }

    @Override
    protected void onInitView(Bundle savedInstanceState) {
        new CommonTitleBarManager.Builder(rootView)
                .hidenTitleLine()
                .hidenSpliteLine()
                .setLeftDrawable(R.drawable.ehc_black_close)
                .setBackgroundColor(R.color.white)
                .setMiddlerView(ViewCreateUtils.createTextView("确认领卡", R.color.ehc_black,14))
                .build();
        mPortalEntity = getArguments().getParcelable("portal");
        protocol =  rootView.findViewById(R.id.cb_ali_pay_receive_protocol);
        mAliPayVerify = rootView.findViewById(R.id.bt_verify_ali_pay);
        mAliPayVerify.setOnClickListener(this);
        // Starts unchecked until agreeNotice has written the flag once.
        boolean receiveCardPopup = SPUtils.getInstance().get("receiveCardPopup", false);
        protocol.setChecked(receiveCardPopup);
        SpannableStringBuilder spannableString = new SpannableStringBuilder(protocol.getText());
        // Tapping the linked part of the label opens the notice dialog and then forces the box
        // off, so it is ticked again only through agreeNotice.
        spannableString.setSpan(new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                protocol.setHighlightColor(getResources().getColor(R.color.ehc_trans));
                ConfirmNoticeDialog.getInstance()
                        .setConfirmNoticeClickListener(VerifyByAliPayFragment.this)
                        .show(getActivity());
                protocol.setChecked(false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(getResources().getColor(R.color.ehc_green));
                ds.setUnderlineText(false);  //去除超链接的下划线
                ds.clearShadowLayer();
            }
        }, 7, protocol.getText().length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // Without this movement method the ClickableSpan would receive no taps.
        protocol.setMovementMethod(LinkMovementMethod.getInstance());
        protocol.setText(spannableString);
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showHint(message);
    }

    @Override
    public void startAuth(String orderInfo) {
        // Created on first use and reused for any later authorization in this fragment.
        if (authTask == null) {
            authTask = new AuthTask(getActivity());
        }
        getPresenter().startAuth(orderInfo, authTask);
    }

    @Override
    public void authSuccess(String result) {
        getPresenter().syncAuthInfo(result, mPortalEntity.getExtUserId(), mPortalEntity.getMobilePhone());
    }

    @Override
    public void syncAliPayAuthSuccess(EhcInfoResponseEntity.Param param) {
        // Returns without further work when the host activity is already finishing.
        if(getActivity()!=null&&getActivity().isFinishing()){
            return;
        }
        dismissDialog();
        // An empty card ID counts as failure; the user stays on this step and can press the button
        // again.
        if (!StringUtils.isEmpty(param.getEhcId())) {
            AppManager.getInstance().startActivityWithFinish(getActivity(),
                    EhcCardActivity.getIntent(param, mPortalEntity.getCallbackUrl(), true));
        } else {
            ToastUtils.showWarn("支付宝认证失败，请重试");
        }
    }

    @Override
    public void agreeNotice(boolean notice) {
        // Stores the flag the dialog passes in, but ticks the checkbox whatever that flag is.
        SPUtils.getInstance().put("receiveCardPopup", notice);
        protocol.setChecked(true);
    }

    @Override
    public void onClick(View v) {
        // Unchecked consent stops the flow before any dialog or request.
        if (!protocol.isChecked()){
            showToast("请先同意并阅读《领卡须知》");
            return;
        }
        showDialog();
        getPresenter().requestAliPayAuth();
    }
}
