/*
 * Tests ServicesCustomActivity, where a resident edits the home services, and
 * ServicesFacilitateActivity, under Robolectric at phone size. Edit mode is entered with tv_edit,
 * a service is removed by clicking it and reordered by calling the drag helper's onMove directly,
 * and the title-bar button saves through get_my_service_update. The saved order is then checked on
 * the live home tab, in the user stored on the server, and in Module.createHomeTabSmall after the
 * user info is reloaded. layout runs the main looper for one second so lists lay out and posted
 * work finishes before view holders are looked up.
 */
package com.lorvivan.homesignuser.home;

import static com.lorvivan.homesignuser.AppTestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.afollestad.materialdialogs.MaterialDialog;
import com.fenbetor.library.entity.MenuRole;
import com.fenbetor.library.util.drag.CustomServiceAdapter;
import com.fenbetor.library.util.drag.SimpleItemTouchHelperCallback;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.MainActivity;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.ServicesCustomActivity;
import com.lorvivan.homesignuser.activity.home.ServicesFacilitateActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.module.Module;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

/** J11: edit, sort and save the home services; the convenience services. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h800dp") // a phone's height: both grids show in edit mode
public class ServicesCustomTest {

    @Test
    public void removeDragAndSaveMyServices() throws Exception {
        login("13910000011");
        // The home screen is started first so its home tab is alive and can rebuild its menu after
        // the save.
        MainActivity home = start(MainActivity.class, new Intent());
        ServicesCustomActivity a = start(ServicesCustomActivity.class, new Intent());
        LinearLayout small = a.findViewById(R.id.ll_small_contain);
        // Before editing, the small grid holds 17 services.
        assertEquals(17, small.getChildCount());

        a.findViewById(R.id.tv_edit).performClick();
        RecyclerView added = a.findViewById(R.id.recycler_view);
        layout();
        // layout is run before and after each change because findViewHolderForAdapterPosition
        // returns null for items not yet laid out.
        added.findViewHolderForAdapterPosition(1).itemView.performClick(); // remove 就诊记录
        layout();
        // drag 健康咨询 (now second) to the front
        new SimpleItemTouchHelperCallback((CustomServiceAdapter) added.getAdapter())
                .onMove(added, added.findViewHolderForAdapterPosition(1), added.findViewHolderForAdapterPosition(0));
        // The title-bar button saves the edited list.
        a.findViewById(R.id.ctv_titlebar_right).performClick();
        assertTrue(await("get_my_service_update").isSuccess());
        // The screen leaves edit mode once the save is answered, shown by tv_edit being visible
        // again.
        idleUntil("normal mode", () -> a.findViewById(R.id.tv_edit).getVisibility() == View.VISIBLE);
        // 17 services less the removed one leaves 16.
        assertEquals(16, small.getChildCount());
        layout(); // the home tab has rebuilt its menu pages
        // The home text runs from the BMI unit straight into the menu, so the dragged service is
        // now the first item.
        assertTrue(texts(home), texts(home).contains("Kg/m²\n健康咨询\n签约管理\n预约挂号"));

        // the server holds the new order, and it comes back with the user info
        List<?> held = (List<?>) Store.find(server().store.users, "patientTel", "13910000011").get("myServiceMenu");
        assertEquals("健康咨询", ((Map<?, ?>) held.get(0)).get("menuName"));
        MainController.getInstance().getUserInfo(MainController.getInstance().getCurrentUser().getId());
        await("GET_USER_INFO");
        // After the reload the first three saved names come back in the new order, and the removed
        // service is gone.
        assertEquals("[健康咨询, 签约管理, 预约挂号]", names(Module.createHomeTabSmall()).subList(0, 3).toString());
        assertFalse(names(Module.createHomeTabSmall()).contains("就诊记录"));

        // in the all-services grid 就诊记录 is no longer added: a tap in edit mode adds it at the end
        ServicesCustomActivity b = start(ServicesCustomActivity.class, new Intent());
        b.findViewById(R.id.tv_edit).performClick();
        layout();
        RecyclerView all = b.findViewById(R.id.rv_recommend);
        all.findViewHolderForAdapterPosition(2).itemView.performClick(); // header, 签约管理, 就诊记录
        RecyclerView addedB = b.findViewById(R.id.recycler_view);
        // The re-added service makes 17 again, plus the trailing add cell.
        assertEquals(18, addedB.getAdapter().getItemCount()); // 17 services and the last "add" view
    }

    @Test
    public void theLastServiceCannotBeRemoved() throws Exception {
        login("13910000012");
        // The server's list is cut to a single service, and user info is reloaded so the screen
        // starts from that one.
        MainController.getInstance().updateMyService("6;");
        assertTrue(await("get_my_service_update").isSuccess());
        MainController.getInstance().getUserInfo(MainController.getInstance().getCurrentUser().getId());
        await("GET_USER_INFO");
        ServicesCustomActivity a = start(ServicesCustomActivity.class, new Intent());
        a.findViewById(R.id.tv_edit).performClick();
        layout();
        RecyclerView added = a.findViewById(R.id.recycler_view);
        // Removing the only service is refused with a dialog, and the list keeps its single
        // service.
        added.findViewHolderForAdapterPosition(0).itemView.performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("最少保留一个服务", d.getContentView().getText().toString());
        assertEquals(2, added.getAdapter().getItemCount()); // 健康监测 and the last "add" view
    }

    @Test
    public void convenienceServicesOpenTheirPages() throws Exception {
        login("13910000013");
        ServicesFacilitateActivity a = start(ServicesFacilitateActivity.class, new Intent());
        layout();
        // The header is followed by the four convenience services, in order.
        assertTrue(texts(a), texts(a).contains("便民服务\n预约挂号\n医社保查询\n计划免疫\n智能导诊"));
        ((RecyclerView) a.findViewById(R.id.rv_recommend)).getChildAt(2).performClick();
        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals(CommonH5Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("计划免疫", started.getStringExtra("intent_title_h5"));
    }

    private static void layout() {
        // One second of looper time lets RecyclerViews lay out and posted callbacks run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    private static List<String> names(List<MenuRole> roles) {
        // Keeps the menu names in the list's order, so the tests can compare both order and
        // membership.
        List<String> out = new ArrayList<>();
        for (MenuRole r : roles) out.add(r.getMenuName());
        return out;
    }
}
