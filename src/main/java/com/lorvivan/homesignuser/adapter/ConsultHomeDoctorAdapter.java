/*
 * Lists consultation messages with the author's name, sex, age, date and content, plus a default
 * avatar chosen by sex. The current user's id is read once at construction and used to hide the
 * reply button on that user's own messages.
 */
package com.lorvivan.homesignuser.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.entity.ConsultMessage;
import com.lorvivan.homesignuser.util.ImageUtil;
import com.fenbetor.library.util.ToastUtil;

import java.util.List;

public class ConsultHomeDoctorAdapter extends BaseQuickAdapter<ConsultMessage, BaseViewHolder> {
    private final String mUserId;
    
    public ConsultHomeDoctorAdapter(List<ConsultMessage> data) {
        super(R.layout.item_consult_home_doctor, data);
        // Requires a current user when the adapter is created; a later change of user is not
        // picked up.
        mUserId = MainController.getInstance().getCurrentUser().getId();
    }
    
    @Override
    protected void convert(final BaseViewHolder baseViewHolder, ConsultMessage item) {
        baseViewHolder.setText(R.id.tv_name, item.getUserName());
        baseViewHolder.setText(R.id.tv_sex, item.getUserSex());
        baseViewHolder.setText(R.id.tv_old, item.getUserAge() + "岁");
        baseViewHolder.setText(R.id.tv_date, item.getTime());
        baseViewHolder.setText(R.id.tv_content, item.getContent());
        // Replaces the full time set above with its first ten characters; the time must have at
        // least ten characters or substring throws.
        baseViewHolder.setText(R.id.tv_date, item.getTime().substring(0, 10));
        //头像图片加载
        ImageView mImageView = baseViewHolder.getView(R.id.iv_avatar);
        ImageUtil.setRoundDefaultAvatar(mContext, mImageView, item.getUserSex());
        
        baseViewHolder.setOnClickListener(R.id.btn_reply, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping reply shows only the row's adapter position as a toast.
                ToastUtil.showShort(baseViewHolder.getAdapterPosition() + "");
            }
        });
        Button mButton = baseViewHolder.getView(R.id.btn_reply);
        // INVISIBLE rather than GONE keeps the button's space in the row.
        mButton.setVisibility(mUserId.equals(item.getUserId()) ? View.INVISIBLE : View.VISIBLE);
    }
}
