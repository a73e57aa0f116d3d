// Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview, 3.x Builder API): wheels
// for the fields setType turns on (year, month, day, hour, minute, second), starting at now; on
// confirm the chosen time goes to the OnTimeSelectListener. Uses the popup of the AndroidPicker
// stand-in (cn.qqtheme.framework.picker.WheelPicker).
package com.bigkoo.pickerview;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import cn.qqtheme.framework.picker.WheelPicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView extends WheelPicker {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        /**
         * Only year, month and day are on by default here, while the library's builder turns all
         * six fields on when setType is not called.
         */
        private boolean[] type = {true, true, true, false, false, false};

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) {
            this.type = type;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView((Activity) context, listener, type);
        }
    }

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final android.widget.NumberPicker[] wheels = new android.widget.NumberPicker[6];
    private final Calendar time = Calendar.getInstance();

    private TimePickerView(Activity activity, OnTimeSelectListener listener, boolean[] type) {
        super(activity);
        this.listener = listener;
        this.type = type;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        for (int i = 0; i < 6; i++) {
            // The month wheel shows 1-12 for Calendar's 0-11.
            int shift = i == 1 ? 1 : 0;
            // The day wheel's range comes from the current month held in time and does not change
            // when the year or month wheel moves. The library's day wheel follows the chosen month
            // instead. Because Calendar is lenient by default, a day past the chosen month's end
            // rolls into the next month on submit (31 with February gives a March date).
            int min = i == 0 ? 1900 : time.getActualMinimum(FIELDS[i]) + shift;
            int max = i == 0 ? 2100 : time.getActualMaximum(FIELDS[i]) + shift;
            wheels[i] = type[i] ? addWheel(row, min, max, time.get(FIELDS[i]) + shift, null, LABELS[i]) : null;
        }
        return row;
    }

    @Override
    protected void onSubmit() {
        for (int i = 0; i < 6; i++) {
            if (wheels[i] != null) time.set(FIELDS[i], wheels[i].getValue() - (i == 1 ? 1 : 0));
        }
        listener.onTimeSelect(time.getTime(), null);
    }
}
