/*
 * Drives the health-records screens under Robolectric: each test logs a resident in, builds an
 * activity with open, and waits with waitFor until a given text shows before tapping or asserting.
 * Moving between screens is checked by taking the next started Intent from a shadow activity and
 * handing it to open, which also asserts that the Intent names the class being built. One step
 * edits the server's stored follow-up map in place and removes its additions once the screen has
 * loaded, so the shared data is back as it was. The last test covers a resident with no health
 * file and the follow-up list query made through MainController.
 */
package com.lorvivan.homesignuser.healthrecord;

import static com.lorvivan.homesignuser.AppTestSupport.idle;
import static com.lorvivan.homesignuser.AppTestSupport.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenbetor.library.entity.DataEvent;
import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.healthfile.*;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.FollowupRecordPatient;
import com.lorvivan.homesignuser.entity.Page;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

/** J20-J26: the health-records menu and the record screens it opens, against the records stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp") // tall enough that every row of a record is laid out
public class HealthRecordsTest {

    /** The resident whose ID number the records data file holds (AppTestSupport.login gives 140102199001100012). */
    private static final String TEL = "13913010001";

    /**
     * Goes from the menu into the hypertension and diabetes follow-up lists and their details,
     * then checks that each other service on the menu starts its own screen.
     */
    @Test
    public void menuOpensTheChronicDiseaseFollowUpsAndTheirDetails() throws Exception {
        AppTestSupport.login(TEL);
        // as ServiceClickUtil opens it from the home menu
        Activity menu = open(HealthRecordActivity.class, null, "高血压病随访");
        tap(menu, "高血压病随访");
        Intent list = shadowOf(menu).getNextStartedActivity();
        // The list screen is told which chronic disease to list and whose file to read; "1" is the
        // type the hypertension entry sends, and the diabetes entry later opens the same activity
        // class.
        assertEquals("1", list.getStringExtra("INTENT_MXJBBZ"));
        assertEquals("JM140102000101", list.getStringExtra("INTENT_JMDAH"));
        Activity hbp = open(FollowUpServiceHbpDiabetesActivity.class, list, "2023-06-01");
        tap(hbp, "2023-06-01");
        // The detail's blood-pressure text is the wait condition because the detail fills in only
        // after its own request returns, and the medicine row is read only after that.
        Activity detail = open(HypertensionActivity.class, shadowOf(hbp).getNextStartedActivity(), "132/84mmHg");
        assertTrue(AppTestSupport.texts(detail).contains("硝苯地平缓释片|用量：10mg"));

        tap(menu, "2型糖尿病随访");
        Activity dia = open(FollowUpServiceHbpDiabetesActivity.class, shadowOf(menu).getNextStartedActivity(), "2023-06-05");
        // The diabetes list must not hold the hypertension visit's date, which shows the list is
        // filtered by the type sent in the Intent.
        assertFalse(AppTestSupport.texts(dia).contains("2023-06-01"));
        tap(dia, "2023-06-05");
        Intent diaDetail = shadowOf(dia).getNextStartedActivity();
        assertEquals("SF2001", diaDetail.getStringExtra("intent_id"));
        // a follow-up that referred the resident: its 转诊 row gives the reason and the institution
        Map<String, Object> sf = Store.find(AppTestSupport.server().store.data("records", "followups"), "sf_id0000", "SF2001");
        sf.put("zzqk00", "1");
        sf.put("zzyy00", "血糖控制不佳");
        sf.put("zzjgks", "山西省人民医院内分泌科");
        Activity diabetes = open(DiabetesActivity.class, diaDetail, "128/80mmHg");
        // The keys are removed only after open has waited for the detail's blood pressure, so the
        // screen already holds the referral fields while the shared record returns to its earlier
        // state.
        sf.keySet().removeAll(Arrays.asList("zzqk00", "zzyy00", "zzjgks")); // the shared record as it was
        tap(diabetes, "转诊");
        // The referral row opens a MaterialDialog; its content view carries both the reason and
        // the institution, which the assertion message prints whole if either is missing.
        String referral = ((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString();
        assertTrue(referral, referral.contains("原因：血糖控制不佳") && referral.contains("山西省人民医院内分泌科"));

        // every service the server opened for the resident is on the menu, and opens its screen
        String[] routes = {"个人基本信息", "PersonalInfoTableActivity", "转诊信息", "TransferHospitalActivity",
                "成人健康检查", "HealthExaminationActivity", "首次产前随访", "PrenatalFirstActivity", "产前随访", "PrenatalActivity",
                "产后访视", "PostnatalActivity", "产后42天健康检查", "Postnatal42Activity", "精神疾病个人信息", "MentalDiseaseInfoActivity",
                "精神疾病随访", "MentalDiseaseActivity", "出生医学证明", "BirthCertificateActivity", "新生儿健康检查", "HealthNeonateActivity",
                "新生儿家庭访视", "HealthNewBornActivity", "传染病报告", "InfectionReportActivity"};
        // routes holds pairs, each label at an even index and the simple class name it should
        // start at the next; stepping by 2 reads one pair per pass, and the leading dot in
        // endsWith makes the simple name match exactly.
        for (int i = 0; i < routes.length; i += 2) {
            tap(menu, routes[i]);
            assertTrue(routes[i], shadowOf(menu).getNextStartedActivity().getComponent().getClassName().endsWith("." + routes[i + 1]));
        }
    }

    /**
     * Covers the adult examination list, the report opened by examination id, the lab values pane,
     * and the order of rows in the four treatment panes.
     */
    @Test
    public void examinationListAndTheReportAsked() throws Exception {
        AppTestSupport.login(TEL);
        Activity menu = open(HealthRecordActivity.class, null, "成人健康检查");
        tap(menu, "成人健康检查");
        Activity list = open(HealthExaminationActivity.class, shadowOf(menu).getNextStartedActivity(), "2022-04-12");
        // Both examinations are listed; tapping the older one checks that its id is what the
        // report is asked for.
        assertTrue(AppTestSupport.texts(list).contains("2023-03-15"));
        tap(list, "2022-04-12");
        Intent asked = shadowOf(list).getNextStartedActivity();
        assertEquals("TJ2022001", asked.getStringExtra("ybjzid"));
        Activity report = open(HealthExaminationDetailActivity.class, asked, "李秀英");
        assertFalse(AppTestSupport.texts(report).contains("王立新"));
        tap(report, "辅助检查");
        // The auxiliary examination pane fills in after a request, so the potassium value is
        // awaited before both fields are read by view id.
        waitFor(report, "4.2");
        assertEquals("140", AppTestSupport.text(report, R.id.edit_serum_sodium));
        assertEquals("4.2", AppTestSupport.text(report, R.id.edit_potassium_concentration));
        tap(report, "住院治疗情况");
        // in each pane, rows without a date (a stay or a home bed not yet ended) come after the dated ones
        String[][] panes = {{"住院史", "山西省人民医院", "山西医科大学第一医院"}, {"家庭\n病床史", "骨折术后", "脑卒中康复"},
                {"主要用\n药情况", "硝苯地平缓释片", "二甲双胍片"}, {"非免疫\n规划预\n防接种", "流感疫苗", "乙肝疫苗"}};
        // Each entry is the tab label as the screen shows it, with its line breaks, then the row
        // expected first and the row expected after it; waiting for p[2] makes sure the pane has
        // loaded before indexOf compares positions in the joined text.
        for (String[] p : panes) {
            tap(report, p[0]);
            waitFor(report, p[2]);
            String shown = AppTestSupport.texts(report);
            assertTrue(shown, shown.contains(p[1]) && shown.indexOf(p[1]) < shown.indexOf(p[2]));
        }
        // Backing out of the report runs its back handling after all panes have loaded.
        report.onBackPressed();
    }

    /**
     * Opens each maternal-care screen straight from a default Intent, and switches the prenatal
     * screen to another visit through its visit-number dialog.
     */
    @Test
    public void maternalCareVisits() throws Exception {
        AppTestSupport.login(TEL);
        open(PrenatalFirstActivity.class, null, "29岁");
        Activity prenatal = open(PrenatalActivity.class, null, "18周");
        // The prenatal screen starts on the second visit; choosing the third from the dialog
        // reloads it, which the wait for the third visit's week confirms.
        assertTrue(AppTestSupport.texts(prenatal).contains("第2次"));
        tap(prenatal, "随访次数");
        // The dialog's items live in the dialog's own window, so they are looked up in its decor
        // view and not in the activity's.
        tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "第3次");
        waitFor(prenatal, "22周");
        open(PostnatalActivity.class, null, "2023-08-27");
        Activity day42 = open(Postnatal42Activity.class, null, "恢复良好");
        // The 42-day check must not show the postnatal visit's date, so the two screens read
        // separate records.
        assertFalse(AppTestSupport.texts(day42).contains("2023-08-27"));
    }

    @Test
    public void newbornVisitAndChildChecks() throws Exception {
        AppTestSupport.login(TEL);
        open(HealthNewBornActivity.class, null, "3.3 kg");
        Activity stages = open(HealthNeonateActivity.class, null, "满月");
        // The stage list is let settle before tapping; a stage with no data gives a toast and
        // starts nothing, while the one-month stage opens the detail.
        idle();
        tap(stages, "3月龄");
        assertEquals("该项暂无数据", ShadowToast.getTextOfLatestToast());
        tap(stages, "满月");
        Activity check = open(HealthNeonateDetailActivity.class, shadowOf(stages).getNextStartedActivity(), "4.6 kg");
        // Besides the length value, the check rejects any "null" text, which would show if a field
        // absent from the record were joined into a label.
        assertTrue(AppTestSupport.texts(check), AppTestSupport.texts(check).contains("55 cm") && !AppTestSupport.texts(check).contains("null"));
    }

    /**
     * Each screen is opened from a default Intent and is judged loaded by a value that only its
     * data supplies; the referral list then opens a record from the tapped date.
     */
    @Test
    public void mentalIllnessBirthCertificateInfectionAndReferrals() throws Exception {
        AppTestSupport.login(TEL);
        open(MentalDiseaseInfoActivity.class, null, "山西省精神卫生中心");
        open(MentalDiseaseActivity.class, null, "利培酮片");
        open(BirthCertificateActivity.class, null, "山西省太原市迎泽区");
        open(InfectionReportActivity.class, null, "诊断日期\n2023-01-05");
        Activity referrals = open(TransferHospitalActivity.class, null, "2023-03-02");
        tap(referrals, "2023-03-02");
        open(TransferHospitalRecordActivity.class, shadowOf(referrals).getNextStartedActivity(), "山西省人民医院");
    }

    /**
     * A resident with no file gets an empty menu and an examination list that closes itself, and
     * the follow-up query is compared for this resident and for TEL.
     */
    @Test
    public void residentWithoutAHealthFile() throws Exception {
        AppTestSupport.login("13913090009");
        open(HealthRecordActivity.class, null, "暂无开通的健康记录服务");
        Activity exams = open(HealthExaminationActivity.class, null, null);
        // The looper is run until the list is finishing, which happens once the server's answer
        // says there is no file; the toast is read only after that.
        AppTestSupport.idleUntil("no file", exams::isFinishing);
        assertEquals("您还未建档，请联系您的责任医生为您先建档", ShadowToast.getTextOfLatestToast());
        // the follow-up list behind the service records (follow.action) is empty for this resident, one page
        MainController.getInstance().getFollowupRecordPatient(MainController.getInstance().getCurrentUser().getId(), "1");
        Page<?> page = (Page<?>) AppTestSupport.await("get_followup_record_patient").getResult();
        // An empty result still reports one page, not zero.
        assertEquals(1, page.getPageCount());
        assertTrue(((List<?>) page.getList()).isEmpty());
        // Logging in again switches the current user, so the same call and page now return TEL's
        // follow-ups, whose first entry carries a doctor name.
        AppTestSupport.login(TEL);
        MainController.getInstance().getFollowupRecordPatient(MainController.getInstance().getCurrentUser().getId(), "1");
        DataEvent e = AppTestSupport.await("get_followup_record_patient");
        assertEquals("王立新", ((List<FollowupRecordPatient>) ((Page<?>) e.getResult()).getList()).get(0).getDrName());
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent, String shown) {
        // Without an Intent a plain one naming cls is built; setup runs the activity through
        // creation up to being shown before anything is looked at.
        ActivityController<T> c = Robolectric.buildActivity(cls, intent != null ? intent : new Intent(RuntimeEnvironment.getApplication(), cls));
        T a = c.setup().get();
        // Checked after the build so that a navigation which started some other screen fails here
        // with both class names.
        if (intent != null) assertEquals(cls.getName(), intent.getComponent().getClassName());
        if (shown != null) waitFor(a, shown);
        return a;
    }

    private static void waitFor(Activity a, String text) {
        // The condition gathers every text on the activity again each time the looper is advanced,
        // and the text itself is the label idleUntil reports.
        AppTestSupport.idleUntil(text, () -> AppTestSupport.texts(a).contains(text));
    }
}
