/*
 * Lists the answer options of one question, built from a comma-separated string, each row showing
 * a letter tag and the option text. selectIndex marks the chosen row, drawn green with a larger
 * filled tag, while other rows are grey. setSelectIndex only stores the index, so the caller
 * refreshes the list afterwards.
 */
package com.lorvivan.homesignuser.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TcmNewInnerAdapter extends BaseAdapter {
    private List<String> dataList=new ArrayList<>();
    /**
     * -1 means no option is chosen.
     */
    private int selectIndex=-1;
    /**
     * getView indexes this array by row, so a question may have at most seven options.
     */
    private String[] indexFlag={"A","B","C","D","E","F","G"};
    private String answers;
    class Holder{
        TextView tvIndex;
        TextView tvDesc;
    }
    public TcmNewInnerAdapter(String answers,
                              int selectIndex){
        this.answers=answers;
        // "a,b,c" gives three rows; Arrays.asList returns a fixed-size list backed by the split
        // array.
        dataList= Arrays.asList(answers.split(","));
        this.selectIndex = selectIndex;
    }
    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int i) {
        return dataList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        Holder holder=null;
        // A recycled row reuses the holder stored in its tag instead of looking the views up
        // again.
        if(view == null){
            view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.tcm_inner_adapter, viewGroup, false);
            holder=new Holder();
            holder.tvIndex=view.findViewById(R.id.tv_index);
            holder.tvDesc=view.findViewById(R.id.tv_desc);
            view.setTag(holder);
        }else{
            holder=(Holder)view.getTag();
        }
        // Both branches set size, background and both colours, so a recycled row never keeps the
        // styling of a row it showed before.
        if (selectIndex != -1 && selectIndex == i) {
            holder.tvIndex.setTextSize(16);
            holder.tvIndex.setBackgroundResource(R.drawable.full_green_cycle);
            holder.tvDesc.setTextColor(holder.tvDesc.getContext().getResources().getColor(R.color.green));
            holder.tvIndex.setTextColor(Color.WHITE);
        }else{
            holder.tvIndex.setTextSize(14);
            holder.tvIndex.setBackgroundResource(R.drawable.full_white_cycle_gray_border);
            holder.tvDesc.setTextColor(holder.tvDesc.getContext().getResources().getColor(R.color.gray_normal));
            holder.tvIndex.setTextColor(holder.tvDesc.getContext().getResources().getColor(R.color.gray_normal));
        }
        holder.tvIndex.setText(indexFlag[i]);
        holder.tvDesc.setText(getItem(i)+"");
        return view;
    }

    /**
     * 获取选中的项
     */
    public int getSelectIndex() {
        return selectIndex;
    }

    /**
     * 设置选中的项
     */

    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
    }
}
