/*
 * Shows a resident's constitution identification results as cards in a CenterViewPager and fills
 * each card with matching guidance. initData turns the "result" extra into an ordered TcmGuide
 * list, initView makes one TcmResultGuideSubFragment per guide in that order, and getData asks
 * MainController for templates for all guide types. The reply arrives in onEvent, is matched to
 * guides by type, and is pushed into the fragments with a fresh checked state. mTcmGuides,
 * mFragments and mCurrentPosition share one index, which setCurrentCheck uses to change the check
 * on the visible card.
 */
package com.lorvivan.homesignuser.activity.home.tcm;

import android.content.Intent;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.TcmResultGuideAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.TcmGuide;
import com.lorvivan.homesignuser.entity.TcmGuideMould;
import com.lorvivan.homesignuser.entity.TcmResultItem;
import com.lorvivan.homesignuser.fragment.home.tcm.TcmResultGuideSubFragment;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.lorvivan.homesignuser.widget.cardviewpager.CenterViewPager;
import com.lorvivan.homesignuser.widget.cardviewpager.ZoomOutPageTransformer;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 契约服务的中医辩证结果详情
 */
public class TcmGuideActivity extends BaseActivity implements CenterViewPager.OnPageChangeListener {
    @BindView(R.id.center_view_pager)
    CenterViewPager mVpCenter;

    private String mType = "3";
    private List<TcmGuide> mTcmGuides;
    private List<TcmResultGuideSubFragment> mFragments;
    /**
     * Index of the page last reported by onPageSelected, and 0 until then. It also indexes
     * mTcmGuides because initView makes one fragment per guide in the same order.
     */
    private int mCurrentPosition;//当前位置
    private String mPatientId;//当前居民Id

    public TcmGuideActivity() {
        mTcmGuides = new ArrayList<>();
        mFragments = new ArrayList<>();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_tcm_guide;
    }

    @Override
    public void initData() {
        // Unchecked cast of the serialized extra. When the extra is absent the guide list stays
        // empty and the pager gets no pages.
        List<TcmResultItem> results = (List<TcmResultItem>) getIntent().getSerializableExtra("result");
        mPatientId = getIntent().getStringExtra("userId");
        //结果数据重新组装
        if (results != null) {
            reassemble(results);
        }
    }

    @Override
    public void initView() {
        //guide数据设置到fragment里
        for (int i = 0; i < mTcmGuides.size(); i++) {
            TcmResultGuideSubFragment ft = new TcmResultGuideSubFragment();
            ft.setData(mTcmGuides.get(i));
            mFragments.add(ft);
        }
        TcmResultGuideAdapter adapter = new TcmResultGuideAdapter(getSupportFragmentManager(), mFragments);
        mVpCenter.setAdapter(adapter);//设置页面内容
        mVpCenter.enableCenterLockOfChilds();
        mVpCenter.setPageTransformer(true, new ZoomOutPageTransformer());
        mVpCenter.setOnPageChangeListener(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        mCurrentPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void getData() {
        showLoading();
        // Requests the guidance templates for every guide type in one call. The answer comes back
        // through onEvent, which also hides the loading view.
        MainController.getInstance().getTcmGuideMould(getTcmTypes());
    }

    @OnClick({R.id.ctv_titlebar_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctv_titlebar_left:
                Intent intent = new Intent(this, TcmRecordListActivity.class);
                // With CLEAR_TOP, an existing TcmRecordListActivity in the task is brought forward
                // and the activities above it, including this one, are finished.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_tcm_guide_mould"://辨证指导意见模板
                if (event.isSuccess()) {
                    notifySetDataChanged((List<TcmGuideMould>) event.getResult());
                } else {
                    toast(event.getErrMessage());
                }
                // Runs on success and failure alike, pairing with showLoading in getData.
                hideLoading();
                break;
        }
    }

    /**
     * 更新数据
     *
     * @param list
     */
    private void notifySetDataChanged(List<TcmGuideMould> list) {
        if (list != null) {
            // Each guide takes the first template whose tzlx equals its tzType. A guide with no
            // match keeps whatever result list it already had.
            for (TcmGuide guide : mTcmGuides) {
                for (TcmGuideMould result : list) {
                    if (result.getTzlx().equals(guide.getTzType())) {//数据源拼装
                        guide.setResultList(result);
                        break;
                    }
                }
            }
            // Any non-empty reply re-checks exactly the "是" guides, and an empty one unchecks
            // every guide. For example, guides [是 A, 倾向是 B] with two templates end with A checked
            // and B unchecked.
            if (list.size() > 0) {//有数据的设置全选
                notifyDataSetChangeItem(mTcmGuides, true);
            } else {//无数据设置不全选
                notifyDataSetChangeItem(mTcmGuides, false);
            }
        }
    }

    /**
     * 更新当前fragment
     */
    private void notifyDataSetChangeItem(List<TcmGuide> list, boolean isAll) {
        if (list != null) {
            // Loops over the fragments and indexes both list and mTcmGuides with the same i,
            // relying on the one-fragment-per-guide order from initView.
            for (int i = 0; i < mFragments.size(); i++) {
                // A "倾向是" guide is unchecked here even if the user had checked it.
                mTcmGuides.get(i).setCheck(isAll && "是".equals(mTcmGuides.get(i).getYesStatus()));
                mFragments.get(i).notifyDataSetChange(list.get(i), isAll);
            }
        }
    }

    /**
     * 按“是”和“倾向是”重新组装辨识结果
     *
     * @param result 辨识结果集合
     */
    private void reassemble(List<TcmResultItem> result) {
        if (result != null && result.size() > 0) {
            List<TcmResultItem> yesList = new ArrayList<>();//“是”的结果集合
            List<TcmResultItem> tendencyList = new ArrayList<>();//“倾向”结果集合
            // Items whose tzbsName is neither "是" nor "倾向是" are dropped.
            for (TcmResultItem item : result) {
                if ("是".equals(item.getTzbsName())) {
                    yesList.add(item);
                } else if ("倾向是".equals(item.getTzbsName())) {
                    tendencyList.add(item);
                }
            }
            //排序
            if (yesList.size() > 0) {
                // Each group follows TcmResultItem's own natural ordering, and all "是" guides come
                // before all "倾向是" guides. For example, [倾向是 X, 是 Y, other Z, 是 W] gives Y and W
                // in compareTo order, then X, with Z left out.
                Collections.sort(yesList);
                for (TcmResultItem item : yesList) {
                    mTcmGuides.add(tcmResultItemToTcmGuide(item));
                }
            }
            if (tendencyList.size() > 0) {
                Collections.sort(tendencyList);
                for (TcmResultItem item : tendencyList) {
                    mTcmGuides.add(tcmResultItemToTcmGuide(item));
                }
            }
        }
    }

    private TcmGuide tcmResultItemToTcmGuide(TcmResultItem item) {
        TcmGuide guide = null;
        // A null item yields a null guide.
        if (item != null) {
            guide = new TcmGuide();
            guide.setId(item.getId());
            guide.setJlId(item.getJlId());
            guide.setScore(item.getDf());
            // Tendency items get a "倾向是：" title prefix, and only "是" items start checked.
            guide.setTitle("倾向是".equals(item.getTzbsName()) ? "倾向是：" + item.getTzName() : item.getTzName());
            guide.setYesStatus(item.getTzbsName());
            guide.setTzType(item.getTzType());
            guide.setCheck("是".equals(item.getTzbsName()));
        }
        return guide;
    }

    /**
     * 拼装中医辩证类型入参到服务端
     */
    private String getTcmTypes() {
        if (mTcmGuides != null && mTcmGuides.size() > 0) {
            StringBuilder sb = new StringBuilder();
            int i = 0;
            // Joins the types with ";" and no trailing separator, so types 1 and 5 give "1;5".
            // With no guides the method returns null.
            for (TcmGuide guide : mTcmGuides) {
                if (i == 0) {
                    sb.append(guide.getTzType());
                } else {
                    sb.append(";").append(guide.getTzType());
                }
                i++;
            }
            return sb.toString();
        }

        return null;
    }

    /**
     * 设置当前选中状态
     */
    public void setCurrentCheck(boolean isCheck) {
        // Changes only the guide on the current page, and the change is kept even when the dialog
        // below appears.
        mTcmGuides.get(mCurrentPosition).setCheck(isCheck);
        //未选中任何结果为“是”的体质时提示
        int[] counts = getCheckAndYesCount();
        // Warns when no checked guide has status "是", for example after the only checked "是" guide
        // is unchecked while "倾向是" guides stay checked.
        if (counts[1] <= 0) {
            DialogUtil.showTextDialog(this, "未选中当前居民的任一为【是】的辨识体质");
        }
    }

    /**
     * 获取勾选和辨证结果为‘是’的数量
     *
     * @return count[0]:选中的数量；count[1]:选中并且辨证结果为是
     */
    private int[] getCheckAndYesCount() {
        // Both counts stay 0 when there are no guides, and the second count only includes guides
        // that are checked.
        int[] count = new int[]{0, 0};
        if (mTcmGuides != null && mTcmGuides.size() > 0) {
            int checkCount = 0;
            int yesCount = 0;
            for (TcmGuide guide : mTcmGuides) {
                if (guide.isCheck()) {
                    checkCount++;//选中累加
                    if ("是".equals(guide.getYesStatus())) {//是的状态累加
                        yesCount++;
                    }
                }
            }
            count[0] = checkCount;
            count[1] = yesCount;
        }
        return count;
    }
}
