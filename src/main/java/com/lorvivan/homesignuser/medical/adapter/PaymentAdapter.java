/*
 * Renders ready-made Payment rows into sm_payment_listview_item; PaymentRecordsActivity uses it
 * for all three record kinds. Title and money text are copied as they are, and dates longer than
 * 10 characters are cut to their first 10. A constructor flag decides whether each row's "out"
 * view is made visible.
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
import com.lorvivan.homesignuser.medical.entity.Payment;

import java.util.ArrayList;
import java.util.List;

public class PaymentAdapter extends BaseAdapter {
	/**
	 * The empty initial list is always replaced by the constructor's argument, which is kept by
	 * reference.
	 */
	private List<Payment> list=new ArrayList<>();
	private Context context;
	/**
	 * When true, each row's "out" view is set visible; when false, the adapter never touches it.
	 */
	private boolean isInHospitalRecord;

	public PaymentAdapter(Context context , List<Payment> list,boolean isInHospitalRecord) {
		this.context=context;
		this.list=list;
		this.isInHospitalRecord=isInHospitalRecord;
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
		ViewHoloder holder = null;
		if (convertView == null) {
			holder = new ViewHoloder();
			convertView = LayoutInflater.from(context).inflate(R.layout.sm_payment_listview_item, null);
			holder.title1 = (TextView) convertView.findViewById(R.id.title);
			holder.title2= (TextView) convertView.findViewById(R.id.title2);
			holder.money = (TextView) convertView.findViewById(R.id.money);
			holder.date = (TextView) convertView.findViewById(R.id.date);
			holder.out=(TextView)convertView.findViewById(R.id.out);
			convertView.setTag(holder);
		}else{
			holder = (ViewHoloder) convertView.getTag();
		}

		holder.title1.setText(list.get(position).getTitle1());
		holder.title2.setText(list.get(position).getTitle2());
		holder.money.setText(list.get(position).getMoney());
		String date = list.get(position).getDate();
		// Empty or short dates pass through unchanged, and longer ones keep 10 characters:
		// "1234-56-78~1234-56-90" shows as "1234-56-78".
		if (TextUtils.isEmpty(date) || date.length() <= 10)
			holder.date.setText(date);
		else holder.date.setText(date.substring(0, 10));
		// Nothing sets the view back to hidden, so a recycled row keeps the visibility it already
		// has.
		if (isInHospitalRecord)
			holder.out.setVisibility(View.VISIBLE);
		return convertView;
	}
	class ViewHoloder {
		TextView title1;
		TextView title2;
		TextView money;
		TextView date;
		TextView out;
	}

}
