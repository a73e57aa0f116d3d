/*
 * Fills a ListView with ReDoctorRsp entries, one row per entry with name, grade, hospital, an
 * appointment view and a head image. Row views are recycled through a ViewHoloder stored in the
 * view's tag. A tap on the appointment view goes to the optional OnItemClickListener with the row
 * position, which the caller can use to index its own list. The head image is reset to a fixed
 * drawable on each bind and tagged with the position.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.contract.entity.ReDoctorRsp;

import java.util.ArrayList;
import java.util.List;

public class DoctorListViewAdapter extends BaseAdapter {
    /**
     * The empty ArrayList is replaced by the constructor argument, so the adapter reads the
     * caller's list itself; changes to that list show only after notifyDataSetChanged.
     */
    private List<ReDoctorRsp.Entity> list = new ArrayList<>();
    private Context context;
    private RequestManager requestManager;
    public DoctorListViewAdapter(Context context, List<ReDoctorRsp.Entity> list) {
        this.context = context;
        this.list = list;
        requestManager = Glide.with(context);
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
        ViewHoloder viewHoloder = null;
        if (convertView == null) {
            viewHoloder = new ViewHoloder();
            // Inflating with a null parent means the row root's layout params are not resolved
            // against the ListView.
            convertView = LayoutInflater.from(context).inflate(R.layout.doctor_listview_item, null);
            viewHoloder.name = (TextView)convertView.findViewById(R.id.tv_name);
            viewHoloder.duty = (TextView)convertView.findViewById(R.id.tv_duty);
            viewHoloder.hospital = (TextView)convertView.findViewById(R.id.tv_hospital);
            viewHoloder.appointment = (TextView)convertView.findViewById(R.id.tv_appointment);
            viewHoloder.head = (ImageView)convertView.findViewById(R.id.riv_img);
            convertView.setTag(viewHoloder);
        }else {
            viewHoloder = (ViewHoloder) convertView.getTag();
        }
        // Re-attached on every bind so a recycled row reports its current position, not the one it
        // was created for.
        viewHoloder.appointment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, position);
            }
        });
        String name = list.get(position).getName();
        String duty = list.get(position).getGradeName();
        String hospital = list.get(position).getHospName();


        // A null or empty name shows as blank; the grade is wrapped in parentheses only when
        // present, so grade "X" becomes "(X)" and an empty grade gives blank text; the hospital is
        // set as it is.
        viewHoloder.name.setText(TextUtils.isEmpty(name) ? "" : name);
        viewHoloder.duty.setText(!TextUtils.isEmpty(duty) ? "(" + duty + ")" : "");
        viewHoloder.hospital.setText(hospital);


        // Stores the position under glide_tag_id and resets the image to the default doctor
        // drawable, so a recycled row never keeps the previous doctor's picture.
        viewHoloder.head.setTag(R.id.glide_tag_id, position);
        viewHoloder.head.setImageResource(R.drawable.doctor);
        return convertView;
    }



    class ViewHoloder {
        TextView name;
        TextView duty;
        TextView hospital;
        TextView appointment;
        ImageView head;
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
