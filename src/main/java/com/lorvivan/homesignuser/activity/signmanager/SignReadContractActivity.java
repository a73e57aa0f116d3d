/*
 * Shows the signing contract for reading in a scrollable TextView. getData fills it from a string
 * resource rendered as HTML. If a CHECK_SIGN_AGREEMENT event reaches this screen, a successful
 * result replaces the text with the returned HTML, and a failure shows the error as a toast.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.text.Html;
import android.text.Spanned;
import android.text.method.ScrollingMovementMethod;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.fenbetor.library.entity.DataEvent;

public class SignReadContractActivity extends BaseActivity {

    @BindView(R.id.tv_agreement)
    TextView mTvAgreement;

    private String agreementContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_read_contract;
    }

    @Override
    public void initView() {
        // Lets long contract text scroll inside the TextView.
        mTvAgreement.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void getData() {
        // The resource string holds HTML markup, which Html.fromHtml turns into styled text.
        mTvAgreement.setText(Html.fromHtml(getResources().getString(R.string.sign_manager_read_contract_content)));
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "CHECK_SIGN_AGREEMENT":
                // Loading is hidden whatever the outcome, before the result is checked.
                hideLoading();
                if (event.isSuccess()) {
                    //校验约定协议成功标志
                    agreementContent = (String) event.getResult();
                    // A null result keeps the contract text loaded in getData.
                    if(agreementContent != null){
                        Spanned spanned = Html.fromHtml(agreementContent);
                        mTvAgreement.setText(spanned);
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }
}
