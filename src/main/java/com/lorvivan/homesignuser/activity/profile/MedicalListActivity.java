/*
 * Lists the current user's drugs for multiple choice and returns the chosen ones to the caller.
 * initData requests the list from MainController, and onEvent receives it as "SET_FIND_DRUG_LIST".
 * Before the rows are shown, drugs whose ids were passed in as "INTENT_DRUG_MODIFY" are marked
 * checked. The title bar's right button returns names as "INTENT_DRUG_NAME" and ids as
 * "INTENT_DRUG_ID" with RESULT_OK, which MedicalAlarmAddActivity reads in onActivityResult.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.ChooseDrugMultiAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Drug;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;

public class MedicalListActivity extends BaseActivity {

    @BindView(R.id.recycler_view_drug)
    SuperRecyclerView mRvSuper;

    private ChooseDrugMultiAdapter mAdapter;
    private ArrayList<Drug> mDrugs = new ArrayList<>();
    /**
     * Ids to pre-check. Null when the caller passed none.
     */
    private String[] drugId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_medical_add_list;
    }

    @Override
    public void initData() {
        if (getIntent().getStringArrayExtra("INTENT_DRUG_MODIFY") != null) {
            drugId = getIntent().getStringArrayExtra("INTENT_DRUG_MODIFY");
        }
        showLoading();
        String userid = MainController.getInstance().getCurrentUser().getId();
        MainController.getInstance().getDrugList(userid);
    }

    @Override
    public void initView() {
        mAdapter = new ChooseDrugMultiAdapter(mDrugs);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.addItemDecoration(new RecycleViewDivider(this, R.drawable.lib_line_solid));
        mRvSuper.setAdapter(mAdapter);
    }

    @OnClick(R.id.ctv_titlebar_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                finish();
                break;
            case R.id.ctv_titlebar_right:
                // Nothing is returned until at least one drug is checked. The screen stays open
                // with a prompt instead.
                if (TextUtils.isEmpty(mAdapter.getCheckDrugId())) {
                    toast("请先选择药物");
                    break;
                }
                Intent intent = new Intent();
                intent.putExtra("INTENT_DRUG_NAME", mAdapter.getCheckDrugName());
                // The ids go back as an array, which the caller joins itself.
                intent.putExtra("INTENT_DRUG_ID", mAdapter.getCheckDrugIdArray());
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "SET_FIND_DRUG_LIST":
                if (event.isSuccess()) {
                    notifyDataSetChanged((ArrayList<Drug>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                    // On failure the list shows its error state but keeps any rows already loaded.
                    mRvSuper.showError();
                }
                // Loading state is reset in both branches.
                mRvSuper.setLoadingMore(false);
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void notifyDataSetChanged(ArrayList<Drug> drugs) {
        if (drugs != null) {
            // Each drug is compared with every passed id, and matches are marked on the incoming
            // objects before copying. For example, drugs A, B and C with ids {"C"} leave only C
            // checked.
            if (drugId != null) {
                if (drugId.length > 0) {
                    for (int i = 0; i < drugs.size(); i++) {
                        for (int j = 0; j < drugId.length; j++) {
                            if (drugs.get(i).getDrugId().equals(drugId[j])) {
                                drugs.get(i).setCheck(true);
                            }
                        }
                    }
                }
            }

            // The list is refilled in place because the adapter holds this same instance.
            mDrugs.clear();
            mDrugs.addAll(drugs);
            mAdapter.notifyDataSetChanged();
        }
    }
}
