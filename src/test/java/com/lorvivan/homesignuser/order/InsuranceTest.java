/*
 * Robolectric tests of the medical and social insurance module opened from the home menu. open()
 * gives the resident a city and starts the module through ServiceClickUtil, just as the home menu
 * does. The tests then follow rows and record buttons with row() and records(), which click a view
 * and start the recorded intent. They check the account card, the outpatient, pharmacy and
 * hospital records, the bills of a stay and a bill's items, the choice between the two insurance
 * types, and a resident the insurance system does not know. Dates are checked relative to today.
 */
package com.lorvivan.homesignuser.order;

import static com.lorvivan.homesignuser.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.medical.activity.InHospitalPayActivity;
import com.lorvivan.homesignuser.medical.activity.MyMedicalnsuranceActivity;
import com.lorvivan.homesignuser.medical.activity.PayDetailActivity;
import com.lorvivan.homesignuser.medical.activity.PaymentRecordsActivity;
import com.lorvivan.homesignuser.util.ServiceClickUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Map;

import stubs.server.Store;

/** J44, J45: the medical-insurance module of the home menu (医社保查询), answered from insurance.json. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceTest {

    /** A resident of 三明市 (as after the profile names the city) opens 医社保查询 from the home menu. */
    private static MyMedicalnsuranceActivity open(String tel) throws Exception {
        // The first login creates the user. The city is then set on the stored user, and the
        // second login makes the app's cached user carry the city that the module needs.
        login(tel);
        Map<String, Object> u = Store.find(server().store.users, "patientTel", tel);
        u.put("patientCity", "350400000000");
        u.put("patientCityName", "三明市");
        login(tel);
        // A plain activity serves only as the context that the menu click starts the module from.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // Menu key "8" is the insurance entry; the module is then started from the intent that the
        // click recorded.
        ServiceClickUtil.onServiceClick(home, OptionsMap.homeMenuRoleMap().get("8"));
        return start(MyMedicalnsuranceActivity.class, shadowOf(home).getNextStartedActivity());
    }

    /** The screen the given row of a record list opens. */
    private static <T extends Activity> T row(Activity list, int position, Class<T> next) {
        // Rows load asynchronously, so this waits until the list has more than position children
        // before clicking one.
        idleUntil("the records", () -> ((ListView) list.findViewById(R.id.lv)).getChildCount() > position);
        ListView lv = list.findViewById(R.id.lv);
        lv.performItemClick(lv.getChildAt(position), position, position);
        return start(next, shadowOf(list).getNextStartedActivity());
    }

    private static <T extends Activity> T records(Activity from, int row, Class<T> cls) {
        // Clicks the given record button on the screen and starts the records screen it asked for.
        from.findViewById(row).performClick();
        return start(cls, shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void accountShowsCardBalanceWorkStateLastMonthAndPaymentRecords() throws Exception {
        MyMedicalnsuranceActivity a = open("13918010001");
        // The card balance, the work state and last month's figure arrive together from one
        // answer, so all three are waited for.
        idleUntil("the account", () -> texts(a).contains("225.6元") && texts(a).contains("在职") && texts(a).contains("2356.80元"));
        assertTrue(texts(a), texts(a).contains("(卡号：SM35040012)"));

        PaymentRecordsActivity out = records(a, R.id.rl_outpatient_payment_records, PaymentRecordsActivity.class);
        idleUntil("outpatient records", () -> texts(out).contains("168.50元"));
        String shown = texts(out);
        // The texts are joined by newlines in screen order, so label, hospital, amount and date
        // must be adjacent. The record dated 20 days ago is the one shown.
        assertTrue(shown, shown.contains("门诊缴费记录") && shown.contains("支出金额\n三明市第一医院\n168.50元\n" + LocalDate.now().minusDays(20))
                && shown.contains("列东社区卫生服务中心") && !shown.contains("梅列区医院")); // another person's

        PaymentRecordsActivity shop = records(a, R.id.rl_pharmacy_payment_records, PaymentRecordsActivity.class);
        idleUntil("pharmacy records", () -> texts(shop).contains("三明百姓大药房\n46.80元"));
    }

    @Test
    public void hospitalStayShowsItsBillsTotalsAndABillsItems() throws Exception {
        MyMedicalnsuranceActivity a = open("13918010001");
        PaymentRecordsActivity stays = records(a, R.id.rl_hospital_payment_records, PaymentRecordsActivity.class);
        idleUntil("hospital stays", () -> texts(stays).contains("三明市第一医院"));
        // Stays older than three years are not listed.
        assertFalse(texts(stays).contains("中西医结合")); // more than three years ago

        InHospitalPayActivity stay = row(stays, 0, InHospitalPayActivity.class);
        idleUntil("the stay's bills", () -> texts(stay).contains("收费记录(2条)"));
        String shown = texts(stay);
        assertTrue(shown, shown.contains("三明市第一医院\n(三级甲等)\n入院日期:\n" + LocalDate.now().minusDays(60) + "\n姓名:\n张0001\n科室:\n心血管内科"));
        // The bill totals add up: 460.0 + 70.0 + 60.0 = 590.0.
        assertTrue(shown, shown.contains("460.0元") && shown.contains("70.0元") && shown.contains("60.0元") && shown.contains("支付总额: 590.0元"));

        PayDetailActivity bill = row(stay, 0, PayDetailActivity.class);
        idleUntil("the bill's items", () -> texts(bill).contains("动态心电图"));
        shown = texts(bill);
        // Only the items of the chosen bill are listed; the blood test belongs to another bill.
        assertTrue(shown, shown.contains("FP2001") && shown.contains("苯磺酸氨氯地平片\n医保\n90.00元") && !shown.contains("血常规"));
    }

    /** 城乡居民 (农合) chosen in the type dialog: the card of 农合, its stays with dates as given, no pharmacy query. */
    @Test
    public void ruralInsuranceChosenShowsItsCardAndStays() throws Exception {
        MyMedicalnsuranceActivity a = open("13918010002");
        a.findViewById(R.id.rl_type).performClick();
        // The type dialog is the latest one shown; choosing the rural insurance reloads the card.
        Dialog types = ShadowDialog.getLatestDialog();
        types.findViewById(R.id.new_medical_insurance).performClick();
        idleUntil("the 农合 card", () -> texts(a).contains("(卡号：NH35042756)"));
        assertTrue(texts(a).contains("城乡居民医疗保险"));

        PaymentRecordsActivity stays = records(a, R.id.rl_hospital_payment_records, PaymentRecordsActivity.class);
        // A hospital without a grade shows the placeholder "无" in place of the grade text.
        idleUntil("hospital stays", () -> texts(stays).contains("梅列区医院\n无\n呼吸内科\n" + LocalDate.now().minusDays(90)));
        InHospitalPayActivity stay = row(stays, 0, InHospitalPayActivity.class);
        idleUntil("the stay's bills", () -> texts(stay).contains("支付总额: 300.0元"));
        // Out of a 300.0 total, the actual compensation shown is 255.0.
        assertTrue(texts(stay), texts(stay).contains("实际补偿:\n255.0元"));
        PayDetailActivity bill = row(stay, 0, PayDetailActivity.class);
        idleUntil("the bill's items", () -> texts(bill).contains("阿莫西林胶囊"));
        assertTrue(texts(bill), texts(bill).contains("林涛")); // the doctor row

        PaymentRecordsActivity shop = records(a, R.id.rl_pharmacy_payment_records, PaymentRecordsActivity.class);
        // The rural type has no pharmacy query, so its pharmacy list shows the empty text.
        assertTrue(texts(shop).contains("暂无记录"));
    }

    /** The type chosen last time is 城乡居民; choosing 基础医疗保险 again asks for that type's account. */
    @Test
    public void basicInsuranceChosenAfterRuralShowsTheAccount() throws Exception {
        MyMedicalnsuranceActivity first = open("13918010001");
        first.findViewById(R.id.rl_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.new_medical_insurance).performClick();
        // A new instance must show the type chosen last time, which shows the choice is kept
        // between screens.
        MyMedicalnsuranceActivity a = start(MyMedicalnsuranceActivity.class, new Intent());
        assertTrue(texts(a).contains("城乡居民医疗保险"));
        a.findViewById(R.id.rl_type).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.base_medical_insurance).performClick();
        idleUntil("the account", () -> texts(a).contains("225.6元") && texts(a).contains("在职"));
    }

    /** Someone the insurance system does not know: nothing shown, and the record lists say so. */
    @Test
    public void uninsuredResidentSeesNoAccountAndEmptyRecords() throws Exception {
        MyMedicalnsuranceActivity a = open("13918010009");
        PaymentRecordsActivity out = records(a, R.id.rl_outpatient_payment_records, PaymentRecordsActivity.class);
        idleUntil("the empty page", () -> texts(out).contains("暂无记录"));
        String shown = texts(a);
        // With no account, neither a card number nor any amount appears on the module's screen.
        assertFalse(shown, shown.contains("卡号") || shown.contains("元"));
    }
}
