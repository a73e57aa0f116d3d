/*
 * Two-tab selector bar built from an inflated layout. The left tab starts selected. Tapping a tab
 * selects it, deselects the other and then notifies the listener. The setLeftSelect and
 * setRightSelect methods change the selection without notifying anyone.
 */
package com.lorvivan.homesignuser.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;

public class SelectTimeBar extends RelativeLayout implements View.OnClickListener {

    /**
     * The left (praise) and right (criticism) tabs; their selected state is the bar's only state.
     */
    private TextView praise,criticism;
    private OnItemSelectLister lister;
    public SelectTimeBar(Context context) {
        // Both shorter constructors chain down to the three-argument one, so initView runs once
        // for every creation path.
        this(context,null);
    }

    public SelectTimeBar(Context context, AttributeSet attrs) {
        this(context,attrs,0);
    }

    public SelectTimeBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.time_bar2, null);

        praise =(TextView) view.findViewById(R.id.tv_praise);
        criticism =(TextView) view.findViewById(R.id.tv_criticism);
        praise.setOnClickListener(this);
        criticism.setOnClickListener(this);
        // Initial state is the left tab selected, without a listener callback.
        praise.setSelected(true);
        addView(view);
    }



    /**
     * Tapping the already selected tab still calls the listener again. A click before a listener
     * is set only changes the selection.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tv_criticism:
                praise.setSelected(false);
                criticism.setSelected(true);
                if(lister!=null){
                    lister.onRightItemSelect();
                }
                break;
            case R.id.tv_praise:
                praise.setSelected(true);
                criticism.setSelected(false);
                if(lister!=null){
                    lister.onLeftItemSelect();
                }
                break;
        }
    }

    public interface OnItemSelectLister{
        void onLeftItemSelect();
        void onRightItemSelect();
    }

    public void setOnItemSelectLister(OnItemSelectLister lister){
        this.lister=lister;
    }

    /**
     * Programmatic selection; it does not reach the listener, so callers must react themselves.
     */
    public void setLeftSelect(){
        praise.setSelected(true);
        criticism.setSelected(false);
    }

    public void setRightSelect(){
        praise.setSelected(false);
        criticism.setSelected(true);
    }
}
