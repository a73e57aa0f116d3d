/*
 * Wraps the ActionSheet library to build bottom menus whose buttons come from either a string list
 * or a map. A tapped button's text can be copied into a TextView, and for the map version also
 * into a Result as a key and value. Any listener registered through setOnOtherButtonClickListener
 * is then told the value, key and index. The map version reads the context and fragment manager
 * saved by the two-argument constructor, so it needs that constructor. The string version takes
 * both as arguments.
 */
package com.lorvivan.homesignuser.widget;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.widget.TextView;

import com.baoyz.actionsheet.ActionSheet;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.Result;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;

public class ActionSheetView {

    private FragmentManager mFragmentManager;

    private Context mContext;

    /**
     * Read at click time rather than captured at create, so a listener set after building the
     * sheet still receives clicks; null means no callback.
     */
    private OnOtherButtonClickListener mListener;

    public ActionSheetView() {

    }

    public ActionSheetView(Context context,FragmentManager fragmentManager) {
        mContext=context;
        mFragmentManager=fragmentManager;
    }

    /**
     * Button order is the order of strings. The listener receives a null key here because plain
     * strings have no key.
     */
    public ActionSheet.Builder create(
            Context context,
            FragmentManager fragmentManager,
            TextView textView,
            String... strings) {

        return ActionSheet.createBuilder(context, fragmentManager)
                .setCancelableOnTouchOutside(true)
                .setCancelButtonTitle(context.getString(R.string.cancel))
                .setOtherButtonTitles(strings)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean b) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int i) {
                        if (textView != null) {
                            textView.setText(strings[i]);
                        }
                        if(mListener!=null){
                            mListener.onOtherButtonClick(strings[i],null,i);
                        }
                    }
                });
    }

    /**
     * Buttons show the map's values ordered by their keys' ascending sort, not by map iteration
     * order. Example: {"b":"Male","a":"Female"} gives buttons "Female","Male", and tapping index 0
     * yields key "a". An empty map gives a sheet with only the cancel button.
     */
    public ActionSheet.Builder create(
            TextView textView,
            Map<String, String> map,
            Result result) {
        // Both arrays come from the same sorted key order, so index i pairs keys[i] with values[i]
        // in the click handler below.
        String[] values=getValues(map);
        String[] keys=getKeys(map);
        return ActionSheet.createBuilder(mContext, mFragmentManager)
                .setCancelableOnTouchOutside(true)
                .setCancelButtonTitle(mContext.getString(R.string.cancel))
                .setOtherButtonTitles(values)
                .setListener(new ActionSheet.ActionSheetListener() {
                    @Override
                    public void onDismiss(ActionSheet actionSheet, boolean b) {

                    }

                    @Override
                    public void onOtherButtonClick(ActionSheet actionSheet, int i) {
                        if (textView != null) {
                            textView.setText(values[i]);
                        }
                        if(result!=null){
                            result.setKey(keys[i]);
                            result.setValue(values[i]);
                        }
                        if(mListener!=null){
                            mListener.onOtherButtonClick(values[i],keys[i],i);
                        }
                    }
                });
    }

    /**
     * Builds values in the sorted key order from getKeys, keeping each value at the same index as
     * its key.
     */
    private String[] getValues(Map<String, String> map) {
        String[] array=new String[map.size()];
        String[] keys=getKeys(map);
        for(int i=0;i<keys.length;i++){
            array[i]=map.get(keys[i]);
        }

        return array;
    }

    private String[] getKeys(Map<String, String> map) {
        String[] array=new String[map.size()];
        Iterator<String> iterator=map.keySet().iterator();
        int i=0;
        while (iterator.hasNext()){
            array[i]=iterator.next();
            i++;
        }
        // Sorting fixes a stable order regardless of the map implementation's iteration order.
        Arrays.sort(array);
        return array;
    }

    public void setOnOtherButtonClickListener(OnOtherButtonClickListener listener){
        mListener=listener;
    }


    public interface OnOtherButtonClickListener{

        void onOtherButtonClick(String value,String key,int index);
    }
}
