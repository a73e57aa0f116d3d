/*
 * Shows past signing records, each with hospital, team, doctor, term and cancel reason, plus the
 * summed price of its service packages. Two tappable areas lead on. The agreement area opens a web
 * page built from the record's team and doctor ids, and the package area opens the package screen.
 */
package com.lorvivan.homesignuser.adapter.signmanager;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.activity.base.CommonH5Activity;
import com.lorvivan.homesignuser.activity.home.SignAgentServerMealActivity;
import com.lorvivan.homesignuser.constant.UrlH5;
import com.lorvivan.homesignuser.entity.ServerMeal;
import com.lorvivan.homesignuser.entity.signmanager.SignForm;
import com.fenbetor.library.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 历史记录
 */
public class SignHistoryRecordAdapter extends BaseQuickAdapter<SignForm,BaseViewHolder> {
    private Context context;

    public SignHistoryRecordAdapter(Context context, List<SignForm> data) {
        super(R.layout.item_sign_history_record,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, final SignForm sf) {
        helper.setText(R.id.tv_hosp_name, StringUtil.checkNull(sf.getTeamHospName(),""));//医院
        helper.setText(R.id.tv_group_name,StringUtil.checkNull(sf.getTeamName(),""));//团队
        helper.setText(R.id.tv_doctor_name,StringUtil.checkNull(sf.getDrName(),""));//医生
        // Each missing bound of the term becomes an empty string on its side of 至.
        helper.setText(R.id.tv_date,StringUtil.checkNull(sf.getSignFromDate(),"")+"至"+StringUtil.checkNull(sf.getSignToDate(),""));//签约期限

        helper.setOnClickListener(R.id.ll_contract, new View.OnClickListener() {//服务协议
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CommonH5Activity.class);
                intent.putExtra("intent_title_h5","服务协议");
                intent.putExtra("intent_url_h5", UrlH5.checkAgreement(sf.getTeamId(), sf.getDrId()));
                context.startActivity(intent);
            }
        });

        helper.setOnClickListener(R.id.ll_content, new View.OnClickListener() {//服务套餐
            @Override
            public void onClick(View view) {
                if (sf.getServeList() == null || sf.getServeList().isEmpty()) return;
                Intent intent = new Intent(context, SignAgentServerMealActivity.class);
                // Opens only the first package in the serve list; a record without packages opens
                // nothing.
                intent.putExtra("INTENT_SERVER",(Parcelable) sf.getServeList().get(0));
                context.startActivity(intent);
            }
        });

        helper.setText(R.id.tv_cancel_reason,StringUtil.checkNull(sf.getSignOthnerReason(),""));//取消原因

        // Recomputed on every bind from the record's serve list.
        helper.setText(R.id.tv_price,countPrice(sf.getServeList()));//总套餐金额
    }

    /**
     * 合计套餐价格
     */
    private String countPrice(ArrayList<ServerMeal> smList){
        // Stays "0" only when the list is null, so a null list yields "0元" while an empty list, or
        // one with no fees, yields "0.0元".
        String price = "0";

        if (smList != null) {
            float sum = 0;
            for (ServerMeal sm : smList) {// 遍历总服务包
                // Fees that StringUtil.isNull flags are skipped rather than counted.
                if (!StringUtil.isNull(sm.getFee())) {
                    // Fees are parsed as floats and summed; for example fees "100" and "50.5" give
                    // "150.5元". A fee that is not a number makes Float.valueOf throw
                    // NumberFormatException, which is not caught here.
                    sum = sum + Float.valueOf(sm.getFee());
                }
            }
            price = String.valueOf(sum);
        }
        return price + "元";
    }
}
