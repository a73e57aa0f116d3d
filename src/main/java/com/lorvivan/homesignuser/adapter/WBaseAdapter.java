/*
 * Base ListView adapter that holds a list and a layout id. It inflates a row only when no recycled
 * view is offered, then hands the view and its item to the subclass's convert and returns whatever
 * convert returns.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.lorvivan.homesignuser.application.AppApplication;

import java.util.List;

/**
 * 通用适配器
 */
abstract public class WBaseAdapter<T> extends BaseAdapter {
    protected List<T> mList;
    public Context context;
    private int layoutId;

    public WBaseAdapter(Context context, List<T> list, int resId) {
        super();
        this.context = context;
        mList = list;
        this.layoutId = resId;
    }

    public WBaseAdapter(List<T> list, int resId) {
        // Falls back to the application instance as the context used for inflation.
        this(AppApplication.getInstance(),list,resId);
    }

    public int getCount() {
        // A null list reports zero rows, so the list view has no position to ask for.
        return mList != null ? mList.size() : 0;
    }

    public T getItem(int position) {
        return mList.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    /**
     * 在convert内部复用convertView
     *
     * @param convertView
     * @param data
     * @param position
     * @return
     */
    public abstract View convert(View convertView, T data, int position);

    public View getView(int position, View convertView, ViewGroup parent) {
        T t = mList.get(position);
        if (null == convertView) {
            // Inflated with a null parent, so the view is not attached to any parent here.
            convertView = LayoutInflater.from(context).inflate(layoutId, null);
        }

        convertView = convert(convertView, t, position);

        return convertView;
    }

}
