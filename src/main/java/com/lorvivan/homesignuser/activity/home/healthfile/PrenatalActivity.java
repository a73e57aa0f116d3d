/*
 * Shows one prenatal follow-up record at a time as a list of label/value rows. getData shows a
 * loading indicator and asks MainController for the records, and onEvent handles the "prenatal"
 * result. The first record's cbbj00 value picks which follow-up is shown first, and the down-arrow
 * action sheet lets the user pick another. fillData rebuilds the shared mItems list that the
 * adapter displays, formatting each field through the helper methods below. Tapping the guide or
 * referral row opens a dialog with the full text.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.adapter.LeftRightItemAdapter;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Item;
import com.lorvivan.homesignuser.entity.Prenatal;
import com.lorvivan.homesignuser.entity.Result;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.lorvivan.homesignuser.widget.ActionSheetView;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class PrenatalActivity extends BaseActivity implements ActionSheetView.OnOtherButtonClickListener, BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view_prenatal)
    SuperRecyclerView mRvSuper;
    @BindView(R.id.tv_value)
    TextView mTvValue;

    private LeftRightItemAdapter mAdapter;
    /**
     * The adapter is built over this same list in initView, so fillData must change this list in
     * place rather than replace it.
     */
    private List<Item> mItems = new ArrayList<>();
    /**
     * A single instance is reused every time the action sheet is created.
     */
    private Result mResult = new Result();
    /**
     * Holds every record from the last non-empty result, and fillData searches it by cbbj00.
     */
    private List<Prenatal> mDataList;
    private Prenatal mData;

    @Override
    public void onEvent(DataEvent mEvent) {
        // Only the "prenatal" code is handled; the loader is hidden on both success and failure.
        switch (mEvent.getEventCode()) {
            case "prenatal":
                if (mEvent.isSuccess()) {
                    List<Prenatal> data = (List<Prenatal>) mEvent.getResult();
                    notifyDataSetChanged(data);
                } else {
                    toast(mEvent.getErrMessage());
                }
                hideLoading();
                break;
        }
    }

    /**
     * An empty or null result shows the empty view and leaves mDataList as it was. Otherwise the
     * first record's cbbj00 must parse as an integer, for example "2" selects follow-up 2 and the
     * header shows 第2次.
     */
    private void notifyDataSetChanged(List<Prenatal> Data){
        if(Data==null||Data.size()<=0){
            mRvSuper.showEmpty();
        }else{
            mDataList = Data;
            String cbbj = mDataList.get(0).getCbbj00();
            fillData(Integer.parseInt(cbbj));
            mTvValue.setText("第" + cbbj + "次");
        }
    }

    @OnClick(R.id.rl_down_arrow)
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_down_arrow:
                showPrenatalTimeActionSheet();
                break;
        }
    }

    private void showPrenatalTimeActionSheet() {
        ActionSheetView ac = new ActionSheetView(this, getSupportFragmentManager());
        ac.setOnOtherButtonClickListener(this);

        ac.create(mTvValue, OptionsMap.prenatalTime(), mResult).show();
    }

    @Override
    public void onOtherButtonClick(String selectedName, String code, int position) {
        // 选项位置从0开始，对应的随访次数从2开始
        fillData(position + 2);
    }

    private void fillData(int order){
        // If no record has this order, the empty view is shown and the rows stay unchanged.
        Prenatal data = getPrenatalByOrder(String.valueOf(order));
        if(data!=null){
            mData = data;
            // Clearing first keeps the rows from piling up when the user switches between
            // follow-ups.
            mItems.clear();
            mItems.add(new Item("(随访/督促)日期", mData.getSfrq00()));
            // Units are added only when a value is present, so a missing value shows as "" and not
            // as a bare unit.
            mItems.add(new Item("孕周", TextUtils.isEmpty(mData.getYz0000()) ? "" : mData.getYz0000() + "周"));
            mItems.add(new Item("主诉", mData.getZs0000()));
            mItems.add(new Item("体重", TextUtils.isEmpty(mData.getTz0000()) ? "" : mData.getTz0000() + "kg"));
            mItems.add(new Item("宫底高度", TextUtils.isEmpty(mData.getCkjcgg()) ? "" : mData.getCkjcgg() + "cm"));
            mItems.add(new Item("腹围", TextUtils.isEmpty(mData.getCkjcfw()) ? "" : mData.getCkjcfw() + "cm"));
            mItems.add(new Item("胎位", fetalPosition(mData.getCkjctw())));
            mItems.add(new Item("胎心率", TextUtils.isEmpty(mData.getCktxl0()) ? "" : mData.getCktxl0() + "次/分钟"));
            mItems.add(new Item("血压", bloodPressure(mData.getXyssy0(), mData.getXyszy0())));
            mItems.add(new Item("血红蛋白", !TextUtils.isEmpty(mData.getXhdb00()) ? mData.getXhdb00() + "g/L" : ""));
            mItems.add(new Item("尿蛋白", urinePRO(mData.getNdb000())));
            mItems.add(new Item("其他辅助检查", mData.getQtfzjc()));
            mItems.add(new Item("分类", classify(mData.getFl0000())));
            // The third argument is true only when the guide text is non-empty. Likewise, the
            // referral row's flag is true only when transferTreatment finds a reason or an
            // institution.
            mItems.add(new Item("指导", guide(mData.getZd0000(), order), !TextUtils.isEmpty(guide(mData.getZd0000(), order))));
            mItems.add(new Item("转诊", OptionsMap.getValueHas(mData.getZz0000()), !TextUtils.isEmpty(transferTreatment(mData))));
            mItems.add(new Item("下次访视日期", mData.getXcsfrq()));
            mItems.add(new Item("随访医生", mData.getSfysqm()));
            mAdapter.notifyDataSetChanged();
        }else{
            mRvSuper.showEmpty();
        }

    }

    /**
     * Linear search that returns the first record whose cbbj00 equals order. It returns null for
     * an empty order, an empty or null list, or no match.
     */
    private Prenatal getPrenatalByOrder(String order){
        Prenatal data = null;
        if(!TextUtils.isEmpty(order)){
            if(null!=mDataList&&mDataList.size()>0){
                for (Prenatal Prenatal:mDataList){
                    String cbbj = Prenatal.getCbbj00();
                    if(order.equals(cbbj)){
                        data = Prenatal;
                        break;
                    }
                }
            }
        }
        return data;
    }

    /**
     * 血压=收缩压/舒张压
     *
     * @param systolicBP  收缩压
     * @param diastolicBP 舒张压
     * @return 血压
     */
    private String bloodPressure(String systolicBP, String diastolicBP) {
        String bloodPressure = null;
        if (!TextUtils.isEmpty(systolicBP) && !TextUtils.isEmpty(diastolicBP)) {
            // For example, "120" and "80" give "120/80mmHg". If either value is empty, the result
            // is null.
            bloodPressure = String.format("%1$s/%2$smmHg", systolicBP, diastolicBP);
        }
        return bloodPressure;
    }

    /**
     * 分类
     *
     * @param fl0000 分类
     */
    private String classify(String fl0000) {
        if (TextUtils.isEmpty(fl0000)) {
            return null;
        } else if ("0".equals(fl0000)) {
            return "未见异常";
        } else {
            // For example, "0" gives 未见异常, "2" gives 异常, and "2;qt_text" gives "text" with the qt_
            // prefix removed.
            String[] fls = fl0000.split(";");
            if (fls.length == 1) {//只有数字code
                return "异常";
            } else {
                return fls[1].replace("qt_", "");
            }
        }
    }

    /**
     * 转诊信息
     */
    private String transferTreatment(Prenatal data) {
        StringBuilder sb = new StringBuilder();
        // A null record or a zz0000 of "0" yields "". Otherwise the reason line comes first,
        // followed by the institution and department.
        if (data != null && !"0".equals(data.getZz0000())) {
            if (!TextUtils.isEmpty(data.getZzyy00())) {
                sb.append("原因：");
                sb.append(data.getZzyy00());
                sb.append("\n");
            }
            if (!TextUtils.isEmpty(data.getZzjgks())) {
                sb.append("机构及科室：");
                sb.append(data.getZzjgks());
            }
        }

        return sb.toString();
    }

    private String urinePRO(String ndb000) {
        // "-1" is treated the same as no value.
        if (!TextUtils.isEmpty(ndb000) && !"-1".equals(ndb000)) {
            return OptionsMap.getValueUrinePRO(ndb000);
        }
        return null;
    }

    /**
     * 胎位
     */
    private String fetalPosition(String ckjctw) {
        if (TextUtils.isEmpty(ckjctw)) {
            return null;
        } else {
            // Only the first ";"-separated segment is looked up, and "-1" there means no value.
            String[] cltws = ckjctw.split(";");
            if (cltws.length > 0) {
                if (!"-1".equals(cltws[0])) {
                    return OptionsMap.getValueFetalPosition(cltws[0]);
                }
            }
            return null;
        }
    }

    /**
     * 指导
     *
     * @param guide 指导
     * @param order 随访次数
     */
    private String guide(String guide, int order) {
        if (TextUtils.isEmpty(guide)) {
            return null;
        } else {
            // 代表“其他”的选项code随随访次数不同
            switch (order) {
                case 2:
                    return jointGuide(guide, "5", order);
                case 3:
                    return jointGuide(guide, "7", order);
                case 4:
                case 5:
                    return jointGuide(guide, "8", order);
                default:
                    return jointGuide(guide, "", order);
            }
        }
    }

    /**
     * 拼接指导
     *
     * @param guide 指导
     * @param code  代表“其他”的选项code，选中且有补充时拼接最后一项的补充内容
     */
    private String jointGuide(String guide, String code, int order) {
        StringBuilder sb = new StringBuilder();
        String[] qitas = guide.split(";");
        // temCodes counts segments that were mapped, so the "、" separator goes only between
        // entries. The first mapped value is appended even if it maps to empty, while later values
        // are added only when non-empty.
        for (int i = 0, len = qitas.length, temCodes = 0; i < len; i++) {
            // For example, guide "1;5;qt_rest" at order 2 maps "1", then at "5" appends "、rest"
            // and stops, so segments after the "other" code are not mapped.
            if (code.equals(qitas[i]) && qitas[qitas.length - 1].contains("qt_")) {//选择其他,并且有补充
                if (temCodes != 0) {
                    sb.append("、");
                }
                sb.append(qitas[qitas.length - 1].replace("qt_", ""));
                break;
            } else {
                if (temCodes == 0) {
                    sb.append(OptionsMap.getValueGuidePrenatal(qitas[i], order));
                } else {
                    String temp = OptionsMap.getValueGuidePrenatal(qitas[i], order);
                    if (!TextUtils.isEmpty(temp)) {
                        sb.append("、");
                        sb.append(temp);
                    }
                }
                temCodes++;
            }
        }

        return sb.toString();
    }

    /**
     * Holds the most recently tapped row.
     */
    private Item item;

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        item = mItems.get(position);
        switch (item.getLabel()) {
            case "指导":
                // The dialog shows the full guide text, which may be too long for the row.
                DialogUtil.showTextDialog(this, item.getLabel(), item.getValue());
                break;
            case "转诊":
                String transfer = transferTreatment(mData);
                // Falls back to the row's own value when the record has no referral reason or
                // institution.
                DialogUtil.showTextDialog(this, item.getLabel(), TextUtils.isEmpty(transfer) ? item.getValue() : transfer);
                break;
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_prenatal;
    }

    @Override
    public void initView() {
        // initView must run before fillData, which calls notifyDataSetChanged on this adapter.
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(this));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void getData() {
        // onEvent hides this loader when the "prenatal" event arrives.
        showLoading();
        MainController.getInstance().prenatal();

    }

}
