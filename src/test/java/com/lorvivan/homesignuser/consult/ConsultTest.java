/*
 * Robolectric tests of the health-consult screens. They run against a stub server whose Store rows
 * the tests both edit and read back. Each test logs a resident in and attaches a sign team by
 * writing signTeamId into that user's row. It then opens the screens, waits on named server calls
 * through settle or idleUntil, and checks visible text, toasts and the stored consult rows. The
 * doctor list shown depends on the team written in first.
 */
package com.lorvivan.homesignuser.consult;

import static com.lorvivan.homesignuser.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.NumberPicker;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.ConsultOnLineActivity;
import com.lorvivan.homesignuser.activity.home.HealthConsultActivity;
import com.lorvivan.homesignuser.activity.home.HealthConsultAddActivity;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.ServiceClickUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

@RunWith(RobolectricTestRunner.class)
public class ConsultTest {

    /** A resident signed with a team of sign.json (T1405810101: 王建国, 李秀梅; T1405810102: 赵明). */
    public static LoginUser signed(String tel, String team) throws Exception {
        // login runs first so the user's row exists and its id is known; the team is written into
        // that row afterwards, so it reaches the app only through later server answers.
        LoginUser me = login(tel);
        Store.find(server().store.users, "id", me.getId()).put("signTeamId", team);
        return me;
    }

    @Test
    public void healthConsultShowsTheSignedTeamsDoctorsAndGroup() throws Exception {
        signed("13919015001", "T1405810101");
        // onServiceClick only needs an activity to start from; the intent it starts is then read
        // back from that activity's shadow.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get(); // the home tab's screen
        // Key "3" of the home role map is the menu entry this test expects to open
        // HealthConsultActivity.
        ServiceClickUtil.onServiceClick(home, OptionsMap.homeMenuRoleMap().get("3"));
        HealthConsultActivity a = start(HealthConsultActivity.class, shadowOf(home).getNextStartedActivity());
        // The team's name appearing marks the end of the asynchronous load; reading the text any
        // earlier would race it.
        idleUntil("the team's doctors", () -> texts(a).contains("北城第一家庭医生团队"));
        String shown = texts(a);
        assertTrue(shown, shown.contains("王建国") && shown.contains("李秀梅") && shown.contains("全科医生"));
        // A doctor of the other team must be missing, which shows the list is filtered by the
        // signed team and not simply listing every doctor.
        assertFalse(shown, shown.contains("赵明"));
    }

    /** The deprecated online consult: a new consult to the family doctor shows in its list. */
    @Test
    public void newConsultToTheFamilyDoctorShowsInTheOnlineConsultList() throws Exception {
        LoginUser me = signed("13919015002", "T1405810101");
        ConsultOnLineActivity online = start(ConsultOnLineActivity.class, new Intent());
        HealthConsultAddActivity add = start(HealthConsultAddActivity.class,
                new Intent().putExtra("intent_health_consult_type", "0"));
        // The doctor list must have arrived before the picker opens, or the wheel would have no
        // names to choose from.
        settle("get_doctor_list");
        click(add.findViewById(R.id.fl_consult_doctor));
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker wheel = find(picker.getWindow().getDecorView(), NumberPicker.class, null);
        // A NumberPicker value is an index into its displayed values, so the doctor's name is
        // turned into its position; indexOf gives -1 if the name is missing.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf("王建国"));
        tap(picker.getWindow().getDecorView(), "确定");
        RecyclerView photos = add.findViewById(R.id.recycler_view);
        click(row(photos, 0)); // the add cell: the picker opens, and is left without a photo
        // Answering the photo request with RESULT_CANCELED and null data checks that an empty
        // result leaves the grid alone.
        shadowOf(add).receiveResult(shadowOf(add).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
        assertEquals(1, photos.getAdapter().getItemCount()); // the add cell stays
        click(row(photos, 0));
        // A second click on the add cell starts the same request again, so cancelling did not
        // disable it.
        assertEquals(233, shadowOf(add).getNextStartedActivityForResult().requestCode); // the picker again
        ((EditText) add.findViewById(R.id.edt_content)).setText("最近血压偏高，要调整用药吗？");
        click(add.findViewById(R.id.ctv_titlebar_right));
        assertTrue(settle("add_health_consult").isSuccess());
        assertTrue(add.isFinishing());
        idleUntil("the new consult in the list", () -> texts(online).contains("最近血压偏高，要调整用药吗？"));
        // Only consults created by this resident are selected, and the test expects exactly one,
        // so get(0) is that consult.
        List<Map<String, Object>> saved = Store.filter(server().store.table("consults"), "createId", me.getId());
        // The doctor chosen on the wheel must be stored as the recipient, and the type must match
        // the intent extra "0".
        assertEquals("D1001", saved.get(0).get("toUserId"));
        assertEquals("0", saved.get(0).get("type"));
    }

    @Test
    public void consultWithoutDoctorOrTextIsRefusedOnTheScreen() throws Exception {
        LoginUser me = signed("13919015003", "T1405810101");
        HealthConsultAddActivity add = start(HealthConsultAddActivity.class,
                new Intent().putExtra("intent_health_consult_type", "0"));
        settle("get_doctor_list");
        // Submitting with nothing filled in is refused for the missing doctor first.
        click(add.findViewById(R.id.ctv_titlebar_right));
        assertEquals("请选择医生", ShadowToast.getTextOfLatestToast());
        HealthConsultAddActivity open = start(HealthConsultAddActivity.class,
                new Intent().putExtra("intent_health_consult_type", "1"));
        settle("get_doctor_list");
        // Type "1" shows the public-consult label, so no doctor is needed, and the refusal moves
        // on to the empty content.
        assertTrue(texts(open).contains("公共咨询"));
        click(open.findViewById(R.id.ctv_titlebar_right));
        assertEquals("请输入咨询内容", ShadowToast.getTextOfLatestToast());
        // Neither refused submit may reach the server, so no consult row exists for this resident.
        assertTrue(Store.filter(server().store.table("consults"), "createId", me.getId()).isEmpty());
    }
}
