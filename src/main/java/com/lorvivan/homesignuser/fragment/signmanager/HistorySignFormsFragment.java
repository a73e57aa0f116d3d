/*
 * Shows one sign form passed in through the fragment's arguments and lets the user open its
 * service agreement. initData reads the form and fills the text views; onClick reads the same
 * stored form to build the agreement URL from its team and doctor ids.
 */
package com.lorvivan.homesignuser.fragment.signmanager;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.entity.signmanager.SignForm;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsMap;

public class HistorySignFormsFragment extends BaseFragment {
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_state_fee)
    TextView mTvPayState;
    @BindView(R.id.tv_sign_org)
    TextView mTvSignOrg;
    @BindView(R.id.tv_sign_team)
    TextView mTvSignTeam;
    @BindView(R.id.tv_sign_doctor)
    TextView mTvSignDoctor;
    @BindView(R.id.tv_sign_period)
    TextView mTvSignPeriod;
    @BindView(R.id.tv_sign_fee)
    TextView mTvSignFee;

    private SignForm signForm;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_history_sign_form;
    }

    @Override
    public void initData() {
        // The arguments must hold a SignForm under this key. If they are absent or the key is
        // missing, the getter calls below throw.
        signForm = getArguments().getParcelable("INTENT_SIGN_MANAGER_SIGN_FORMS");
        // The sign-state label and the pay-state label are looked up separately and joined with no
        // separator into one line.
        mTvPayState.setText(String.format("%1$s", OptionsMap.signStateMap().get(signForm.getSignState()) + OptionsMap.signPayStateMap().get(signForm.getPayState())));
        mTvSignOrg.setText(String.format("签约机构：%1$s", signForm.getTeamHospName()));
        mTvSignTeam.setText(String.format("签约团队：%1$s", signForm.getTeamName()));
        mTvSignDoctor.setText(String.format("签约医生：%1$s", signForm.getDrName()));
        // The validity period is written as start~end, using the form's two date values as they
        // are.
        mTvSignPeriod.setText(String.format("签约有效期：%1$s~%2$s", signForm.getSignFromDate(), signForm.getSignToDate()));
    }

    @OnClick({R.id.ll_server_meal_detail, R.id.ll_server_meal_deal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_server_meal_detail:
                break;
            case R.id.ll_server_meal_deal:
                // Opens the agreement as a web page in CommonH5Activity, passing the title and URL
                // through the two extras it reads.
                Intent intent = new Intent(mActivity, CommonH5Activity.class);
                intent.putExtra("intent_title_h5", "服务协议");
                intent.putExtra("intent_url_h5", UrlH5.checkAgreement(signForm.getTeamId(), signForm.getDrId()));
                startActivity(intent);
                break;
        }
    }
}
