/*
 * Shows a read-only summary of one examination section taken from the first
 * HealthExaminationReport held by MainController: lips, teeth, throat, vision, hearing and motor
 * function. initData() loads the section into mJktj_zqgn and gathers the tooth views into lists.
 * initView() then calls fillData(), which reads that section and writes option labels and raw
 * values into the bound views, so the lists and the section must be ready before initView() runs.
 * When the section could not be loaded, fillData() leaves every view as the layout defines it.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.v7.widget.AppCompatCheckedTextView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.examination.HealthExaminationReport;
import com.lorvivan.homesignuser.entity.examination.Jktj_zqgn;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsMapExamination;
import com.lorvivan.homesignuser.map.OptionsValue;
import com.fenbetor.library.widget.picker.DoubleRowPicker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LiverFunctionFragment extends BaseFragment {

  @BindView(R.id.tv_lips) TextView mTvLips;

  @BindView(R.id.ctv_tooth_normal) AppCompatCheckedTextView mCtvToothNormal;
  @BindView(R.id.ctv_quechi) AppCompatCheckedTextView mCtvQueChi;
  @BindView(R.id.et_quechi0) TextView mEtQueChi0;
  @BindView(R.id.et_quechi1) TextView mEtQueChi1;
  @BindView(R.id.et_quechi2) TextView mEtQueChi2;
  @BindView(R.id.et_quechi3) TextView mEtQueChi3;
  @BindView(R.id.ctv_quchi) AppCompatCheckedTextView mCtvQuChi;
  @BindView(R.id.et_quchi0) TextView mEtQuChi0;
  @BindView(R.id.et_quchi1) TextView mEtQuChi1;
  @BindView(R.id.et_quchi2) TextView mEtQuChi2;
  @BindView(R.id.et_quchi3) TextView mEtQuChi3;
  @BindView(R.id.ctv_yichi) AppCompatCheckedTextView mCtvYiChi;
  @BindView(R.id.et_yichi0) TextView mEtYiChi0;
  @BindView(R.id.et_yichi1) TextView mEtYiChi1;
  @BindView(R.id.et_yichi2) TextView mEtYiChi2;
  @BindView(R.id.et_yichi3) TextView mEtYiChi3;

  @BindView(R.id.tv_throat) TextView mTvThroat;
  @BindView(R.id.tv_listening) TextView mTvListening;
  @BindView(R.id.tv_exercise_function) TextView mTvExerciseFunction;
  @BindView(R.id.tv_vision) TextView mTvVision;
  @BindView(R.id.tv_vision_right) TextView mTvVisionRight;

  @BindView(R.id.ll_quechi) LinearLayout mLlQuechi;
  @BindView(R.id.ll_quchi) LinearLayout mLlQuchi;
  @BindView(R.id.ll_yichi) LinearLayout mLlYichi;

  /**
   * The report section shown here. It stays null if initData() failed to read the first report,
   * and fillData() treats null as nothing to show.
   */
  private Jktj_zqgn mJktj_zqgn;

  private DoubleRowPicker mVisionPicker, mVisionRightPicker;

  /**
   * Holds the normal checkbox followed by the quechi, quchi and yichi checkboxes, in that order.
   * This order is what setCheckedTextViewStatus receives alongside OptionsValue.toothOV().
   */
  private List<AppCompatCheckedTextView> mToothList = new ArrayList<>();

  /**
   * Each of these lists holds four text views for one tooth category; index i receives field i of
   * the matching semicolon-separated value in fillTeethData().
   */
  private List<TextView> mEtQueChiList = new ArrayList<>();
  private List<TextView> mEtQuChiList = new ArrayList<>();
  private List<TextView> mEtYiChiList = new ArrayList<>();

  @Override public int getContentViewId() {
    return R.layout.fragment_examination_liver_function;
  }

  @Override public void initData() {
    // Any exception thrown while reading the first report is only printed, so the fragment still
    // opens, with empty views.
    try {
      mJktj_zqgn =
          ((HealthExaminationReport) MainController.getInstance().getHealthExaminationReports().get(0))
              .getJktj_zqgn();
    } catch (Exception e) {
      e.printStackTrace();
    }

    initToothList();
  }

  private void initToothList() {
    // Clearing first keeps each list at exactly four entries when initData() runs again for a
    // recreated view. Without it, the old views would stay at indexes 0 to 3, and fillTeethData()
    // would write into them instead of into the new ones.
    if (mToothList.size() > 0) {
      mToothList.clear();
    }

    mToothList.add(mCtvToothNormal);
    mToothList.add(mCtvQueChi);
    mToothList.add(mCtvQuChi);
    mToothList.add(mCtvYiChi);

    mEtQueChiList.clear();
    mEtQuChiList.clear();
    mEtYiChiList.clear();
    mEtQueChiList.add(mEtQueChi0);
    mEtQueChiList.add(mEtQueChi1);
    mEtQueChiList.add(mEtQueChi2);
    mEtQueChiList.add(mEtQueChi3);

    mEtQuChiList.add(mEtQuChi0);
    mEtQuChiList.add(mEtQuChi1);
    mEtQuChiList.add(mEtQuChi2);
    mEtQuChiList.add(mEtQuChi3);

    mEtYiChiList.add(mEtYiChi0);
    mEtYiChiList.add(mEtYiChi1);
    mEtYiChiList.add(mEtYiChi2);
    mEtYiChiList.add(mEtYiChi3);
  }

  @Override public void initView() {
    fillData();
  }

  /**
   * 填充已有数据
   */
  private void fillData() {
    // 口唇
    if (mJktj_zqgn != null) {
      mTvLips.setText(OptionsMapExamination.getValueLips(mJktj_zqgn.getJktj_zqgn_kqkc()));
      // Must run before the isChecked() tests below, since those read the checked state this call
      // leaves on the checkboxes.
      setCheckedTextViewStatus(mToothList, OptionsValue.toothOV(), mJktj_zqgn.getJktj_zqgn_kqcl());
      // 正常
      if (mCtvToothNormal.isChecked()) {
        // This only ever shows the view; nothing in this method hides it when the box is
        // unchecked.
        mCtvToothNormal.setVisibility(View.VISIBLE);
      }
      // 缺齿
      String queChi = mJktj_zqgn.getJktj_zqgn_quechi();
      // ";;;" is four empty fields, so it counts as no data. With no data, the row still opens
      // when its checkbox is checked, and its four fields are left as they are.
      if (!TextUtils.isEmpty(queChi) && !";;;".equals(queChi)) {
        mLlQuechi.setVisibility(View.VISIBLE);
        fillTeethData(queChi, mEtQueChiList);
      } else {
        if (mCtvQueChi.isChecked()) {
          mLlQuechi.setVisibility(View.VISIBLE);
        }
      }
      // 龋齿
      String quChi = mJktj_zqgn.getJktj_zqgn_quchi0();
      if (!TextUtils.isEmpty(quChi) && !";;;".equals(quChi)) {
        mLlQuchi.setVisibility(View.VISIBLE);
        fillTeethData(quChi, mEtQuChiList);
      } else {
        if (mCtvQuChi.isChecked()) {
          mLlQuchi.setVisibility(View.VISIBLE);
        }
      }
      // 义齿
      String yiChi = mJktj_zqgn.getJktj_zqgn_yichi0();
      if (!TextUtils.isEmpty(yiChi) && !";;;".equals(yiChi)) {
        mLlYichi.setVisibility(View.VISIBLE);
        fillTeethData(yiChi, mEtYiChiList);
      } else {
        if (mCtvYiChi.isChecked()) {
          mLlYichi.setVisibility(View.VISIBLE);
        }
      }

      mTvThroat.setText(OptionsMapExamination.getValueThroat(mJktj_zqgn.getJktj_zqgn_kqyb()));
      String leftVision = mJktj_zqgn.getJktj_zqgn_slzy();
      String rightVision = mJktj_zqgn.getJktj_zqgn_slyy();
      // Both eyes must be present to show anything. "4.8" and "5.0" give "4.8/5.0", while a
      // missing right value gives an empty label instead of "4.8/null".
      mTvVision.setText(!isEmptyVision(leftVision, rightVision) ?
          leftVision + "/" + rightVision : "");
      String leftVisionRect = mJktj_zqgn.getJktj_zqgn_jzslzy();
      String rightVisionRect = mJktj_zqgn.getJktj_zqgn_jzslyy();
      mTvVisionRight.setText(!isEmptyVision(leftVisionRect, rightVisionRect) ?
          leftVisionRect + "/" + rightVisionRect : "");
      mTvListening.setText(OptionsMapExamination.getValueListening(mJktj_zqgn.getJktj_zqgn_tl()));
      mTvExerciseFunction.setText(
          OptionsMapExamination.getValueExerciseFunction(mJktj_zqgn.getJktj_zqgn_ydgn()));
    }
  }

  /**
   * Splits on ';' and writes field i into view i. String.split drops trailing empty fields, so
   * "1;;3;" yields ["1", "", "3"]: views 0 to 2 get "1", "" and "3", and view 3 keeps its previous
   * text.
   */
  private void fillTeethData(String data, List<TextView> textViewList) {
    List<String> values = Arrays.asList(data.split(";"));
    for (int i = 0; i < values.size(); i++) {
      textViewList.get(i).setText(values.get(i));
    }
  }

  /**
   * Returns true when either side is null or empty, so one-sided values are never displayed.
   */
  private boolean isEmptyVision(String left, String right) {
    return TextUtils.isEmpty(left) || TextUtils.isEmpty(right);
  }
}
