// Stand-in for android-simple-tooltip (io.github.douglasjunior.androidSimpleTooltip): a PopupWindow
// bubble of text beside its anchor (below, or above for Gravity.TOP) with an arrow pointing at it.
// A tap outside closes it; with a transparent overlay that tap goes no further.
package io.github.douglasjunior.androidSimpleTooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.PathShape;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

public class SimpleTooltip {

    public static class Builder {
        private final Context context;
        private int arrowColor, backgroundColor, textColor, gravity = Gravity.BOTTOM;
        private View anchorView;
        private CharSequence text;
        private boolean animated, transparentOverlay = true;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder arrowColor(int color) {
            arrowColor = color;
            return this;
        }

        public Builder backgroundColor(int color) {
            backgroundColor = color;
            return this;
        }

        public Builder textColor(int color) {
            textColor = color;
            return this;
        }

        public Builder anchorView(View anchor) {
            anchorView = anchor;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder gravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder animated(boolean animated) {
            this.animated = animated;
            return this;
        }

        public Builder transparentOverlay(boolean transparentOverlay) {
            this.transparentOverlay = transparentOverlay;
            return this;
        }

        /**
         * Nothing is checked here, so a missing anchor fails only later in show(); the library's
         * build() rejects a missing context or anchor view.
         */
        public SimpleTooltip build() {
            return new SimpleTooltip(this);
        }
    }

    private final Builder b;
    private final PopupWindow popup;
    private final LinearLayout content;

    private SimpleTooltip(Builder builder) {
        b = builder;
        float dp = b.context.getResources().getDisplayMetrics().density;
        int arrow = (int) (8 * dp);
        // Only TOP puts the bubble above; any other gravity puts it below, where the library can
        // also place it at the start, end or centre of the anchor.
        boolean above = b.gravity == Gravity.TOP;
        Path path = new Path();
        path.moveTo(0, above ? 0 : 1);
        path.lineTo(1, above ? 0 : 1);
        path.lineTo(0.5f, above ? 1 : 0);
        path.close();
        ShapeDrawable triangle = new ShapeDrawable(new PathShape(path, 1, 1));
        triangle.getPaint().setColor(b.arrowColor);
        View arrowView = new View(b.context);
        arrowView.setBackground(triangle);
        TextView textView = new TextView(b.context);
        textView.setText(b.text);
        textView.setTextColor(b.textColor);
        textView.setBackgroundColor(b.backgroundColor);
        textView.setPadding(arrow, arrow, arrow, arrow);
        content = new LinearLayout(b.context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER_HORIZONTAL);
        if (above) content.addView(textView);
        content.addView(arrowView, 2 * arrow, arrow);
        if (!above) content.addView(textView);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        // The overlay flag only decides focus here, and no dimmed overlay is drawn when it is
        // false, unlike the library.
        popup.setFocusable(b.transparentOverlay);
        if (b.animated) popup.setAnimationStyle(android.R.style.Animation_Dialog);
    }

    public void show() {
        View anchor = b.anchorView;
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int x = (anchor.getWidth() - content.getMeasuredWidth()) / 2;
        int y = b.gravity == Gravity.TOP ? -(anchor.getHeight() + content.getMeasuredHeight()) : 0;
        popup.showAsDropDown(anchor, x, y);
    }
}
