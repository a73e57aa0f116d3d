/*
 * Pages through multiple-choice questions, one ViewPager page per ChoiceItem with its label and a
 * ListView of answers from TcmNewInnerAdapter. Tapping an answer stores the choice in the
 * ChoiceItem and refreshes the list. A Handler then moves the pager to the next page after 500 ms.
 * setViewPager must be called before any answer is tapped, since the Handler dereferences
 * viewPager.
 */
package com.lorvivan.homesignuser.adapter;

import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.ChoiceItem;

import java.util.ArrayList;
import java.util.List;

public class TcmNewAdapter extends PagerAdapter {
    private List<ChoiceItem> titleList=new ArrayList<>();
    private ViewPager viewPager;
    /**
     * Keeps the caller's list, so selections written here are visible to whoever holds the same
     * list.
     */
    public TcmNewAdapter(List<ChoiceItem>  dataList) {
        titleList=dataList;
    }
    @Override
    public int getCount() {
        return titleList.size();
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        View view= LayoutInflater.from(container.getContext()).inflate(R.layout.tcm_new_adapter,container,false);
        TextView tvTitle=view.findViewById(R.id.tv_title);
        ListView lv=view.findViewById(R.id.lv);
        tvTitle.setText(" "+titleList.get(position).getLabel());

        // Seeding the inner adapter with the stored index lets a page rebuilt after destroyItem
        // show the earlier choice.
        final TcmNewInnerAdapter adapter=new TcmNewInnerAdapter(titleList.get(position).getAnswers(),titleList.get(position).getSelectIndex());
        lv.setAdapter(adapter);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                titleList.get(position).setSelectIndex(index);
                adapter.setSelectIndex(index);
                adapter.notifyDataSetChanged();
                // move to the next question shortly after an answer is picked
                handler.sendEmptyMessageDelayed(position+1,500);
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    public void setViewPager(ViewPager viewPager){
        this.viewPager=viewPager;
    }

    private Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            // msg.what carries the target page; on the last page position+1 equals getCount, and
            // ViewPager clamps it so the last page stays shown.
            viewPager.setCurrentItem(msg.what,true);
        }
    };

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view==object;
    }

}
