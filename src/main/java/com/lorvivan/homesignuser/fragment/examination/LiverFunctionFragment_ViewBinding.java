/*
 * Binds LiverFunctionFragment's tooth, vision and other summary views to its fields with
 * ButterKnife, and clears them again. The constructor resolves each id under the inflated source
 * view and writes the typed view into the fragment, where fillData() and initToothList() later
 * read it. unbind() nulls the same fields and then the target, so it can run only once per
 * binding.
 */
package com.lorvivan.homesignuser.fragment.examination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.AppCompatCheckedTextView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lorvivan.homesignuser.R;

/**
 * Implements Unbinder so whoever built the binding can release the views when the fragment's view
 * is torn down.
 */
public class LiverFunctionFragment_ViewBinding<T extends LiverFunctionFragment> implements Unbinder {
  protected T target;

  /**
   * Every id below must exist in the fragment's layout with a compatible view class, or
   * construction fails with an exception naming the quoted field.
   */
  @UiThread
  public LiverFunctionFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.mTvLips = Utils.findRequiredViewAsType(source, R.id.tv_lips, "field 'mTvLips'", TextView.class);
    target.mCtvToothNormal = Utils.findRequiredViewAsType(source, R.id.ctv_tooth_normal, "field 'mCtvToothNormal'", AppCompatCheckedTextView.class);
    target.mCtvQueChi = Utils.findRequiredViewAsType(source, R.id.ctv_quechi, "field 'mCtvQueChi'", AppCompatCheckedTextView.class);
    // The four quechi entries are bound as plain TextView; the fragment only calls setText on
    // them.
    target.mEtQueChi0 = Utils.findRequiredViewAsType(source, R.id.et_quechi0, "field 'mEtQueChi0'", TextView.class);
    target.mEtQueChi1 = Utils.findRequiredViewAsType(source, R.id.et_quechi1, "field 'mEtQueChi1'", TextView.class);
    target.mEtQueChi2 = Utils.findRequiredViewAsType(source, R.id.et_quechi2, "field 'mEtQueChi2'", TextView.class);
    target.mEtQueChi3 = Utils.findRequiredViewAsType(source, R.id.et_quechi3, "field 'mEtQueChi3'", TextView.class);
    target.mCtvQuChi = Utils.findRequiredViewAsType(source, R.id.ctv_quchi, "field 'mCtvQuChi'", AppCompatCheckedTextView.class);
    target.mEtQuChi0 = Utils.findRequiredViewAsType(source, R.id.et_quchi0, "field 'mEtQuChi0'", TextView.class);
    target.mEtQuChi1 = Utils.findRequiredViewAsType(source, R.id.et_quchi1, "field 'mEtQuChi1'", TextView.class);
    target.mEtQuChi2 = Utils.findRequiredViewAsType(source, R.id.et_quchi2, "field 'mEtQuChi2'", TextView.class);
    target.mEtQuChi3 = Utils.findRequiredViewAsType(source, R.id.et_quchi3, "field 'mEtQuChi3'", TextView.class);
    target.mCtvYiChi = Utils.findRequiredViewAsType(source, R.id.ctv_yichi, "field 'mCtvYiChi'", AppCompatCheckedTextView.class);
    target.mEtYiChi0 = Utils.findRequiredViewAsType(source, R.id.et_yichi0, "field 'mEtYiChi0'", TextView.class);
    target.mEtYiChi1 = Utils.findRequiredViewAsType(source, R.id.et_yichi1, "field 'mEtYiChi1'", TextView.class);
    target.mEtYiChi2 = Utils.findRequiredViewAsType(source, R.id.et_yichi2, "field 'mEtYiChi2'", TextView.class);
    target.mEtYiChi3 = Utils.findRequiredViewAsType(source, R.id.et_yichi3, "field 'mEtYiChi3'", TextView.class);
    target.mTvThroat = Utils.findRequiredViewAsType(source, R.id.tv_throat, "field 'mTvThroat'", TextView.class);
    target.mTvListening = Utils.findRequiredViewAsType(source, R.id.tv_listening, "field 'mTvListening'", TextView.class);
    target.mTvExerciseFunction = Utils.findRequiredViewAsType(source, R.id.tv_exercise_function, "field 'mTvExerciseFunction'", TextView.class);
    target.mTvVision = Utils.findRequiredViewAsType(source, R.id.tv_vision, "field 'mTvVision'", TextView.class);
    target.mTvVisionRight = Utils.findRequiredViewAsType(source, R.id.tv_vision_right, "field 'mTvVisionRight'", TextView.class);
    // These are the row containers for the three tooth categories. fillData() makes a row visible
    // when its data or its checkbox calls for it.
    target.mLlQuechi = Utils.findRequiredViewAsType(source, R.id.ll_quechi, "field 'mLlQuechi'", LinearLayout.class);
    target.mLlQuchi = Utils.findRequiredViewAsType(source, R.id.ll_quchi, "field 'mLlQuchi'", LinearLayout.class);
    target.mLlYichi = Utils.findRequiredViewAsType(source, R.id.ll_yichi, "field 'mLlYichi'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call throws, because the first one left this.target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Releasing the views lets the old view tree be collected. However, list fields in the
    // fragment such as mToothList and mEtQueChiList still hold these views until initToothList()
    // clears them.
    target.mTvLips = null;
    target.mCtvToothNormal = null;
    target.mCtvQueChi = null;
    target.mEtQueChi0 = null;
    target.mEtQueChi1 = null;
    target.mEtQueChi2 = null;
    target.mEtQueChi3 = null;
    target.mCtvQuChi = null;
    target.mEtQuChi0 = null;
    target.mEtQuChi1 = null;
    target.mEtQuChi2 = null;
    target.mEtQuChi3 = null;
    target.mCtvYiChi = null;
    target.mEtYiChi0 = null;
    target.mEtYiChi1 = null;
    target.mEtYiChi2 = null;
    target.mEtYiChi3 = null;
    target.mTvThroat = null;
    target.mTvListening = null;
    target.mTvExerciseFunction = null;
    target.mTvVision = null;
    target.mTvVisionRight = null;
    target.mLlQuechi = null;
    target.mLlQuchi = null;
    target.mLlYichi = null;

    // Set last, so the guard above treats this binding as finished only after every field has been
    // cleared.
    this.target = null;
  }
}
