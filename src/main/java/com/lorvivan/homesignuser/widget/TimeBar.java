/*
 * Shows a four-week, seven-column calendar strip built from an inflated layout, where each day has
 * a weekday label, a date label and a selectable cell. initView looks up the 28 views of each kind
 * and appends them to the weeks, dates and select lists in Monday-to-Sunday, row-by-row order, so
 * index i in all three lists is the same day. setWeeks marks today in the first row and greys the
 * days before it, and setDates fills the date labels from DateManager. setAppointamentDate turns
 * cells whose dates appear in the given list into clickable booking buttons, which report through
 * the nested OnClickListener.
 */
package com.lorvivan.homesignuser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.contract.entity.SourceListRsp;
import com.lorvivan.homesignuser.util.DateManager;

import java.util.ArrayList;
import java.util.List;

public class TimeBar extends RelativeLayout {
    /**
     * The three TextView lists are parallel: indices 0 to 6 are the first week from Monday to
     * Sunday, 7 to 13 the second week, and so on up to 27.
     */
    private List<TextView> weeks = new ArrayList<>();//星期几
    private List<TextView> dates = new ArrayList<>();
    private List<TextView> select = new ArrayList<>();
    /**
     * Filled by setDates, where only its size is read, to bound the label loop.
     */
    private List<String> allDate = new ArrayList<>();
    private TextView mon1, tue1, wed1, thu1, fri1, sat1, sun1,
            mon2, tue2, wed2, thu2, fri2, sat2, sun2,
            mon3, tue3, wed3, thu3, fri3, sat3, sun3,
            mon4, tue4, wed4, thu4, fri4, sat4, sun4;
    private TextView mon1Date, tue1Date, wed1Date, thu1Date, fri1Date, sat1Date, sun1Date,
            mon2Date, tue2Date, wed2Date, thu2Date, fri2Date, sat2Date, sun2Date,
            mon3Date, tue3Date, wed3Date, thu3Date, fri3Date, sat3Date, sun3Date,
            mon4Date, tue4Date, wed4Date, thu4Date, fri4Date, sat4Date, sun4Date;
    private TextView mon1Select, tue1Select, wed1Select, thu1Select, fri1Select, sat1Select, sun1Select,
            mon2Select, tue2Select, wed2Select, thu2Select, fri2Select, sat2Select, sun2Select,
            mon3Select, tue3Select, wed3Select, thu3Select, fri3Select, sat3Select, sun3Select,
            mon4Select, tue4Select, wed4Select, thu4Select, fri4Select, sat4Select, sun4Select;
    /**
     * Typed as TimeBar.OnClickListener, because the nested interface below shadows the inherited
     * View.OnClickListener name inside this class; that is why the cell listeners spell out
     * View.OnClickListener.
     */
    private OnClickListener onClickListener;

    /**
     * All constructors funnel into the three-argument one, so the layout is built whether the view
     * is created in code or from XML.
     */
    public TimeBar(Context context) {
        this(context, null);
    }

    public TimeBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflating with a null parent means the layout's root width and height attributes are not
     * applied; the root is added with addView's defaults at the end.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.time_bar, null);
        // Weekday labels of the first week; only this row is reached by the today lookup in
        // setWeeks.
        mon1 = view.findViewById(R.id.mondy1);
        tue1 = view.findViewById(R.id.tuesday1);
        wed1 = view.findViewById(R.id.wednesday1);
        thu1 = view.findViewById(R.id.thursday1);
        fri1 = view.findViewById(R.id.friday1);
        sat1 = view.findViewById(R.id.saturday1);
        sun1 = view.findViewById(R.id.sunday1);
        mon2 = view.findViewById(R.id.mondy2);
        tue2 = view.findViewById(R.id.tuesday2);
        wed2 = view.findViewById(R.id.wednesday2);
        thu2 = view.findViewById(R.id.thursday2);
        fri2 = view.findViewById(R.id.friday2);
        sat2 = view.findViewById(R.id.saturday2);
        sun2 = view.findViewById(R.id.sunday2);
        mon3 = view.findViewById(R.id.mondy3);
        tue3 = view.findViewById(R.id.tuesday3);
        wed3 = view.findViewById(R.id.wednesday3);
        thu3 = view.findViewById(R.id.thursday3);
        fri3 = view.findViewById(R.id.friday3);
        sat3 = view.findViewById(R.id.saturday3);
        sun3 = view.findViewById(R.id.sunday3);
        mon4 = view.findViewById(R.id.mondy4);
        tue4 = view.findViewById(R.id.tuesday4);
        wed4 = view.findViewById(R.id.wednesday4);
        thu4 = view.findViewById(R.id.thursday4);
        fri4 = view.findViewById(R.id.friday4);
        sat4 = view.findViewById(R.id.saturday4);
        sun4 = view.findViewById(R.id.sunday4);
        // Append order defines the list index used everywhere else, so any new cell must be added
        // at its Monday-to-Sunday, week-by-week position.
        weeks.add(mon1);
        weeks.add(tue1);
        weeks.add(wed1);
        weeks.add(thu1);
        weeks.add(fri1);
        weeks.add(sat1);
        weeks.add(sun1);
        weeks.add(mon2);
        weeks.add(tue2);
        weeks.add(wed2);
        weeks.add(thu2);
        weeks.add(fri2);
        weeks.add(sat2);
        weeks.add(sun2);
        weeks.add(mon3);
        weeks.add(tue3);
        weeks.add(wed3);
        weeks.add(thu3);
        weeks.add(fri3);
        weeks.add(sat3);
        weeks.add(sun3);
        weeks.add(mon4);
        weeks.add(tue4);
        weeks.add(wed4);
        weeks.add(thu4);
        weeks.add(fri4);
        weeks.add(sat4);
        weeks.add(sun4);
        // Date labels, looked up in the same order as the weekday labels.
        mon1Date = view.findViewById(R.id.mondy1_date);
        tue1Date = view.findViewById(R.id.tuesday1_date);
        wed1Date = view.findViewById(R.id.wednesday1_date);
        thu1Date = view.findViewById(R.id.thursday1_date);
        fri1Date = view.findViewById(R.id.friday1_date);
        sat1Date = view.findViewById(R.id.saturday1_date);
        sun1Date = view.findViewById(R.id.sunday1_date);
        mon2Date = view.findViewById(R.id.mondy2_date);
        tue2Date = view.findViewById(R.id.tuesday2_date);
        wed2Date = view.findViewById(R.id.wednesday2_date);
        thu2Date = view.findViewById(R.id.thursday2_date);
        fri2Date = view.findViewById(R.id.friday2_date);
        sat2Date = view.findViewById(R.id.saturday2_date);
        sun2Date = view.findViewById(R.id.sunday2_date);
        mon3Date = view.findViewById(R.id.mondy3_date);
        tue3Date = view.findViewById(R.id.tuesday3_date);
        wed3Date = view.findViewById(R.id.wednesday3_date);
        thu3Date = view.findViewById(R.id.thursday3_date);
        fri3Date = view.findViewById(R.id.friday3_date);
        sat3Date = view.findViewById(R.id.saturday3_date);
        sun3Date = view.findViewById(R.id.sunday3_date);
        mon4Date = view.findViewById(R.id.mondy4_date);
        tue4Date = view.findViewById(R.id.tuesday4_date);
        wed4Date = view.findViewById(R.id.wednesday4_date);
        thu4Date = view.findViewById(R.id.thursday4_date);
        fri4Date = view.findViewById(R.id.friday4_date);
        sat4Date = view.findViewById(R.id.saturday4_date);
        sun4Date = view.findViewById(R.id.sunday4_date);
        // Must mirror the order of weeks so that setWeeks greys matching label pairs.
        dates.add(mon1Date);
        dates.add(tue1Date);
        dates.add(wed1Date);
        dates.add(thu1Date);
        dates.add(fri1Date);
        dates.add(sat1Date);
        dates.add(sun1Date);
        dates.add(mon2Date);
        dates.add(tue2Date);
        dates.add(wed2Date);
        dates.add(thu2Date);
        dates.add(fri2Date);
        dates.add(sat2Date);
        dates.add(sun2Date);
        dates.add(mon3Date);
        dates.add(tue3Date);
        dates.add(wed3Date);
        dates.add(thu3Date);
        dates.add(fri3Date);
        dates.add(sat3Date);
        dates.add(sun3Date);
        dates.add(mon4Date);
        dates.add(tue4Date);
        dates.add(wed4Date);
        dates.add(thu4Date);
        dates.add(fri4Date);
        dates.add(sat4Date);
        dates.add(sun4Date);
        // Selectable cells that setAppointamentDate turns into booking buttons.
        mon1Select = view.findViewById(R.id.mon1_select);
        tue1Select = view.findViewById(R.id.tud1_select);
        wed1Select = view.findViewById(R.id.wed1_select);
        thu1Select = view.findViewById(R.id.thu1_select);
        fri1Select = view.findViewById(R.id.fri1_select);
        sat1Select = view.findViewById(R.id.sat1_select);
        sun1Select = view.findViewById(R.id.sun1_select);
        mon2Select = view.findViewById(R.id.mon2_select);
        tue2Select = view.findViewById(R.id.tud2_select);
        wed2Select = view.findViewById(R.id.wed2_select);
        thu2Select = view.findViewById(R.id.thu2_select);
        fri2Select = view.findViewById(R.id.fri2_select);
        sat2Select = view.findViewById(R.id.sat2_select);
        sun2Select = view.findViewById(R.id.sun2_select);
        mon3Select = view.findViewById(R.id.mon3_select);
        tue3Select = view.findViewById(R.id.tud3_select);
        wed3Select = view.findViewById(R.id.wed3_select);
        thu3Select = view.findViewById(R.id.thu3_select);
        fri3Select = view.findViewById(R.id.fri3_select);
        sat3Select = view.findViewById(R.id.sat3_select);
        sun3Select = view.findViewById(R.id.sun3_select);
        mon4Select = view.findViewById(R.id.mon4_select);
        tue4Select = view.findViewById(R.id.tud4_select);
        wed4Select = view.findViewById(R.id.wed4_select);
        thu4Select = view.findViewById(R.id.thu4_select);
        fri4Select = view.findViewById(R.id.fri4_select);
        sat4Select = view.findViewById(R.id.sat4_select);
        sun4Select = view.findViewById(R.id.sun4_select);
        // Same index order as weeks and dates, because setAppointamentDate addresses a cell by the
        // index of its date in getDate2().
        select.add(mon1Select);
        select.add(tue1Select);
        select.add(wed1Select);
        select.add(thu1Select);
        select.add(fri1Select);
        select.add(sat1Select);
        select.add(sun1Select);
        select.add(mon2Select);
        select.add(tue2Select);
        select.add(wed2Select);
        select.add(thu2Select);
        select.add(fri2Select);
        select.add(sat2Select);
        select.add(sun2Select);
        select.add(mon3Select);
        select.add(tue3Select);
        select.add(wed3Select);
        select.add(thu3Select);
        select.add(fri3Select);
        select.add(sat3Select);
        select.add(sun3Select);
        select.add(mon4Select);
        select.add(tue4Select);
        select.add(wed4Select);
        select.add(thu4Select);
        select.add(fri4Select);
        select.add(sat4Select);
        select.add(sun4Select);
        // Both calls run only after all three lists are filled, because they index into them; the
        // inflated view is attached last.
        setWeeks();
        setDates();
        addView(view);
    }

    /**
     * 设置日期
     */
    private void setDates() {
        // getDate2 supplies the dates used for matching and getDate supplies the label text. Cell
        // i shows entry i of getDate, and the loop is bounded by the size of getDate2, so getDate
        // must have at least as many entries and neither may exceed the 28 cells.
        allDate = DateManager.getDate2();
        List<String> dates2 = DateManager.getDate();
        for (int i = 0; i < allDate.size(); i++) {
            dates.get(i).setText(dates2.get(i));
        }
    }

    /**
     * 设置星期
     */
    private void setWeeks() {
        // Maps the weekday name from DateManager.getWeek(), Monday through Sunday, to its
        // first-row label and its 1-based position.
        TextView textView = null;
        String week = DateManager.getWeek();
        int weekNum = 0;
        switch (week) {
            case "周一":
                textView = mon1;
                weekNum = 1;
                break;
            case "周二":
                textView = tue1;
                weekNum = 2;
                break;
            case "周三":
                textView = wed1;
                weekNum = 3;
                break;
            case "周四":
                textView = thu1;
                weekNum = 4;
                break;
            case "周五":
                textView = fri1;
                weekNum = 5;
                break;
            case "周六":
                textView = sat1;
                weekNum = 6;
                break;
            case "周日":
                textView = sun1;
                weekNum = 7;
                break;
        }
        // Only the first-row label is replaced with the word for today, overwriting its weekday
        // text.
        textView.setText("今天");
        // Greys the first-row days already past. On Wednesday weekNum is 3, so indices 0 and 1
        // (Monday and Tuesday) turn grey; on Monday nothing is greyed.
        for (int i = 0; i < weekNum - 1; i++) {
            weeks.get(i).setTextColor(getResources().getColor(R.color.black_cccccc));
            dates.get(i).setTextColor(getResources().getColor(R.color.black_cccccc));
        }
    }

    /**
     * 设置可预约的日期
     *
     * @param source
     */
    public void setAppointamentDate(List<SourceListRsp.Entity> source) {
        // Each DateManager date is compared after every '-' is removed, so an entry must carry the
        // same characters without separators.
        List<String> dates2 = DateManager.getDate2();
        // Every entry is checked against every date. A match restyles the cell at that date's
        // index, and an entry that matches no date is ignored. Cells are only ever marked, never
        // cleared, so a later call adds to earlier marks.
        for (int i = 0; i < source.size(); i++) {
            for (int j = 0; j < dates2.size(); j++) {
                if (source.get(i).getDate().equals(dates2.get(j).replaceAll("-", ""))) {
                    select.get(j).setBackgroundResource(R.drawable.appointment_btn_select3);
                    select.get(j).setText("预约");
                    // finalI is the index into source, not the grid cell, copied to an effectively
                    // final local so the listener can capture it; if two entries share a date, the
                    // later entry's listener replaces the earlier one on that cell.
                    int finalI = i;
                    select.get(j).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The field is read at click time, so a listener set after this method
                            // still receives the clicks; with none set, a click does nothing.
                            if (TimeBar.this.onClickListener != null) {
                                onClickListener.onClick(finalI, source.get(finalI));
                            }
                        }
                    });
                }
            }
        }
    }


    /**
     * Overloads rather than overrides View.setOnClickListener, so clicks on the bar as a whole are
     * unaffected.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * position is the index in the list given to setAppointamentDate, and entity is that same
     * element.
     */
    public interface OnClickListener {
        void onClick(int position, SourceListRsp.Entity entity);
    }
}
