/*
 * Shows the doctor teams of a community so the patient can pick one to sign with, and filters them
 * by search text. getData takes the community from the current user and asks
 * MainController.checkDoctors. The CHECK_DOCTOR_TEAM event then fills both the full list and the
 * list the adapter displays. Typing in the search box rebuilds the displayed list from the full
 * list. Choosing another community through SignSelectCommunity reloads both lists. The transfer
 * mode, reason and sign id are handed to the adapter, and the screen finishes when a sign event
 * reports success.
 */
package com.lorvivan.homesignuser.activity.signmanager;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.signmanager.SignGroupAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.signmanager.DoctorCommunity;
import com.lorvivan.homesignuser.entity.signmanager.DoctorInfo;
import com.lorvivan.homesignuser.entity.signmanager.DoctorTeamInfo;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.ArrayList;
import java.util.List;

public class SignSubmitActivity extends BaseActivity {

    /**
     * Request code for the community picker, matched in onActivityResult.
     */
    public static final int REQUEST_SELECT_COMMUNITY = 1001;
    @BindView(R.id.tv_community)
    TextView mTvCommunity;
    @BindView(R.id.recycler)
    RecyclerView mRvSuper;
    @BindView(R.id.et_search)
    EditText mEtSearch;

    /**
     * The adapter holds this very list, so every change clears and refills it in place and then
     * notifies the adapter, rather than assigning a new list.
     */
    private List<DoctorTeamInfo> mListDoctorTeam = new ArrayList<>();
    /**
     * Unfiltered teams from the last successful load; search always filters from here, never from
     * the displayed list.
     */
    private List<DoctorTeamInfo> mAllList = new ArrayList<>();
    private SignGroupAdapter mAdapter;

    //是转诊还是其他（0 为转诊）
    private int from = -1;
    private String reason;
    private String signId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_sign_submit;
    }

    @Override
    public void initData() {
        Intent intent = getIntent();
        if(intent!= null){
            from = intent.getIntExtra("intent_from", -1);
        }
        // The adapter gets from, and in transfer mode the reason and sign id, so it can carry them
        // into the signing flow.
        mAdapter = new SignGroupAdapter(SignSubmitActivity.this, mListDoctorTeam,from);
        if (from == 0) {
            reason = getIntent().getStringExtra("intent_transfer_reason");
            signId = getIntent().getStringExtra("intent_sign_id");
            mAdapter.setReason(reason);
            mAdapter.setSignId(signId);
        }
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void initView() {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Before any teams have loaded, edits are ignored, so the empty displayed list is
                // not refilled from an empty source.
                if (mAllList.size() < 1) return;
                String s1 = s.toString();
                searchData(s1);
            }
        });
    }

    private void searchData(String str) {
        // Empty text restores the full list.
        if (TextUtils.isEmpty(str)) {
            mListDoctorTeam.clear();
            mListDoctorTeam.addAll(mAllList);
            mAdapter.notifyDataSetChanged();
        } else{
            List<DoctorTeamInfo> map = new ArrayList<>();
            for (DoctorTeamInfo doctorTeamInfo : mAllList) {
                // A team with no name is skipped entirely, including its doctors.
                if (doctorTeamInfo.getTeamName() == null) continue;
                // Matching is a plain substring test on the team name, then on each doctor name.
                // For example, with the query "李", a team named "李组" matches by its name, and a
                // team "一组" with doctors "张" and "李明" matches through "李明"; each team appears
                // once.
                if (doctorTeamInfo.getTeamName().contains(str)) {
                    try {
                        // A clone is marked checked so the shown copy changes while the entry in
                        // mAllList stays unmarked. If cloning throws, that team is left out of the
                        // results.
                        DoctorTeamInfo clone = (DoctorTeamInfo)doctorTeamInfo.clone();
                        clone.setCheck(true);
                        map.add(clone);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    // Skips the doctor scan so a team already matched by name is not added a
                    // second time.
                    continue;
                }
                if (doctorTeamInfo.getDrList() == null) continue;
                for (DoctorInfo doctorInfo : doctorTeamInfo.getDrList()) {
                    if (doctorInfo.getMemDrName() == null) continue;
                    if (!doctorInfo.getMemDrName().contains(str)) continue;
                    try {
                        DoctorTeamInfo clone = (DoctorTeamInfo)doctorTeamInfo.clone();
                        clone.setCheck(true);
                        map.add(clone);
                    } catch (CloneNotSupportedException e) {
                        e.printStackTrace();
                    }
                    // Stops after the first matching doctor so a team with several matches is
                    // added only once.
                    break;
                }
            }

            mListDoctorTeam.clear();
            mListDoctorTeam.addAll(map);
            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getData() {
        LoginUser user = MainController.getInstance().getCurrentUser();
        if (user != null) {
            // The committee name is only displayed; the community id is what the request uses.
            String neighborhootName = user.getPatientNeighborhoodCommitteeName();
            String neighborhootId = user.getPatientCommunity();
            loadData(neighborhootName, neighborhootId);
        }
    }

    private void loadData(String name, String patientCommunity) {
        mTvCommunity.setText(StringUtil.checkNull(name, ""));
        // The loading dialog is hidden when the CHECK_DOCTOR_TEAM event arrives, on success or
        // failure.
        showLoading();
        MainController.getInstance().checkDoctors(patientCommunity);
    }

    @OnClick(R.id.iv_edit)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_edit:
                startActivityForResult(new Intent(this, SignSelectCommunity.class), REQUEST_SELECT_COMMUNITY);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case REQUEST_SELECT_COMMUNITY:
                    if (data != null) {
                        DoctorCommunity doctorCommunity = (DoctorCommunity) data.getParcelableExtra("INTENT_SIGN_MANAGER_DOCTOR_COMMUNITY");
                        // Reloads for the picked community, which replaces both lists when the
                        // result arrives.
                        loadData(doctorCommunity.getName(), doctorCommunity.getId());
                    }
                    break;
            }
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "CHECK_DOCTOR_TEAM":
                hideLoading();
                if (event.isSuccess()) {
                    ArrayList<DoctorTeamInfo> data = (ArrayList<DoctorTeamInfo>) event.getResult();
                    notifyTeamDataChanged(data);
                } else {
                    toast(event.getErrMessage());
                }
                break;

            // Sign results from the signature screen also close this screen on success, so the
            // user returns past the team list.
            case "sign_patient":
                if (event.isSuccess()) {
                    String data = (String) event.getResult();
                    finish();
                }
                break;
            case "sign_transfer_sign":
                if(event.isSuccess()){
                    finish();
                }
                break;
        }
    }

    private void notifyTeamDataChanged(ArrayList<DoctorTeamInfo> data) {
        // An empty result empties the teams shown and the search source; only a null one keeps
        // them.
        if (data != null) {
            // Both lists are replaced together so search filters the new teams. The displayed list
            // is unfiltered even if the search box still holds text, until the next edit.
            mListDoctorTeam.clear();
            mListDoctorTeam.addAll(data);
            mAllList.clear();
            mAllList.addAll(data);
            mAdapter.notifyDataSetChanged();
        }
    }
}
