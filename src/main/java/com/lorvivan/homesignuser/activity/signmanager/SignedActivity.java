/*
 * Shows the current user's active sign form. getData asks MainController for sign-form info for
 * the user's sign doctor and team, and the answer comes back through onEvent as a
 * CHECK_SIGN_FORM_INFO event. The first form of that list becomes the current form: it fills the
 * header views and its serve list feeds the RecyclerView adapter. Row detail taps return through
 * onDetailClick and open one reused dialog. Button clicks pass the current form's id to DialogUtil
 * or open other screens, and the outcomes of those actions arrive as further events that may close
 * this screen.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.AgreementCountActivity;
import com.lorvivan.homesignuser.adapter.signmanager.SignServemealAdapter;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.ServerMeal;
import com.lorvivan.homesignuser.entity.ServerMealGroupSub;
import com.lorvivan.homesignuser.entity.signmanager.SignForm;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ScreenUtil;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SignedActivity extends BaseActivity implements SignServemealAdapter.OnDetailClickListener {

    /**
     * Read once in initData and used by getData and the contract link for its sign doctor and team
     * ids; a successful cancel clears both ids on this same shared object.
     */
    private LoginUser currentUser;
    private Dialog mDialog;

    /**
     * Full list from the last successful lookup; index 0 is treated as the current form and the
     * remaining entries as history.
     */
    private List<SignForm> list;

    /**
     * Current form, taken from list.get(0); it stays null until a lookup succeeds, so cancel,
     * re-sign and transfer clicks do nothing before then.
     */
    private SignForm sf;

    @BindView(R.id.iv_head)
    ImageView mIvHead;
    @BindView(R.id.tv_name)
    TextView mTvName;
    @BindView(R.id.tv_sign_state)
    TextView mTvSignState;
    @BindView(R.id.tv_cancel_sign)
    TextView mTvCancelState;
    @BindView(R.id.tv_hosp_name)
    TextView mTvHospName;
    @BindView(R.id.tv_group_name)
    TextView mTvGroupName;
    @BindView(R.id.tv_doctor_name)
    TextView mTvDoctorName;
    @BindView(R.id.tv_date)
    TextView mTvDate;
    @BindView(R.id.recycler_view)
    RecyclerView mRvSuper;
    @BindView(R.id.scroll_view)
    ScrollView mScrollView;
    @BindView(R.id.ll_sign)
    LinearLayout mLlSign;
    @BindView(R.id.tv_re_sign)
    TextView mTvReSign;

    /**
     * Views of the detail dialog, looked up once when the dialog is first built and reused on
     * every later show.
     */
    TextView tvName, tvMark, tvCancel;
    /**
     * Shared with mAdapter by reference, so it is filled in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<ServerMeal> servermealList = new ArrayList<>();
    private SignServemealAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_manager_signed;
    }

    @Override
    public void initData() {
        currentUser = MainController.getInstance().getCurrentUser();
    }

    @Override
    public void initView() {
        mAdapter = new SignServemealAdapter(this, servermealList);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setAdapter(mAdapter);
        // The adapter calls onDetailClick on this activity when a row's detail is tapped.
        mAdapter.setOnDetailClickListener(this);
    }

    @Override
    public void getData() {
        showLoading();
        // The matching CHECK_SIGN_FORM_INFO event hides the loading indicator shown here, whether
        // the lookup succeeded or not.
        MainController.getInstance().checkSignFormInfo(currentUser.getSignDrId(), currentUser.getSignTeamId());
    }

    private void showDetailDialog(ServerMealGroupSub subpack) {
        if (subpack == null) {
            return;
        }
        // Built lazily on first use and kept for the activity's life; later calls only refresh the
        // two texts.
        if (mDialog == null) {
            mDialog = new Dialog(this, R.style.dialog);
            View view = getLayoutInflater().inflate(R.layout.dialog_sign_manager_serve_pkg_detail, null);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvMark = (TextView) view.findViewById(R.id.tv_mark);
            tvCancel = (TextView) view.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideDetailDialog();
                }
            });
            mDialog.setContentView(view);
        }
        // If the dialog is already open, another tap is ignored and the shown texts are not
        // replaced.
        if (!mDialog.isShowing()) {
            tvName.setText(StringUtil.checkNull(subpack.getPkName(), ""));
            tvMark.setText(StringUtil.checkNull(subpack.getPkRemark(), ""));

            mDialog.show();

            // Size is applied after show(): 320 by 360 dp, converted to pixels for this screen.
            WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
            lp.width = ScreenUtil.dpToPxInt(this, 320f);
            lp.height = ScreenUtil.dpToPxInt(this, 360f);
            mDialog.getWindow().setAttributes(lp);
        }
    }

    private void hideDetailDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before the activity is destroyed keeps an open dialog from leaking its
        // window.
        hideDetailDialog();
        super.onDestroy();
    }

    @OnClick({
            R.id.tv_check_contract,
            R.id.ctv_titlebar_right,
            R.id.tv_cancel_sign,
            R.id.tv_check_record,
            R.id.tv_re_sign,
            R.id.tv_transfer_sign
    })
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_cancel_sign:
                if (sf != null) {
                    DialogUtil.cancelSignForm(this, sf.getSignFormId());
                }
                break;
            case R.id.tv_check_contract:
                Intent intent = new Intent(this, CommonH5Activity.class);
                intent.putExtra("intent_title_h5", "服务协议");
                // The agreement URL takes the team id first and the doctor id second.
                intent.putExtra("intent_url_h5", UrlH5.checkAgreement(currentUser.getSignTeamId(), currentUser.getSignDrId()));
                startActivity(intent);
                break;
            case R.id.ctv_titlebar_right:
                startActivity(AgreementCountActivity.class);
                break;
            case R.id.tv_check_record:
                // History excludes the current (first) sign form
                ArrayList<SignForm> temp = new ArrayList<>();
                // Example: a list of three forms sends the second and third as history; a null,
                // empty or one-item list sends an empty list.
                if (list != null && list.size() > 1) {
                    temp.addAll(list);
                    temp.remove(0);
                }
                Intent intent2 = new Intent(this, SignHistoryRecordActivity.class);
                intent2.putParcelableArrayListExtra("INTENT_SIGN_MANAGER_SIGN_FORMS", temp);
                startActivity(intent2);
                break;
            case R.id.tv_re_sign:
                if (sf != null) {
                    DialogUtil.showReSign(this, sf.getSignFormId());
                }
                break;
            case R.id.tv_transfer_sign:
                if (sf != null) {
                    DialogUtil.showTransferSign(this, sf.getSignFormId());
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "EVENT_SHOW_LOADING":
                showLoading();
                break;
            case "CHECK_SIGN_FORM_INFO":
                hideLoading();
                if (event.isSuccess()) {
                    // A null or empty list leaves the screen unfilled and shows no message.
                    list = (List<SignForm>) event.getResult();
                    if (list != null && list.size() > 0) {
                        sf = list.get(0);
                        fillData(sf);
                        if (sf != null) {
                            // A form without a serve list still triggers notifyDataSetChanged,
                            // leaving the rows as they were.
                            if (sf.getServeList() != null) servermealList.addAll(sf.getServeList());
                            mAdapter.notifyDataSetChanged();
                            (new Handler()).postDelayed(new Runnable() {
                                public void run() {
                                    mScrollView.scrollTo(0, 0);
                                }
                            }, 1000);
                        }
                    }
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "CANCEL_SIGN_FORM":
                hideLoading();
                if (event.isSuccess()) {
                    toast("撤销成功！");
                    // Clearing both ids on the shared user means any later code that reads them
                    // sees null; the sign manager screen then replaces this one.
                    currentUser.setSignTeamId(null);
                    currentUser.setSignDrId(null);
                    startActivityAndFinish(SignManagerActivity.class);
                } else {
                    toast(event.getErrMessage());
                }
                break;
            case "sign_resign_patient":
                // Only the message is shown, and the result is cast to String whether or not the
                // re-sign succeeded.
                toast((String) event.getResult());
                break;
            case "sign_transfer_sign":
                // A failed transfer keeps this screen open and shows no message.
                if (event.isSuccess()) {
                    finish();
                }
                break;
            default:
                break;
        }
    }

    private void fillData(SignForm data) {
        // Does nothing when either the user or the form is null, so the previous texts stay in
        // place.
        if (currentUser != null && data != null) {

            ImageUtil.setRoundAvatar(this, mIvHead, currentUser.getPatientImageurl(), currentUser.getPatientGender());

            mTvName.setText(StringUtil.checkNull(currentUser.getPatientName(), ""));

            mTvDoctorName.setText(StringUtil.checkNull(data.getDrName(), ""));

            mTvHospName.setText(StringUtil.checkNull(data.getTeamHospName(), ""));

            mTvGroupName.setText(StringUtil.checkNull(data.getTeamName(), ""));

            // An empty string stands in for a missing end, so a form with only a start date shows
            // that date followed by 至.
            String date = StringUtil.checkNull(data.getSignFromDate(), "")
                    + "至"
                    + StringUtil.checkNull(data.getSignToDate(), "");
            mTvDate.setText(date);

            // Sign state "1" shows the pending text on pink and reveals the cancel button. Any
            // other value, null included, counts as signed: pay state "1" gives 已签约已缴费 on red with
            // cancel hidden.
            if ("1".equals(data.getSignState())) {
                mTvSignState.setText("待签约");
                mTvSignState.setBackgroundResource(R.drawable.shape_bg_selected_pink);
                mTvCancelState.setVisibility(View.VISIBLE);
            } else {
                String state = "已签约" + ("1".equals(data.getPayState()) ? "已缴费" : "未缴费");
                mTvSignState.setText(state);
                mTvSignState.setBackgroundResource(R.drawable.shape_bg_selected_red);
                mTvCancelState.setVisibility(View.INVISIBLE);
            }

            // The renew row is shown when the renew state is anything but "0" (null included) and
            // the go-to-sign state is exactly "0"; nothing here hides it again.
            if (!"0".equals(data.getRenewState()) && "0".equals(data.getSignGoToSignState())) {
                    mLlSign.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onDetailClick(ServerMealGroupSub subpack) {
        showDetailDialog(subpack);
    }
}
