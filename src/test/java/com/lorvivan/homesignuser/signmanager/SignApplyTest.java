/*
 * Robolectric tests that drive the family-doctor signing screens end to end against the stub
 * server, whose Store keeps the users, the signForms rows and the uploaded files. Each step clicks
 * a view, uses next to take the intent the screen just started, and starts that activity. settle,
 * named after a server request, is called before the screen that request fills is read, and shows
 * or the latest toast checks what the user sees. When one activity returns a result to another,
 * the result is passed over by hand through the shadows, so the request intent kept from the
 * launch must be the one given back. MainController's singleton and the Store carry the signed
 * user and the submitted form from the screens to the final assertions.
 */
package com.lorvivan.homesignuser.signmanager;

import static com.lorvivan.homesignuser.AppTestSupport.click;
import static com.lorvivan.homesignuser.AppTestSupport.frames;
import static com.lorvivan.homesignuser.AppTestSupport.next;
import static com.lorvivan.homesignuser.AppTestSupport.row;
import static com.lorvivan.homesignuser.AppTestSupport.settle;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.signmanager.SignTestSupport.shows;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.TextView;

import com.github.gcacace.signaturepad.views.SignaturePad;
import com.lorvivan.homesignuser.AppTestSupport;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.HealthFilesDetailsActivity;
import com.lorvivan.homesignuser.activity.home.SignAgentServerMealActivity;
import com.lorvivan.homesignuser.activity.profile.family.AddPictureActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignCheckContractActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignManagerActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignReadContractActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignSelectCommunity;
import com.lorvivan.homesignuser.activity.signmanager.SignSelectDoctorActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignSignatureActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignSubmitActivity;
import com.lorvivan.homesignuser.activity.signmanager.SignedActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.signmanager.DoctorCommunity;
import com.lorvivan.homesignuser.entity.signmanager.DoctorInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

/** J29: signing with a family doctor, from the home grid's entry to the submitted request. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class SignApplyTest {

    /**
     * The full path from the home entry to a stored request, with each refusal met first: no
     * package chosen, then no photo, then the agreement not yet agreed.
     */
    @Test
    public void residentPicksCommunityDoctorPackageAndPhotoAndSubmits() throws Exception {
        // The resident's profile names no community, so the first team load on the submit screen
        // has nothing to list.
        Map<String, Object> user = SignTestSupport.resident("13915000001", null);
        // The Store handle is kept so the stored form and the uploaded file can be read once the
        // screens are done.
        Store st = AppTestSupport.server().store;

        // the guide, the contract to read, then the team list of the user's community (none yet)
        SignManagerActivity guide = start(SignManagerActivity.class, SignTestSupport.homeSignEntry(SignManagerActivity.class));
        click(guide, R.id.btn_learning);
        shows(start(SignReadContractActivity.class, next(guide, SignReadContractActivity.class)), "家庭医生签约服务协议");
        // The submit button on the guide opens the submit screen, which loads the teams of the
        // profile's community as soon as it starts.
        click(guide, R.id.btn_submit);
        SignSubmitActivity submit = start(SignSubmitActivity.class, next(guide, SignSubmitActivity.class));
        settle("CHECK_DOCTOR_TEAM");

        // another community: the user's city's areas, then 高平市's communities
        click(submit, R.id.iv_edit);
        // The pick is started for a result, and its intent is kept so the answer at the
        // receiveResult below matches this request.
        ShadowActivity.IntentForResult pick = shadowOf(submit).getNextStartedActivityForResult();
        SignSelectCommunity community = start(SignSelectCommunity.class, pick.intent);
        // addressData lists the areas of the city that resident() set on the profile, and 高平市
        // comes first.
        settle("addressData");
        ViewGroup areas = community.findViewById(R.id.tfl_area);
        assertEquals("高平市", ((TextView) areas.getChildAt(0)).getText().toString());
        click(areas.getChildAt(0));
        // Tapping an area fetches that area's communities into tfl_community.
        settle("CHECK_COMMUNITY");
        ViewGroup communities = community.findViewById(R.id.tfl_community);
        click(communities.getChildAt(0));
        click(communities.getChildAt(1));
        // Three taps on two chips leave only the last one tapped checked, which the two assertions
        // below confirm.
        click(communities.getChildAt(0)); // one community at a time: the last one tapped
        assertTrue(((Checkable) communities.getChildAt(0)).isChecked());
        assertFalse(((Checkable) communities.getChildAt(1)).isChecked());
        click(community, R.id.btn_confirm);
        // Robolectric does not hand results between activities built on their own, so the picker's
        // result intent is given to submit under the original request intent.
        shadowOf(submit).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(community).getResultIntent());
        // The picked community starts a new team fetch, and frames lets the refreshed list draw
        // before its text is read.
        settle("CHECK_DOCTOR_TEAM");
        frames();
        // The trailing newline makes the community name end a line, so a longer name that only
        // starts with it does not pass.
        shows(submit, "高平市北城社区卫生服务中心\n");
        shows(submit, "北城第二家庭医生团队");

        // open the first team and pick its first doctor
        RecyclerView teams = submit.findViewById(R.id.recycler);
        // Tapping a team's rl row opens its nested lib_recycler of doctors, and the next line taps
        // the first doctor in it.
        click(row(teams, 0).findViewById(R.id.rl));
        click(row((RecyclerView) row(teams, 0).findViewById(R.id.lib_recycler), 0));
        Intent doctorIntent = next(submit, SignSelectDoctorActivity.class);
        // The doctor parcel carries the hospital id of the picked community, and the same id comes
        // back later as intent_org_id.
        assertEquals("H14058101", ((DoctorInfo) doctorIntent.getParcelableExtra("INTENT_SIGN_MANAGER_DOCTOR")).getHospId());
        SignSelectDoctorActivity doctor = start(SignSelectDoctorActivity.class, doctorIntent);
        settle("CHECK_DOCTOR_DETAILED_INFO");
        shows(doctor, "王建国\n全科医生\n北城第一家庭医生团队");

        // a package's contents, then next with no package, no photo
        RecyclerView meals = doctor.findViewById(R.id.lib_recycler);
        // Tapping a package row, rather than its checkbox, opens the package's contents.
        click(row(meals, 1));
        shows(start(SignAgentServerMealActivity.class, next(doctor, SignAgentServerMealActivity.class)), "高血压患者\n高血压定期随访");
        click(doctor, R.id.btn_next);
        assertEquals("请选择服务套餐！", ShadowToast.getTextOfLatestToast());
        // Checking both packages produces the serveIds [S01, S02] asserted on the stored form.
        click(row(meals, 0).findViewById(R.id.cb_selected));
        click(row(meals, 1).findViewById(R.id.cb_selected));
        click(doctor, R.id.btn_next);
        assertEquals("请上传照片！", ShadowToast.getTextOfLatestToast());

        // one photo through the picker
        click(doctor, R.id.tv_upload_pic);
        AddPictureActivity photos = start(AddPictureActivity.class, next(doctor, AddPictureActivity.class));
        // Camera permission is granted before the add row is tapped, so the tap can go on to start
        // the photo picker that the next line expects.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        click(row((RecyclerView) photos.findViewById(R.id.lib_recycler), 0));
        ShadowActivity.IntentForResult picking = shadowOf(photos).getNextStartedActivityForResult();
        Activity picker = Robolectric.buildActivity(me.iwf.photopicker.PhotoPickerActivity.class, picking.intent).setup().get();
        // A temp file holds a few known bytes, and the upload is later compared with them byte for
        // byte.
        File file = File.createTempFile("face", ".jpg");
        byte[] jpeg = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, (byte) 0xFF, (byte) 0xD9};
        Files.write(file.toPath(), jpeg);
        // The picker's own request is answered with the file's URI, and then the picker's result
        // is passed up to AddPictureActivity.
        shadowOf(picker).receiveResult(shadowOf(picker).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().setData(Uri.fromFile(file)));
        shadowOf(photos).receiveResult(picking.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        click(photos, R.id.ctv_titlebar_right);
        // The controller's picture list is what the doctor screen checks before it lets next go
        // on.
        assertEquals(1, MainController.getInstance().getAddedPictureList().size());

        // the agreement, agreed, submitted
        click(doctor, R.id.btn_next);
        SignCheckContractActivity contract = start(SignCheckContractActivity.class, next(doctor, SignCheckContractActivity.class));
        settle("CHECK_SIGN_AGREEMENT");
        // Party A in the agreement is the resident's name, taken from the Store row that
        // resident() returned.
        shows(contract, "甲方（签约居民）：" + user.get("patientName"));
        click(contract, R.id.ctv_titlebar_right);
        assertEquals("请先同意签约协议", ShadowToast.getTextOfLatestToast());
        click(contract, R.id.cb_selected);
        click(contract, R.id.ctv_titlebar_right);
        // The sign request succeeds with result 901, which means signed with no health file yet,
        // and the user is then reloaded.
        assertEquals("901", settle("sign_patient").getResult()); // signed, with no health file yet
        settle("GET_USER_INFO");
        // Signing finishes the doctor and submit screens but keeps the guide, and the contract
        // screen stays open beneath its dialog.
        assertTrue(!contract.isFinishing() && doctor.isFinishing() && submit.isFinishing() && !guide.isFinishing()); // the contract stays under its dialog
        // Only the dialog that shows 去建档 is tapped, so any other dialogs that are shown are left
        // alone.
        for (Dialog d : ShadowDialog.getShownDialogs()) // the offer to make it: 去建档, at the doctor's hospital
            if (AppTestSupport.find(d.getWindow().getDecorView(), TextView.class, "去建档") != null) AppTestSupport.tap(d.getWindow().getDecorView(), "去建档");
        // Answering the offer opens the health file screen for the doctor's hospital, and it also
        // closes the contract screen.
        assertEquals("H14058101", next(contract, HealthFilesDetailsActivity.class).getStringExtra("intent_org_id"));
        assertTrue(contract.isFinishing()); // the answer closes it

        // the server holds the request, its packages and photo; the user follows it
        Map<String, Object> form = Store.find(st.table("signForms"), "patientId", user.get("id"));
        // Joining the three fields into one string makes a failure show the doctor, the sign state
        // and the packages together.
        assertEquals("D1001|1|[S01, S02]", form.get("drId") + "|" + form.get("signState") + "|" + form.get("serveIds"));
        String photo = ((List<?>) form.get("signImageUrl")).get(0).toString();
        // The stored URL includes a host, so cutting it at /upload/ gives the key under which the
        // Store keeps the file.
        assertArrayEquals(jpeg, st.files.get(photo.substring(photo.indexOf("/upload/"))));
        assertEquals("D1001", MainController.getInstance().getCurrentUser().getSignDrId());
        // Asking the home entry for SignedActivity checks that, once the user is signed, the entry
        // opens that screen instead of the guide.
        SignTestSupport.homeSignEntry(SignedActivity.class);
    }

    /**
     * Changing to a community that has no teams must clear the list that the first community's two
     * teams filled.
     */
    @Test
    public void aCommunityWithNoTeamsEmptiesTheTeamList() throws Exception {
        // This time the profile names a community, so the first load lists that community's two
        // teams.
        SignTestSupport.resident("13915000006", "H14058101");
        SignSubmitActivity submit = start(SignSubmitActivity.class, new Intent());
        settle("CHECK_DOCTOR_TEAM");
        RecyclerView teams = submit.findViewById(R.id.recycler);
        assertEquals(2, teams.getAdapter().getItemCount());
        // a community whose teams are not yet set up, as the picker hands it back
        Parcel p = Parcel.obtain();
        p.writeString("H14058199");
        p.writeString("高平市新区卫生院");
        p.setDataPosition(0);
        // The click starts the picker for a result, so there is a started intent for the result to
        // answer.
        click(submit, R.id.iv_edit);
        shadowOf(submit).receiveResult(shadowOf(submit).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("INTENT_SIGN_MANAGER_DOCTOR_COMMUNITY", DoctorCommunity.CREATOR.createFromParcel(p)));
        settle("CHECK_DOCTOR_TEAM");
        assertEquals(0, teams.getAdapter().getItemCount());
    }

    /** The 泽州 build signs on a signature pad after the contract: first stroke needed, then the drawing goes up with the request. */
    @Test
    public void signatureVariantSendsTheDrawing() throws Exception {
        // The signature screen is started directly with a doctor that has only a member id and a
        // team id, one package id S04, and intent_from -1.
        Map<String, Object> user = SignTestSupport.resident("13915000002", "H14058101");
        DoctorInfo dr = new DoctorInfo();
        dr.setMemDrId("D1003");
        dr.setMemTeamid("T1405810102");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignSignatureActivity.class)
                .putExtra("INTENT_SIGN_MANAGER_DOCTOR", dr).putExtra("INTENT_SIGN_MANAGER_SIGN_PACKAGE_ID", "S04").putExtra("intent_from", -1);
        SignSignatureActivity pad = start(SignSignatureActivity.class, intent);
        frames();
        // Saving an empty pad is refused with a toast, and nothing is sent.
        click(pad, R.id.btn_save);
        assertEquals("请先签名！", ShadowToast.getTextOfLatestToast());
        SignaturePad view = pad.findViewById(R.id.signature_pad);
        // One stroke is a down, a move and an up at rising event times, with each event in a new
        // place.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 60, 40, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, 90, 80, 0));
        click(pad, R.id.btn_save);
        assertTrue(settle("sign_patient").isSuccess());
        assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
        Map<String, Object> form = Store.find(AppTestSupport.server().store.table("signForms"), "patientId", user.get("id"));
        // The stored signature URL has its scheme and host removed so that what is left is the
        // Store's key for the uploaded drawing.
        assertTrue(AppTestSupport.server().store.files.containsKey(String.valueOf(form.get("signatureImageUrl")).replaceAll("^http://[^/]+", "")));
    }
}
