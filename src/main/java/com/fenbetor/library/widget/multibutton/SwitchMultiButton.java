/*
 * Builds one equally wide TextView tab per given text and keeps the selected index in mSelected. A
 * tap on an unselected tab updates that index, repaints all tabs and then calls the listener,
 * while a tap on the selected tab does nothing.
 */
package com.fenbetor.library.widget.multibutton;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenbetor.library.R;

import java.util.List;

/**
 * A row of tabs of which one is selected (the first at start); tapping another selects it and
 * tells the listener its position and text.
 */
public class SwitchMultiButton extends LinearLayout {

    public interface OnSwitchListener {
        void onSwitch(int position, String tabText);
    }

    private OnSwitchListener mListener;
    private int mSelected;

    public SwitchMultiButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setText(List<String> texts) {
        removeAllViews();
        // Each new set of texts starts again with the first tab selected and rebuilds all tabs.
        mSelected = 0;
        // 8dp converted to pixels by the screen density, e.g. 16px at density 2.
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < texts.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(texts.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(pad, pad, pad, pad);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (position != mSelected) {
                        mSelected = position;
                        paint();
                        if (mListener != null) {
                            mListener.onSwitch(position, ((TextView) v).getText().toString());
                        }
                    }
                }
            });
            // A width of 0 with weight 1 shares the row equally among the tabs.
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        paint();
    }

    private void paint() {
        // Every tab gets a fresh drawable with a 2px blue border; the selected one is filled blue
        // with white text, the others are white with blue text.
        int blue = getResources().getColor(R.color.lib_bg_guide_blue);
        for (int i = 0; i < getChildCount(); i++) {
            TextView tab = (TextView) getChildAt(i);
            GradientDrawable bg = new GradientDrawable();
            bg.setStroke(2, blue);
            bg.setColor(i == mSelected ? blue : Color.WHITE);
            tab.setBackground(bg);
            tab.setTextColor(i == mSelected ? Color.WHITE : blue);
        }
    }

    public void setOnSwitchListener(OnSwitchListener listener) {
        // Looked up on each tap, so it can be set before or after setText.
        mListener = listener;
    }
}
