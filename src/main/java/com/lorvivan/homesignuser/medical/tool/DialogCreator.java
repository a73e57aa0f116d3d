/*
 * Builds two dialogs in the shared select_image_dialog style: a loading dialog whose label shows
 * the given text, and a full-width picker anchored at the bottom with two insurance-type options
 * and a cancel entry. Callers show and dismiss the returned dialogs themselves.
 */
package com.lorvivan.homesignuser.medical.tool;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;

public class DialogCreator {
    /**
     * 创建全局加载
     */
    public static Dialog createLoadingDialog(Context context, String msg) {
        Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.sm_loading_dialog, null);
        TextView textView = (TextView) view.findViewById(R.id.txt);
        textView.setText(msg);
        dialog.setContentView(view);
        return dialog;
    }

    public static Dialog createSelectTypeDialog(Context context, View.OnClickListener listener) {
        Dialog dialog = new Dialog(context, R.style.select_image_dialog);
        View view = LayoutInflater.from(context).inflate(R.layout.sm_select_medica_insurance, null);
        dialog.setContentView(view);
        TextView baseMedicalInsurance = (TextView) view.findViewById(R.id.base_medical_insurance);
        TextView newMedicalInsurance = (TextView) view.findViewById(R.id.new_medical_insurance);
        TextView cancle = (TextView) view.findViewById(R.id.cancel);
        // One listener serves all three entries, so it must tell them apart by the clicked view,
        // for example by its id.
        baseMedicalInsurance.setOnClickListener(listener);
        newMedicalInsurance.setOnClickListener(listener);
        cancle.setOnClickListener(listener);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Bottom gravity combined with MATCH_PARENT width makes the picker sit along the bottom
        // edge like a sheet.
        window.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        // Back presses and taps outside close the dialog without calling the listener, so cancel
        // clicks are not the only way it goes away.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setContentView(view);
        return dialog;
    }
}
