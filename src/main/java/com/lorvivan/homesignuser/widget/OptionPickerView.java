/*
 * Builds a single-choice OptionPicker from a map whose values are the options shown. By default
 * the values are reordered by their pinyin initials, otherwise they follow sorted key order. The
 * picker starts on the TextView's current text and is styled from app colors. A pick is written to
 * the TextView and, when non-empty, into a Result, whose key is found by searching the map for the
 * picked value.
 */
package com.lorvivan.homesignuser.widget;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.TextView;

import cn.qqtheme.framework.picker.OptionPicker;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.Result;
import com.fenbetor.library.util.StringUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * description: 单项选择器
 */
public class OptionPickerView {

    private Activity mActivity;

    private String mTitle;

    public OptionPickerView(Activity activity) {
        mActivity = activity;
    }

    public OptionPickerView(Activity activity, String title) {
        mActivity = activity;
        mTitle = title;
    }

    public OptionPicker create(final TextView textView, final Map<String, String> titleMap, final
    Result result) {
        // Defaults to pinyin ordering.
        return create(textView, titleMap, result, true);
    }

    public OptionPicker create(
            final TextView textView,
            final Map<String, String> titleMap,
            final Result result,
            boolean orderByPinyinFirstMode) {
        String[] values = getValues(titleMap);
        getKeys(titleMap);

        if (orderByPinyinFirstMode) {
            // After this reordering, positions no longer match the sorted keys, which is why the
            // pick handler recovers the key by value through findKey.
            values = StringUtil.oderByPinyinFirst(values);
        }
        OptionPicker optionPicker = new OptionPicker(mActivity, values);
        optionPicker.setTitleText(mTitle);
        // Preselects the option matching the text already shown. textView is dereferenced here, so
        // it must not be null even though the handler checks for null.
        optionPicker.setSelectedItem(textView.getText().toString());
        optionPicker.setCancelTextColor(mActivity.getResources().getColor(R.color.lib_white));
        optionPicker.setSubmitTextColor(mActivity.getResources().getColor(R.color.lib_white));
        optionPicker.setTitleTextColor(mActivity.getResources().getColor(R.color.lib_white));
        optionPicker.setTopBackgroundColor(mActivity.getResources().getColor(R.color.bg_app));
        optionPicker.setAnimationStyle(R.style.lib_AnimBottom);
        optionPicker.setOnOptionPickListener(new OptionPicker.OnOptionPickListener() {
            @Override
            public void onOptionPicked(String option) {
                // An empty or null pick leaves the Result untouched, but the TextView below is
                // still set.
                if (result != null) {
                    if (!StringUtil.isNull(option)) {
                        result.setValue(option);
                        result.setKey(findKey(option, titleMap));
                    }
                }
                if (textView != null) {
                    textView.setText(option);
                }
            }
        });
        return optionPicker;
    }


    /**
     * Linear search returning the first key whose value equals the pick. With duplicate values,
     * which key wins depends on map iteration order. Returns "" when no value matches.
     */
    private String findKey(String value, Map<String, String> map) {
        for (Object object : map.keySet()) {
            if (map.get(object.toString()).equals(value)) {
                return object.toString();
            }
        }
        return "";
    }

    private String[] getValues(Map<String, String> map) {
        String[] array = new String[map.size()];
        List<String> list = getKeys(map);
        for (int i = 0; i < list.size(); i++) {
            array[i] = map.get(list.get(i));
        }

        return array;
    }

    /**
     * Collects the keys into a new list sorted ascending; getValues uses this order.
     */
    private List<String> getKeys(Map<String, String> map) {
        List<String> array = new ArrayList<>();
        for (Object object : map.keySet()) {
            array.add(object.toString());
        }
        Collections.sort(array);
        return array;
    }

    private int getIndex(String[] values, String str) {
        if (!TextUtils.isEmpty(str)) {
            for (int i = 0; i < values.length; i++) {
                if (str.equals(values[i])) {
                    return i;
                }
            }
        }
        return -1;
    }


}
