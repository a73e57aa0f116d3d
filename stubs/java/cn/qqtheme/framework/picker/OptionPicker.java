// Stand-in for AndroidPicker's (cn.qqtheme.framework) OptionPicker: one wheel of text options; on
// submit the chosen option goes to the OnOptionPickListener.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import java.util.Arrays;

public class OptionPicker extends WheelPicker {

    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }

    protected String[] options;
    private int selectedIndex;
    private String label;
    private OnOptionPickListener listener;
    /**
     * The wheel here is Android's own NumberPicker, whereas AndroidPicker draws the wheel with its
     * own WheelView.
     */
    private android.widget.NumberPicker wheel;

    public OptionPicker(Activity activity, String[] options) {
        super(activity);
        this.options = options;
    }

    public void setSelectedItem(String option) {
        int index = Arrays.asList(options).indexOf(option);
        if (index >= 0) selectedIndex = index;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnOptionPickListener(OnOptionPickListener listener) {
        this.listener = listener;
    }

    @Override
    protected View makeCenterView() {
        LinearLayout row = new LinearLayout(activity);
        wheel = options.length == 0 ? null
                : addWheel(row, 0, options.length - 1, Math.min(selectedIndex, options.length - 1), options, label);
        return row;
    }

    @Override
    protected void onSubmit() {
        if (wheel == null) return;
        selectedIndex = wheel.getValue();
        if (listener != null) listener.onOptionPicked(options[selectedIndex]);
    }
}
