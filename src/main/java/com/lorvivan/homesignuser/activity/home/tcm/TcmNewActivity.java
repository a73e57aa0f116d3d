/*
 * Runs a questionnaire that shows one constitution question per ViewPager page, built from a
 * string array in initData and displayed by TcmNewAdapter. Each page change updates the position
 * counter and shows the start button only on the last page. When the title-bar speaker toggle is
 * on, it also reads the question and its lettered options aloud through TTSUtils. The find link
 * opens a bottom grid dialog for jumping to any question. The start button checks that every
 * question is answered, then a confirm dialog sends numbered questions and letter answers through
 * MainController.saveTcm, and the SAVE_TCM event opens TcmGuideActivity with the returned results.
 */
package com.lorvivan.homesignuser.activity.home.tcm;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.TcmNewAdapter;
import com.lorvivan.homesignuser.adapter.TcmRecycleItemAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.ChoiceItem;
import com.lorvivan.homesignuser.entity.TcmResultItem;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.lorvivan.homesignuser.util.TTSUtils;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.titlebar.TitlebarCheck;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 中医体质辨识列表界面
 */

public class TcmNewActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitlebarCheck           mTitlebar;
    @BindView(R.id.view_pager)
    ViewPager               viewPager;
    @BindView(R.id.tv_count)
    TextView                tvCount;
    @BindView(R.id.tv_find)
    TextView                tvFind;
    @BindView(R.id.btn_start)
    Button                  btnStart;
    /**
     * One ChoiceItem per question, passed to both adapters. Selections are read back from here
     * through getSelectIndex, where -1 means unanswered.
     */
    List<ChoiceItem>        list       = new ArrayList<>();
    TcmNewAdapter           adapter;
    TcmRecycleItemAdapter   itemIndicatorAdapter;
    private Dialog          mDialog;
    /**
     * Set in initView to the list size and used for the counter text and the last-page test.
     */
    int                     allCount   = 0;
    /**
     * Results from the last successful save; when present, the first item's jlId is sent with the
     * next save.
     */
    List<TcmResultItem>     mTcmResultlistItem = null;
    /**
     * Letters spoken before each option in ttsSpeak, chosen by option position.
     */
    private static String[] arr        = new String[]{"A", "B", "C", "D", "E", "F", "G"};
    private Dialog          mConfirmDialog;
    /**
     * The page last selected, kept so that turning the speaker on, or getData, speaks the page in
     * view.
     */
    private int             currentPosition = 0;
    /**
     * Maps a selected index to the letter sent on submit, e.g. index 2 becomes C.
     */
    private String[]        indexFlag       = new String[]{"A", "B", "C", "D", "E", "F", "G"};
    private ChoiceItem      selectedChoiceItem;
    private static final String TURN_ON_TTS = "turnonTTS";

    private AppCompatCheckBox mCbTitleRight;

    @Override
    public int getContentViewId() {
        return R.layout.activity_tcm_new;
    }

    @Override
    public void initData() {
        // List order is both the page order and the order of the 1-based question numbers sent on
        // submit.
        String[] questions = getResources().getStringArray(R.array.tcm_question);
        for (int i = 0; i < questions.length; i++) {
            list.add(new ChoiceItem(questions[i]));
        }
        // Four questions get their own comma-separated option sets. ttsSpeak splits on the ASCII
        // comma, so the full-width commas inside question 28's options stay within one option,
        // giving five options A to E. The list must hold at least 28 questions or these calls
        // throw IndexOutOfBoundsException.
        list.get(8).setAnswers("BMI<24,24≤BMI<25,25≤BMI<26,26≤BMI<28,BMI≥28");
        list.get(13).setAnswers("一年＜2次,一年感冒2-4次,一年感冒5-6次,一年8次以上,几乎每月");
        list.get(16).setAnswers("从来没有,一年1、2次,一年3、4次,一年5、6次,每次遇到上述原因都过敏");
        list.get(27).setAnswers("腹围＜80cm，相当于2.4尺,腹围80-85cm，2.4-2.55尺,腹围86-90cm，2.56-2.7尺,腹围91-105cm，2.71-3.15尺,腹围＞105cm或3.15尺");
    }

    @Override
    public void initView() {
        // Keeps up to three pages on each side of the current one alive instead of rebuilding
        // them.
        viewPager.setOffscreenPageLimit(3);
        adapter = new TcmNewAdapter(list);
        adapter.setViewPager(viewPager);
        viewPager.setAdapter(adapter);
        allCount = list.size();
        // The counter is set here for the first page because onPageSelected does not fire for the
        // initial page.
        tvCount.setText("1/" + allCount);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                tvCount.setText((position + 1) + "/" + allCount);
                // The start button is visible only on the last page; e.g. with 30 questions it
                // appears at position 29 and hides again on any other page.
                if (position == (allCount - 1)) {
                    btnStart.setVisibility(View.VISIBLE);
                } else {
                    btnStart.setVisibility(View.GONE);
                }
                currentPosition = position;
                ttsSpeak(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tvFind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTest();
            }
        });

        // The checkbox is set unchecked before its listener is attached, so setup triggers no
        // speech.
        mCbTitleRight = mTitlebar.getRightCb();
        mCbTitleRight.setVisibility(View.VISIBLE);
        mCbTitleRight.setChecked(false);
        mCbTitleRight.setBackgroundResource(R.drawable.icon_speaker_off);
        mCbTitleRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning the speaker on speaks the page now in view; turning it off stops any
                // speech in progress.
                if (mCbTitleRight.isChecked()) {
                    mCbTitleRight.setBackgroundResource(R.drawable.icon_speaker_on);
                    ttsSpeak(currentPosition);
                } else {
                    mCbTitleRight.setBackgroundResource(R.drawable.icon_speaker_off);
                    TTSUtils.getInstance().stop();
                }
            }
        });
    }

    @Override
    public void getData() {
        // ttsSpeak returns at once while the toggle is off, so this only speaks if the toggle is
        // already on.
        ttsSpeak(currentPosition);
    }

    /**
     * Builds one utterance for the question at position: the label, then each option prefixed by
     * its letter, with symbols and units replaced by Chinese words. It stops any running speech
     * first. It reads mCbTitleRight, so it needs initView to have run.
     */
    private void ttsSpeak(int position){
        if(!mCbTitleRight.isChecked()){
            return;
        }
        selectedChoiceItem = list.get(position);
        if(selectedChoiceItem == null){
            return;
        }
        TTSUtils.getInstance().stop();
        StringBuilder sb = new StringBuilder();
        sb.append("。。。"+selectedChoiceItem.getLabel()
                .replace("=", "等于")
                .replace("/", "除以")
                .replace("KG", "千克")
                .replace("²（m）", "平方米")+"。");
        // Options are split on ASCII commas; e.g. the first BMI option "BMI<24" is spoken as
        // "A,BMI小于24。".
        String[] answerArr = selectedChoiceItem.getAnswers().split(",");
        String answerItem;

        for (int i = 0; i < answerArr.length; i++) {
            sb.append(arr[i]+",");
            answerItem = answerArr[i];
            // Both full-width and ASCII comparison signs are replaced, and hyphens become 至, so
            // "2.4-2.55尺" is read as "2.4至2.55尺".
            sb.append(answerItem.replace("=", "等于")
                    .replace("＜","小于")
                    .replace("＞","大于")
                    .replace(">","大于")
                    .replace("<","小于")
                    .replace("3.15","3点一五")
                    .replace("-","至")+"。");
        }
        TTSUtils.getInstance().speak(sb.toString());
    }

    /**
     * Handles the two ids wired by the generated binding: the title-bar back control and the start
     * button.
     */
    @OnClick({R.id.btn_start, R.id.ctv_titlebar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                goBack();
                break;
            case R.id.btn_start:
                start();
                break;
        }
    }

    private void goBack() {
        int currentChecked = 0;
        // If any answer has been given, leaving shows a dialog with the answered count instead of
        // finishing; with none answered the screen just closes.
        if((currentChecked = getHasAnswerCount()) > 0){
            DialogUtil.showTcmFinishDialog(TcmNewActivity.this,currentChecked);
        } else {
            this.finish();
        }
    }

    /**
     * Finds the first unanswered question, reports its 1-based number and pages to it. The confirm
     * dialog opens only when every question has a selection.
     */
    private void start() {
        //判断是否有没选的
        Integer index = -1;
        boolean isValidate = true;
        for (ChoiceItem item : list) {
            if (item.getSelectIndex() == -1) {
                isValidate = false;
                index = list.indexOf(item);
                break;
            }
        }
        if (!isValidate) {
            ToastUtil.showShort("第" + (index + 1) + "题没有选择");
            viewPager.setCurrentItem(index, true);
            return;
        }

        showConfirm();
    }

    //显示选择框
    private void showTest() {
        // The grid dialog is built once and reused; later openings only refresh the grid so it
        // reflects answers given since.
        if (mDialog != null) {
            itemIndicatorAdapter.notifyDataSetChanged();
            mDialog.show();
            return;
        }
        mDialog = new Dialog(this, R.style.custom_dialog2);
        mDialog.setCancelable(true);
        Display d = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // Height is four fifths of the screen width using integer division, e.g. 1080 px gives
        // 1080/5*4 = 864 px.
        int height = d.getWidth() / 5 * 4;
        RecyclerView rv = new RecyclerView(this);
        rv.setFocusable(false);
        rv.setVerticalScrollBarEnabled(false);
        itemIndicatorAdapter = new TcmRecycleItemAdapter(list);
        rv.setLayoutManager(new GridLayoutManager(this, 4));
        rv.setAdapter(itemIndicatorAdapter);
        itemIndicatorAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a cell pages to that question and hides the dialog, keeping it for
                // reuse.
                viewPager.setCurrentItem(position, true);
                mDialog.hide();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setBackgroundColor(Color.WHITE);
        layout.addView(rv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mDialog.setContentView(layout);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.pickerview_dialogAnim);
        mDialog.show();

        // Window attributes are applied after show(), pinning the dialog to the bottom at full
        // width and the computed height.
        WindowManager.LayoutParams lp = mDialog.getWindow().getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = height;

        mDialog.getWindow().setAttributes(lp);

    }

    private void showConfirm() {

        // Unlike the grid dialog, the confirm dialog is rebuilt each time, after dismissing any
        // previous one.
        if (mConfirmDialog != null) {
            mConfirmDialog.dismiss();
            mConfirmDialog = null;
        }

        mConfirmDialog = new Dialog(this, R.style.custom_dialog2);
        mConfirmDialog.setCancelable(true);
        Display d = ((WindowManager) getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        int width = d.getWidth();

        View contentView = LayoutInflater.from(this).inflate(R.layout.submit_chinese_identity_dialog,null );
        Button btnRetry = (Button) contentView.findViewById(R.id.btn_retry);
        Button btnSubmit = (Button) contentView.findViewById(R.id.btn_submit);

        btnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mConfirmDialog.dismiss();
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds matching semicolon-separated strings of 1-based question numbers and
                // answer letters. With every question answered, as start checks before opening
                // this dialog, three answers at indexes 0, 3 and 1 give "1;2;3" and "A;D;B".
                int maxIndex = list.size();
                StringBuilder quesitonBd = new StringBuilder();
                StringBuilder answerBd = new StringBuilder();
                for(int index = 0; index < maxIndex; index++){
                    ChoiceItem item = list.get(index);
                    if( item.getSelectIndex() == -1){
                        continue;
                    }
                    quesitonBd.append((index + 1) + "");
                    answerBd.append(indexFlag[item.getSelectIndex()] +"");
                    if( index < (maxIndex-1)){
                        quesitonBd.append(";");
                        answerBd.append(";");
                    }
                }

                // Loading is shown here and hidden in onEvent when the SAVE_TCM result arrives.
                showLoading();
                String jlId = "";
                // The jlId is empty on a first save; after a successful save, the first returned
                // item's jlId goes with the next one.
                if( mTcmResultlistItem != null && mTcmResultlistItem.size() > 0){
                    jlId = mTcmResultlistItem.get(0).getJlId();
                }
                MainController.getInstance().saveTcm(jlId , quesitonBd.toString(), answerBd.toString());
                mConfirmDialog.dismiss();
            }
        });

        mConfirmDialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        Window dialogWindow = mConfirmDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.pickerview_dialogAnim);
        mConfirmDialog.show();

        WindowManager.LayoutParams lp = mConfirmDialog.getWindow().getAttributes();
        // Width is three quarters of the screen width, e.g. 1080 px gives 1080/4*3 = 810 px.
        lp.width = width / 4 * 3;

        mConfirmDialog.getWindow().setAttributes(lp);
    }

    @Override
    protected void onDestroy() {
        // Dismisses the reused grid dialog and releases the TTS singleton before the activity is
        // torn down.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        TTSUtils.getInstance().release();
        super.onDestroy();
    }

    @Override
    public void onEvent(DataEvent event) {
        super.onEvent(event);
        // On success the returned results are kept and passed, with the current user id, to
        // TcmGuideActivity; on failure the error message is toasted. This screen stays open either
        // way.
        if ("SAVE_TCM".equals(event.getEventCode())) {
            hideLoading();
            if (event.isSuccess()) {
                String userId = MainController.getInstance().getCurrentUser().getId();
                mTcmResultlistItem = (List<TcmResultItem>)event.getResult();
                Intent intent = new Intent(this, TcmGuideActivity.class);
                intent.putExtra("result", (Serializable) mTcmResultlistItem);
                intent.putExtra("userId", userId);
                startActivity(intent);

            } else {
                ToastUtil.showShort(event.getErrMessage());
            }
        }
    }

    /**
     * Counts questions whose selectIndex is not -1; goBack uses the count to decide whether to
     * warn before leaving.
     */
    private int getHasAnswerCount(){
        int result = 0;
        for (ChoiceItem item : list) {
            if (item.getSelectIndex() != -1) {
                result ++ ;
            }
        }
        return result;
    }
}
