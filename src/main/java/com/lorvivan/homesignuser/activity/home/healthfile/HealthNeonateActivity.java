/*
 * Lists a child's health checkups by age, with one tile per age. getData requests the neonate list
 * from MainController, and onEvent stores the returned records. Until then, or if the list is
 * empty, tapping a tile only shows a toast. A tap maps the tile to a key and an age title, finds
 * the record whose Xmxl00 equals the key, and opens HealthNeonateDetailActivity with the record
 * and the title.
 */
package com.lorvivan.homesignuser.activity.home.healthfile;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import butterknife.OnClick;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.BaseActivity;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.Neonate;
import com.fenbetor.library.entity.DataEvent;

import java.util.ArrayList;

public class HealthNeonateActivity extends BaseActivity {

    /**
     * Filled only by a successful HEALTH_RECORD_NEONATE_LIST event; it stays null after a failure,
     * which onClick treats as no data.
     */
    private ArrayList<Neonate> mNeonates;

    @Override
    public int getContentViewId() {
        return R.layout.acitivity_neonate;
    }

    @Override
    public void initView() {

    }

    @Override
    public void getData() {
        showLoading();
        MainController.getInstance().getNeonateList("4");
    }

    @Override
    public void onEvent(DataEvent event) {
        switch (event.getEventCode()){
            case "HEALTH_RECORD_NEONATE_LIST":
                hideLoading();
                if (event.isSuccess()){
                    mNeonates = (ArrayList<Neonate>) event.getResult();
                } else {
                    toast(event.getErrMessage());
                }
                break;
        }
    }

    @OnClick({R.id.fl_month_1 ,R.id.fl_month_2 ,R.id.fl_month_3 ,R.id.fl_month_4 ,R.id.fl_month_5
            ,R.id.fl_month_6 ,R.id.fl_month_7 ,R.id.fl_month_8 ,R.id.fl_month_9
            ,R.id.fl_month_a ,R.id.fl_month_b , R.id.fl_month_c})
    public void onClick(View view){
        if (mNeonates == null || mNeonates.size() <= 0) {
            toast("暂未获取到数据");
            return;
        }
        // Every case below replaces both defaults; they remain only for a view id that no case
        // matches.
        Neonate neonate = new Neonate();
        String title = "";
        Intent intent = new Intent(this, HealthNeonateDetailActivity.class);
        switch (view.getId()){
            // Keys run 1 to 9 and then a to c, so the twelfth tile, fl_month_c, looks up c and is
            // titled 6岁.
            case R.id.fl_month_1:
                neonate = getNeonate("1");
                title = "满月";
                break;
            case R.id.fl_month_2:
                neonate = getNeonate("2");
                title = "3月龄";
                break;
            case R.id.fl_month_3:
                neonate = getNeonate("3");
                title = "6月龄";
                break;
            case R.id.fl_month_4:
                neonate = getNeonate("4");
                title = "8月龄";
                break;
            case R.id.fl_month_5:
                neonate = getNeonate("5");
                title = "12月龄";
                break;
            case R.id.fl_month_6:
                neonate = getNeonate("6");
                title = "18月龄";
                break;
            case R.id.fl_month_7:
                neonate = getNeonate("7");
                title = "24月龄";
                break;
            case R.id.fl_month_8:
                neonate = getNeonate("8");
                title = "30月龄";
                break;
            case R.id.fl_month_9:
                neonate = getNeonate("9");
                title = "3岁";
                break;
            case R.id.fl_month_a:
                neonate = getNeonate("a");
                title = "4岁";
                break;
            case R.id.fl_month_b:
                neonate = getNeonate("b");
                title = "5岁";
                break;
            case R.id.fl_month_c:
                neonate = getNeonate("c");
                title = "6岁";
                break;
        }

        // A matched record's Xmxl00 equals the non-empty key, so an empty value here means nothing
        // matched and the fallback object reached this check.
        if (TextUtils.isEmpty(neonate.getXmxl00())) {
            toast("该项暂无数据");
            return;
        }
        intent.putExtra("INTENT_NEONATE", neonate);
        intent.putExtra("INTENT_NEONATE_TITLE", title);
        startActivity(intent);
    }

    /**
     * Linear search that returns the first record whose Xmxl00 equals id, so with duplicate keys
     * the earliest one wins. With no match or a null list it returns a new Neonate instead of
     * null, so callers need no null check.
     */
    private Neonate getNeonate(String id) {
        Neonate neonate = new Neonate();

        if (mNeonates == null) return neonate;

        for (Neonate neonate1 : mNeonates) {
            if (id.equals(neonate1.getXmxl00())) {
                return neonate1;
            }
        }

        return neonate;
    }

}
