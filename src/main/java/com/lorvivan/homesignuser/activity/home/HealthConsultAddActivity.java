/*
 * Creates a health consultation: the user picks a type-dependent doctor, writes text and picks up
 * to one photo. Submitting sends a Consult through MainController. Doctors are fetched with
 * getDoctorList and arrive as a "get_doctor_list" event, which fills mDoctorMap for the option
 * picker. The save result arrives as "add_health_consult"; on success the screen broadcasts a
 * type-specific event and finishes. Photos come back from PhotoPicker through onActivityResult,
 * which replaces mPicList and redraws the image grid.
 */
package com.lorvivan.homesignuser.activity.home;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.qqtheme.framework.picker.OptionPicker;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.ImageAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Consult;
import com.lorvivan.homesignuser.entity.Doctor;
import com.lorvivan.homesignuser.entity.Result;
import com.lorvivan.homesignuser.widget.OptionPickerView;
import com.lorvivan.homesignuser.widget.SpaceItemDecoration;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.EventBusUtil;

import java.io.File;
import java.io.FileInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.iwf.photopicker.PhotoPicker;

/**
 * @Description: 新增健康咨询
 */
@Deprecated
public class HealthConsultAddActivity extends BaseActivity implements BaseQuickAdapter.OnItemClickListener {
    @BindView(R.id.tv_consult_type)
    TextView mTvConsultType;
    @BindView(R.id.tv_consult_doctor)
    TextView mTvConsultDoctor;
    @BindView(R.id.edt_content)
    EditText mEdtContent;
    @BindView(R.id.fl_consult_doctor)
    FrameLayout mFlConsultDoctor;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    private ImageAdapter mImageAdapter;
    /**
     * Only built by initDoctorPicker once doctors are loaded, so it stays null until then.
     */
    private OptionPicker mDoctorOptionPicker;//医生选择器

    /**
     * Compared only against "0"; any other value, including null, is treated as a public
     * consultation.
     */
    private String mConsultType;
    /**
     * Image paths for the grid. It starts with one empty entry, which onItemClick leaves out of the
     * picker's preselection but keeps in this list.
     */
    private ArrayList<String> mPicList = new ArrayList<>();//数据源
    private Map<String, String> mDoctorMap = new HashMap<>();//医生

    /**
     * Set when the user opened the doctor picker before any doctors were loaded, so that a failed
     * fetch is reported with a toast only in that case.
     */
    private boolean mIsEmptyDoctor;
    /**
     * Filled by the option picker; its key is the chosen doctor's id, which check requires and
     * submit sends as the recipient.
     */
    private Result mDoctorResult = new Result();//选择医生返回结果

    @Override
    public int getContentViewId() {
        return R.layout.activity_health_consult_add;
    }

    @Override
    public void initData() {
        mPicList.add("");
        //获取图文咨询类型（0：家庭医生；1：公共咨询）
        mConsultType = getIntent().getStringExtra("intent_health_consult_type");
    }

    @Override
    public void initView() {
        mImageAdapter = new ImageAdapter(mPicList);
        mImageAdapter.setOnItemClickListener(this);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mRecyclerView.addItemDecoration(new SpaceItemDecoration(10));
        mRecyclerView.setAdapter(mImageAdapter);

        mTvConsultType.setText("0".equals(mConsultType) ? "家庭医生" : "公共咨询");
        // The doctor row exists only for family-doctor consultations, so public ones can never
        // open the picker.
        mFlConsultDoctor.setVisibility("0".equals(mConsultType) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void getData() {
        // Paired with the hideLoading in the "get_doctor_list" branch of onEvent.
        showLoading();
        MainController.getInstance().getDoctorList();
    }

    @OnClick({R.id.fl_consult_doctor, R.id.ctv_titlebar_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.fl_consult_doctor:
                initDoctorPicker();
                // On a tap with no doctors loaded, initDoctorPicker only starts a fetch and leaves
                // the picker null, so nothing opens; a later tap after the list arrives shows it.
                if (mDoctorOptionPicker != null) {
                    mDoctorOptionPicker.show();
                }
                break;

            case R.id.ctv_titlebar_right:
                submit();
                break;
            default:
                break;
        }
    }

    private void submit() {
        String content = mEdtContent.getText().toString().trim();
        if (check(content)) {
            showLoading();
            String uddi = MainController.getInstance().getCurrentUser().getId();
            Consult consult = new Consult();
            consult.setCreateId(uddi);
            consult.setContent(content);
            consult.setTitle("");
            // Type "0" goes to the chosen doctor; otherwise the recipient is blank and the type is
            // "1".
            if ("0".equals(mConsultType)) {
                consult.setToUserId(mDoctorResult.getKey());
                consult.setType("0");
            } else {
                consult.setToUserId("");
                consult.setType("1");
            }
            // Only the first path is sent; before any photo is picked this is the placeholder
            // entry, and an unreadable path yields an empty string.
            consult.setFileUrl(toBaseFile(mPicList.isEmpty() ? "" : mPicList.get(0)));
            MainController.getInstance().addHealthConsult(consult);
        }
    }

    private String toBaseFile(String path) {
        File file = new File(path);
        String base64File = "";
        try {
            FileInputStream inputStream = new FileInputStream(file);
            // The buffer is sized from the file length cast to int, and the whole file is Base64
            // encoded in memory.
            byte[] b = new byte[(int) file.length()];
            inputStream.read(b);
            inputStream.close();
            base64File = Base64.encodeToString(b, Base64.DEFAULT);
        } catch (Exception e) {
        }
        return base64File;
    }

    private boolean check(String content) {
        // The doctor check comes first, so a family-doctor consult with neither doctor nor text
        // reports only the missing doctor.
        if ("0".equals(mConsultType) && TextUtils.isEmpty(mDoctorResult.getKey())) {
            toast("请选择医生");
            return false;
        }
        if (TextUtils.isEmpty(content)) {
            toast("请输入咨询内容");
            return false;
        }
        return true;
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_doctor_list":
                if (event.isSuccess()) {
                    toMap((List<Doctor>) event.getResult());
                } else if (mIsEmptyDoctor) {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            case "add_health_consult":
                if (event.isSuccess()) {
                    toast("保存成功");
                    // The event code tells listeners which consultation list, family doctor or
                    // public, gained an entry.
                    EventBusUtil.sendEvent("0".equals(mConsultType) ? "add_consult_home_doctor_success" : "add_consult_public_success");
                    finish();
                } else {
                    toast(event.getErrMessage());
                }
                hideLoading();
                break;
            default:
                break;
        }
    }

    private void toMap(List<Doctor> data) {
        // Entries are only added, never cleared, and a repeated drId keeps the name of the last
        // doctor with that id.
        if (data != null && data.size() > 0) {
            for (Doctor doctor : data) {
                mDoctorMap.put(doctor.getDrId(), doctor.getDrName());
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The picker receives only real paths as its preselection; the list keeps its empty
        // entry, so the add cell stays when the picker is cancelled.
        ArrayList<String> selected = new ArrayList<>(mPicList);
        selected.remove("");
        PhotoPicker.builder()
                .setPhotoCount(1)
                .setShowCamera(true)
                .setPreviewEnabled(false)
                .setSelected(selected)
                .start(this);
    }

    /**
     * 初始化医生
     */
    private void initDoctorPicker() {
        if (mDoctorMap == null || mDoctorMap.isEmpty()) {
            mIsEmptyDoctor = true;
            // Re-fetching through getData also shows the loading indicator, which the doctor-list
            // event later hides.
            getData();
        } else {
            // A new picker is created on every tap, bound to the same result object and text view.
            mDoctorOptionPicker = new OptionPickerView(this, "医生选择").create(mTvConsultDoctor, mDoctorMap, mDoctorResult);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // 233: photo picker, 666: photo preview
        if (resultCode == RESULT_OK && (requestCode == 233 || requestCode == 666)) {
            ArrayList<String> photos = null;
            if (data != null) {
                photos = data.getStringArrayListExtra("SELECTED_PHOTOS");
            }

            // On a successful pick the list is replaced wholesale, so the placeholder entry is
            // dropped; null photos leave it empty.
            mPicList.clear();
            if (photos != null) {
                mPicList.addAll(photos);
            }
            // The adapter holds mPicList itself, so this redraws the grid with the new paths.
            mImageAdapter.notifyDataSetChanged();
        }
    }
}
