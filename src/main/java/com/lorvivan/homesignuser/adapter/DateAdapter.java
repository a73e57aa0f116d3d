/*
 * Shows a list of date strings and highlights one position by text colour. getView reuses row
 * views through a ViewHolder kept in each view's tag, and picks the highlight colour from
 * selectIndex on every bind. Tapping a row's text stores its position in selectIndex and calls
 * notifyDataSetChanged so all visible rows redraw with the new highlight. It then passes the date
 * string to the optional listener. setSelectIndex moves the highlight from outside without calling
 * the listener.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;

import java.util.List;

public class DateAdapter extends BaseAdapter {
    private Context context;
    private List<String> list;
    /**
     * Starts at 0, so the first row is highlighted until a tap or setSelectIndex changes it; an
     * index outside the list highlights no row.
     */
    private int selectIndex;

    public DateAdapter(Context context, List<String> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }


    @Override
    public View getView(final  int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;

        // Only a new row is inflated and gets its TextView looked up; a recycled view gets its
        // holder back from the tag set here.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.date, null);
            holder.date = (TextView)convertView.findViewById(R.id.date);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }

        holder.date.setText(list.get(position));
        // Both branches set a colour because a recycled view keeps the colour of the row it showed
        // before.
        if (selectIndex == position) {
            holder.date.setTextColor(Color.parseColor("#54c7fc"));
        }else {
            holder.date.setTextColor(Color.parseColor("#454e52"));
        }
        // A fresh listener is attached on every bind, so a recycled view reports the position it
        // now shows rather than its first one.
        holder.date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectIndex = position;
                notifyDataSetChanged();
                if (onItemSelectLisenter != null)
                    onItemSelectLisenter.onItemSelect(list.get(position));
            }
        });
        return convertView;
    }

    class ViewHolder{
        private TextView date;
    }


    private OnItemSelectLisenter onItemSelectLisenter;

    public void setOnItemSelectLisenter(OnItemSelectLisenter onItemSelectLisenter) {
        this.onItemSelectLisenter = onItemSelectLisenter;
    }

    /**
     * Redraws the list at once but, unlike a tap, does not notify onItemSelectLisenter.
     */
    public void setSelectIndex(int selectIndex) {
        this.selectIndex = selectIndex;
        notifyDataSetChanged();
    }

    public interface OnItemSelectLisenter {
        void onItemSelect(String date);
    }
}
