// Stand-in for ActionSheet (com.baoyz.actionsheet): a bottom sheet (a DialogFragment) with one
// button per title and a cancel button; a title tap reports its index, and every dismissal reports
// whether it was a cancel.
package com.baoyz.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;

/**
 * Here this is a DialogFragment showing a plain Dialog of default Buttons, while the library's
 * ActionSheet is a Fragment that adds its own styled, animated sheet to the activity's window.
 */
public class ActionSheet extends DialogFragment {

    public interface ActionSheetListener {
        void onDismiss(ActionSheet actionSheet, boolean isCancel);

        void onOtherButtonClick(ActionSheet actionSheet, int index);
    }

    public static Builder createBuilder(Context context, FragmentManager fragmentManager) {
        return new Builder(fragmentManager);
    }

    public static class Builder {
        private final FragmentManager fragmentManager;
        private final ActionSheet sheet = new ActionSheet();

        Builder(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public Builder setCancelableOnTouchOutside(boolean cancelable) {
            sheet.cancelableOnTouchOutside = cancelable;
            return this;
        }

        public Builder setCancelButtonTitle(String title) {
            sheet.cancelTitle = title;
            return this;
        }

        public Builder setOtherButtonTitles(String... titles) {
            sheet.titles = titles;
            return this;
        }

        public Builder setListener(ActionSheetListener listener) {
            sheet.listener = listener;
            return this;
        }

        public ActionSheet show() {
            sheet.show(fragmentManager, "actionSheet");
            return sheet;
        }
    }

    private boolean cancelableOnTouchOutside, cancelled = true;
    private String cancelTitle;
    private String[] titles = new String[0];
    private ActionSheetListener listener;

    private void button(LinearLayout column, String title, int index) {
        Button button = new Button(getActivity());
        button.setText(title);
        button.setOnClickListener(v -> {
            cancelled = index < 0;
            dismiss();
            if (index >= 0 && listener != null) listener.onOtherButtonClick(this, index);
        });
        column.addView(button, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        LinearLayout column = new LinearLayout(getActivity());
        column.setOrientation(LinearLayout.VERTICAL);
        column.setBackgroundColor(Color.WHITE);
        for (int i = 0; i < titles.length; i++) button(column, titles[i], i);
        button(column, cancelTitle, -1);
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(column);
        dialog.setCanceledOnTouchOutside(cancelableOnTouchOutside);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return dialog;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (listener != null) listener.onDismiss(this, cancelled);
    }
}
