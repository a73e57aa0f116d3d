// Stand-in for AndroidPicker's (cn.qqtheme.framework) NumberPicker: an OptionPicker over a range of
// whole numbers.
package cn.qqtheme.framework.picker;

import android.app.Activity;

public class NumberPicker extends OptionPicker {

    public NumberPicker(Activity activity) {
        super(activity, new String[0]);
    }

    public void setRange(int start, int end) {
        options = new String[end - start + 1];
        for (int i = start; i <= end; i++) options[i - start] = String.valueOf(i);
    }

    public void setSelectedItem(int number) {
        setSelectedItem(String.valueOf(number));
    }

    /** Android's NumberPicker always shows one item on each side of the chosen one, so the offset cannot change. */
    public void setOffset(int offset) {
    }
}
