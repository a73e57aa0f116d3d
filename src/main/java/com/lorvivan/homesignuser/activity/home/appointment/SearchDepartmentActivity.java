/*
 * Shows the departments of one hospital as a letter-indexed list that the user can filter by
 * typing or refresh by pulling, and opens the doctor list for a tapped department. initView reads
 * hospId, hospName and merchId from the launching intent and wires up the side bar, the list and
 * the filter box. getData then creates the presenter and requests the departments with those ids,
 * so initView has to run first. The presenter answers through getDepartMentSucc or
 * getDepartMentFail. On success the entries are copied with a sort letter, sorted and shown in a
 * new adapter, and filterData later feeds that adapter.
 */
package com.lorvivan.homesignuser.activity.home.appointment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.contract.IDepartMentContract;
import com.lorvivan.homesignuser.contract.entity.BaseRsp;
import com.lorvivan.homesignuser.contract.entity.DepartMentRsp;
import com.lorvivan.homesignuser.presenter.DepartMentPresenter;
import com.lorvivan.homesignuser.widget.ortlistview.CharacterParser;
import com.fenbetor.library.widget.edittext.ClearEditText;
import com.lorvivan.homesignuser.widget.ortlistview.PinyinComparator2;
import com.lorvivan.homesignuser.widget.ortlistview.SideBar;
import com.lorvivan.homesignuser.widget.ortlistview.SortAdapter2;
import com.lorvivan.homesignuser.widget.xlistview.XListView;
import com.fenbetor.library.widget.titlebar.Titlebar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SearchDepartmentActivity extends BaseActivity implements IDepartMentContract.View {

    @BindView(R.id.title_bar)
    Titlebar titlebar;
    @BindView(R.id.filter_edit)
    ClearEditText filter_edit;
    @BindView(R.id.lv)
    XListView lv;
    @BindView(R.id.sidrbar)
    SideBar sidrbar;
    @BindView(R.id.tv)
    TextView tv;

    private CharacterParser characterParser;
    private PinyinComparator2 pinyinComparator;
    private SortAdapter2 adapter;
    /**
     * Sorted department list behind the adapter; each successful load replaces it, and filterData
     * reads it as the full set to filter.
     */
    private List<DepartMentRsp.Entity> SourceDateList = new ArrayList<>();

    private DepartMentPresenter presenter;

    /**
     * These stay empty until initView reads the extras; they are then used both for the department
     * request and as extras for the doctor list.
     */
    private String hospId = "";
    private String hospName = "";
    private String merchId = "";

    /**
     * Passes each incoming BaseRsp to the presenter created in getData.
     */
    @Override
    public void onEvent(BaseRsp event) {
        presenter.onEvent(event);
    }

    @Override
    public void initView() {

        // The screen must be started with extras; a missing key leaves its field null.
        Bundle bundle = getIntent().getExtras();
        hospName = bundle.getString("hospName");
        hospId = bundle.getString("hospId");
        merchId = bundle.getString("merchId");

        characterParser = CharacterParser.getInstance();
        pinyinComparator = new PinyinComparator2();

        titlebar.getTitleCtv().setText(hospName);

        // The touched letter is shown in tv, and the list jumps to the first entry with that sort
        // letter; a -1 result leaves the list where it is.
        sidrbar.setTextView(tv);
        sidrbar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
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

        // Only pull-to-refresh is enabled; a refresh sends the same department request again, and
        // both result callbacks stop the refresh indicator.
        lv.setPullLoadEnable(false);
        lv.setXListViewListener(new XListView.IXListViewListener() {
            @Override
            public void onRefresh() {
                presenter.getDepartMent(hospId, merchId);
            }

            @Override
            public void onLoadMore() {

            }
        });
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });

        // Filtering runs on every text change, including clearing the box, which brings the full
        // list back.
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
    }

    @Override
    public void getData() {
        // The loading indicator shown here is hidden in both getDepartMentSucc and
        // getDepartMentFail.
        presenter = new DepartMentPresenter(this);
        showLoading();
        presenter.getDepartMent(hospId, merchId);
    }

    /**
     * Builds a new entity for each server entry, copying its fields and adding a sort letter. The
     * letter is the upper-cased first pinyin letter of the name when it is A–Z, and "#" otherwise.
     * For example, pinyin starting with "k" gives "K", and pinyin starting with a digit gives "#".
     * The pinyin of each name must not be empty, because substring(0, 1) would throw.
     */
    private List<DepartMentRsp.Entity> filledData(List<DepartMentRsp.Entity> date) {
        List<DepartMentRsp.Entity> mSortList = new ArrayList<>();

        for (int i = 0; i < date.size(); i++) {
            // Entity is an inner class, so every copy needs its own enclosing DepartMentRsp.
            DepartMentRsp rsp = new DepartMentRsp();
            DepartMentRsp.Entity rsp_entity = rsp.new Entity();
            rsp_entity.setSpell(date.get(i).getSpell());
            rsp_entity.setName(date.get(i).getName());
            rsp_entity.setHospId(date.get(i).getHospId());
            rsp_entity.setId(date.get(i).getId());
            rsp_entity.setSourceDateNums(date.get(i).getSourceDateNums());
            rsp_entity.setAvaiSrcNums(date.get(i).getAvaiSrcNums());
            rsp_entity.setTotalSrcNums(date.get(i).getTotalSrcNums());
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
     * With an empty query the whole source list is shown. Otherwise an entry matches when its name
     * contains the query or its pinyin starts with it; for example, "ke" matches any name whose
     * pinyin begins with "ke". The matches are re-sorted and passed to the adapter. Before the
     * first load there is no adapter, so nothing is updated.
     */
    private void filterData(String filterStr) {
        List<DepartMentRsp.Entity> filterDateList = new ArrayList<>();

        if (TextUtils.isEmpty(filterStr)) {
            // The source list itself is used here, not a copy, so the sort below reorders
            // SourceDateList in place.
            filterDateList = SourceDateList;
        } else {
            filterDateList.clear();
            for (DepartMentRsp.Entity sortModel : SourceDateList) {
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
     * Stops the loading and refresh indicators, replaces the source list with sorted copies, and
     * attaches a new adapter so later filtering works on the latest data. A tapped department
     * opens AppointmentDoctorListActivity with all of this screen's extras plus hospId, merchId
     * and the department id as specialtyId.
     */
    @Override
    public void getDepartMentSucc(DepartMentRsp rsp) {
        hideLoading();
        lv.stopRefresh();
        // Clearing first also empties the list object held by any earlier adapter, before the new
        // list takes its place.
        SourceDateList.clear();
        SourceDateList = filledData(rsp.getEntity());
        // 根据a-z进行排序源数据
        Collections.sort(SourceDateList, pinyinComparator);
        adapter = new SortAdapter2(SearchDepartmentActivity.this, SourceDateList);
        lv.setAdapter(adapter);
        adapter.setOnItemClickListener(new SortAdapter2.OnItemClickListener() {
            @Override
            public void onItemClick(DepartMentRsp.Entity entity) {
                Intent intent = new Intent(SearchDepartmentActivity.this, AppointmentDoctorListActivity.class);
                Bundle bundle = new Bundle();
                bundle.putAll(getIntent().getExtras());
                bundle.putString("hospId", hospId);
                bundle.putString("merchId", merchId);
                bundle.putString("specialtyId", entity.getId());
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    /**
     * Stops both indicators and shows the error message; the list is not changed.
     */
    @Override
    public void getDepartMentFail(String errMsg) {
        hideLoading();
        lv.stopRefresh();
        Toast.makeText(getApplicationContext(), errMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_department;
    }

}
