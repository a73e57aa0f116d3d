// Stand-in for AndroidPicker's (cn.qqtheme.framework) picker popup base: a dialog at the bottom of
// the screen with a header (cancel, title, submit) over the picker's wheels, built on each show
// from the picker's current selection. Wheels are Android NumberPickers.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class WheelPicker {

    protected final Activity activity;
    protected String titleText = "";
    protected int gravity = Gravity.BOTTOM;
    private int topBackgroundColor = Color.WHITE, titleTextColor = Color.BLACK;
    private int cancelTextColor = Color.BLACK, submitTextColor = Color.BLACK;
    private boolean topLineVisible = true;
    private int animationStyle;
    private Dialog dialog;

    public WheelPicker(Activity activity) {
        this.activity = activity;
    }

    public void setTitleText(String titleText) {
        this.titleText = titleText;
    }

    public void setTopBackgroundColor(int color) {
        topBackgroundColor = color;
    }

    public void setTitleTextColor(int color) {
        titleTextColor = color;
    }

    public void setCancelTextColor(int color) {
        cancelTextColor = color;
    }

    public void setSubmitTextColor(int color) {
        submitTextColor = color;
    }

    public void setTopLineVisible(boolean visible) {
        topLineVisible = visible;
    }

    public void setAnimationStyle(int style) {
        animationStyle = style;
    }

    /** The wheels, set to the current selection. */
    protected abstract View makeCenterView();

    /** Reads the wheels and reports the choice. */
    protected void onSubmit() {
    }

    protected void onCancel() {
    }

    protected View makeHeaderView() {
        LinearLayout header = new LinearLayout(activity);
        header.setBackgroundColor(topBackgroundColor);
        header.addView(headerText("取消", cancelTextColor, v -> {
            dismiss();
            onCancel();
        }));
        TextView title = headerText(titleText, titleTextColor, null);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        header.addView(headerText("确定", submitTextColor, v -> {
            dismiss();
            onSubmit();
        }));
        return header;
    }

    private TextView headerText(String text, int color, View.OnClickListener listener) {
        TextView tv = new TextView(activity);
        int pad = (int) (12 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setOnClickListener(listener);
        return tv;
    }

    /** Adds a wheel from min to max (shown as names when given) at value, with an optional label after it. */
    protected android.widget.NumberPicker addWheel(LinearLayout row, int min, int max, int value, String[] names, String label) {
        // Android's NumberPicker takes the place of the library's own wheel view here, so the
        // wheels have the platform's look and none of the library's wheel styling.
        android.widget.NumberPicker wheel = new android.widget.NumberPicker(activity);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        wheel.setDisplayedValues(names);
        wheel.setValue(value);
        row.addView(wheel);
        if (label != null) {
            TextView tv = new TextView(activity);
            tv.setText(label);
            row.addView(tv);
        }
        return wheel;
    }

    public void show() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        View header = makeHeaderView();
        if (header != null) content.addView(header);
        View line = new View(activity);
        line.setBackgroundColor(Color.LTGRAY);
        line.setVisibility(topLineVisible ? View.VISIBLE : View.GONE);
        content.addView(line, ViewGroup.LayoutParams.MATCH_PARENT, 1);
        View center = makeCenterView();
        if (center instanceof LinearLayout) ((LinearLayout) center).setGravity(Gravity.CENTER);
        content.addView(center);
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setGravity(gravity);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (animationStyle != 0) window.setWindowAnimations(animationStyle);
        dialog.show();
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
