/*
 * Wraps the library DatePicker so that it opens on a year range around the current year, writes
 * the picked date into an optional target view and, with the custom header, offers a reset button.
 * Every constructor stores its arguments in fields before calling initView. initView reads
 * mIsCustomHeaderView to decide whether to recolour the stock header, and it installs the default
 * pick and reset listeners. makeHeaderView swaps in an inflated header whose buttons dismiss the
 * dialog and then route to submit, cancel or reset. The show overloads preselect a date, and
 * optionally a title, only on the first call, parsing the given text according to mMode.
 */
package com.lorvivan.homesignuser.widget;

import android.app.Activity;
import android.content.res.Resources;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import cn.qqtheme.framework.picker.DatePicker;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.ScreenUtil;

/**
 * 自定义时间选择器
 */
public class ThemeDatePicker extends DatePicker {

    /**
     * 模式
     */
    private int mMode = 0;
    /**
     * When true, makeHeaderView inflates the layout with cancel, reset and submit buttons, and
     * initView leaves the stock header colours alone.
     */
    private boolean mIsCustomHeaderView = false;
    /**
     * The default listeners write only when this is a TextView; otherwise picks and resets change
     * nothing on screen.
     */
    private View mDstView;
    private OnResetDateListener mOnResetDateListener;
    private OnThemeDatePickListener mOnDatePickListener;
    private String mResetTextTip;
    /**
     * Set by the first show(String...) call, after which the date and title passed to show are no
     * longer applied, so later calls leave whatever the picker already holds.
     */
    private boolean mHasShowed;

    /**
     * Defaults to a range of 150 years before and 100 years after the current year.
     */
    public ThemeDatePicker(Activity activity) {
        super(activity);
        initView(activity, 150, 100);
    }

    public ThemeDatePicker(Activity activity, View dstView) {
        super(activity);
        mDstView = dstView;
        initView(activity, 150, 100);
    }

    /**
     * mode is forwarded to the library and also kept in mMode, which picks the parse branch in
     * setSelectedItem; constructors without mode leave mMode at 0, the year-month-day branch.
     */
    public ThemeDatePicker(Activity activity, View dstView, int mode) {
        super(activity, mode);
        mMode = mode;
        mDstView = dstView;
        initView(activity, 150, 100);
    }

    public ThemeDatePicker(Activity activity, View dstView, int yearBefore, int yearAfter) {
        super(activity);
        mDstView = dstView;
        initView(activity, yearBefore, yearAfter);
    }

    /**
     * The flag must be assigned before initView runs, because initView reads it to decide whether
     * to skip the header recolouring.
     */
    public ThemeDatePicker(Activity activity, View dstView, int mode, boolean isCustomHeaderView) {
        super(activity, mode);
        mIsCustomHeaderView = isCustomHeaderView;
        mMode = mode;
        mDstView = dstView;
        initView(activity, 150, 100);
    }

    public ThemeDatePicker(Activity activity, View dstView, boolean isCustomHeaderView) {
        super(activity);
        mIsCustomHeaderView = isCustomHeaderView;
        mDstView = dstView;
        initView(activity, 150, 100);
    }

    /**
     * The range is relative to the year of DateUtils.getCurrentDate(): with current year Y and the
     * defaults it spans Y-150 to Y+100. No constructor sets mOnDatePickListener before this runs,
     * so a fresh OnThemeDatePickListener is installed here; setOnThemeDatePickListener can replace
     * it later.
     */
    private void initView(Activity activity, int before, int after) {
        int year = DateUtils.getYear(DateUtils.getCurrentDate());
        Resources res = activity.getResources();
        //设置可以选择的时间范围
        setRange(year - before, year + after);
        if (!mIsCustomHeaderView) {
            setTopBackgroundColor(res.getColor(R.color.bg_app));
            setTitleTextColor(res.getColor(R.color.lib_white));
            setCancelTextColor(res.getColor(R.color.lib_white));
            setSubmitTextColor(res.getColor(R.color.lib_white));
        }
        setAnimationStyle(R.style.lib_AnimBottom);
        setOnDatePickListener(mOnDatePickListener == null ? new OnThemeDatePickListener() : mOnDatePickListener);
        setOnResetDateListener(new OnThemeResetDateListener());

    }

    @Override
    @Nullable
    protected View makeHeaderView() {
        if (mIsCustomHeaderView) {
            // Inflating with a null parent drops the root's layout size, so full width and a 40dp
            // height are set explicitly.
            View view = LayoutInflater.from(activity).inflate(R.layout.layout_date_header_view, null);
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtil.dpToPxInt(activity, 40.0F)));
            initView(view);
            return view;
        } else {
            return super.makeHeaderView();
        }
    }

    /**
     * Each button dismisses the dialog first. Cancel and submit then call the inherited onCancel
     * and onSubmit hooks, and reset calls the reset listener, which is the
     * OnThemeResetDateListener set in initView.
     */
    private void initView(View view) {
        final Button mBtnCancel = (Button) view.findViewById(R.id.btn_cancel);
        final Button mBtnReset = (Button) view.findViewById(R.id.btn_reset);
        final Button mBtnSubmit = (Button) view.findViewById(R.id.btn_submit);
        final TextView mTvTitle = (TextView) view.findViewById(R.id.tv_title);

        mTvTitle.setText(titleText);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onCancel();
            }
        });

        mBtnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                onSubmit();
            }
        });

        mBtnReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mOnResetDateListener != null) {
                    mOnResetDateListener.onReset();
                }
            }
        });
    }

    /**
     * The date text is applied only on the first call; pass the text currently shown in the target
     * view, or a placeholder to start on today.
     */
    public void show(String selectedItem) {
        if (!mHasShowed) {
            mHasShowed = true;
            setSelectedItem(selectedItem);
        }
        super.show();
    }

    /**
     * Behaves like show(String), and the title is also applied only on the first call.
     */
    public void show(String title, String selectedItem) {
        if (!mHasShowed) {
            mHasShowed = true;
            setSelectedItem(selectedItem);
            setTitleText(title);
        }
        super.show();
    }

    /**
     * 设置选中的日期
     */
    private void setSelectedItem(String selectedItem) {
        // In each branch, empty input or either placeholder string (please select, all) falls back
        // to today's date; an mMode other than 0, 1 or 2 matches no case and selects nothing.
        String selectStr = activity.getString(R.string.lib_please_select);
        String allStr = activity.getString(R.string.lib_all);
        switch (mMode) {
            // 年月
            case 1:
                // DateUtils.PATTERN is a shared static, so this assignment stays in effect for
                // every later DateUtils caller, not just this picker.
                DateUtils.PATTERN = "yyyy-MM";
                if (TextUtils.isEmpty(selectedItem) || selectStr.equals(selectedItem) ||
                        allStr.equals(selectedItem)) {
                    selectedItem = DateUtils.getCurrentDate();
                }
                setSelectedItem(DateUtils.getYear(selectedItem), DateUtils.getMonth(selectedItem) + 1);
                break;
            // 年月日
            case 0:
                DateUtils.PATTERN = "yyyy-MM-dd";
                if (TextUtils.isEmpty(selectedItem) || selectStr.equals(selectedItem) ||
                        allStr.equals(selectedItem)) {
                    selectedItem = DateUtils.getCurrentDate();
                }
                setSelectedItem(DateUtils.getYear(selectedItem), DateUtils.getMonth(selectedItem) + 1,
                        DateUtils.getDay(selectedItem));
                break;
            // 月日
            case 2:
                DateUtils.PATTERN = "MM-dd";
                if (TextUtils.isEmpty(selectedItem) || selectStr.equals(selectedItem) ||
                        allStr.equals(selectedItem)) {
                    selectedItem = DateUtils.getCurrentDate();
                }
                setSelectedItem(DateUtils.getMonth(selectedItem) + 1, DateUtils.getDay(selectedItem));
                break;
        }
    }

    /**
     * Delegates straight to the library, skipping the first-show preselection that the overloads
     * perform.
     */
    @Override
    @Deprecated
    public void show() {
        super.show();
    }

    public void setResetTextTip(String text) {
        mResetTextTip = text;
    }

    /**
     * Resolves the string resource immediately and stores the text that the reset button will
     * write.
     */
    public void setResetTextTip(int textId) {
        mResetTextTip = activity.getString(textId);
    }

    private void setOnResetDateListener(OnResetDateListener onResetDateListener) {
        mOnResetDateListener = onResetDateListener;
    }

    /**
     * Passing null restores a default listener that writes into mDstView; a non-null listener is
     * installed in its place.
     */
    public void setOnThemeDatePickListener(OnThemeDatePickListener onDatePickListener) {
        mOnDatePickListener = onDatePickListener;
        setOnDatePickListener(mOnDatePickListener == null ? new OnThemeDatePickListener() : mOnDatePickListener);
    }

    private interface OnResetDateListener {
        void onReset();

    }

    /**
     * Writes mResetTextTip into the target TextView; if no tip was ever set, the value written is
     * null.
     */
    private class OnThemeResetDateListener implements OnResetDateListener {
        @Override
        public void onReset() {
            if (mDstView != null && mDstView instanceof TextView) {
                ((TextView) mDstView).setText(mResetTextTip);
            }
        }
    }

    /**
     * Serves all three library pick callbacks. The single two-string method satisfies both the
     * year-month and month-day interfaces, which share that signature, and it joins its arguments
     * with '-' in the order received.
     */
    public class OnThemeDatePickListener implements OnYearMonthDayPickListener, OnYearMonthPickListener, OnMonthDayPickListener {
        @Override
        public void onDatePicked(String month, String day) {
            if (mDstView != null && mDstView instanceof TextView) {
                ((TextView) mDstView).setText(month + "-" + day);
            }
        }

        /**
         * The strings are written as the library passes them, with no reformatting.
         */
        @Override
        public void onDatePicked(String year, String month, String day) {
            if (mDstView != null && mDstView instanceof TextView) {
                ((TextView) mDstView).setText(year + "-" + month + "-" + day);
            }
        }
    }

}
