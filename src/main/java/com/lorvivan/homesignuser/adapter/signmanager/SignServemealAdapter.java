/*
 * Shows each service package with its name and price and a nested four-column grid of its distinct
 * service items. The item names and remarks of all the package's groups are split on commas,
 * merged with duplicates dropped, and bound through SignServemeaSublAdapter. Tapping a cell hands
 * that item to the OnDetailClickListener, if one is set. The grid's height is fixed from the item
 * count.
 */
package com.lorvivan.homesignuser.adapter.signmanager;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.ServerMeal;
import com.lorvivan.homesignuser.entity.ServerMealGroup;
import com.lorvivan.homesignuser.entity.ServerMealGroupSub;
import com.fenbetor.library.util.ScreenUtil;
import com.fenbetor.library.util.StringUtil;
import com.fenbetor.library.widget.recyclerview.SuperRecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 签约管理 我的签约 服务套餐 适配器
 */
public class SignServemealAdapter extends BaseQuickAdapter<ServerMeal,BaseViewHolder> {
    private Context context;

    public interface OnDetailClickListener {
        void onDetailClick(ServerMealGroupSub sm);
    }

    /**
     * Read when a cell is tapped, not when it is bound, so setting it after binding still takes
     * effect.
     */
    private OnDetailClickListener onDetailClickListener;

    public OnDetailClickListener getOnDetailClickListener() {
        return onDetailClickListener;
    }

    public void setOnDetailClickListener(
        OnDetailClickListener onDetailClickListener) {
        this.onDetailClickListener = onDetailClickListener;
    }

    public SignServemealAdapter(Context context, List<ServerMeal> data) {
        super(R.layout.item_sign_serve_meal,data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, ServerMeal item) {
        helper.setText(R.id.tv_service_name, StringUtil.checkNull(item.getServeName(),""));
        // A missing fee shows as 0, giving 套餐价格：0元.
        helper.setText(R.id.tv_service_price, "套餐价格："+StringUtil.checkNull(item.getFee(),"0")+"元");

        List<ServerMealGroup> serList = item.getGroupList();
        // With no group list, the nested grid is bound with no entries.
        if (serList == null){
            serList = new ArrayList<>();
        }
        // 去重后的服务包明细
        final List<ServerMealGroupSub> subList = new ArrayList<>();

        for (ServerMealGroup get : serList) {//服务包列表集合
            // Groups whose name StringUtil.isNull flags add nothing, even if they have remarks.
            if (!StringUtil.isNull(get.getPkName())) {
                String[] nameStrings = get.getPkName()
                    .split(",");//根据","截取服务包名字
                String[] remarkStrings = null;
                if (!TextUtils.isEmpty(get.getPkRemark())) {
                    remarkStrings = get.getPkRemark()
                        .split(",");//根据","截取服务包详情
                }
                // Remarks pair with names by index within the same group. For example, groups
                // "A,B" with remarks "x,y" and "B,C" with remark "z" give A(x), B(y) and C with no
                // remark. The second B is dropped as a duplicate, and C's index 1 is past the
                // single remark.
                for (int i = 0; i < nameStrings.length; i++) {
                    boolean state = true;
                    // The linear search keeps the first occurrence of each name and preserves
                    // first-seen order.
                    for (ServerMealGroupSub map : subList) {
                        if (nameStrings[i].equals(map.getPkName())) {
                            state = false;
                            break;
                        }
                    }
                    if (state) {
                        ServerMealGroupSub m = new ServerMealGroupSub();
                        m.setPkName(nameStrings[i]);
                        if (remarkStrings != null) {
                            if (remarkStrings.length > i) {
                                m.setPkRemark(remarkStrings[i]);
                            }
                        }
                        subList.add(m);
                    }
                }
            }
        }

        final SuperRecyclerView sr = helper.getView(R.id.recycler);
        // The nested adapter and grid use the inherited mContext, and both are rebuilt on every
        // bind.
        final SignServemeaSublAdapter adapter = new SignServemeaSublAdapter(mContext,subList);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseAdapter, View view, int position) {
                if (onDetailClickListener != null) {
                    onDetailClickListener.onDetailClick(subList.get(position));
                }
            }
        });
        sr.setLayoutManager(new GridLayoutManager(mContext,4));
        sr.setAdapter(adapter);

        // 计算显示列表的高度
        int line = subList.size()/4;
        // Rows round up: 5 items give 2 rows and a height of 240dp in pixels, and no items give a
        // height of 0.
        if (subList.size()%4>0) {
            line = line + 1;
        }

        ViewGroup.LayoutParams lp = sr.getLayoutParams();
        lp.height = line * ScreenUtil.dpToPxInt(mContext, 120);
        sr.setLayoutParams(lp);
    }
}
