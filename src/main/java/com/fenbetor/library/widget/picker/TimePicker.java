/*
 * Labels given to setLabel are read only when makeCenterView builds the wheels, so they must be
 * set before the popup's view is made. onSubmit then reads the two wheels that call stored.
 */
package com.fenbetor.library.widget.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

import cn.qqtheme.framework.picker.WheelPicker;

/**
 * A bottom popup with an hour and a minute wheel, starting at the current time; on submit the
 * listener gets both as two digits ("08", "05").
 */
public class TimePicker extends WheelPicker {

    public interface OnTimePickListener {
        void onTimePicked(String hour, String minute);
    }

    private String mHourLabel, mMinuteLabel;
    private NumberPicker mHourWheel, mMinuteWheel;
    private OnTimePickListener mListener;

    public TimePicker(Activity activity) {
        super(activity);
    }

    public void setLabel(String hourLabel, String minuteLabel) {
        mHourLabel = hourLabel;
        mMinuteLabel = minuteLabel;
    }

    public void setOnTimePickListener(OnTimePickListener listener) {
        mListener = listener;
    }

    @Override
    protected View makeCenterView() {
        Calendar now = Calendar.getInstance();
        LinearLayout row = new LinearLayout(activity);
        // The wheels range over 0 to 23 and 0 to 59 and start at the current hour and minute of
        // the 24-hour clock.
        mHourWheel = addWheel(row, 0, 23, now.get(Calendar.HOUR_OF_DAY), null, mHourLabel);
        mMinuteWheel = addWheel(row, 0, 59, now.get(Calendar.MINUTE), null, mMinuteLabel);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (mListener != null) {
            // %02d pads single digits, e.g. 8 becomes 08; the fixed locale keeps the digits
            // independent of the device's locale.
            mListener.onTimePicked(String.format(Locale.CHINA, "%02d", mHourWheel.getValue()),
                    String.format(Locale.CHINA, "%02d", mMinuteWheel.getValue()));
        }
    }
}
