/*
 * Shows family members as single-choice list rows, each with a relation icon, a name and a
 * relation nickname. getView reuses row views through a ViewHolder stored as the view's tag. It
 * paints the row at selectIndex with the selected background and every other row with the plain
 * one. Tapping a row stores its position in selectIndex and calls notifyDataSetChanged, so the
 * list redraws and the highlight moves to that row.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.FamilySelected;
import com.lorvivan.homesignuser.map.OptionsMap;

import java.util.List;

public class FamilySelectAdapter extends BaseAdapter {

    private Context context;
    private List<FamilySelected> list;
    /**
     * Index of the highlighted row; it starts at 0, so the first member is highlighted before any
     * tap.
     */
    private int selectIndex;

    public FamilySelectAdapter(Context context, List<FamilySelected> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the list view asks for no rows.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new row is inflated and its child views are cached in a ViewHolder kept as the tag; a
        // recycled row gets its holder back from the tag without new findViewById lookups.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_my_family_select, null);
            holder.ivAvatar = (ImageView) convertView.findViewById(R.id.iv_avatar);
            holder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
            holder.tvRelative = (TextView) convertView.findViewById(R.id.tv_relative);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both branches set a background, because a recycled row may still carry the selected
        // background from its former position.
        if (selectIndex == position) {
            convertView.setBackgroundResource(R.drawable.shape_bg_selected_red);
        } else {
            convertView.setBackgroundResource(R.drawable.lib_shape_bg);
        }
        FamilySelected familySelected = list.get(position);
        // The member's nickname code is looked up in OptionsMap, and the result supplies the
        // avatar's drawable resource.
        holder.ivAvatar.setImageResource(OptionsMap.getValueRelative(familySelected.getMfFmNickCode()).getIconRes());
        holder.tvName.setText(familySelected.getMfFmName());
        holder.tvRelative.setText(familySelected.getMfFmNickName());
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectIndex = position;
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    class ViewHolder {
        private ImageView ivAvatar;
        private TextView tvName;
        private TextView tvRelative;
    }
}
