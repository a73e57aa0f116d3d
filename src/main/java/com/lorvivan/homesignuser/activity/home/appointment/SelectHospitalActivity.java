/*
 * Lists hospitals as a letter-indexed, filterable list and opens the department search for the
 * hospital the user taps. getData creates the presenter and asks for a token first. getTokenSucc
 * stores the token in MainController, sets hasGetToken and only then requests the hospital list;
 * getTokenFail closes the screen. The list arrives in getHospitalListSucc, which builds the sorted
 * source list and its adapter, or in getHospitalListFail, which shows the error. The right-hand
 * text of the title bar opens the appointment records, but only after a token has been received.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.contract.IHospitalContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.HospitalRsp;
import com.lorvivan.homesignuser.contract.entity.UserInfoRsp;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.presenter.HospitalPresenter;
import com.lorvivan.homesignuser.widget.ortlistview.CharacterParser;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.lorvivan.homesignuser.widget.ortlistview.PinyinComparator;
import com.lorvivan.homesignuser.widget.ortlistview.SideBar;
import com.lorvivan.homesignuser.widget.ortlistview.SortAdapter;
import com.lorvivan.homesignuser.widget.xlistview.XListView;
import com.fenbetor.library.util.ToastUtil;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SelectHospitalActivity extends BaseActivity implements IHospitalContract.View {

    @BindView(R.id.title_bar)
    Titlebar title_bar;
    @BindView(R.id.filter_edit)
    ClearEditText filter_edit;
    @BindView(R.id.lv)
    XListView lv;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.tv)
    TextView tv;
    private CharacterParser characterParser;
    private PinyinComparator pinyinComparator;
    private SortAdapter adapter;
    /**
     * Sorted hospital list behind the adapter; each successful load replaces it, and filterData
     * reads it as the full set to filter.
     */
    private List<HospitalRsp.Entity> SourceDateList = new ArrayList<>();

    private HospitalPresenter hospitalPresenter;

    /**
     * These request parameters never change: the first load and every refresh send the same city
     * code, search key, page, rows and simple values.
     */
    private String cityCode = "0598";
    private String page = "0";
    private String rows = "200";
    private String key = "";
    private String simple = "0";
    /**
     * Becomes true only in getTokenSucc, and controls whether the records button opens its screen.
     */
    private boolean hasGetToken = false;

    /**
     * Passes each incoming BaseRsp to the presenter created in getData.
     */
    @Override
    public void onEvent(BaseRsp event) {
        hospitalPresenter.onEvent(event);
    }

    @Override
    public void initView() {
        sidrbar.setTextView(tv);
        // Touching a letter jumps the list to the first hospital with that sort letter; a -1
        // result leaves the list where it is.
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                //该字母首次出现的位置
                if (!TextUtils.isEmpty(s)) {
                    if (adapter != null) {
                        int position = adapter.getPositionForSection(s.charAt(0));
                        if (position != -1) {
                            lv.setSelection(position);
                        }
                    }
                }
            }
        });

        lv.setPullLoadEnable(false);
        // A refresh sends only the list request again, with the token already stored, and does not
        // fetch a new token.
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                hospitalPresenter.getHospitalList(cityCode, key, page, rows, simple);
            }

            @Override
            public void onLoadMore() {

            }
        });

        filter_edit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Without a token the records screen is not opened and the user is asked to open the
        // hospital screen again. With a token, the records screen receives a copy of this screen's
        // extras.
        title_bar.getRightCtv().setTextSize(12);
        title_bar.getRightCtv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasGetToken) {
                    Intent intent = new Intent(SelectHospitalActivity.this, AppointmentRecordActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putAll(getIntent().getExtras());
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    ToastUtil.showShort("请重新进入选择医院界面!");
                }
            }
        });
    }

    @Override
    public void getData() {
        super.getData();

        // The parser and comparator are created here rather than in initView; filledData and
        // filterData both depend on them.
        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator();

        showLoading();
        hospitalPresenter = new HospitalPresenter(this);
        // The hospital list is requested from getTokenSucc, not here, so the token is stored
        // before the list request is sent.
        hospitalPresenter.getToken();
    }

    /**
     * Copies each server hospital into a new entity and adds a sort letter, in the same way as the
     * department screen: an upper-case A–Z first pinyin letter, or "#" otherwise. Each name must
     * have non-empty pinyin for substring(0, 1) to work.
     */
    private List<HospitalRsp.Entity> filledData(List<HospitalRsp.Entity> date) {
        List<HospitalRsp.Entity> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            HospitalRsp rsp = new HospitalRsp();
            HospitalRsp.Entity rsp_entity = rsp.new Entity();
            rsp_entity.setGrade(date.get(i).getGrade());
            rsp_entity.setHospPhoto(date.get(i).getHospPhoto());
            rsp_entity.setId(date.get(i).getId());
            rsp_entity.setLevel(date.get(i).getLevel());
            rsp_entity.setName(date.get(i).getName());
            rsp_entity.setSpell(date.get(i).getSpell());
            rsp_entity.setMerchId(date.get(i).getMerchId());
            rsp_entity.setTel(date.get(i).getTel());
            //汉字转换成拼音
            String pinyin = characterParser.getSelling(date.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            // 正则表达式，判断首字母是否是英文字母
            if (sortString.matches("[A-Z]")) {
                rsp_entity.setSortLetters(sortString.toUpperCase());
            } else {
                rsp_entity.setSortLetters("#");
            }

            mSortList.add(rsp_entity);
        }
        return mSortList;

    }

    /**
     * An empty query shows all hospitals. Otherwise a hospital matches when its name contains the
     * query or its pinyin starts with it. The matches are sorted, and if an adapter exists they
     * are passed to it; the empty-query case sorts SourceDateList in place.
     */
    private void filterData(String filterStr) {
        List<HospitalRsp.Entity> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (HospitalRsp.Entity sortModel : SourceDateList) {
                String jdsName = sortModel.getName();
                if (jdsName.indexOf(filterStr.toString()) != -1 || characterParser.getSelling(jdsName).startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }

        // 根据a-z进行排序
        Collections.sort(filterDateList, pinyinComparator);
        if (adapter != null) {
            adapter.updateListView(filterDateList);
        }
    }

    /**
     * Stops both indicators, rebuilds the sorted source list and attaches a new adapter. A tapped
     * hospital opens SearchDepartmentActivity with this screen's extras plus hospId, hospName and
     * merchId, the keys that screen's initView reads.
     */
    @Override
    public void getHospitalListSucc(HospitalRsp rsp) {
        hideLoading();
        lv.stopRefresh();
        SourceDateList.clear();
        SourceDateList = filledData(rsp.getEntity());
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortAdapter(SelectHospitalActivity.this, SourceDateList);
        lv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SortAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(HospitalRsp.Entity entity) {
                Intent intent = new Intent(SelectHospitalActivity.this, SearchDepartmentActivity.class);
                // If a SearchDepartmentActivity is already in the task, the activities above it
                // are closed before it is reached.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle bundle = new Bundle();
                bundle.putAll(getIntent().getExtras());
                bundle.putString("hospId", entity.getId());
                bundle.putString("hospName", entity.getName());
                bundle.putString("merchId", entity.getMerchId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Stops both indicators and shows the error message; hasGetToken keeps its value, so the
     * records button still works.
     */
    @Override
    public void getHospitalListFail(String errMsg) {
        hideLoading();
        lv.stopRefresh();
        Toast.makeText(getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The loading indicator stays visible here and is hidden only when the list request answers.
     */
    @Override
    public void getTokenSucc(UserInfoRsp rsp) {
        MainController.getInstance().setSmToken(rsp.getEntity().getToken());
        hasGetToken = true;
        hospitalPresenter.getHospitalList(cityCode, key, page, rows, simple);
    }

    /**
     * A token failure closes the screen, so the hospital list is never requested.
     */
    @Override
    public void getTokenFail(String errMsg) {
        hideLoading();
        ToastUtil.showShort("" + errMsg);
        finish();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_select_hospital;
    }
}
