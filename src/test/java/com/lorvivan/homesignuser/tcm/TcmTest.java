/*
 * Robolectric tests for the TCM constitution questionnaire and the screens built on its results,
 * with the server calls waited on through await and idle. answer turns the questionnaire's
 * ViewPager one question at a time, as a tap on a row would, and choice gives each question's
 * answer index so that the server scores a known constitution. save writes a whole questionnaire
 * through MainController with no screen. The tests cover speech reading out the questions, the
 * guidance after submitting, a past record's guidance and answers, the nine-type screen, and
 * submitting with a question unanswered.
 */
package com.lorvivan.homesignuser.tcm;

import static com.lorvivan.homesignuser.AppTestSupport.await;
import static com.lorvivan.homesignuser.AppTestSupport.idle;
import static com.lorvivan.homesignuser.AppTestSupport.login;
import static com.lorvivan.homesignuser.AppTestSupport.server;
import static com.lorvivan.homesignuser.AppTestSupport.start;
import static com.lorvivan.homesignuser.AppTestSupport.tap;
import static com.lorvivan.homesignuser.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Parcel;
import android.speech.tts.TextToSpeech;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.fenbetor.library.widget.titlebar.TitlebarCheck;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.home.HealthFileActivity;
import com.lorvivan.homesignuser.activity.home.TCMActivity;
import com.lorvivan.homesignuser.activity.home.tcm.TcmGuideActivity;
import com.lorvivan.homesignuser.activity.home.tcm.TcmNewActivity;
import com.lorvivan.homesignuser.activity.home.tcm.TcmRecordActivity;
import com.lorvivan.homesignuser.activity.home.tcm.TcmRecordListActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.LoginUser;
import com.lorvivan.homesignuser.entity.TcmResult;
import com.lorvivan.homesignuser.util.TTSUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import stubs.server.Store;

/** J27-J28: the TCM constitution questionnaire (with speech), its guidance, past results and answers; the nine types. */
@RunWith(RobolectricTestRunner.class)
public class TcmTest {

    /**
     * The speech singleton is released before each test, so the engine a screen from an earlier
     * test created does not carry over.
     */
    @Before
    public void freshSpeech() {
        TTSUtils.getInstance().release(); // an engine an earlier test's screen left
    }

    /**
     * Depth-first search for the first RecyclerView under v, or null if there is none.
     */
    private static RecyclerView list(View v) {
        if (v instanceof RecyclerView) return (RecyclerView) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            RecyclerView rv = list(((ViewGroup) v).getChildAt(i));
            if (rv != null) return rv;
        }
        return null;
    }

    /** Picks answer `index` (0 = A) on the questionnaire page now showing, as a tap on its row does. */
    private static void answer(TcmNewActivity q, int index) {
        ViewPager pager = q.findViewById(R.id.view_pager);
        // Page titles are the question text with a leading space, so the current item's question,
        // padded the same way, identifies its page among the pager's children.
        String label = " " + q.getResources().getStringArray(R.array.tcm_question)[pager.getCurrentItem()];
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            if (label.equals(((TextView) page.findViewById(R.id.tv_title)).getText().toString())) {
                ((ListView) page.findViewById(R.id.lv)).performItemClick(null, index, 0);
                // Advancing the looper by 600 ms lets the page turn that follows 500 ms after the
                // click happen before the next question is answered.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600)); // the page turns after 500 ms
                return;
            }
        }
        // No page matched, which means the current question was never laid out.
        throw new AssertionError("no page " + label);
    }

    /** 气虚质 items 2, 3, 4, 14 "总是"; 阴虚质 items 10, 21 "有时", 26, 31 "很少"; all else "没有". */
    private static int choice(int no) {
        // Answer indexes run from 0 (没有) to 4 (总是); for example, question 14 gives 4, question 21
        // gives 2, question 26 gives 1, and question 5 gives 0.
        return no == 2 || no == 3 || no == 4 || no == 14 ? 4 : no == 10 || no == 21 ? 2 : no == 26 || no == 31 ? 1 : 0;
    }

    /** Saves a questionnaire with every one of the 33 questions answered `letter`, as TcmNewActivity's submit does. */
    private static void save(String letter) {
        // The question list is "1;2;…;33", and the answers are the same letter 33 times, joined
        // the same way.
        StringBuilder q = new StringBuilder("1"), a = new StringBuilder(letter);
        for (int i = 2; i <= 33; i++) {
            q.append(';').append(i);
            a.append(';').append(letter);
        }
        MainController.getInstance().saveTcm("", q.toString(), a.toString());
        assertTrue(await("SAVE_TCM").isSuccess());
    }

    @Test
    public void questionnaireWithSpeechGivesTheConstitutionAndItsGuidance() throws Exception {
        LoginUser me = login("13914010001");
        HealthFileActivity hub = start(HealthFileActivity.class, new Intent());
        tap(hub, "中医体质辨识");
        TcmRecordListActivity list = start(TcmRecordListActivity.class, shadowOf(hub).getNextStartedActivity());
        assertTrue(await("FIND_TCM_LIST").isSuccess());
        list.findViewById(R.id.ctv_titlebar_right).performClick();
        TcmNewActivity q = start(TcmNewActivity.class, shadowOf(list).getNextStartedActivity());

        ((TitlebarCheck) q.findViewById(R.id.title_bar)).getRightCb().performClick();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertTrue(shadowOf(tts).getLastSpokenText(), shadowOf(tts).getLastSpokenText().startsWith("。。。您精力充沛吗？（指精神头足，乐于做事）。A,没有（根本不/从来没有）。B,"));
        int n = q.getResources().getStringArray(R.array.tcm_question).length;
        // n comes from the question array, so the loop answers every question, and the last spoken
        // text is the last question.
        for (int no = 1; no <= n; no++) answer(q, choice(no));
        assertEquals(n + "/" + n, ((TextView) q.findViewById(R.id.tv_count)).getText().toString());
        assertTrue(shadowOf(tts).getLastSpokenText().startsWith("。。。您舌下静脉瘀紫或增粗吗？"));

        q.findViewById(R.id.btn_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        assertTrue(await("SAVE_TCM").isSuccess());
        // idle lets the screen act on the save result before the guide it started is read.
        idle();
        TcmGuideActivity guide = start(TcmGuideActivity.class, shadowOf(q).getNextStartedActivity());
        assertTrue(await("get_tcm_guide_mould").isSuccess());
        idle();
        String shown = texts(guide);
        // The scores follow from the answers that choice gave.
        assertTrue(shown, shown.contains("气虚质(20分)") && shown.contains("倾向是：阴虚质(10分)") && shown.contains("山药、大枣"));

        // One record holds the submitted questionnaire, and it has one answer per question.
        List<Map<String, Object>> held = Store.filter(server().store.table("tcm"), "patientId", me.getId());
        assertEquals(1, held.size());
        assertEquals(n, ((List<?>) held.get(0).get("answers")).size());
        // a second submit from the same questionnaire replaces that record's result
        q.findViewById(R.id.btn_start).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_submit).performClick();
        assertTrue(await("SAVE_TCM").isSuccess());
        assertEquals(1, Store.filter(server().store.table("tcm"), "patientId", me.getId()).size());
    }

    /**
     * With every answer A, the list shows the 平和质 result, and its row opens the record with its
     * guidance and answer sheet.
     */
    @Test
    public void pastResultShowsItsGuidanceAndAnswers() throws Exception {
        login("13914010002");
        save("A");
        TcmRecordListActivity list = start(TcmRecordListActivity.class, new Intent());
        await("FIND_TCM_LIST");
        idle();
        assertTrue(texts(list), texts(list).contains("您本次体质辨识结果是平和质"));
        list(list.getWindow().getDecorView()).getChildAt(0).performClick();

        // The activity is built through a controller that is kept, so it can later be paused,
        // stopped and have its state saved.
        ActivityController<TcmRecordActivity> c = Robolectric.buildActivity(TcmRecordActivity.class, shadowOf(list).getNextStartedActivity()).setup();
        assertTrue(await("get_tcm_guide_result").isSuccess());
        idle();
        String shown = texts(c.get());
        assertTrue(shown, shown.contains("平和质") && shown.contains("其他") && shown.contains("每年进行一次中医体质辨识"));
        // the guide result arriving again replaces the guidance pages
        ViewPager pages = c.get().findViewById(R.id.center_view_pager);
        // The page count is taken before the guide result is fetched again, and afterwards it must
        // be the same, so new pages replace the old ones rather than being added to them.
        int n = pages.getAdapter().getCount();
        MainController.getInstance().getTcmGuideResult(((TcmResult) c.get().getIntent().getSerializableExtra("intent_tcm_record")).getId());
        assertTrue(await("get_tcm_guide_result").isSuccess());
        idle();
        assertEquals(n, pages.getAdapter().getCount());
        tap(c.get(), "中医体质辨识表");
        assertTrue(await("get_tcm_answer").isSuccess());
        idle();
        shown = texts(c.get());
        assertTrue(shown, shown.contains("您精力充沛吗？（指精神头足，乐于做事）") && shown.contains("没有（根本不/从来没有）"));

        Bundle state = new Bundle();
        // Saving the state and writing it to a Parcel fails if any fragment argument cannot be
        // parcelled.
        c.pause().stop().saveInstanceState(state);
        Parcel p = Parcel.obtain();
        state.writeToParcel(p, 0); // the guide pages' arguments (TcmGuideResult with its template) parcel
        p.recycle();
    }

    /**
     * The nine-type screen asks for a fixed resident, so that resident's id number is written on
     * this user's row before the all-C questionnaire is saved.
     */
    @Test
    public void theNineTypesOfTheResidentAskedFor() throws Exception {
        login("13914010003");
        // the screen asks for the fixed resident its request names (RetrofitUtil.getTCMConstitution)
        Store.find(server().store.users, "patientTel", "13914010003").put("patientIdno", "110101199001011234");
        save("C");
        TCMActivity types = start(TCMActivity.class, new Intent());
        assertTrue(await("GET_TCM_CONSTITUTION").isSuccess());
        idle();
        String shown = texts(types);
        assertTrue(shown, shown.contains("气郁质\n得分12\n情志调摄"));
        // The list has one row for each of the nine constitution types.
        assertEquals(9, list(types.getWindow().getDecorView()).getAdapter().getItemCount());
    }

    @Test
    public void submittingWithAQuestionUnansweredGoesBackToIt() throws Exception {
        login("13914010004");
        TcmNewActivity q = start(TcmNewActivity.class, new Intent());
        // Only questions 1 and 2 are answered, so submitting names question 3 and turns the pager
        // back to index 2.
        answer(q, 0);
        answer(q, 1);
        q.findViewById(R.id.btn_start).performClick();
        idle();
        assertEquals("第3题没有选择", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ((ViewPager) q.findViewById(R.id.view_pager)).getCurrentItem());

        // Leaving asks whether to give up, and it reports the two questions answered so far.
        q.findViewById(R.id.ctv_titlebar_left).performClick();
        MaterialDialog d = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("您已答了2题，是否放弃本次答题并退出？", d.getContentView().getText().toString());
        // The negative button of the dialog gives up, and the questionnaire finishes.
        d.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(q.isFinishing());
    }
}
