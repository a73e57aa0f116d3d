/*
 * Robolectric tests for what comes after signing: counts of the services performed, an evaluation
 * of the signing doctor, and the signing policies of the user's street. A resident is made with
 * SignTestSupport and signed through MainController. Screens are started from the intents their
 * parent screen launched, and settle waits for each named request before its result is read. The
 * evaluation the server stores is then read back from the Store's evaluations table.
 */
package com.lorvivan.homesignuser.signmanager;

import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.next;
import static com.lorvivan.homesignuser.AppTestSupport.row;
import static com.lorvivan.homesignuser.AppTestSupport.settle;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static com.lorvivan.homesignuser.signmanager.SignTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.RatingBar;

import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.AgreementCountActivity;
import com.lorvivan.homesignuser.activity.home.HomeDoctorSignPolicyActivity;
import com.lorvivan.homesignuser.activity.profile.ScorePublishActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignedActivity;
import com.lorvivan.homesignuser.controller.MainController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import stubs.server.Store;

/** J31: signing performance and an evaluation of the signing doctor; J32: the signing policy list. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SignServiceTest {

    /**
     * The evaluation is first refused before signing, then after signing the counts are checked
     * and a full evaluation is stored.
     */
    @Test
    public void performanceCountsTheSigningsAndEvaluationIsStored() throws Exception {
        Map<String, Object> user = SignTestSupport.resident("13915000004", "H14058101");
        // with no doctor signed yet the evaluation is refused, and the page is usable again
        ScorePublishActivity refused = start(ScorePublishActivity.class, new Intent().putExtra("intent_drId", MainController.getInstance().getCurrentUser().getSignDrId()));
        // All three bars are set, so the refusal comes from the server and not from the form's own
        // checks.
        for (int bar : new int[]{R.id.rb_score_professional, R.id.rb_score_service, R.id.rb_score_speed})
            ((RatingBar) refused.findViewById(bar)).setRating(5);
        click(refused, R.id.ctv_titlebar_right);
        assertEquals("请先签约家庭医生", settle("add_evaluation").getErrMessage());
        // After the refusal, no progress dialog is left showing and the page stays open to try
        // again.
        assertFalse(ShadowDialog.getLatestDialog().isShowing() || refused.isFinishing());
        // Packages are passed joined with semicolons, and this signing is the one the counts below
        // reflect.
        SignTestSupport.signed("T1405810101", "D1002", "S01;S03");
        // a second request while one is pending is refused, and counts for nothing
        MainController.getInstance().patientSign("T1405810102", "D1003", "S01", null);
        assertEquals("您已有签约申请，请勿重复提交", settle("sign_patient").getErrMessage());

        SignedActivity signed = start(SignedActivity.class, new Intent(RuntimeEnvironment.getApplication(), SignedActivity.class));
        click(signed, R.id.ctv_titlebar_right);
        AgreementCountActivity count = start(AgreementCountActivity.class, next(signed, AgreementCountActivity.class));
        settle("FIND_PERFORMANCE");
        // S01 holds 健康教育 and 健康咨询, S03 中医体质辨识: one signing this month
        shows(count, "健康教育\n1\n1\n1\n健康咨询\n1\n1\n1\n中医体质辨识\n1\n1\n1\n");
        // A service that neither signed package holds is not listed.
        assertFalse(texts(count).contains("用药指导"));

        click(count, R.id.ctv_titlebar_right);
        ScorePublishActivity score = start(ScorePublishActivity.class, next(count, ScorePublishActivity.class));
        click(score, R.id.ctv_titlebar_right);
        // Saving with no ratings is refused at the first bar, professional ability.
        assertEquals("请给专业能力评分", ShadowToast.getTextOfLatestToast());
        ((RatingBar) score.findViewById(R.id.rb_score_professional)).setRating(5);
        ((RatingBar) score.findViewById(R.id.rb_score_service)).setRating(4);
        ((RatingBar) score.findViewById(R.id.rb_score_speed)).setRating(3.5f);
        // The label text is checked after all three bars are set, with the newline pinning it as
        // the end of its line.
        shows(score, "非常好\n");
        ((EditText) score.findViewById(R.id.et_comment)).setText("随访很及时");
        click(score, R.id.ctv_titlebar_right);
        settle("add_evaluation");
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertTrue(score.isFinishing());
        Map<String, Object> e = Store.find(AppTestSupport.server().store.table("evaluations"), "patientId", user.get("id"));
        // The ratings are stored as floats, and anonymous and methodType are stored as 0 and 2.
        assertEquals("D1002|5.0|4.0|3.5|随访很及时|0|2", e.get("drId") + "|" + e.get("professionalAbility") + "|" + e.get("serviceAttitude")
                + "|" + e.get("recoverySpeed") + "|" + e.get("content") + "|" + e.get("anonymous") + "|" + e.get("methodType"));
    }

    /**
     * The policy list is chosen by the street on the user's profile, and the H5 page of a row is
     * served by the stub server.
     */
    @Test
    public void policiesOfTheUsersStreetAndTheirPages() throws Exception {
        Map<String, Object> user = SignTestSupport.resident("13915000005", "H14058101");
        // The street is set on the Store row after login, so the policy request reads it from
        // there.
        user.put("patientStreet", "140581001000");
        HomeDoctorSignPolicyActivity policy = start(HomeDoctorSignPolicyActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), HomeDoctorSignPolicyActivity.class));
        settle("HOME_DOCTOR_SIGN_POLICY");
        shows(policy, "家庭医生签约政策\n家庭医生签约服务工作指导意见\n[市卫健委]\n2019-03-01\n签约居民享有的服务内容");
        shows(policy, "北城街道家庭医生签约须知");
        click(row((RecyclerView) policy.findViewById(R.id.lib_recycler), 2));
        // The H5 URL is opened as a real stream, so this checks the page body the server serves
        // and not only the link.
        try (InputStream in = new URL(next(policy, CommonH5Activity.class).getStringExtra("intent_url_h5")).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("北城街道居民可在社区卫生服务中心选择家庭医生团队签约"));
        }
    }
}
