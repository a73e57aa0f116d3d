/*
 * Robolectric tests of the health file hub for the resident and for a family member, the file
 * form, the personal tables and the service records. Residents are prepared by writing sign fields
 * straight into their Store rows and logging in again. A family member is linked by adding a row
 * to the families table and setting the matching Family on the shared MainController. Each test
 * waits on the named server calls with await and idles the looper before it reads the screens, the
 * h5 pages the hub opens, or the stored rows.
 */
package com.lorvivan.homesignuser.healthfile;

import static com.lorvivan.homesignuser.AppTestSupport.await;
import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.find;
import static com.lorvivan.homesignuser.AppTestSupport.idle;
import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.next;
import static com.lorvivan.homesignuser.AppTestSupport.row;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.tap;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.lorvivan.homesignuser.profile.ProfileTest.read;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.DwellerRecordServiceActivity;
import com.lorvivan.homesignuser.activity.home.HealthFileActivity;
import com.lorvivan.homesignuser.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesignuser.activity.home.healthfile.PersonalInfoTableActivity;
import com.lorvivan.homesignuser.activity.login.CompleteDataActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Family;
import com.lorvivan.homesignuser.entity.HealthFileDetail;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.util.BeanUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import stubs.server.Store;

/** J16-J19: the health file hub (own and a family member's), the file form, the personal tables, the service records. */
@RunWith(RobolectricTestRunner.class)
public class HealthFileTest {

    /** A resident signed with a doctor of 高平市北城社区卫生服务中心 (as signing leaves them), logged in. */
    private static LoginUser signed(String tel) throws Exception {
        // Logging in first makes sure the row exists; the sign fields are then written into it,
        // and the second login returns a user that carries them.
        login(tel);
        Map<String, Object> u = Store.find(server().store.users, "patientTel", tel);
        u.put("signHospId", "H14058101");
        u.put("signDrId", "D1001");
        u.put("signTeamId", "T1405810101");
        u.put("cityCode", "0356");
        u.put("patientBirthday", "1990-01-15");
        return login(tel);
    }

    /** A family member as MyFamilyActivity lists and picks it (a link the family area keeps). */
    private static Family chooseMember(LoginUser me, String memberTel) throws Exception {
        // The member must have logged in earlier in the test so the row is found; otherwise find
        // gives null and m.get fails.
        Map<String, Object> m = Store.find(server().store.users, "patientTel", memberTel);
        Map<String, Object> link = new LinkedHashMap<>();
        // A fresh id from the store, so several links in one run never collide.
        link.put("id", server().store.nextId());
        link.put("mfMyPatientId", me.getId());
        link.put("mfFmPatientId", m.get("id"));
        link.put("mfFmName", m.get("patientName"));
        link.put("mfFmIdno", m.get("patientIdno"));
        link.put("mfFmNickCode", "5");
        link.put("mfFmNickName", "母亲");
        link.put("strPatientGender", "2");
        link.put("strPatientAge", "58");
        server().store.table("families").add(link);
        Family f = new Family();
        // The stored link is copied into a Family bean, skipping null values, so the bean's fields
        // match the row the server will answer with.
        BeanUtil.copyMapPropertiesIgnoreNull(link, f);
        // The shared controller holds the chosen member, as picking it in the family list would.
        MainController.getInstance().setFamily(f);
        return f;
    }

    private static Intent familyIntent(Family f) {
        Intent i = new Intent().putExtra("intent_family_relative", f.getMfFmNickCode()).putExtra("intent_family_id", f.getId());
        // The hub expects this list extra even though no spouse relation applies here, so an empty
        // list is passed.
        return i.putStringArrayListExtra("intent_family_relative_husband_wife", new ArrayList<>());
    }

    private static boolean checked(Activity a, int id) {
        // The view must be a CheckedTextView, or the cast fails.
        return ((CheckedTextView) a.findViewById(id)).isChecked();
    }

    @Test
    public void familyMemberHubOpensTheirTablesAndUnbinds() throws Exception {
        // The member logs in first so their row exists. The owner logs in last inside signed and
        // stays the session user.
        login("13912015002");
        LoginUser me = signed("13912015001");
        Family mother = chooseMember(me, "13912015002");
        HealthFileActivity hub = start(HealthFileActivity.class, familyIntent(mother));
        // "1" means the member's records are open to family; the safe-mode test below gets "0".
        assertEquals("1", await("get_limited_to_family").getResult());
        idle();
        String shown = texts(hub);
        assertTrue(shown, shown.contains(mother.getMfFmName()) && shown.contains("母亲") && shown.contains("58岁") && shown.contains("预约挂号"));

        tap(hub, "基本信息表");
        Intent next = shadowOf(hub).getNextStartedActivity();
        assertEquals(PersonalInfoTableActivity.class.getName(), next.getComponent().getClassName());
        // The table screen must be opened with the member's ID number, not the owner's.
        assertEquals("140102199001150028", next.getStringExtra("intent_idcard_no"));

        click(hub, R.id.ctv_titlebar_right);
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        // Confirming the dialog calls unbind; the screen then shows a toast and closes.
        assertTrue(await("unbind_family_member").isSuccess());
        idle();
        assertEquals("解绑成功", ShadowToast.getTextOfLatestToast());
        assertTrue(hub.isFinishing());
        // Unbinding removes the link row from the families table.
        assertNull(Store.find(server().store.table("families"), "id", mother.getId()));
    }

    @Test
    public void hubPagesShowTheResidentsOwnRecords() throws Exception {
        LoginUser me = login("13912010001"); // 140102199001100012, whose records the data files hold
        HealthFileActivity hub = start(HealthFileActivity.class, new Intent());
        // Each pair holds a hub tab label and a fragment that must appear in that tab's h5 page.
        String[][] pages = {{"门诊记录", "<td>三明市第一医院</td><td>168.50</td>"}, {"住院记录", "<td>骨科</td>"},
                {"体检信息", "<td>20230315</td><td>迎泽区桥东社区卫生服务中心</td>"}, {"检验检查", "<td>血常规</td><td>化验费</td>"}};
        for (String[] p : pages) {
            tap(hub, p[0]);
            // Each tab starts an h5 screen whose URL is fetched and read as text through
            // ProfileTest.read.
            String shown = read(shadowOf(hub).getNextStartedActivity().getStringExtra("intent_url_h5"));
            // Each page must start with the tab title and the resident's name, hold the expected
            // row, and leave out the named hospital.
            assertTrue(shown, shown.contains("<h3>" + p[0] + "</h3><p>" + me.getPatientName()) && shown.contains(p[1]) && !shown.contains("梅列区医院"));
        }
    }

    @Test
    public void aMemberInSafeModeKeepsTheirRecordsClosed() throws Exception {
        login("13912015004");
        LoginUser me = signed("13912015003");
        Family member = chooseMember(me, "13912015004");
        Map<String, Object> privacy = new LinkedHashMap<>();
        // A privacy row of type "1" and state "0" for the member puts their records in safe mode.
        privacy.put("patientId", member.getMfFmPatientId());
        privacy.put("securtyType", "1");
        privacy.put("securtyState", "0");
        server().store.table("securty").add(privacy);
        HealthFileActivity hub = start(HealthFileActivity.class, familyIntent(member));
        // The server's "0" closes the member's records to the family view.
        assertEquals("0", await("get_limited_to_family").getResult());
        idle();
        tap(hub, "基本信息表");
        assertEquals("该功能处于安全模式，不可查看", ShadowToast.getTextOfLatestToast());
        // The refusal is only a toast; no screen is started.
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    @Test
    public void createTheFileThenEditWhatLoadsBack() throws Exception {
        LoginUser me = signed("13912015005");
        // The "new_add" flag and the sign ids from the prepared user open an empty form for a new
        // file.
        Intent newAdd = new Intent().putExtra("flag", "new_add").putExtra("intent_drId", me.getSignDrId())
                .putExtra("intent_org_id", me.getSignHospId()).putExtra("intent_city_code", me.getCityCode())
                .putExtra("intent_teamId", me.getSignTeamId());
        HealthFilesDetailsActivity form = start(HealthFilesDetailsActivity.class, newAdd);
        // The town and community lists must arrive before the address field is filled, so both
        // calls are awaited first.
        await("GET_HOMETWON");
        await("GET_COMMUNITY");
        idle();
        assertEquals(me.getPatientName(), ((TextView) form.findViewById(R.id.edit_name)).getText().toString());
        assertEquals("北城街道", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());

        // a harmless slip the form checks: a wrong check digit
        ((TextView) form.findViewById(R.id.edit_id_card)).setText(me.getPatientIdno().substring(0, 17) + "1");
        // Keeping the first 17 digits and ending with "1" gives a wrong check digit, which the
        // form refuses before saving.
        click(form, R.id.btn_next);
        assertEquals("身份证校验码错误，不是合法的身份证号码", ShadowToast.getTextOfLatestToast());
        ((TextView) form.findViewById(R.id.edit_id_card)).setText(me.getPatientIdno());

        click(form, R.id.ll_community);
        View picker = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        NumberPicker wheel = find(picker, NumberPicker.class, null);
        // The community is picked by finding its name's index among the wheel's displayed values.
        wheel.setValue(java.util.Arrays.asList(wheel.getDisplayedValues()).indexOf("康乐社区居委会"));
        tap(picker, "确定");
        ((TextView) form.findViewById(R.id.edit_country)).setText("北城路");
        ((TextView) form.findViewById(R.id.edit_address_detail)).setText("12号");
        // One drug allergy, one family history and one own disease are ticked, and each is checked
        // in the saved data below.
        click(form, R.id.ctv_penicillin);
        click(form, R.id.ctv_father_hypertension);
        click(form, R.id.ctv_hypertension);
        // an operation added with its date, then a second one typed in without a date
        click(form, R.id.tv_operation_add);
        MaterialDialog operation = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((TextView) operation.findViewById(R.id.edt_operation_name)).setText("阑尾切除");
        operation.getActionButton(DialogAction.POSITIVE).performClick();
        ((TextView) form.findViewById(R.id.edit_operation_name)).append(";骨折");
        click(form, R.id.btn_next);
        assertTrue(await("SAVE_FILE").isSuccess());
        idle();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        assertTrue(form.isFinishing());
        Map<String, Object> file = Store.find(server().store.table("healthFiles"), "patientId", me.getId());
        String data = (String) file.get("data");
        // The file is saved as JSON text. The operation history joins both entries, the first with
        // today's date after " 时间:" and the second with an empty date.
        assertTrue(data, data.contains("\"sensitive\":\"青霉素\"") && data.contains("\"jzsfq\":\"高血压\"")
                && data.contains("\"ref_cjid\":\"140581001002\"") && data.contains("\"adress_city\":\"晋城市\"")
                && data.contains("\"jwbsss\":\"阑尾切除 时间:" + LocalDate.now() + ";骨折 时间:\""));

        // the profile's 健康档案 button (shown where the signing hospital takes files in the app) opens it again with what was saved
        CompleteDataActivity profile = start(CompleteDataActivity.class, new Intent().putExtra("INTENT_MST_TYPE", "personal_info"));
        // Tapping the profile's file button opens the form again, and this time it loads the saved
        // file.
        tap(profile, "健康档案");
        HealthFilesDetailsActivity again = start(HealthFilesDetailsActivity.class, next(profile, HealthFilesDetailsActivity.class));
        await("GET_HZ_HEALTH_DETAIL");
        await("GET_HOMETWON");
        await("GET_COMMUNITY");
        idle();
        // The reopened form shows the stored file's id and the values saved before.
        assertEquals(file.get("id"), ((TextView) again.findViewById(R.id.tv_citizen_file_id)).getText().toString());
        assertEquals("康乐社区居委会", ((TextView) again.findViewById(R.id.tv_community)).getText().toString());
        assertEquals("北城路", ((TextView) again.findViewById(R.id.edit_country)).getText().toString());
        // Penicillin is ticked and the no-allergy box is not, so the two are exclusive.
        assertTrue(checked(again, R.id.ctv_penicillin) && !checked(again, R.id.ctv_no_drug_allergy));
        assertTrue(checked(again, R.id.ctv_father_hypertension) && checked(again, R.id.ctv_hypertension));
        click(again, R.id.ctv_streptomycin);
        click(again, R.id.btn_next);
        assertTrue(await("SAVE_FILE").isSuccess());
        // The second save goes into modifyData, with the allergies joined by "、"; file is the same
        // row map, so it already shows the update.
        assertTrue((String) file.get("modifyData"), ((String) file.get("modifyData")).contains("\"sensitive\":\"青霉素、链霉素\""));
    }

    @Test
    @Config(qualifiers = "h2400dp") // every row of the tables on one screen
    public void personalTablesShowTheSavedFile() throws Exception {
        login("13912015006");
        Map<String, Object> u = Store.find(server().store.users, "patientTel", "13912015006");
        // Two labels with a colour only for the first: "red," splits into one colour and an empty
        // one.
        u.put("labTitle", "糖尿病,高血压");
        u.put("labColor", "red,"); // the doctor coloured the first label only
        LoginUser me = signed("13912015006");
        HealthFileDetail d = new HealthFileDetail();
        d.setName(me.getPatientName());
        d.setIdcardno(me.getPatientIdno());
        d.setSex("1");
        d.setBirthday("19900115");
        d.setXzbh00("140581001000");
        d.setAdress_rural("北城街道");
        d.setAdress_village("北城路");
        d.setSensitive("青霉素");
        d.setCjqk0("7");
        d.setRllx("1");
        d.setJzsmq("糖尿病");
        // The file is saved straight through the controller, without the form, so the test
        // controls each field.
        MainController.getInstance().saveFile(me.getSignDrId(), me.getSignTeamId(), d);
        assertTrue(await("SAVE_FILE").isSuccess());

        HealthFileActivity hub = start(HealthFileActivity.class, new Intent());
        assertTrue(texts(hub).contains(me.getPatientName()));
        // On the resident's own hub the title-bar right button, used for unbinding a member, is
        // hidden.
        assertEquals(View.GONE, hub.findViewById(R.id.ctv_titlebar_right).getVisibility());
        // The hypertension icon shows because the labels include hypertension.
        assertEquals(View.VISIBLE, hub.findViewById(R.id.iv_hypertension).getVisibility());
        tap(hub, "基本信息表");
        PersonalInfoTableActivity tables;
        // The lock on the store is released as soon as start returns, so the answer arrives after
        // the pages exist.
        synchronized (server().store) { // the server answers once the pages are up, as over a real network
            tables = start(PersonalInfoTableActivity.class, shadowOf(hub).getNextStartedActivity());
        }
        assertTrue(await("get_personal_health_file").isSuccess());
        idle();
        String shown = texts(tables);
        for (String s : new String[]{me.getPatientName(), "1990-01-15", "晋城市高平市北城街道北城路", "青霉素", "视力残疾", "糖尿病",
                "王建国", "高平市北城社区卫生服务中心", LocalDate.now().toString()})
            assertTrue(s + " in " + shown, shown.contains(s));

        // the file arriving again (another screen asked for it) replaces the pages' rows rather than adding to them
        MainController.getInstance().getPersonalHealthFile(tables.getIntent().getStringExtra("intent_idcard_no"), tables.getIntent().getStringExtra("intent_city_code"));
        assertTrue(await("get_personal_health_file").isSuccess());
        idle();
        shown = texts(tables);
        for (String s : new String[]{"居民健康档案号", "药物过敏史", "燃料类型", "责任医生"})
            assertEquals(s + " in " + shown, shown.indexOf(s), shown.lastIndexOf(s));
    }

    @Test
    public void serviceRecordsOfTheUserOnly() throws Exception {
        // Another resident logs in first, so the records of this session's user can be told apart
        // from theirs.
        login("13912015002");
        signed("13912015001");
        HealthFileActivity hub = start(HealthFileActivity.class, new Intent());
        click(hub, R.id.ll_service_record);
        DwellerRecordServiceActivity records = start(DwellerRecordServiceActivity.class, shadowOf(hub).getNextStartedActivity());
        // The first two pages load on opening, so their calls are awaited before the pager moves.
        await("get_followup_record_patient");
        await("health_guide");
        idle();
        ((ViewPager) records.findViewById(R.id.vp)).setCurrentItem(2);
        // Idling after moving to the third page lets its fragment start the education call, which
        // is then awaited.
        idle();
        await("health_edu");
        idle();
        String shown = texts(records);
        for (String s : new String[]{"随访", "健康指导", "健康教育", "高血压随访(2次)：控制满意\n糖尿病随访(1次)：控制不满意", "2019-03-08",
                "低盐饮食，每日食盐不超过6克", "高血压-饮食指导", "认识高血压：症状与日常管理", "[王建国]"})
            assertTrue(s + " in " + shown, shown.contains(s));
        // Names belonging to the other resident's records must not appear.
        assertFalse(shown, shown.contains("李秀兰") || shown.contains("老年人跌倒的预防"));

        // a follow-up's detail, from the ids the row passes
        click(row((RecyclerView) records.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.lib_recycler), 0));
        // The first follow-up row opens an h5 page built from the ids the row passes; it must show
        // both follow-ups with their details.
        shown = read(shadowOf(records).getNextStartedActivity().getStringExtra("intent_url_h5"));
        assertTrue(shown, shown.contains("<h4>高血压随访（第2次）</h4><p>随访日期：2019-06-12 随访医生：王建国</p>") && shown.contains("<h4>糖尿病随访（第1次）</h4>")
                && shown.contains("控制不满意"));
    }
}
