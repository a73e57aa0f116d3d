/*
 * Shows constitution-identification records: date, doctor and a summary sentence. jointLabel sorts
 * the record's result items into three groups by their tzbsName ("是", "倾向是", "基本是"). convert then
 * picks a sentence template according to which groups are non-empty.
 */
package com.lorvivan.homesignuser.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.TcmResult;
import com.lorvivan.homesignuser.entity.TcmResultItem;

import java.util.List;

public class TcmRecordAdapter extends BaseQuickAdapter<TcmResult,BaseViewHolder>{


    public TcmRecordAdapter(List<TcmResult> data) {
        super(R.layout.tcm_record_adapter, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TcmResult item) {
        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);
        helper.setText(R.id.tv_date,item.getCreateTime());

        // A null or empty doctor name shows as blank.
        helper.setText(R.id.tv_doctor,TextUtils.isEmpty(item.getDrName())?"":item.getDrName());

        String[] labelArray = jointLabel(item.getResulList());
        // jointLabel returns null for a null or empty list; three empty groups send the cascade
        // below to the blank branch.
        if (labelArray == null) {
            labelArray = new String[] {"", "", ""};
        }

        // Combinations with more groups are tested first: all three, then 0 and 1, 0 and 2, 1 and
        // 2, then single groups. For example {"X", "", "Z"} fails the first two tests and matches
        // the third, filling its two-part template with X and Z.
        if(!TextUtils.isEmpty(labelArray[0])&&!TextUtils.isEmpty(labelArray[1])&&!TextUtils.isEmpty(labelArray[2])){
            helper.setText(R.id.tv_label,String.format("您本次体质辨识结果是%1$s,　倾向是%2$s,  基本是%3$s",labelArray[0],labelArray[1],labelArray[2]));
        }else if(!TextUtils.isEmpty(labelArray[0])&&!TextUtils.isEmpty(labelArray[1])) {
            helper.setText(R.id.tv_label,String.format("您本次体质辨识结果是%1$s,　倾向是%2$s",labelArray[0],labelArray[1]));
        }else if(!TextUtils.isEmpty(labelArray[0])&&!TextUtils.isEmpty(labelArray[2])){
            helper.setText(R.id.tv_label,String.format("您本次体质辨识结果是%1$s,　基本是%2$s",labelArray[0],labelArray[2]));
        }else if(!TextUtils.isEmpty(labelArray[1])&&!TextUtils.isEmpty(labelArray[2])){
            helper.setText(R.id.tv_label,String.format("您本次体质辨识结果倾向%1$s,　基本是%2$s",labelArray[1],labelArray[2]));
        }else if(!TextUtils.isEmpty(labelArray[0])){
            helper.setText(R.id.tv_label,String.format("您本次体质辨识结果是%1$s",labelArray[0]));
        }else if(!TextUtils.isEmpty(labelArray[1])){
            helper.setText(R.id.tv_label,String.format("您本次体质辨识结果倾向是%1$s",labelArray[1]));
        }else if(!TextUtils.isEmpty(labelArray[2])){
            helper.setText(R.id.tv_label,String.format("您本次体质辨识结果基本是%1$s",labelArray[2]));
        }else{
            helper.setText(R.id.tv_label,"");
        }

    }

    /**
     * Names within a group are joined by "、" in list order, e.g. items (是, X), (倾向是, Y), (是, Z)
     * give {"X、Z", "Y", ""}. Items with any other tzbsName, including null, are skipped.
     */
    private String[] jointLabel(List<TcmResultItem> itemList) {
        if (itemList != null && itemList.size() > 0) {
            StringBuilder sb1 = new StringBuilder();;
            StringBuilder sb2 = new StringBuilder();;
            StringBuilder sb3 = new StringBuilder();;
            // Each counter only decides whether a separator precedes the next name; the first name
            // in a group gets none.
            int sb1_item_count = 0;
            int sb2_item_count = 0;
            int sb3_item_count = 0;
            for (TcmResultItem item : itemList) {
                if ("是".equals(item.getTzbsName())) {
                    if (sb1_item_count == 0) {
                        sb1.append(item.getTzName());
                    } else {
                        sb1.append("、");
                        sb1.append(item.getTzName());
                    }
                    sb1_item_count++;
                } else if ("倾向是".equals(item.getTzbsName())) {
                    if (sb2_item_count == 0) {
                        sb2.append(item.getTzName());
                    } else {
                        sb2.append("、");
                        sb2.append(item.getTzName());
                    }
                    sb2_item_count++;
                } else if ("基本是".equals(item.getTzbsName())) {
                    if (sb3_item_count == 0) {
                        sb3.append(item.getTzName());
                    } else {
                        sb3.append("、");
                        sb3.append(item.getTzName());
                    }
                    sb3_item_count++;
                }
            }
            // The array always has three entries in the order 是, 倾向是, 基本是, which the indexes in
            // convert rely on.
            return new String[] {sb1.toString(), sb2.toString(), sb3.toString()};
        } else {
            return null;
        }
    }

}
