/*
 * Builds the app's custom dialogs from layout resources with the select_image_dialog style, fills
 * their text views and attaches the caller's click listener. The dialogs are returned without
 * being shown, so callers must call show() on them. The nested interfaces only declare callback
 * shapes for confirm, cancel, install, update, time-selection and item-click events.
 */
package com.lorvivan.homesignuser.util;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;

/**
 * 创建弹出框
 */
public class DialogCreator {
	/**
	 * The confirm and cancel views share one listener, so it must tell them apart by the clicked
	 * view's id (R.id.yes or R.id.cancel). Neither click dismisses the dialog here, so the
	 * listener has to do that. Back presses and taps outside do cancel it.
	 */
	public static Dialog createDefaultDialog(Context context, String title, String button2, View.OnClickListener onClickListener){
		Dialog dialog = new Dialog(context, R.style.select_image_dialog);
		final View contentView = LayoutInflater.from(context).inflate(R.layout.delete_dialog, null);
		TextView msg = (TextView) contentView.findViewById(R.id.title);
		msg.setText(title);
		TextView yes = (TextView) contentView.findViewById(R.id.yes);
		yes.setText(button2);
		TextView cancel = (TextView) contentView.findViewById(R.id.cancel);
		yes.setOnClickListener(onClickListener);
		cancel.setOnClickListener(onClickListener);
		dialog.setCancelable(true);
		dialog.setCanceledOnTouchOutside(true);
		dialog.setContentView(contentView);
		return dialog;
	}
	
	public static Dialog createHintDialog(Context context, String hospital, String depart, String doctor, 
			String time, View.OnClickListener onClickListener){
		// Views are looked up on contentView itself, so calling setContentView before the lookups
		// is harmless. Only the confirm view gets the listener, and the dialog otherwise closes by
		// back press or an outside tap.
		Dialog dialog = new Dialog(context, R.style.select_image_dialog);
		final View contentView = LayoutInflater.from(context).inflate(R.layout.hint_dialog, null);
		dialog.setContentView(contentView);
        TextView tx1 = (TextView) contentView.findViewById(R.id.hospital);
        TextView tx2 = (TextView) contentView.findViewById(R.id.depart);
        TextView tx3 = (TextView) contentView.findViewById(R.id.doctor);
        TextView tx4 = (TextView) contentView.findViewById(R.id.time);
        TextView tx5 = (TextView) contentView.findViewById(R.id.comfig);
        tx1.setText(hospital);
        tx2.setText(depart);
        tx3.setText(doctor);
        tx4.setText(time);
        tx5.setOnClickListener(onClickListener);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
	}
	
	public interface OnClickListener{
		public void onComfig(int status);
		public void onCancel();
	}
	
	public interface OnInstallListener{
		public void onInstall();
		public void onCancel();
	}
	
	public interface OnUpdateListener{
		public void onUpdate();
		public void onCancel();
	}
	
	public interface OnSelectTimeListener{
		public void onComfig(String v1, String v2, String v3, String v4, String v5);
		public void onCancel();
	}
	
	public interface OnItemClickListener{
		public void onItemClick(int id, TextView tx1, TextView tx2, TextView tx3);
	}
}
