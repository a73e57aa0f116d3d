/*
 * Shows a personal health file as label/value rows and opens a dialog with a row's full value when
 * it is tapped. A "get_personal_health_file" event reaches onEvent, and notifyDataSetChanged turns
 * it into thirteen rows. Each helper splits a separator-joined field with getValueFromJointStr and
 * rejoins the parts for display. The history, surgery, injury and transfusion helpers also drop a
 * " 时间:<digits>" suffix through getNameAndDate. mItems is shared with the adapter and refilled in
 * place.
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
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SickInfoFragment extends BaseFragment implements BaseQuickAdapter.OnItemClickListener {

    @BindView(R.id.recycler_view_sick_info)
    SuperRecyclerView mRvSuper;

    private LeftRightItemAdapter mAdapter;
    private List<Item> mItems = new ArrayList<>();
    /**
     * Holds the most recently tapped row. It is only read within onItemClick.
     */
    private Item item;

    /**
     * Flag value that marks a payment option as applying; any other value, null included, leaves
     * the option out.
     */
    private static final String VALUE_1 = "1";


    @Override
    public int getContentViewId() {
        return R.layout.fragment_sick_info;
    }

    @Override
    public void initView() {
        mAdapter = new LeftRightItemAdapter(mItems);
        mAdapter.setOnItemClickListener(this);
        mRvSuper.setLayoutManager(new LinearLayoutManager(mActivity));
        mRvSuper.setAdapter(mAdapter);
    }

    @Override
    public void onEvent(DataEvent event) {
        String eventCode = event.getEventCode();
        switch (eventCode) {
            case "get_personal_health_file": // 个人健康档案
                if (event.isSuccess()) {
                    notifyDataSetChanged((PersonalHealthFile) event.getResult());
                } else {
                    // On failure the list shows its empty state; mItems itself is not cleared.
                    mRvSuper.showEmpty();
                }
                break;
        }
    }

    private void notifyDataSetChanged(PersonalHealthFile file) {
        // A null file keeps the previous rows. This order is the display order, and the label text
        // is matched again in onItemClick.
        if (file != null) {
            mItems.clear();
            mItems.add(new Item("医疗费用支付方式", getPayMethod(file)));
            mItems.add(new Item("既往病史", getAnamnesis(file)));
            mItems.add(new Item("药物过敏史", getAllergy(file)));
            mItems.add(new Item("暴露史", getExpose(file)));
            mItems.add(new Item("遗传病史", file.getYcbs00()));
            mItems.add(new Item("残疾情况", getDisableStatus(file)));
            mItems.add(new Item("手术情况", getOperation(file.getJwbsss())));
            mItems.add(new Item("外伤情况", getOperation(file.getJwbsws())));
            mItems.add(new Item("输血情况", getOperation(file.getJwbssx())));
            mItems.add(new Item("家族史-父亲", getFamilyHistory(file.getJzsfq())));
            mItems.add(new Item("家族史-母亲", getFamilyHistory(file.getJzsmq())));
            mItems.add(new Item("家族史-兄弟姐妹", getFamilyHistory(file.getJzsxm())));
            mItems.add(new Item("家族史-子女", getFamilyHistory(file.getJzszn())));
            mAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 处理支付方式
     */
    private String getPayMethod(PersonalHealthFile file) {
        if (file == null) {
            return null;
        }

        // Each option whose flag equals "1" is appended in this fixed order, with a newline before
        // all but the first. No set flags gives "". Example: only the urban-resident and
        // commercial flags set gives "城镇居民基本医疗保险\n商业医疗保险".
        StringBuilder sb = new StringBuilder();
        if (VALUE_1.equals(file.getCzzgbx())) {
            sb.append("城镇职工基本医疗保险");
        }
        if (VALUE_1.equals(file.getCzjmbx())) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append("城镇居民基本医疗保险");
        }
        if (VALUE_1.equals(file.getXrhzyl())) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append("新型农村合作医疗");
        }
        if (VALUE_1.equals(file.getPkjz())) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append("贫困救助");
        }
        if (VALUE_1.equals(file.getSyylbx())) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append("商业医疗保险");
        }
        if (VALUE_1.equals(file.getQgf())) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append("全公费");
        }
        if (VALUE_1.equals(file.getQzf())) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append("全自费");
        }
        if (VALUE_1.equals(file.getQtfs00())) {
            if (sb.length() > 0) {
                sb.append("\n");
            }
            sb.append("其他方式");
        }
        return sb.toString();
    }

    /**
     * 药物过敏史
     */
    private String getAllergy(PersonalHealthFile file) {
        String[] strs = getValueFromJointStr(file.getSensitive(), "、");
        if (strs != null) {
            StringBuilder sb = new StringBuilder();
            int size = 0;
            for (int i = 0; i < strs.length; i++) {
                if (size == 0) {
                    sb.append(strs[i]);
                } else {
                    sb.append("　");
                    sb.append(strs[i]);
                }
                size++;
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * 暴露史
     */
    private String getExpose(PersonalHealthFile file) {
        // Same splitting as getAllergy, but the parts are joined with an ordinary space.
        String[] strs = getValueFromJointStr(file.getExpose(), "、");
        if (strs != null) {
            StringBuilder sb = new StringBuilder();
            int size = 0;
            for (int i = 0; i < strs.length; i++) {
                if (size == 0) {
                    sb.append(strs[i]);
                } else {
                    sb.append(" ");
                    sb.append(strs[i]);
                }
                size++;
            }
            return sb.toString();
        }
        return null;
    }

    /**
     * 家族史
     */
    private String getFamilyHistory(String str) {
        String[] values = getValueFromJointStr(str, ",");
        if (values != null) {
            StringBuilder stringBuilder = new StringBuilder();
            int size = 0;
            for (int pos = 0; pos < values.length; pos++) {
                if (size == 0) {
                    stringBuilder.append(values[pos]);
                } else {
                    stringBuilder.append("　");
                    stringBuilder.append(values[pos]);
                }
                size++;
            }
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * 残疾情况
     */
    private String getDisableStatus(PersonalHealthFile file) {
        // Each ";"-separated code is first mapped to its display text through OptionsMap, then
        // joined with a full-width space.
        String[] strs = getValueFromJointStr(file.getCjqk0(), ";");
        if (strs != null) {
            StringBuilder sb = new StringBuilder();
            int size = 0;
            for (int i = 0; i < strs.length; i++) {
                if (size == 0) { // 第1个前不加分隔符
                    sb.append(OptionsMap.getValueDisableStatus(strs[i]));
                } else {
                    sb.append("　");
                    sb.append(OptionsMap.getValueDisableStatus(strs[i]));
                }
                size++;
            }

            return sb.toString();
        }

        return null;
    }

    /**
     * 既往病史
     */
    private String getAnamnesis(PersonalHealthFile file) {
        String[] strs = getValueFromJointStr(file.getJwbsjb(), ",");
        // An empty field, or one whose first entry is "无", yields "无" rather than null.
        if (strs != null && !"无".equals(strs[0])) {
            StringBuilder sb = new StringBuilder();
            int size = 0;
            for (int i = 0; i < strs.length; i++) {
                String[] values = getNameAndDate(strs[i]);
                // Parsing stops at the first entry without the date suffix, so later entries are
                // dropped, and a failing first entry gives "". Example: "高血压 时间:2015,糖尿病 时间:2018"
                // gives "高血压 糖尿病".
                if (values == null) {
                    break;
                }

                if (size == 0) { // 第1个前不加分隔符
                    sb.append(values[0]);
                } else {
                    sb.append(" ");
                    sb.append(values[0]);
                }
                size++;
            }

            return sb.toString();
        }

        return "无";
    }

    /**
     * 手术情况、外伤情况、输血情况
     */
    private String getOperation(String str) {
        // Same parsing as getAnamnesis, but split on ";". An empty field returns null instead of
        // "无".
        String[] strs = getValueFromJointStr(str, ";");
        if (strs != null) {
            StringBuilder sb = new StringBuilder();
            int size = 0;
            for (int i = 0; i < strs.length; i++) {
                String[] values = getNameAndDate(strs[i]);
                if (values != null) {
                    if (size == 0) {
                        sb.append(values[0]);
                    } else {
                        sb.append(" ");
                        sb.append(values[0]);
                    }
                } else {
                    break;
                }
                size++;
            }

            return sb.toString();
        }

        return null;
    }

    @Override
    public String[] getValueFromJointStr(String str, String splitStr) {
        String[] strs = null;
        if (!TextUtils.isEmpty(str)) {
            // At most one separator is trimmed at each end, and the leading trim drops exactly one
            // character, matching the single-character separators every caller passes. Example:
            // ",a,b," becomes "a,b" and then ["a","b"].
            int end = str.length() - 1;
            if (str.lastIndexOf(splitStr) == end) {
                str = str.substring(0, end); // 去掉末尾的分隔符
            }

            if (str.indexOf(splitStr) == 0 && str.length( ) > 1) {
                str = str.substring(1); // 去掉开头的分隔符
            }
            // split treats the separator as a regular expression; ",", ";" and "、" match
            // literally. A lone "," trims to "", which splits to one empty string.
            strs = str.split(splitStr);
        }

        return strs;
    }

    private static String[] getNameAndDate(String str) {
        // Group 1 is the name and group 3 the digits after " 时间:". Because .+ is greedy, text with
        // two markers splits at the last one. Example: "阑尾切除 时间:2010" gives {"阑尾切除", "2010"}, and
        // callers use only the name.
        Pattern pattern = Pattern.compile("(.+)( 时间:)(\\d+)");
        Matcher matcher = pattern.matcher(str);
        if (matcher.find()) {
            return new String[]{matcher.group(1), matcher.group(3)};
        }
        return null;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        item = mItems.get(position);
        // The payment row opens nothing; every other row shows its label and value, which may be
        // null or "".
        switch (item.getLabel()) {
            case "医疗费用支付方式":
                break;
            default:
                DialogUtil.showTextDialog(mActivity, item.getLabel(), item.getValue());
                break;
        }
    }
}
