/*
 * Shows a read-only panel of 25 checkable symptom views whose checked states come from the first
 * health examination report held by MainController. initData must run before initView: it builds
 * the ordered view list and picks the Jktj_ybzk record, and fillData then reads both fields. The
 * list, the option values from OptionsValue.symptomOV() and the record's getTjzzqk() value are
 * handed together to the inherited setCheckedTextViewStatus. Nothing in this class writes a
 * checked state back into the record.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v7.widget.AppCompatCheckedTextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.Jktj_ybzk;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsValue;

import java.util.ArrayList;
import java.util.List;

public class SymptomsFragment extends BaseFragment {
    @BindView(R.id.ctv_symptom1)
    AppCompatCheckedTextView mCtvSymptom1;
    @BindView(R.id.ctv_symptom2)
    AppCompatCheckedTextView mCtvSymptom2;
    @BindView(R.id.ctv_symptom3)
    AppCompatCheckedTextView mCtvSymptom3;
    @BindView(R.id.ctv_symptom4)
    AppCompatCheckedTextView mCtvSymptom4;
    @BindView(R.id.ctv_symptom5)
    AppCompatCheckedTextView mCtvSymptom5;
    @BindView(R.id.ctv_symptom6)
    AppCompatCheckedTextView mCtvSymptom6;
    @BindView(R.id.ctv_symptom7)
    AppCompatCheckedTextView mCtvSymptom7;
    @BindView(R.id.ctv_symptom8)
    AppCompatCheckedTextView mCtvSymptom8;
    @BindView(R.id.ctv_symptom9)
    AppCompatCheckedTextView mCtvSymptom9;
    @BindView(R.id.ctv_symptom10)
    AppCompatCheckedTextView mCtvSymptom10;
    @BindView(R.id.ctv_symptom11)
    AppCompatCheckedTextView mCtvSymptom11;
    @BindView(R.id.ctv_symptom12)
    AppCompatCheckedTextView mCtvSymptom12;
    @BindView(R.id.ctv_symptom13)
    AppCompatCheckedTextView mCtvSymptom13;
    @BindView(R.id.ctv_symptom14)
    AppCompatCheckedTextView mCtvSymptom14;
    @BindView(R.id.ctv_symptom15)
    AppCompatCheckedTextView mCtvSymptom15;
    @BindView(R.id.ctv_symptom16)
    AppCompatCheckedTextView mCtvSymptom16;
    @BindView(R.id.ctv_symptom17)
    AppCompatCheckedTextView mCtvSymptom17;
    @BindView(R.id.ctv_symptom18)
    AppCompatCheckedTextView mCtvSymptom18;
    @BindView(R.id.ctv_symptom19)
    AppCompatCheckedTextView mCtvSymptom19;
    @BindView(R.id.ctv_symptom20)
    AppCompatCheckedTextView mCtvSymptom20;
    @BindView(R.id.ctv_symptom21)
    AppCompatCheckedTextView mCtvSymptom21;
    @BindView(R.id.ctv_symptom22)
    AppCompatCheckedTextView mCtvSymptom22;
    @BindView(R.id.ctv_symptom23)
    AppCompatCheckedTextView mCtvSymptom23;
    @BindView(R.id.ctv_symptom24)
    AppCompatCheckedTextView mCtvSymptom24;
    @BindView(R.id.ctv_symptom25)
    AppCompatCheckedTextView mCtvSymptom25;


    /**
     * Holds the symptom views in order 1 to 25 so they can be passed as one collection; it stays
     * empty until initSymptoms runs.
     */
    private List<AppCompatCheckedTextView> mCtvSymptoms = new ArrayList<>();
    /**
     * Record whose getTjzzqk() value drives the check states; it can still be null if the first
     * report returns no record.
     */
    private Jktj_ybzk mJktj_ybzk;


    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_symptoms;
    }

    @Override
    public void initData() {
        // Runs before the report lookup so the list is ready whether or not any report exists.
        initSymptoms();
        List<HealthExaminationReport> healthExaminationReports = MainController.getInstance().getHealthExaminationReports();
        // With a null or empty report list a blank Jktj_ybzk is used, so the screen still builds
        // with no saved data instead of failing on get(0).
        if (healthExaminationReports != null && healthExaminationReports.size() > 0) {
            mJktj_ybzk = healthExaminationReports.get(0).getJktj_ybzk();
        } else {
            mJktj_ybzk = new Jktj_ybzk();
        }
    }

    /**
     * Clearing first keeps a repeat call from doubling the list, for example from 25 entries to
     * 50, which would shift it out of step with the option values.
     */
    public void initSymptoms() {
        if (mCtvSymptoms.size() > 0) {
            mCtvSymptoms.clear();
        }
        mCtvSymptoms.add(mCtvSymptom1);
        mCtvSymptoms.add(mCtvSymptom2);
        mCtvSymptoms.add(mCtvSymptom3);
        mCtvSymptoms.add(mCtvSymptom4);
        mCtvSymptoms.add(mCtvSymptom5);
        mCtvSymptoms.add(mCtvSymptom6);
        mCtvSymptoms.add(mCtvSymptom7);
        mCtvSymptoms.add(mCtvSymptom8);
        mCtvSymptoms.add(mCtvSymptom9);
        mCtvSymptoms.add(mCtvSymptom10);
        mCtvSymptoms.add(mCtvSymptom11);
        mCtvSymptoms.add(mCtvSymptom12);
        mCtvSymptoms.add(mCtvSymptom13);
        mCtvSymptoms.add(mCtvSymptom14);
        mCtvSymptoms.add(mCtvSymptom15);
        mCtvSymptoms.add(mCtvSymptom16);
        mCtvSymptoms.add(mCtvSymptom17);
        mCtvSymptoms.add(mCtvSymptom18);
        mCtvSymptoms.add(mCtvSymptom19);
        mCtvSymptoms.add(mCtvSymptom20);
        mCtvSymptoms.add(mCtvSymptom21);
        mCtvSymptoms.add(mCtvSymptom22);
        mCtvSymptoms.add(mCtvSymptom23);
        mCtvSymptoms.add(mCtvSymptom24);
        mCtvSymptoms.add(mCtvSymptom25);
    }

    @Override
    public void initView() {
        fillData();
    }

    private void fillData() {
        // Guards against getJktj_ybzk() returning null; in that case every view is left in its
        // layout state.
        if (mJktj_ybzk != null) {
            setCheckedTextViewStatus(mCtvSymptoms, OptionsValue.symptomOV(), mJktj_ybzk.getTjzzqk());
        }
    }


}
