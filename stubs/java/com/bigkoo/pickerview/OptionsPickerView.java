// Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview, 3.x Builder API): one
// wheel of the items given to setPicker (their toString), shown at the bottom (or as a centred
// dialog); on confirm the chosen index goes to the OnOptionsSelectListener. Uses the popup of the
// AndroidPicker stand-in (cn.qqtheme.framework.picker.WheelPicker).
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.picker.WheelPicker;

import java.util.List;

public class OptionsPickerView extends WheelPicker {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private boolean dialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder isDialog(boolean dialog) {
            this.dialog = dialog;
            return this;
        }

        public OptionsPickerView build() {
            OptionsPickerView view = new OptionsPickerView((Activity) context, listener);
            if (dialog) view.gravity = Gravity.CENTER;
            return view;
        }
    }

    private final OnOptionsSelectListener listener;
    private String[] items = new String[0];
    private int selected;
    private android.widget.NumberPicker wheel;

    private OptionsPickerView(Activity activity, OnOptionsSelectListener listener) {
        super(activity);
        this.listener = listener;
    }

    public void setPicker(List<?> options) {
        items = new String[options.size()];
        for (int i = 0; i < items.length; i++) items[i] = String.valueOf(options.get(i));
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        wheel = items.length == 0 ? null : addWheel(row, 0, items.length - 1, Math.min(selected, items.length - 1), items, null);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (wheel == null) return;
        selected = wheel.getValue();
        listener.onOptionsSelect(selected, 0, 0, null);
    }
}
