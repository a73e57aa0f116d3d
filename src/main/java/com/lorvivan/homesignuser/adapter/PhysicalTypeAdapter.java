/*
 * Renders each PhysicalType as a row with its name, its score and five guide tags. Each tag with
 * non-empty guide text turns blue with white text and, when tapped, shows that text in a red
 * SimpleTooltip built by create. Tags without text stay grey and do nothing, and rows with no
 * guide at all keep all five tags grey. Row backgrounds alternate by layout position. The last row
 * opens its tooltips above the tag, and all others open them below.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.PhysicalType;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import java.util.List;

public class PhysicalTypeAdapter extends BaseQuickAdapter<PhysicalType, BaseViewHolder> {

    /**
     * Context passed in, used for colour lookups and for building tooltips.
     */
    private Context mContext;
    public PhysicalTypeAdapter(Context context, List<PhysicalType> data) {
        super(R.layout.item_physical_type, data);
        mContext = context;
    }

    @Override
    protected void convert(final BaseViewHolder baseViewHolder, final PhysicalType physicalType) {
        baseViewHolder.setText(R.id.tv_name, physicalType.getName());
        // The code is appended to the label as is; for example, a code of 85 gives "得分85".
        baseViewHolder.setText(R.id.tv_code, "得分" + physicalType.getCode());

        // Assigned only inside the guide branch, which is also the only place the tooltip
        // listeners that read it are created.
        final int gravity;
        // Every tag starts gray with no listener; the guide branch below sets the ones with text.
        for (int tagId : new int[]{R.id.tv_QZTS, R.id.tv_YSTY, R.id.tv_QJTS, R.id.tv_YDBJ, R.id.tv_XWBJ}) {
            // A recycled holder may still show blue tags and hold listeners from the item it
            // showed before; without this reset they would carry over into the new row.
            baseViewHolder.setBackgroundColor(tagId, ContextCompat.getColor(mContext, R.color.lib_bg_guide_gray));
            baseViewHolder.setTextColor(tagId, ContextCompat.getColor(mContext,R.color.lib_text_guide_gray));
            baseViewHolder.getView(tagId).setOnClickListener(null);
        }
        // With no guide object, the tags stay in the grey, listener-free state set by the loop
        // above.
        if(physicalType.getGuide()!= null){//判断一下是否拿到指导

            // For example, with 5 items the row at layout position 4 gets TOP, and rows 0 to 3 get
            // BOTTOM.
            if (getItemCount()-1 == baseViewHolder.getLayoutPosition()){
                gravity = Gravity.TOP;
            }else {
                gravity = Gravity.BOTTOM;
            }

            // TextUtils.isEmpty treats null and "" alike, so a missing text and an empty one both
            // leave the tag grey.
            if (!TextUtils.isEmpty(physicalType.getGuide().getQzts())){
                baseViewHolder.setBackgroundColor(R.id.tv_QZTS, ContextCompat.getColor(mContext, R.color.lib_bg_guide_blue));
                baseViewHolder.setTextColor(R.id.tv_QZTS, ContextCompat.getColor(mContext,R.color.lib_white));
                baseViewHolder.setOnClickListener(R.id.tv_QZTS, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tooltip text is read from the guide again at tap time, and a new
                        // tooltip is built on each tap.
                        create(baseViewHolder.getView(R.id.tv_QZTS), physicalType.getGuide().getQzts(), gravity).show();
                    }
                });
            }else {
                // Sets the same grey as the reset loop, so a tag without text looks the same
                // whether or not the item has a guide.
                baseViewHolder.setBackgroundColor(R.id.tv_QZTS, ContextCompat.getColor(mContext, R.color.lib_bg_guide_gray));
                baseViewHolder.setTextColor(R.id.tv_QZTS, ContextCompat.getColor(mContext,R.color.lib_text_guide_gray));
            }

            if (!TextUtils.isEmpty(physicalType.getGuide().getYsty())){
                baseViewHolder.setBackgroundColor(R.id.tv_YSTY, ContextCompat.getColor(mContext, R.color.lib_bg_guide_blue));
                baseViewHolder.setTextColor(R.id.tv_YSTY, ContextCompat.getColor(mContext,R.color.lib_white));
                baseViewHolder.setOnClickListener(R.id.tv_YSTY, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        create(baseViewHolder.getView(R.id.tv_YSTY), physicalType.getGuide().getYsty(), gravity).show();
                    }
                });
            }else {
                baseViewHolder.setBackgroundColor(R.id.tv_YSTY, ContextCompat.getColor(mContext, R.color.lib_bg_guide_gray));
                baseViewHolder.setTextColor(R.id.tv_YSTY, ContextCompat.getColor(mContext,R.color.lib_text_guide_gray));
            }

            if (!TextUtils.isEmpty(physicalType.getGuide().getQjts())){
                baseViewHolder.setBackgroundColor(R.id.tv_QJTS, ContextCompat.getColor(mContext, R.color.lib_bg_guide_blue));
                baseViewHolder.setTextColor(R.id.tv_QJTS, ContextCompat.getColor(mContext,R.color.lib_white));
                baseViewHolder.setOnClickListener(R.id.tv_QJTS, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        create(baseViewHolder.getView(R.id.tv_QJTS), physicalType.getGuide().getQjts(), gravity).show();
                    }
                });
            }else {
                baseViewHolder.setBackgroundColor(R.id.tv_QJTS, ContextCompat.getColor(mContext, R.color.lib_bg_guide_gray));
                baseViewHolder.setTextColor(R.id.tv_QJTS, ContextCompat.getColor(mContext,R.color.lib_text_guide_gray));
            }

            if (!TextUtils.isEmpty(physicalType.getGuide().getYdbj())){
                baseViewHolder.setBackgroundColor(R.id.tv_YDBJ, ContextCompat.getColor(mContext, R.color.lib_bg_guide_blue));
                baseViewHolder.setTextColor(R.id.tv_YDBJ, ContextCompat.getColor(mContext,R.color.lib_white));
                baseViewHolder.setOnClickListener(R.id.tv_YDBJ, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        create(baseViewHolder.getView(R.id.tv_YDBJ), physicalType.getGuide().getYdbj(), gravity).show();
                    }
                });
            }else {
                baseViewHolder.setBackgroundColor(R.id.tv_YDBJ, ContextCompat.getColor(mContext, R.color.lib_bg_guide_gray));
                baseViewHolder.setTextColor(R.id.tv_YDBJ, ContextCompat.getColor(mContext,R.color.lib_text_guide_gray));
            }

            if (!TextUtils.isEmpty(physicalType.getGuide().getXwbj())){
                baseViewHolder.setBackgroundColor(R.id.tv_XWBJ, ContextCompat.getColor(mContext, R.color.lib_bg_guide_blue));
                baseViewHolder.setTextColor(R.id.tv_XWBJ, ContextCompat.getColor(mContext,R.color.lib_white));
                baseViewHolder.setOnClickListener(R.id.tv_XWBJ, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        create(baseViewHolder.getView(R.id.tv_XWBJ), physicalType.getGuide().getXwbj(), gravity).show();
                    }
                });
            }else {
                baseViewHolder.setBackgroundColor(R.id.tv_XWBJ, ContextCompat.getColor(mContext, R.color.lib_bg_guide_gray));
                baseViewHolder.setTextColor(R.id.tv_XWBJ, ContextCompat.getColor(mContext,R.color.lib_text_guide_gray));
            }
        }
        // Odd layout positions get white and even ones light grey; for example, rows 0, 2 and 4
        // are grey and rows 1 and 3 are white.
        if (baseViewHolder.getLayoutPosition() % 2 == 1){
            baseViewHolder.setBackgroundColor(R.id.ll_item,ContextCompat.getColor(mContext,R.color.lib_white));
        }else {
            baseViewHolder.setBackgroundColor(R.id.ll_item,ContextCompat.getColor(mContext,R.color.lib_bg_gray_light));
        }
    }

    /**
     * Builds, but does not show, a tooltip anchored to the given view, with a red arrow and
     * background, white text, animation on and no transparent overlay. Callers call show() on the
     * result.
     */
    private SimpleTooltip create(View anchorView, String text, int gravity) {
        return new SimpleTooltip.Builder(mContext)
                .arrowColor(ContextCompat.getColor(mContext, R.color.lib_text_red))
                .backgroundColor(ContextCompat.getColor(mContext,R.color.lib_text_red))
                .textColor(Color.WHITE)
                .anchorView(anchorView)
                .text(text)
                .gravity(gravity)
                .animated(true)
                .transparentOverlay(false)
                .build();
    }
}
