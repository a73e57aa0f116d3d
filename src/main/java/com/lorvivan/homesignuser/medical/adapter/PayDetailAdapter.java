/*
 * Renders in-hospital fee detail items (InHospitalPayDetail.Data.Pay) into sm_pay_detail_listview
 * rows, with the same holder and tag reuse as the other adapters here. queryType, set through
 * setQueryType, selects between two branches that fill the same fields. They differ only in that
 * queryType 2 shows an empty aka067 as "" in the spec text. In both branches the personal amount
 * is MathUtils.mul applied to the parsed aae019 and aka069, and aka069 is also shown as the
 * self-pay ratio.
 */
package com.lorvivan.homesignuser.medical.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.medical.entity.InHospitalPayDetail;
import com.lorvivan.homesignuser.medical.tool.MathUtils;

import java.util.List;

public class PayDetailAdapter extends BaseAdapter {

    private Context context;
    private List<InHospitalPayDetail.Data.Pay> list;
    /**
     * The default is 0 until setQueryType is called; under 0 no field is filled.
     */
    private int queryType;

    public PayDetailAdapter(Context context, List<InHospitalPayDetail.Data.Pay> list) {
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.sm_pay_detail_listview, null);
            holder.project_name = (TextView) convertView.findViewById(R.id.project_name);
            holder.is_yibao = (TextView) convertView.findViewById(R.id.is_yibao);
            holder.cost = (TextView) convertView.findViewById(R.id.cost);
            holder.type = (TextView) convertView.findViewById(R.id.type);
            holder.spec = (TextView) convertView.findViewById(R.id.spec);
            holder.doctor = (TextView) convertView.findViewById(R.id.doctor);
            holder.fapiao = (TextView) convertView.findViewById(R.id.fapiao);
            holder.guige = (TextView) convertView.findViewById(R.id.guige);
            holder.geren_pay = (TextView) convertView.findViewById(R.id.geren_pay);
            holder.bili = (TextView) convertView.findViewById(R.id.bili);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (queryType == 1) {

            holder.project_name.setText(list.get(position).getAke002());
            // The constant comes first, so a null aka022 compares false and hides the badge
            // instead of throwing.
            if ("是".equals(list.get(position).getAka022()))
                holder.is_yibao.setVisibility(View.VISIBLE);
            else holder.is_yibao.setVisibility(View.GONE);
            holder.cost.setText(list.get(position).getAae019() + "元");
            holder.type.setText(list.get(position).getAke003());
            // The spec text is price, "元/", aka067, "x", then count: A, B and C give "A元/BxC". A
            // null value is printed as "null" by string concatenation.
            holder.spec.setText(list.get(position).getAkc225() + "元/" + list.get(position).getAka067() + "x" + list.get(position).getAkc226());
            holder.doctor.setText(list.get(position).getAae133());
            holder.fapiao.setText(list.get(position).getAka063());
            holder.guige.setText(list.get(position).getAka074());
            // Both strings must hold numbers; parseDouble throws NumberFormatException on text and
            // NullPointerException on null. The result is shown through string concatenation with
            // no unit.
            holder.geren_pay.setText(MathUtils.mul(Double.parseDouble(list.get(position).getAae019()), Double.parseDouble(list.get(position).getAka069())) + "");
            // The same raw aka069 string that goes into the product above is shown here, followed
            // by a % sign.
            holder.bili.setText("（自付比例" + list.get(position).getAka069() + "%)");
        } else if (queryType == 2) {
            //是否医保
            holder.project_name.setText(list.get(position).getAke002());
            // This branch differs from queryType 1 only in the spec text, where an empty or null
            // aka067 becomes "", giving "A元/xC" instead of "A元/nullxC".
            if ("是".equals(list.get(position).getAka022()))
                holder.is_yibao.setVisibility(View.VISIBLE);
            else holder.is_yibao.setVisibility(View.GONE);
            //费用
            holder.cost.setText(list.get(position).getAae019() + "元");
            //类别
            holder.type.setText(list.get(position).getAke003());
            //规格数量  字段空数据处理
            holder.spec.setText(list.get(position).getAkc225() + "元/" + (TextUtils.isEmpty(list.get(position).getAka067()) ? "" : list.get(position).getAka067()) + "x" + list.get(position).getAkc226());
            // Doctor name, filled from getAae133 as in queryType 1.
            holder.doctor.setText(list.get(position).getAae133());
            //发票小项
            holder.fapiao.setText(list.get(position).getAka063());
            //规格
            holder.guige.setText(list.get(position).getAka074());
            //个人承担
            holder.geren_pay.setText(MathUtils.mul(Double.parseDouble(list.get(position).getAae019()), Double.parseDouble(list.get(position).getAka069())) + "");
            //自付比例
            holder.bili.setText("（自付比例" + list.get(position).getAka069() + "%)");
        }
        return convertView;
    }

    /**
     * No refresh is triggered, so this must be called before the rows are drawn, or followed by
     * one.
     */
    public void setQueryType(int queryType) {
        this.queryType = queryType;
    }

    class ViewHolder {
        private TextView project_name;
        private TextView is_yibao;
        private TextView cost;
        private TextView type;
        private TextView spec;
        private TextView doctor;
        private TextView fapiao;
        private TextView guige;
        private TextView geren_pay;
        private TextView bili;
    }
}
