/*
 * Multi-select list of drugs built on BaseMultiOptionsAdapter, which supplies getCheckList. This
 * class labels each checkbox with the drug name. It also turns the chosen drugs into a name
 * string, an id string or an id array.
 */
package com.lorvivan.homesignuser.adapter;

import android.support.v7.widget.AppCompatCheckBox;

import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.adapter.options.BaseMultiOptionsAdapter;
import com.lorvivan.homesignuser.entity.Drug;

import java.util.List;

public class ChooseDrugMultiAdapter extends BaseMultiOptionsAdapter<Drug> {
    public ChooseDrugMultiAdapter(List<Drug> data) {
        super(data);
    }

    @Override
    protected void convert(BaseViewHolder helper,Drug item) {
        // The parent binding runs first; this class then only sets the checkbox label.
        super.convert(helper, item);
        AppCompatCheckBox cbItem = helper.getView(R.id.cb_item);
        cbItem.setText(item.getDrugName());
    }

    public String getCheckDrugName(){
        StringBuilder checkText = new StringBuilder();
        // j counts appended entries so the separator goes before every entry except the first.
        // Example: checked A, B and C give "A;B;C", and nothing checked gives "".
        int j = 0;
        List< Drug > checkList = getCheckList();
        if (checkList != null && checkList.size() > 0) {
            for(Drug bean:checkList ){
                if (bean.isCheck()) {
                    if(j == 0){
                        checkText.append(bean.getDrugName());
                    }else{
                        checkText.append(";");
                        checkText.append(bean.getDrugName());
                    }
                    j++;
                }
            }
        }
        return checkText.toString();
    }
    public String getCheckDrugId(){
        StringBuilder checkText = new StringBuilder();
        int j = 0;
        List< Drug > checkList = getCheckList();
        // Builds the same ";"-joined form as the name string, using drug ids and only entries
        // whose isCheck is true.
        if (checkList != null && checkList.size() > 0) {
            for(Drug bean:checkList ){
                if (bean.isCheck()) {
                    if(j == 0){
                        checkText.append(bean.getDrugId());
                    }else{
                        checkText.append(";");
                        checkText.append(bean.getDrugId());
                    }
                    j++;
                }
            }
        }
        return checkText.toString();
    }

    /**
     * Unlike the two string methods, this takes every entry in getCheckList without testing
     * isCheck, and returns an empty array when that list is null or empty.
     */
    public String[] getCheckDrugIdArray(){
        List< Drug > checkList = getCheckList();
        String[] array = new String[0];
        if (checkList != null && checkList.size() > 0) {
            array = new String[checkList.size()];
            for (int i = 0; i < checkList.size(); i++) {
                array[i] = checkList.get(i).getDrugId();
            }
        }
        return array;
    }

}
