/*
 * Walks one signed resident through the signed-form screen: the service detail dialog, the
 * agreement page, renewal, a transfer to another team's doctor, the history record and revocation.
 * Each step acts on the UI, waits on its named request with settle, and checks the toast or screen
 * text along with the signForms rows in the server's store. forms is filtered again after the
 * transfer, which adds a second form. From then on, form 0 is the old signing and form 1 the new
 * one.
 */
package com.lorvivan.homesignuser.signmanager;

import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.frames;
import static com.lorvivan.homesignuser.AppTestSupport.next;
import static com.lorvivan.homesignuser.AppTestSupport.row;
import static com.lorvivan.homesignuser.AppTestSupport.settle;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.signmanager.SignTestSupport.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.signmanager.SignCheckContractActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignHistoryRecordActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignManagerActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignSelectDoctorActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignSubmitActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignedActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.PictureInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

/** J30: my signing — the form and its packages, agreement page, renewal, transfer, history, revocation. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class MySigningTest {

    @Test
    public void viewRenewTransferHistoryAndRevoke() throws Exception {
        Map<String, Object> user = SignTestSupport.resident("13915000003", "H14058101");
        SignTestSupport.signed("T1405810101", "D1001", "S01;S02");
        List<Map<String, Object>> forms = Store.filter(AppTestSupport.server().store.table("signForms"), "patientId", user.get("id"));

        SignedActivity signed = start(SignedActivity.class, SignTestSupport.homeSignEntry(SignedActivity.class));
        settle("CHECK_SIGN_FORM_INFO");
        LocalDate today = LocalDate.now();
        // The expected one-year term runs from today to the day before the same date next year; a
        // start on the 10th of a month, for example, ends on the 9th of that month a year later.
        shows(signed, "待签约\n撤销申请\n签约机构：\n高平市北城社区卫生服务中心\n签约团队：\n北城第一家庭医生团队\n签约医生：\n王建国\n签约期限：\n"
                + today + "至" + today.plusYears(1).minusDays(1) + "\n服务套餐\n基础服务包\n套餐价格：0元\n居民健康档案");

        // a service of a package: its detail dialog
        click(row((RecyclerView) row(signed.findViewById(R.id.recycler_view), 0).findViewById(R.id.lib_recycler), 1));
        // Row 1 of the first package's service list opens a dialog whose tv_mark holds the
        // service's description, and tv_cancel closes it.
        assertEquals("每年不少于4次健康教育", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_mark)).getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_cancel));

        // the agreement page the server serves for the signed team and doctor
        click(signed, R.id.tv_check_contract);
        // The agreement URL is fetched with this class's read, then checked for the signed team
        // and doctor.
        String page = read(next(signed, CommonH5Activity.class).getStringExtra("intent_url_h5"));
        assertTrue(page.contains("北城第一家庭医生团队，签约医生 王建国"));

        // renewal adds a year
        click(signed, R.id.tv_re_sign);
        // Confirming renewal moves signToDate to two years from today less one day, one year past
        // the first term's end.
        click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        settle("sign_resign_patient");
        assertEquals("续约成功", ShadowToast.getTextOfLatestToast());
        assertEquals(today.plusYears(2).minusDays(1).toString(), forms.get(0).get("signToDate"));

        // transfer, for the first reason, to 北城第二家庭医生团队's 赵明
        click(signed, R.id.tv_transfer_sign);
        MaterialDialog reasons = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Selecting index 0 produces the extra "1;". The store later shows that reason's text as
        // the old form's other-reason.
        reasons.setSelectedIndices(new Integer[]{0});
        click(reasons.getActionButton(DialogAction.POSITIVE));
        Intent transfer = next(signed, SignSubmitActivity.class);
        assertEquals("1;", transfer.getStringExtra("intent_transfer_reason"));
        SignSubmitActivity submit = start(SignSubmitActivity.class, transfer);
        settle("CHECK_DOCTOR_TEAM");
        RecyclerView teams = submit.findViewById(R.id.recycler);
        // Clicking team row 1's rl expands it, and its first member opens the doctor list. There,
        // row 1's checkbox picks the transfer doctor, D1003 in the checks below.
        click(row(teams, 1).findViewById(R.id.rl));
        click(row((RecyclerView) row(teams, 1).findViewById(R.id.lib_recycler), 0));
        SignSelectDoctorActivity doctor = start(SignSelectDoctorActivity.class, next(submit, SignSelectDoctorActivity.class));
        settle("CHECK_DOCTOR_DETAILED_INFO");
        click(row((RecyclerView) doctor.findViewById(R.id.lib_recycler), 1).findViewById(R.id.cb_selected));
        // MainController's picture list is set to empty before btn_next is pressed.
        MainController.getInstance().setAddedPictureList(Collections.<PictureInfo>emptyList());
        click(doctor, R.id.btn_next);
        SignCheckContractActivity contract = start(SignCheckContractActivity.class, next(doctor, SignCheckContractActivity.class));
        settle("CHECK_SIGN_AGREEMENT");
        click(contract, R.id.cb_selected);
        // Ticking the agreement and pressing the title-bar button submits the transfer.
        // GET_USER_INFO then refreshes the user, and both signing screens finish.
        click(contract, R.id.ctv_titlebar_right);
        assertTrue(settle("sign_transfer_sign").isSuccess());
        settle("GET_USER_INFO");
        assertTrue(signed.isFinishing() && contract.isFinishing());
        forms = Store.filter(AppTestSupport.server().store.table("signForms"), "patientId", user.get("id"));
        // The old form gets state 4, signGoToSignState 1 and the transfer reason. The new form
        // holds D1003 with package S04, and the current user's signing doctor becomes D1003 as
        // well.
        assertEquals("4|1|转签：居住地址变更", forms.get(0).get("signState") + "|" + forms.get(0).get("signGoToSignState") + "|" + forms.get(0).get("signOthnerReason"));
        assertEquals("D1003|[S04]", forms.get(1).get("drId") + "|" + forms.get(1).get("serveIds"));
        assertEquals("D1003", MainController.getInstance().getCurrentUser().getSignDrId());

        // my signing now: the new form; the history holds the old one
        signed = start(SignedActivity.class, SignTestSupport.homeSignEntry(SignedActivity.class));
        settle("CHECK_SIGN_FORM_INFO");
        shows(signed, "赵明");
        click(signed, R.id.tv_check_record);
        SignHistoryRecordActivity history = start(SignHistoryRecordActivity.class, next(signed, SignHistoryRecordActivity.class));
        frames();
        // The history lists the old form with its renewed two-year term and the transfer reason.
        shows(history, "王建国\n签约期限：\n" + today + "至" + today.plusYears(2).minusDays(1) + "\n套餐金额：\n120.0元\n原因：\n转签：居住地址变更");

        // revoking the pending request clears the user's signing
        click(signed, R.id.tv_cancel_sign);
        MaterialDialog why = (MaterialDialog) ShadowDialog.getLatestDialog();
        why.getInputEditText().setText("暂不需要");
        click(why.getActionButton(DialogAction.POSITIVE));
        // Revoking with a typed reason sets the new form's state to 7 with that reason and returns
        // to SignManagerActivity. The stored user's signDrId then reads null.
        settle("CANCEL_SIGN_FORM");
        assertEquals("撤销成功！", ShadowToast.getTextOfLatestToast());
        next(signed, SignManagerActivity.class);
        assertEquals("7|暂不需要", forms.get(1).get("signState") + "|" + forms.get(1).get("signOthnerReason"));
        assertNull(user.get("signDrId"));
    }

    /**
     * Unlike ProfileTest.read, this method opens the URL as given, with no percent-encoding step.
     */
    private static String read(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
