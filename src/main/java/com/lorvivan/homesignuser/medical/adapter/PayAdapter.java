/*
 * Renders PharmacyPay.Data.Pay records into sm_pay_list_view rows. getView inflates a row only
 * when no recycled view is offered, caches its TextViews in a ViewHolder stored as the view's tag,
 * then fills them in one of two ways chosen by queryType, which callers set through setQeryType.
 * Under queryType 1 it formats a date and time and shows the fund, account and personal amounts;
 * under queryType 2 it shows the raw date, relabels the fund line and hides the account line.
 */
package com.lorvivan.homesignuser.medical.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.medical.entity.PharmacyPay;

import java.util.List;

public class PayAdapter extends BaseAdapter {

    private Context context;
    private List<PharmacyPay.Data.Pay> list;
    /**
     * The constructor does not set queryType, so it stays 0 until setQeryType is called; under 0,
     * getView fills no text, and a recycled row keeps whatever it last showed.
     */
    private int queryType;

    public PayAdapter(Context context, List<PharmacyPay.Data.Pay> list) {
        this.context=context;
        // The list is kept by reference, and getCount and getView read it on every call.
        this.list =list;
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A new row is inflated only when there is no view to reuse; otherwise the cached holder
        // avoids repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            // With a null parent, the root's layout params from the XML are not applied to the
            // inflated row.
            convertView = LayoutInflater.from(context).inflate(R.layout.sm_pay_list_view, null);
            holder.number = (TextView) convertView.findViewById(R.id.number);
            holder.depart = (TextView) convertView.findViewById(R.id.depart);
            holder.pay_time = (TextView) convertView.findViewById(R.id.pay_time);
            holder.diss_name = (TextView) convertView.findViewById(R.id.diss_name);
            holder.jijin_pay = (TextView) convertView.findViewById(R.id.jijin_pay);
            holder.fending = (TextView) convertView.findViewById(R.id.fending);
            holder.zhanghao_pay = (TextView) convertView.findViewById(R.id.zhanghao_pay);
            holder.geren_pay = (TextView) convertView.findViewById(R.id.geren_pay);
            holder.total = (TextView) convertView.findViewById(R.id.total);
            holder.jijin_pay_title = (TextView) convertView.findViewById(R.id.jijin_pay_title);
            holder.zhanghao_pay_title = (TextView) convertView.findViewById(R.id.zhanghao_pay_title);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        if (queryType == 1) {
            holder.number.setText(list.get(position).getAae072());
            holder.depart.setText(list.get(position).getAkf001());
            // yke530 is split 4/2/rest and yke531 gives hh:mm from its first four characters;
            // "12345678" and "1234" become "1234-56-78 12:34". yke531 needs at least 4 characters.
            holder.pay_time.setText(list.get(position).getYke530().substring(0, 4) + "-" + list.get(position).getYke530().substring(4, 6) + "-" + list.get(position).getYke530().substring(6)+" "+list.get(position).getYke531().substring(0,2)+":"+list.get(position).getYke531().substring(2,4));
            holder.diss_name.setText(list.get(position).getAka121());
            holder.jijin_pay.setText(list.get(position).getAke039()+"元");
            holder.fending.setText("(封顶剩余费用: "+list.get(position).getYke520()+"元）");
            holder.zhanghao_pay.setText(list.get(position).getAke038()+"元");
            holder.geren_pay.setText(list.get(position).getAkc228()+"元");
            holder.total.setText(list.get(position).getAkc264()+"元");
            holder.diss_name.setText(list.get(position).getAka121());
        } else if (queryType == 2) {
            holder.number.setText(list.get(position).getAae072());
            holder.depart.setText(list.get(position).getAkf001());
            holder.pay_time.setText(list.get(position).getYke530());
            // queryType 2 changes the fund title text and hides both account views on this row
            // view, and branch 1 does not set them back.
            holder.jijin_pay_title.setText("实际补偿:");
            holder.jijin_pay.setText(list.get(position).getYkb081()+"元");
            // The cap line is blanked here rather than hidden, so its space in the row stays.
            holder.fending.setText("");
            holder.zhanghao_pay_title.setVisibility(View.GONE);
            holder.zhanghao_pay.setVisibility(View.GONE);
            holder.geren_pay.setText(list.get(position).getAkb066()+"元");
            holder.total.setText(list.get(position).getAkc264()+"元");
            holder.diss_name.setText(list.get(position).getAka121());
        }
        return convertView;
    }
    class ViewHolder {
        private TextView number;
        private TextView depart;
        private TextView pay_time;
        private TextView diss_name;
        private TextView jijin_pay;
        private TextView fending;
        private TextView zhanghao_pay;
        private TextView geren_pay;
        private TextView total;
        private TextView jijin_pay_title;
        private TextView zhanghao_pay_title;
    }

    /**
     * Changing the type does not refresh the list; rows redraw with the new type only when getView
     * runs again.
     */
    public void setQeryType(int queryType) {
        this.queryType = queryType;
    }
}
