/*
 * Base adapter for multi-select lists whose items implement DataCheckable. Each row's checkbox
 * mirrors and updates the item's check flag. getCheckList collects the checked items, and reset
 * clears every flag and redraws.
 */
package com.lorvivan.homesignuser.adapter.options;

import android.widget.CompoundButton;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.DataCheckable;

import java.util.ArrayList;
import java.util.List;

/**
 * 多选数据适配
 * 新增数据类型必须实现DataCheckable接口
 */
public abstract class BaseMultiOptionsAdapter<T extends DataCheckable> extends BaseQuickAdapter<T,BaseViewHolder> {
    public BaseMultiOptionsAdapter(List<T> data) {
        super(R.layout.layout_type_multi_options,data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final T item) {
        final int position = helper.getAdapterPosition();
        // 1 设置选中状态
        helper.setOnCheckedChangeListener(R.id.cb_item, null);
        helper.setChecked(R.id.cb_item,item.isCheck());

        // 2 设置选中事件, 更改数据选择状态
        helper.setOnCheckedChangeListener(R.id.cb_item, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                item.setCheck(isChecked);
                // Writes the item back at the position captured at bind time.
                getData().set(position,item);
            }
        });
    }

    public List<T> getCheckList(){
        List<T> list = new ArrayList<>();
        for (T t : getData()) {
            if (t.isCheck()){
                list.add(t);
            }
        }
        return list;
    }

    public void reset(){
        List<T> list = getData();
        for (T t : list) {
            if (t.isCheck()){
                t.setCheck(false);
            }
        }
        // Reinstalls the same list with every flag cleared and redraws every row.
        setNewData(list);
        this.notifyDataSetChanged();
    }
}
