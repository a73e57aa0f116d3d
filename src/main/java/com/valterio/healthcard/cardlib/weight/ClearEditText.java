/*
 * Text field that shows a clear icon at its right edge while it holds text, empties itself when
 * that icon area is tapped, and passes every text-change callback on to one optional outside
 * listener. The view registers itself as its own TextWatcher and focus listener in init. Text
 * edits and focus changes therefore both drive setClearIconVisible, which swaps only the right
 * compound drawable and keeps the other three. A static helper builds a horizontal shake
 * animation.
 */
package com.valterio.healthcard.cardlib.weight;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;

import com.lorvivan.ehui.utils.SizeUtils;
import com.valterio.healthcard.cardlib.R;

public class ClearEditText extends AppCompatEditText implements TextWatcher, View.OnFocusChangeListener {

    /**
     * Clear icon taken from the right compound drawable set in the layout, or a default. It is
     * kept here because the right slot is set to null whenever the icon is hidden.
     */
    private Drawable mClearDrawable;

    /**
     * Single optional receiver of the passed-on text callbacks; when it is null nothing is passed
     * on.
     */
    private TextChangedListener mTextChangedListener;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // 获取eidttext的右边的按钮
        mClearDrawable = getCompoundDrawables()[2];
        // Falls back to the library icon when the layout gives no right drawable.
        if (mClearDrawable == null) {
            mClearDrawable = getContext().getResources().getDrawable(R.drawable.login_icon_close_gray);
        }
        // setCompoundDrawables draws with the drawable's own bounds, so a 15dp square is set once
        // here and reused each time the icon is shown.
        mClearDrawable.setBounds(0, 0, SizeUtils.dp2px(15), SizeUtils.dp2px(15));
        setClearIconVisible(false);
        // Because this view is its own focus listener, a later outside setOnFocusChangeListener
        // call replaces it, and focus loss then no longer hides the icon.
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
        // Right padding is forced to 10dp, overriding any right padding from the layout.
        setPadding(getPaddingLeft(), getPaddingTop(), SizeUtils.dp2px(10), getPaddingBottom());
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Reacts only while the icon is showing, since the right slot is null when it is hidden.
        if (getCompoundDrawables()[2] != null) {
            // On finger-up only, the hit zone runs from 20dp left of the icon's intrinsic width to
            // 20dp past the padded edge. For example, at density 2 with width 300, padding 20 and
            // icon width 30, x must lie between 210 and 320.
            boolean touchable = event.getAction() == MotionEvent.ACTION_UP &&
                    event.getX() > (getWidth() - getPaddingRight() - mClearDrawable.getIntrinsicWidth() - SizeUtils.dp2px(20))
                    && (event.getX() < ((getWidth() - getPaddingRight()) + SizeUtils.dp2px(20)));
            if (touchable) {
                // Emptying the text fires onTextChanged, which hides the icon.
                this.setText("");
            }
        }
        // The event still goes to the default handling, so cursor and focus behave as usual.
        return super.onTouchEvent(event);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // On gaining focus, the icon shows only if there is text.
            setClearIconVisible(getText().length() > 0);
        } else {
            setClearIconVisible(false);
        }
    }

    public void setClearIconVisible(boolean visible) {
        Drawable right = visible ? mClearDrawable : null;
        setCompoundDrawables(getCompoundDrawables()[0],
                getCompoundDrawables()[1],
                right,
                getCompoundDrawables()[3]);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (mTextChangedListener != null) {
            mTextChangedListener.onTextChanged(s, start, before, count);
        }
        // Runs after the listener callback and shows the icon for any non-empty text, whether or
        // not the field has focus.
        setClearIconVisible(s.length() > 0);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (mTextChangedListener != null) {
            mTextChangedListener.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mTextChangedListener != null) {
            mTextChangedListener.afterTextChanged(s);
        }
    }

    /**
     * 设置晃动动画
     */
    public void setShakeAnimation() {
        this.setAnimation(shakeAnimation(5));
    }

    /**
     * 晃动动画
     *
     * @param counts 1秒钟晃动多少下
     */
    public static Animation shakeAnimation(int counts) {
        // Moves from 0 to 10 pixels on X. The CycleInterpolator turns this into counts
        // back-and-forth swings within the 1000ms duration, so counts 5 gives five swings in one
        // second.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 10, 0, 0);
        translateAnimation.setInterpolator(new CycleInterpolator(counts));
        translateAnimation.setDuration(1000);
        return translateAnimation;
    }

    public void setTextChangedListener(TextChangedListener textChangedListener) {
        this.mTextChangedListener = textChangedListener;
    }

    public interface TextChangedListener {

        void onTextChanged(CharSequence charSequence, int start, int before, int count);

        void beforeTextChanged(CharSequence charSequence, int start, int before, int count);

        void afterTextChanged(Editable editable);
    }
}
