/*
 * Dialog that shows an agreement page in a web view, with an agree button and a don't-show-again
 * checkbox. It reports the checkbox choice through a callback only when that choice differs from
 * the stored preference. onInitialization reads the saved flag and sets the checkbox from it, and
 * onClick later compares the two.
 */
package com.valterio.healthcard.cardlib.weight;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;

import com.lorvivan.ehui.ui.dialog.BaseDialogFragment;
import com.lorvivan.ehui.ui.safeWebview.CustomX5WebView;
import com.lorvivan.ehui.utils.SPUtils;
import com.valterio.healthcard.cardlib.R;

public class ConfirmNoticeDialog extends BaseDialogFragment implements View.OnClickListener {

    private CheckBox
            mCbIgnore;

    private boolean isIgnoreNotice;

    public static ConfirmNoticeDialog getInstance() {
        ConfirmNoticeDialog dialog = new ConfirmNoticeDialog();
        return dialog;
    }

    @Override
    protected Builder build(Builder builder) {

        // Uses the notice layout with 85% width and 70% height as scale factors passed to the base
        // builder, centred vertically.
        return builder.setView(R.layout.dialog_receive_card_notice)
                .heightScale(0.70f)
                .widthScale(0.85f)
                .setGravity(Gravity.CENTER_VERTICAL);
    }

    @Override
    protected void onInitialization(View view, Bundle savedInstanceState) {
        // The stored flag defaults to false when it was never saved, and nothing in this class
        // writes it back.
        isIgnoreNotice = SPUtils.getInstance().get("receiveCardPopup", false);
        mCbIgnore = view.findViewById(R.id.cb_appointment_notice_close);
        CustomX5WebView webView = view.findViewById(R.id.wv_appointment_notice_content);
        // The base address comes from the homesign.server system property, with a fixed fallback
        // when that property is unset.
        webView.loadUrl(System.getProperty("homesign.server", "http://portal.example") + "/ehc-portal-web/ext/cardAgreement");
        view.findViewById(R.id.bt_appointment_notice_agree).setOnClickListener(this);
        CheckBox checkBox = view.findViewById(R.id.cb_appointment_notice_close);
        checkBox.setChecked(isIgnoreNotice);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_appointment_notice_agree) {
            // True only when the checkbox differs from the stored flag. Stored false and now
            // checked sends true, stored true and now unchecked sends false, and an unchanged box
            // sends nothing.
            if ((mCbIgnore.isChecked() && !isIgnoreNotice)
                    || (!mCbIgnore.isChecked() && isIgnoreNotice)) {
                if (mConfirmNoticeClickListener != null) {
                    mConfirmNoticeClickListener.agreeNotice(mCbIgnore.isChecked());
                }
            }
            // The dialog closes on agree whether or not a listener was set or called.
            dismiss();
        }
    }

    private ConfirmNoticeClickListener mConfirmNoticeClickListener;

    /**
     * Returns this so the call can be chained after getInstance.
     */
    public ConfirmNoticeDialog setConfirmNoticeClickListener(ConfirmNoticeClickListener confirmNoticeClickListener) {
        mConfirmNoticeClickListener = confirmNoticeClickListener;
        return this;
    }

    public interface ConfirmNoticeClickListener {
        void agreeNotice(boolean ignoreNotice);
    }
}
