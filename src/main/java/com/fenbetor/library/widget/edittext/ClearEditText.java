/*
 * Shows a clear icon as the right compound drawable only while the field is focused and non-empty,
 * recomputed on every focus or text change, and empties the field when a touch is released over
 * that icon.
 */
package com.fenbetor.library.widget.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.fenbetor.library.R;

/**
 * An EditText with a clear icon at its right end while it has focus and text; tapping the icon
 * empties it.
 */
public class ClearEditText extends AppCompatEditText {

    private final Drawable mClear;

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.editTextStyle);
        mClear = ContextCompat.getDrawable(context, R.drawable.lib_icon_edit_clear);
        // setCompoundDrawables draws with the drawable's own bounds, so they are set once here to
        // its intrinsic size.
        mClear.setBounds(0, 0, mClear.getIntrinsicWidth(), mClear.getIntrinsicHeight());
        setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(android.view.View v, boolean hasFocus) {
                updateClear();
            }
        });
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateClear();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        updateClear();
    }

    private void updateClear() {
        Drawable[] d = getCompoundDrawables();
        boolean show = hasFocus() && length() > 0;
        // Keeps the left, top and bottom drawables as they are and swaps only the right one.
        setCompoundDrawables(d[0], d[1], show ? mClear : null, d[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only a release counts, and only while the icon is shown; e.g. a width of 600, right
        // padding of 20 and a 40px icon make the hit zone x from 540 on.
        if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
                && event.getX() >= getWidth() - getPaddingRight() - mClear.getIntrinsicWidth()) {
            // Emptying the text fires onTextChanged, which hides the icon again.
            setText("");
            return true;
        }
        return super.onTouchEvent(event);
    }
}
