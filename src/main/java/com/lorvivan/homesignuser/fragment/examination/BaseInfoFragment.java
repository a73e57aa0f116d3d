/*
 * Shows the examination date and the doctor's name taken from the Jktj_ybzk record of the first
 * report held by MainController. initData picks that record, falling back to a new Jktj_ybzk when
 * the list is null or empty, and initView formats it into the two bound views.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.Jktj_ybzk;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

public class BaseInfoFragment extends BaseFragment{

    @BindView(R.id.tv_examine_date) TextView mTvExamineDate;
    @BindView(R.id.tv_doctor) TextView mTvDoctor;

    private Jktj_ybzk mJktj_ybzk;
    /**
     * Not read or written anywhere in this class.
     */
    private int mFlagAddNew;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_examination_basic;
    }

    @Override
    public void initData() {
        List<HealthExaminationReport> reports = MainController.getInstance().getHealthExaminationReports();
        if (null != reports && reports.size() > 0) {
            // Only the first report is used; any later ones in the list are ignored.
            mJktj_ybzk = reports.get(0).getJktj_ybzk();
        } else {
            // 无体检报告时使用空白对象
            mJktj_ybzk = new Jktj_ybzk();
        }
    }

    @Override
    public void initView() {
        // This assigns a shared static field, so the pattern remains set for every other DateUtils
        // user after this screen runs.
        DateUtils.PATTERN = "yyyyMMdd";
        mTvExamineDate.setText(DateUtils.format(mJktj_ybzk.getEdate(),"yyyy-MM-dd"));
        mTvDoctor.setText(StringUtil.checkNull(mJktj_ybzk.getDoctorname(),""));
    }
}
