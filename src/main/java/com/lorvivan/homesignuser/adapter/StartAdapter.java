/*
 * Renders Start entries in a swipe-menu list: doctor name, creation time, title, an optional image
 * and three counters. convert fills each row in one pass. The counters go through setText, which
 * picks the target view by a type key and builds a label with a zero default. setTextTint then
 * passes that label to StringUtil.setForegroundColorSpan with the lib_text_black_light colour.
 */
package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.entity.Start;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.fenbetor.library.adapter.BaseSwipeMenuAdapter;
import com.fenbetor.library.util.DateUtils;
import com.fenbetor.library.util.StringUtil;

import java.util.List;

public class StartAdapter extends BaseSwipeMenuAdapter<Start> {

    private Context mContext;
    /**
     * Keys that setText switches on to pick which counter view to fill; they are private to this
     * class.
     */
    private final static String TYPE_BROWSE = "browse";
    private final static String TYPE_START = "start";
    private final static String TYPE_SEND = "send";

    public StartAdapter(Context context, List<Start> data) {
        super(R.layout.item_start, data);
        mContext = context;
    }

    @Override
    public void convert(ViewHolderHelper helper, Start item) {

        helper.itemView.setBackgroundResource(R.drawable.lib_ripple_bg);

        if (item.isShowStarTime()) {
            helper.setVisible(R.id.tv_star_time,true);
            helper.setText(R.id.tv_star_time,item.getTimeStart());
        } else {
            helper.setVisible(R.id.tv_star_time,false);
            // The text is written in both branches, so a hidden label already holds the current
            // time if it is shown later.
            helper.setText(R.id.tv_star_time,item.getTimeStart());
        }

        helper.setText(R.id.tv_name, item.getDrName());

        helper.setText(R.id.tv_time, DateUtils.cutDateNoSec(item.getTimeCreate()));

        helper.setText(R.id.tv_title, item.getTitle());

        if (TextUtils.isEmpty(item.getImageUrl())) {
            helper.setVisible(R.id.iv_img, false);
            // The placeholder is set even while hidden, so a recycled row does not keep the
            // previous item's loaded picture.
            helper.setImageResource(R.id.iv_img, R.drawable.bg_img_empty);
        } else {
            helper.setVisible(R.id.iv_img, true);
            ImageView img = helper.getView(R.id.iv_img);
            ImageUtil.loadImageUrl(mContext, img, item.getImageUrl());
        }

        setText(helper, TYPE_BROWSE, item.getLll());
        setText(helper, TYPE_START, item.getScl());
        setText(helper, TYPE_SEND, item.getTsl());



    }

    /**
     * Passes span bounds 0 and 2, which in each label built by setText surround its first two
     * characters, the word before the space, e.g. 浏览 in "浏览 12".
     */
    private void setTextTint(TextView textView, String text){
        textView.setText(StringUtil.setForegroundColorSpan(text, 0,2,mContext.getResources().getColor(R.color.lib_text_black_light)));
    }

    /**
     * An empty or null count reads as "0", so a value of "7" shows "收藏 7" and no value shows "收藏
     * 0"; a type outside the three keys leaves the row unchanged.
     */
    private void setText(ViewHolderHelper helper, String type, String value) {
        switch (type) {
            case TYPE_BROWSE:
                TextView tvBrowse = helper.getView(R.id.tv_browse);
                if (TextUtils.isEmpty(value)) {
                   setTextTint(tvBrowse,"浏览 0");
                } else {
                   setTextTint(tvBrowse,"浏览 " + value);
                }
                break;
            case TYPE_START:
                TextView tvStart = helper.getView(R.id.tv_start);
                if (TextUtils.isEmpty(value)) {
                    setTextTint(tvStart,"收藏 0");
                } else {
                   setTextTint(tvStart,"收藏 " + value);
                }
                break;
            case TYPE_SEND:
                TextView tvSend = helper.getView(R.id.tv_push);
                if (TextUtils.isEmpty(value)) {
                    setTextTint(tvSend,"推送 0");
                } else {
                    setTextTint(tvSend,"推送 " + value);
                }
                break;
        }
    }


}
