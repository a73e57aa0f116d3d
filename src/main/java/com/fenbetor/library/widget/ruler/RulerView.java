/*
 * Turns drags and smooth() calls into a value on a marked scale, and draws the scale sliding under
 * a fixed centre line. Both inputs go through setValue, which clamps the value to the range, snaps
 * it to the nearest mark and rounds it. Only a changed value redraws the view and reaches the
 * listener. onDraw reads just mValue and the range.
 */
package com.fenbetor.library.widget.ruler;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.fenbetor.library.R;

import java.math.BigDecimal;

/**
 * A horizontal scale dragged under a fixed centre mark. Its range and the value of one mark come
 * from the layout (lib_minValue, lib_maxValue, lib_perValue; defaults 0, 300, 1); every value is
 * a whole number of marks, rounded to the mark's decimals (6.1, not 6.1000004), and each change
 * is reported to the SmoothListener.
 */
public class RulerView extends View {

    public interface SmoothListener {
        void notifyValue(float value);
    }

    private final float mMin, mMax, mPer;
    private final int mScale;
    private final float mSpacing;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mValue;
    private float mLastX;
    private SmoothListener mListener;
    private ValueAnimator mAnimator;

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RulerView);
        mMin = a.getFloat(R.styleable.RulerView_lib_minValue, 0);
        mMax = a.getFloat(R.styleable.RulerView_lib_maxValue, 300);
        mPer = a.getFloat(R.styleable.RulerView_lib_perValue, 1);
        a.recycle();
        // Float.toString avoids the float's binary tail, so 0.1 gives scale 1. Stripping zeros
        // makes 1.0 scale 0, and makes 10.0 into 1E+1 with scale -1, which max lifts to 0.
        mScale = Math.max(0, new BigDecimal(Float.toString(mPer)).stripTrailingZeros().scale());
        mSpacing = 10 * getResources().getDisplayMetrics().density;
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
        mValue = mMin;
    }

    public void setSmoothListener(SmoothListener listener) {
        mListener = listener;
    }

    /** Moves the scale to value in a short animation. */
    public void smooth(float value) {
        // A running animation is cancelled so that two animators do not both write the value.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // The target is not clamped here: every frame passes through setValue, so the listener
        // hears each new mark a frame lands on.
        mAnimator = ValueAnimator.ofFloat(mValue, value);
        mAnimator.setDuration(300);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setValue((Float) animation.getAnimatedValue());
            }
        });
        mAnimator.start();
    }

    private void setValue(float value) {
        float clamped = Math.max(mMin, Math.min(mMax, value));
        // Picks the nearest whole mark from mMin: with min 0 and per 0.5, 3.3 gives 6.6, which
        // rounds to 7, so the value is 3.5.
        float marks = Math.round((clamped - mMin) / mPer);
        float snapped = new BigDecimal(mMin + marks * mPer).setScale(mScale, BigDecimal.ROUND_HALF_UP).floatValue();
        // Repeated values are dropped, so frames or moves that stay on one mark do not redraw or
        // notify.
        if (snapped != mValue) {
            mValue = snapped;
            invalidate();
            if (mListener != null) {
                mListener.notifyValue(mValue);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops any smooth() animation and takes over from the value it reached.
                if (mAnimator != null) {
                    mAnimator.cancel();
                }
                mLastX = event.getX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float marks = (mLastX - event.getX()) / mSpacing;
                if (Math.abs(marks) >= 1) {
                    // Only whole marks count, and mLastX moves by just the pixels they used: with
                    // 20px marks, a 50px drag to the left adds 2 marks and leaves 10px for the
                    // next move.
                    setValue(mValue + (int) marks * mPer);
                    mLastX -= (int) marks * mSpacing;
                }
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centre = getWidth() / 2f;
        float h = getHeight();
        // Mark i sits (i - current) marks from the centre, so the marks shift while the centre
        // line stays put.
        int current = Math.round((mValue - mMin) / mPer);
        int total = Math.round((mMax - mMin) / mPer);
        mPaint.setColor(getResources().getColor(R.color.lib_text_gray));
        mPaint.setStrokeWidth(2);
        canvas.drawLine(0, 1, getWidth(), 1, mPaint);
        for (int i = 0; i <= total; i++) {
            float x = centre + (i - current) * mSpacing;
            if (x < 0 || x > getWidth()) {
                continue;
            }
            // Every tenth mark from mMin is long and labelled: with min 0 and per 0.5, the labels
            // read 0.0, 5.0, 10.0.
            boolean major = i % 10 == 0;
            canvas.drawLine(x, 0, x, h * (major ? 0.45f : 0.25f), mPaint);
            if (major) {
                String label = new BigDecimal(mMin + i * mPer).setScale(mScale, BigDecimal.ROUND_HALF_UP).toPlainString();
                canvas.drawText(label, x, h * 0.8f, mPaint);
            }
        }
        mPaint.setColor(getResources().getColor(R.color.lib_bg_guide_blue));
        mPaint.setStrokeWidth(4);
        canvas.drawLine(centre, 0, centre, h * 0.6f, mPaint);
    }
}
