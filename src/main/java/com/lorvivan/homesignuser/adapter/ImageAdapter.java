/*
 * Shows a list of image strings. An empty or null entry shows the bundled camera picker drawable,
 * and any other entry is loaded into the view through ImageUtil.loadImage.
 */
package com.lorvivan.homesignuser.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.util.ImageUtil;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public ImageAdapter(List<String> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        if (TextUtils.isEmpty(item)) {
            helper.setImageResource(R.id.iv_pic, R.drawable.__picker_camera);
        } else {
            ImageView iv_pic=helper.getView(R.id.iv_pic);
            ImageUtil.loadImage(mContext,iv_pic,item);
        }
    }


}
