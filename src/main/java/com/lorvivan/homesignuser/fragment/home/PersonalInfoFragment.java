/*
 * Lists a resident's personal details from a personal health file as label and value rows. A
 * successful get_personal_health_file event rebuilds mItems from the file and then tells the
 * adapter to redraw. Coded fields are mapped to display text through OptionsMap, the birthday is
 * formatted, and the address parts are joined into one string. Only the address row reacts to
 * taps, opening a dialog with the full address.
 */
package com.lorvivan.homesignuser.fragment.home;

import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.LeftRightItemAdapter;
import com.lorvivan.homesignuser.entity.Item;
import com.lorvivan.homesignuser.entity.PersonalHealthFile;
import com.lorvivan.homesignuser.fragment.base.BaseFragment;
import com.lorvivan.homesignuser.map.OptionsMap;
import com.lorvivan.homesignuser.util.DialogUtil;
import com.fenbetor.library.entity.DataEvent;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 成员个人信息
 */
public class PersonalInfoFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view_personal_info)
    SuperRecyclerView mRvSuper;

    private LeftRightItemAdapter mAdapter;
    private List<Item> mItems = new ArrayList<>();
    private PersonalHealthFile mData;
    /**
     * Holds the row tapped last; each click overwrites it.
     */
    private Item item;

    @Override
    public void initView() {
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()) {
            case "get_personal_health_file":
                if (event.isSuccess()) {
                    notifyDataSetChanged((PersonalHealthFile)event.getResult());
                } else {
                    // On failure only the empty state is shown, and rows from an earlier success
                    // stay.
                    mRvSuper.showEmpty();
                }
                break;
        }
    }

    private void notifyDataSetChanged(PersonalHealthFile mData) {
        // A null file returns before DateUtils.PATTERN or any row is touched.
        if (mData == null) return;
        // PATTERN is a static field of DateUtils, so this value stays in effect for every
        // DateUtils caller until something assigns it again. It is set before the birthday is
        // formatted below.
        DateUtils.PATTERN = "yyyyMMdd";
        this.mData = mData;

        // Clearing before adding keeps the list at exactly seventeen rows after each successful
        // event.
        mItems.clear();
        mItems.add(new Item("居民健康档案号", mData.getDf_id()));
        mItems.add(new Item("姓名", mData.getName()));
        mItems.add(new Item("性别", OptionsMap.getValueSex(mData.getSex())));
        mItems.add(new Item("民族", OptionsMap.getValueNation(mData.getFolk())));
        mItems.add(new Item("电话号码", mData.getTelphone()));
        mItems.add(new Item("出生日期", DateUtils.format(mData.getBirthday(), "yyyy-MM-dd")));
        mItems.add(new Item("身份证号", StringUtil.strengthenIdCard(mData.getIdcardno())));
        mItems.add(new Item("常住类型", OptionsMap.getValueResidence(mData.getRprtype())));
        // The third argument is true only when the joined address is not empty. jointAddress runs
        // twice here on the same file and gives the same string both times.
        mItems.add(new Item("详细地址", jointAddress(mData), !TextUtils.isEmpty(jointAddress(mData))));
        mItems.add(new Item("职业状况", OptionsMap.getValueJobStatus(mData.getWorkstatus())));
        mItems.add(new Item("工作单位", mData.getWorkplace()));
        mItems.add(new Item("血型", OptionsMap.getValueBloodType(mData.getBloodtype())));
        mItems.add(new Item("RH血型", OptionsMap.getValuehrBloodType(mData.getRhxx())));
        mItems.add(new Item("文化程度", OptionsMap.getValueEducation(mData.getCdegree())));
        mItems.add(new Item("婚姻状况", OptionsMap.getValueMarryStatus(mData.getMstatus())));
        mItems.add(new Item("联系人姓名", mData.getNamecode()));
        mItems.add(new Item("联系人电话", mData.getTelphonetype()));

        mAdapter.notifyDataSetChanged();
    }

    /** 拼接详细地址 **/
    private String jointAddress(PersonalHealthFile mData) {
        // Appends province, city, county, township, village and house number in that order, with
        // no separators, and skips any part that StringUtil.isNull rejects. With only the city and
        // village set, the result is the city followed directly by the village. With none set, it
        // is an empty string.
        StringBuilder sb = new StringBuilder();
        String adress_pro = mData.getAdress_pro();
        if (!StringUtil.isNull(adress_pro))
            sb.append(adress_pro);// 省
        String adress_city = mData.getAdress_city();
        if (!StringUtil.isNull(adress_city))
            sb.append(adress_city);// 市
        String adress_county = mData.getAdress_county();
        if (!StringUtil.isNull(adress_county))
            sb.append(adress_county);// 县
        String adress_rural = mData.getAdress_rural();
        if (!StringUtil.isNull(adress_rural))
            sb.append(adress_rural);// 乡镇
        String adress_village = mData.getAdress_village();
        if (!StringUtil.isNull(adress_village))
            sb.append(adress_village);
        String adrss_hnumber = mData.getAdrss_hnumber();
        if (!StringUtil.isNull(adrss_hnumber))
            sb.append(adrss_hnumber);// 门号
        return sb.toString();
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is matched by its label text, not by position, so the address row is still found
        // if rows are added before it. All other rows ignore taps.
        item = mItems.get(position);
        if ("详细地址".equals(item.getLabel())) {
            DialogUtil.showTextDialog(mActivity, item.getLabel(), item.getValue());
        }
    }

    @Override
    public int getContentViewId() {
        return R.layout.fragment_personal_info;
    }
}
