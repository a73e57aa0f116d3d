/*
 * Connects a BloodPressureAddActivity to the views of its inflated layout through Butter Knife.
 * The constructor looks up each required view by resource ID, stores most of them in the
 * activity's fields, and attaches click listeners that forward to the activity's OnImageViewClick
 * or onClick handlers. The ten complaint image views go to OnImageViewClick, while the time row,
 * the heart-rate row and both title-bar items go to onClick. Every view that got a listener is
 * also kept here, so that unbind can detach its listener. The activity's fields are valid only
 * after the constructor returns and before unbind runs, and unbind may run once per binding.
 */
package com.lorvivan.homesignuser.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;
import com.fenbetor.library.widget.ruler.RulerView;

/**
 * The bound on T lets the same binder fill the fields of a subclass of the activity. The fields
 * must not be private, since they are assigned directly from this class in the same package.
 */
public class BloodPressureAddActivity_ViewBinding<T extends BloodPressureAddActivity> implements Unbinder {
    /**
     * Set in the constructor and cleared at the end of unbind; a null value is how unbind detects
     * a second call.
     */
    protected T target;

    /**
     * Holds a view that had a listener attached, so unbind can remove it; each of the fourteen
     * view fields from here down holds the view for one listener.
     */
    private View mIvComplaintNoView;

    private View mIvComplaintToutongView;

    private View mIvComplaintExinotouView;

    private View mIvComplaintYanhuaemingView;

    private View mIvComplaintBreathView;

    private View mIvComplaintXinjixiongmenView;

    private View mIvComplaintBinvchuxueView;

    private View mIvComplaintSizhishuizhongView;

    private View mIvComplaintShoujiaofamaView;

    private View mIvComplaintPifawuliView;

    /**
     * The four fields from here on hold views wired only to onClick; the activity gets no field
     * for these views from this binder.
     */
    private View mRvBprecordTimeView;

    private View mRvBprecordHeartrateView;

    private View mCtvTitlebarLeftView;

    private View mCtvTitlebarRightView;

    /**
     * Must run on the main thread because it touches views and sets listeners. Each lookup throws
     * IllegalStateException, quoting the field or method text, if the ID is missing from source,
     * so a layout without any of these IDs fails here rather than later with a null field.
     */
    @UiThread
    public BloodPressureAddActivity_ViewBinding(T target, View source) {
        this.target = target;

        // findRequiredViewAsType both finds and casts; a view whose class is not TextView fails
        // here, with the quoted field name in the message.
        target.mTvRecordSbp = Utils.findRequiredViewAsType(source, R.id.tv_record_sbp, "field 'mTvRecordSbp'", TextView.class);
        target.mTvRecordDbp = Utils.findRequiredViewAsType(source, R.id.tv_record_dbp, "field 'mTvRecordDbp'", TextView.class);
        target.tvSpStatus = Utils.findRequiredViewAsType(source, R.id.tv_sp_status, "field 'tvSpStatus'", TextView.class);
        target.tvDpStatus = Utils.findRequiredViewAsType(source, R.id.tv_dp_status, "field 'tvDpStatus'", TextView.class);
        target.mTvBprecordDate = Utils.findRequiredViewAsType(source, R.id.tv_bprecord_date, "field 'mTvBprecordDate'", TextView.class);
        target.mTvBprecordTime = Utils.findRequiredViewAsType(source, R.id.tv_bprecord_time, "field 'mTvBprecordTime'", TextView.class);
        target.mTvHeartRate = Utils.findRequiredViewAsType(source, R.id.tv_heart_rate, "field 'mTvHeartRate'", TextView.class);
        target.mRulerViewSbp = Utils.findRequiredViewAsType(source, R.id.ruler_view_sbp, "field 'mRulerViewSbp'", RulerView.class);
        target.mRulerViewDbp = Utils.findRequiredViewAsType(source, R.id.ruler_view_dbp, "field 'mRulerViewDbp'", RulerView.class);
        // A single local is reused for every view that also needs a listener, because that view is
        // needed both for the cast into the activity field and for the reference stored here.
        View view;
        // The description names both the field and the method, so an error for a missing ID
        // reports every binding that depended on it. For example, removing iv_complaint_no from
        // the layout makes construction fail before any later view is bound.
        view = Utils.findRequiredView(source, R.id.iv_complaint_no, "field 'mIvComplaintNo' and method 'OnImageViewClick'");
        target.mIvComplaintNo = Utils.castView(view, R.id.iv_complaint_no, "field 'mIvComplaintNo'", ImageView.class);
        mIvComplaintNoView = view;
        // The listener captures the constructor's target parameter, which keeps the activity
        // reachable for as long as the view holds the listener; this is why unbind clears it.
        // Debouncing drops rapid repeat clicks before they reach the handler.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view itself, so the one shared handler must tell the ten
                // complaint images apart by the view's ID.
                target.OnImageViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complaint_toutong, "field 'mIvComplaintToutong' and method 'OnImageViewClick'");
        target.mIvComplaintToutong = Utils.castView(view, R.id.iv_complaint_toutong, "field 'mIvComplaintToutong'", ImageView.class);
        mIvComplaintToutongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnImageViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complaint_exinotou, "field 'mIvComplaintExinotou' and method 'OnImageViewClick'");
        target.mIvComplaintExinotou = Utils.castView(view, R.id.iv_complaint_exinotou, "field 'mIvComplaintExinotou'", ImageView.class);
        mIvComplaintExinotouView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnImageViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complaint_yanhuaeming, "field 'mIvComplaintYanhuaeming' and method 'OnImageViewClick'");
        target.mIvComplaintYanhuaeming = Utils.castView(view, R.id.iv_complaint_yanhuaeming, "field 'mIvComplaintYanhuaeming'", ImageView.class);
        mIvComplaintYanhuaemingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnImageViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complaint_breath, "field 'mIvComplaintBreath' and method 'OnImageViewClick'");
        target.mIvComplaintBreath = Utils.castView(view, R.id.iv_complaint_breath, "field 'mIvComplaintBreath'", ImageView.class);
        mIvComplaintBreathView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnImageViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complaint_xinjixiongmen, "field 'mIvComplaintXinjixiongmen' and method 'OnImageViewClick'");
        target.mIvComplaintXinjixiongmen = Utils.castView(view, R.id.iv_complaint_xinjixiongmen, "field 'mIvComplaintXinjixiongmen'", ImageView.class);
        mIvComplaintXinjixiongmenView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnImageViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complaint_binvchuxue, "field 'mIvComplaintBinvchuxue' and method 'OnImageViewClick'");
        target.mIvComplaintBinvchuxue = Utils.castView(view, R.id.iv_complaint_binvchuxue, "field 'mIvComplaintBinvchuxue'", ImageView.class);
        mIvComplaintBinvchuxueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnImageViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complaint_sizhishuizhong, "field 'mIvComplaintSizhishuizhong' and method 'OnImageViewClick'");
        target.mIvComplaintSizhishuizhong = Utils.castView(view, R.id.iv_complaint_sizhishuizhong, "field 'mIvComplaintSizhishuizhong'", ImageView.class);
        mIvComplaintSizhishuizhongView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnImageViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complaint_shoujiaofama, "field 'mIvComplaintShoujiaofama' and method 'OnImageViewClick'");
        target.mIvComplaintShoujiaofama = Utils.castView(view, R.id.iv_complaint_shoujiaofama, "field 'mIvComplaintShoujiaofama'", ImageView.class);
        mIvComplaintShoujiaofamaView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnImageViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_complaint_pifawuli, "field 'mIvComplaintPifawuli' and method 'OnImageViewClick'");
        target.mIvComplaintPifawuli = Utils.castView(view, R.id.iv_complaint_pifawuli, "field 'mIvComplaintPifawuli'", ImageView.class);
        mIvComplaintPifawuliView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnImageViewClick(p0);
            }
        });
        // mEdtComment gets no listener, so it is assigned directly and no view reference is stored
        // for it.
        target.mEdtComment = Utils.findRequiredViewAsType(source, R.id.editTxt_bprecord_comment, "field 'mEdtComment'", EditText.class);
        // These views are bound only to a method, so there is no cast and no activity field; the
        // view is kept here only so unbind can detach the listener.
        view = Utils.findRequiredView(source, R.id.rv_bprecord_time, "method 'onClick'");
        mRvBprecordTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // onClick is shared with the heart-rate row and both title-bar items, so the
                // handler has to branch on p0's ID.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rv_bprecord_heartrate, "method 'onClick'");
        mRvBprecordHeartrateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv_titlebar_left, "method 'onClick'");
        mCtvTitlebarLeftView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctv_titlebar_right, "method 'onClick'");
        mCtvTitlebarRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Any overriding unbind must call this one. Calling it twice throws, because the first call
     * sets target to null at its end.
     */
    @CallSuper
    @Override
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the activity's fields releases the views so they can be collected along with the
        // layout; any read of these fields afterwards yields null.
        target.mTvRecordSbp = null;
        target.mTvRecordDbp = null;
        target.tvSpStatus = null;
        target.tvDpStatus = null;
        target.mTvBprecordDate = null;
        target.mTvBprecordTime = null;
        target.mTvHeartRate = null;
        target.mRulerViewSbp = null;
        target.mRulerViewDbp = null;
        target.mIvComplaintNo = null;
        target.mIvComplaintToutong = null;
        target.mIvComplaintExinotou = null;
        target.mIvComplaintYanhuaeming = null;
        target.mIvComplaintBreath = null;
        target.mIvComplaintXinjixiongmen = null;
        target.mIvComplaintBinvchuxue = null;
        target.mIvComplaintSizhishuizhong = null;
        target.mIvComplaintShoujiaofama = null;
        target.mIvComplaintPifawuli = null;
        target.mEdtComment = null;

        // Each listener is removed before its reference is dropped, so a late click cannot reach
        // the activity after teardown, and the view no longer holds the activity through the
        // listener.
        mIvComplaintNoView.setOnClickListener(null);
        mIvComplaintNoView = null;
        mIvComplaintToutongView.setOnClickListener(null);
        mIvComplaintToutongView = null;
        mIvComplaintExinotouView.setOnClickListener(null);
        mIvComplaintExinotouView = null;
        mIvComplaintYanhuaemingView.setOnClickListener(null);
        mIvComplaintYanhuaemingView = null;
        mIvComplaintBreathView.setOnClickListener(null);
        mIvComplaintBreathView = null;
        mIvComplaintXinjixiongmenView.setOnClickListener(null);
        mIvComplaintXinjixiongmenView = null;
        mIvComplaintBinvchuxueView.setOnClickListener(null);
        mIvComplaintBinvchuxueView = null;
        mIvComplaintSizhishuizhongView.setOnClickListener(null);
        mIvComplaintSizhishuizhongView = null;
        mIvComplaintShoujiaofamaView.setOnClickListener(null);
        mIvComplaintShoujiaofamaView = null;
        mIvComplaintPifawuliView.setOnClickListener(null);
        mIvComplaintPifawuliView = null;
        mRvBprecordTimeView.setOnClickListener(null);
        mRvBprecordTimeView = null;
        mRvBprecordHeartrateView.setOnClickListener(null);
        mRvBprecordHeartrateView = null;
        mCtvTitlebarLeftView.setOnClickListener(null);
        mCtvTitlebarLeftView = null;
        mCtvTitlebarRightView.setOnClickListener(null);
        mCtvTitlebarRightView = null;

        // Marks this binding as used up; the null check at the top of unbind relies on it.
        this.target = null;
    }
}
