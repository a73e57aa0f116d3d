// Stand-in for AndroidPicker's (cn.qqtheme.framework) DatePicker: year/month/day wheels (mode 0),
// year/month (mode 1) or month/day (mode 2); on submit the listener of that mode gets the date,
// month and day as two digits.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Calendar;
import java.util.GregorianCalendar;

public class DatePicker extends WheelPicker {

    public interface OnDatePickListener {
    }

    public interface OnYearMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnYearMonthPickListener extends OnDatePickListener {
        void onDatePicked(String year, String month);
    }

    public interface OnMonthDayPickListener extends OnDatePickListener {
        void onDatePicked(String month, String day);
    }

    private final int mode;
    private int startYear = 1900, endYear = 2100;
    private int year, month, day;
    private OnDatePickListener listener;
    /**
     * Plain Android NumberPickers stand in for AndroidPicker's own WheelView wheels.
     */
    private android.widget.NumberPicker yearWheel, monthWheel, dayWheel;

    public DatePicker(Activity activity) {
        this(activity, 0);
    }

    public DatePicker(Activity activity, int mode) {
        super(activity);
        this.mode = mode;
        Calendar today = Calendar.getInstance();
        year = today.get(Calendar.YEAR);
        month = today.get(Calendar.MONTH) + 1;
        day = today.get(Calendar.DAY_OF_MONTH);
    }

    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Year and month in mode 1, month and day in mode 2. */
    public void setSelectedItem(int first, int second) {
        if (mode == 1) {
            year = first;
            month = second;
        } else {
            month = first;
            day = second;
        }
    }

    public void setOnDatePickListener(OnDatePickListener listener) {
        this.listener = listener;
    }

    private int daysIn(int year, int month) {
        return new GregorianCalendar(year, month - 1, 1).getActualMaximum(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        yearWheel = mode == 2 ? null
                : addWheel(row, startYear, endYear, Math.max(startYear, Math.min(endYear, year)), null, "年");
        monthWheel = addWheel(row, 1, 12, month, null, "月");
        dayWheel = mode == 1 ? null : addWheel(row, 1, daysIn(year, month), Math.min(day, daysIn(year, month)), null, "日");
        android.widget.NumberPicker.OnValueChangeListener days = (picker, oldVal, newVal) -> {
            if (dayWheel != null) dayWheel.setMaxValue(daysIn(yearWheel == null ? year : yearWheel.getValue(), monthWheel.getValue()));
        };
        if (yearWheel != null) yearWheel.setOnValueChangedListener(days);
        monthWheel.setOnValueChangedListener(days);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (yearWheel != null) year = yearWheel.getValue();
        month = monthWheel.getValue();
        if (dayWheel != null) day = dayWheel.getValue();
        String y = String.valueOf(year), m = String.format("%02d", month), d = String.format("%02d", day);
        if (mode == 0 && listener instanceof OnYearMonthDayPickListener) {
            ((OnYearMonthDayPickListener) listener).onDatePicked(y, m, d);
        } else if (mode == 1 && listener instanceof OnYearMonthPickListener) {
            ((OnYearMonthPickListener) listener).onDatePicked(y, m);
        } else if (mode == 2 && listener instanceof OnMonthDayPickListener) {
            ((OnMonthDayPickListener) listener).onDatePicked(m, d);
        }
    }
}
