/*
 * Lists bookable time slots from SourceListRsp entries, each row showing the slot time, the queue
 * number and a booking button. The button forwards the row's position and entity to the listener
 * set through setOnItemClickListener. Without a listener, taps do nothing.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.contract.entity.SourceListRsp;
import com.lorvivan.homesignuser.util.DateManager;

import java.util.ArrayList;
import java.util.List;

public class TimeTableAdapter extends BaseAdapter {
    private List<SourceListRsp.Entity> list = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public interface OnItemClickListener {
        void onClick(int position, SourceListRsp.Entity entity);
    }

    private Context context;

    public TimeTableAdapter(Context context, List<SourceListRsp.Entity> list) {
        this.context = context;
        // Keeps the caller's list; getCount calls size on it, so it must not be null.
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the layout_* attributes on the layout's root are not applied to
            // the row.
            convertView = LayoutInflater.from(context).inflate(R.layout.time_table_item, null);
            holder.time = (TextView) convertView.findViewById(R.id.time);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.yuyue = (TextView) convertView.findViewById(R.id.yuyue);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String time = list.get(position).getTime();
        if (!TextUtils.isEmpty(time)) {
            // Converts with input pattern HHmmss and output pattern HH:mm; an empty or null time
            // shows blank instead of being parsed.
            holder.time.setText(DateManager.StrToStr(time, "HHmmss", "HH:mm"));
        } else {
            holder.time.setText("");
        }

        // The sequence number goes on the first line and the label "候诊号" on the second.
        holder.number.setText(list.get(position).getSequence() + "\n" + "候诊号");
        // A new listener is set on every bind so a recycled row reports its current position, not
        // the one it was first made for.
        holder.yuyue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(position, list.get(position));
                }
            }
        });
        return convertView;
    }

    class ViewHolder {
        TextView time;
        TextView number;
        TextView yuyue;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

}
