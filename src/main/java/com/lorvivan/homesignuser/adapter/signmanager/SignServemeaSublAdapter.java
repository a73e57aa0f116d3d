/*
 * Shows each service package entry as a grid cell with its name and an icon. The icon is chosen by
 * matching the exact name against a fixed set of package names.
 */
package com.lorvivan.homesignuser.adapter.signmanager;

import android.content.Context;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.ServerMealGroupSub;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

public class SignServemeaSublAdapter extends BaseQuickAdapter<ServerMealGroupSub,BaseViewHolder> {
    private Context context;

    public SignServemeaSublAdapter(Context c,List<ServerMealGroupSub> data) {
        // In SignServemealAdapter these cells sit in a four-column grid.
        super(R.layout.item_sign_serve_meal_sub,data);
        context = c;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerMealGroupSub item) {
        // The text is set before the null check, so a null name shows an empty label.
        helper.setText(R.id.tv,StringUtil.checkNull(item.getPkName(),""));
        ImageView iv = helper.getView(R.id.iv);

        // With a null name the icon is left untouched, so a recycled cell keeps the previous
        // item's icon.
        if (item.getPkName() == null){
            return;
        }
        // Matching is exact and case-sensitive on the whole string. Both follow-up visit names
        // share one icon, and any name outside the list gets the default icon.
        switch (item.getPkName()){
            case "健康教育":
                iv.setImageResource(R.drawable.icon_sign_manager_jkjy);
                break;
            case "健康指导":
                iv.setImageResource(R.drawable.icon_sign_manager_jkzd);
                break;
            case "健康咨询":
                iv.setImageResource(R.drawable.icon_sign_manager_jkzx);
                break;
            case "预防接种":
                iv.setImageResource(R.drawable.icon_sign_manager_yfjz);
                break;
            case "孕期保健服务":
                iv.setImageResource(R.drawable.icon_sign_manager_yqbj);
                break;
            case "高血压定期随访":
                iv.setImageResource(R.drawable.icon_sign_manager_dqsf);
                break;
            case "糖尿病定期随访":
                iv.setImageResource(R.drawable.icon_sign_manager_dqsf);
                break;
            case "老年人健康体检":
                iv.setImageResource(R.drawable.icon_sign_manager_jktj);
                break;
            case "产后访视":
                iv.setImageResource(R.drawable.icon_sign_manager_chsf);
                break;
            case "用药指导":
                iv.setImageResource(R.drawable.icon_sign_manager_yyzd);
                break;
            case "中医药保健指导":
                iv.setImageResource(R.drawable.icon_sign_manager_zyybjzd);
                break;
            case "居民健康档案":
                iv.setImageResource(R.drawable.icon_sign_manager_jmjkda);
                break;
            case "中医体质辨识":
                iv.setImageResource(R.drawable.icon_sign_manager_zytzbs);
                break;
            default:
                iv.setImageResource(R.drawable.icon_sign_manager_default);
                break;
        }
    }
}
