/*
 * Shows one row per ServerMealGroup with its name and, below it, a nested list of the package
 * names held in the group's comma-separated pkName. Each bind gives the row a fresh
 * ServerMealDetailPackageAdapter and layout manager. A divider kept per holder is added only when
 * there are two or more packages. A group whose first package name is empty shows an empty hint
 * instead of the nested list.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.ServerMealGroup;
import com.fenbetor.library.widget.recyclerview.RecycleViewDivider;

import java.util.Arrays;
import java.util.List;

public class ServerMealDetailAdapter extends RecyclerView.Adapter<ServerMealDetailAdapter.MyViewHolder> {

    private Context mContext;
    /**
     * Kept by reference; the adapter reads it on each bind and each count.
     */
    private List<ServerMealGroup> data;

    public ServerMealDetailAdapter(Context context, List<ServerMealGroup> data) {
        mContext = context;
        this.data = data;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_server_meal_detail, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ServerMealGroup group = data.get(position);
        holder.tv.setText(group.getObjectName());
        // String.split drops trailing empty strings, so "A,B," gives ["A","B"], while an empty
        // pkName gives one empty string.
        String[] packages = group.getPkName().split(",");
        // Only the first element is checked: "" gives [""] and shows the hint, while "A" gives one
        // package and no divider.
        if (packages.length > 0 && !TextUtils.isEmpty(packages[0])){
            holder.rvPackage.setVisibility(View.VISIBLE);
            holder.tvEmptyHint.setVisibility(View.GONE);
            ServerMealDetailPackageAdapter adapter = new ServerMealDetailPackageAdapter(Arrays.asList(packages));
            holder.rvPackage.setLayoutManager(new LinearLayoutManager(mContext));
            // The holder's divider may already be attached from a previous bind; removing it first
            // stops the same decoration being added twice.
            holder.rvPackage.removeItemDecoration(holder.divider);
            if (packages.length > 1){
                holder.rvPackage.addItemDecoration(holder.divider);
            }
            holder.rvPackage.setAdapter(adapter);
        }else {
            holder.rvPackage.setVisibility(View.GONE);
            holder.tvEmptyHint.setVisibility(View.VISIBLE);
            // Drops the previous adapter so a hidden, recycled nested list holds no stale
            // packages.
            holder.rvPackage.setAdapter(null);
        }
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv;
        RecyclerView rvPackage;
        TextView tvEmptyHint;
        /**
         * One divider per holder, so it can be removed and re-added across binds of the same row.
         */
        RecycleViewDivider divider;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv = (TextView) itemView.findViewById(R.id.tv_name);
            tvEmptyHint = (TextView) itemView.findViewById(R.id.tv_empty_hint);
            rvPackage = (RecyclerView) itemView.findViewById(R.id.recycler_view);
            divider = new RecycleViewDivider(mContext, R.drawable.lib_line_solid);
        }
    }

    /**
     * Nested adapter that draws each package name as a plain text row.
     */
    public class ServerMealDetailPackageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

        public ServerMealDetailPackageAdapter(List<String> data) {
            super(R.layout.item_server_meal_detail_package, data);
        }

        @Override
        protected void convert(BaseViewHolder baseViewHolder, String s) {
            baseViewHolder.setText(R.id.tv_name, s);
        }
    }
}
