/*
 * Lets the user rate a doctor on three rating bars, write a comment and set a checkbox flag, then
 * submits the evaluation through MainController. initData reads the doctor id from the launching
 * Intent. initView links each rating bar to its label through getRateText, and the title-bar right
 * button validates the input and sends it. The reply comes back in onEvent: a successful
 * "add_evaluation" toasts and closes the screen, and any failure hides the loading and toasts the
 * error.
 */
package com.lorvivan.homesignuser.activity.profile;

import android.support.v7.widget.AppCompatCheckBox;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.StringUtil;

/**
 * Function: 评价页面
 */
public class ScorePublishActivity extends BaseActivity {

    @BindView(R.id.rb_score_professional)
    RatingBar mRbProfessionalScore;

    @BindView(R.id.rb_score_service)
    RatingBar mRbServiceScore;

    @BindView(R.id.rb_score_speed)
    RatingBar mRbSpeedScore;

    @BindView(R.id.tv_score_professional)
    TextView mTvProfessionalScore;

    @BindView(R.id.tv_score_service)
    TextView mTvServiceScore;

    @BindView(R.id.tv_score_speed)
    TextView mTvSpeedScore;

    @BindView(R.id.et_comment)
    EditText mEtComment;

    @BindView(R.id.cb_real_name)
    AppCompatCheckBox mCbRealName;

    private String mDrId;

    @Override
    public int getContentViewId() {
        return R.layout.activity_publish_score;
    }

    @Override
    public void initData() {
        // The launching Intent must carry extras, because getExtras() returns null otherwise and
        // the chained call would throw.
        mDrId = getIntent().getExtras().getString("intent_drId");
    }

    @Override
    public void initView() {
        // setFilters replaces any filters already on the field, so the emoji filter is the only
        // one left.
        mEtComment.setFilters(new InputFilter[]{StringUtil.getEmojiFilter(this)});
        // All three listeners ignore fromUser, so labels update on programmatic changes as well as
        // touches.
        mRbProfessionalScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                mTvProfessionalScore.setText(getRateText(rating));
            }
        });
        mRbServiceScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                mTvServiceScore.setText(getRateText(rating));
            }
        });
        mRbSpeedScore.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                mTvSpeedScore.setText(getRateText(rating));
            }
        });
    }

    @OnClick(R.id.ctv_titlebar_right)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_right://发布
                float professionalScore = mRbProfessionalScore.getRating();
                // A rating of 0 means the bar was left unrated. Each check returns early with a
                // toast, so no request is sent and no loading is shown.
                if (professionalScore == 0) {
                    toast("请给专业能力评分");
                    return;
                }
                float serviceScore = mRbServiceScore.getRating();
                if (serviceScore == 0) {
                    toast("请给服务态度评分");
                    return;
                }
                float speedScore = mRbSpeedScore.getRating();
                if (speedScore == 0) {
                    toast("请给回复速度评分");
                    return;
                }
                String comment = mEtComment.getText().toString();
                // A checked box sends "1" and an unchecked box sends "0".
                String hidenflag = mCbRealName.isChecked() ? "1" : "0";
                // Loading is hidden in onEvent only on failure; on success the activity finishes
                // instead.
                showLoading();
                String evaluationType = "1";
                // A missing extra gives null, so equals is false and the type stays "1"; only the
                // exact string "2" switches it.
                if ("2".equals(getIntent().getStringExtra("INTENT_EVALUATION_TYPE_SERVICE"))) {
                    evaluationType = "2";
                }
                // Scores go out as float strings, for example 4.5 becomes "4.5" and 3 becomes
                // "3.0".
                MainController.getInstance().AddEvaluation(mDrId, professionalScore + "",
                        serviceScore + "", speedScore + "", comment, hidenflag, evaluationType);
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        // A failed event hides the loading and shows its error message whatever its code. On
        // success only add_evaluation is handled: it toasts the result and closes the page.
        if (event.isSuccess()) {
            switch (event.getEventCode()) {
                case "add_evaluation":
                    toast(event.getResult() + "");
                    finish();
                    break;
            }
        } else {
            hideLoading();
            toast(event.getErrMessage());
        }
    }

    /**
     * Matches the float's String.valueOf form against half-step values and groups them into five
     * labels running from worst to best. For example, 3.5 gives "3.5", which shares a label with
     * "4.0". A value whose string is not listed, such as 2.3, leaves the label empty.
     */
    private String getRateText(float rating) {
        String score = "";
        switch (String.valueOf(rating)) {
            case "0.0":
            case "0.5":
            case "1.0":
                score = "非常差";
                break;
            case "1.5":
            case "2.0":
                score = "差";
                break;
            case "2.5":
            case "3.0":
                score = "一般";
                break;
            case "3.5":
            case "4.0":
                score = "好";
                break;
            case "4.5":
            case "5.0":
                score = "非常好";
                break;
        }
        return score;
    }
}
