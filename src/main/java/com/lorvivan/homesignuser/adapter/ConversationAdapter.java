package com.lorvivan.homesignuser.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.im.android.api.content.TextContent;
import cn.jpush.im.android.api.enums.ContentType;
import cn.jpush.im.android.api.enums.ConversationType;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.Message;

import com.bumptech.glide.Glide;
import com.lorvivan.homesignuser.R;
import com.lorvivan.homesignuser.controller.MainController;
import com.lorvivan.homesignuser.jmessage.ChatInfo;
import com.lorvivan.homesignuser.jmessage.MsgUtil;
import com.lorvivan.homesignuser.jmessage.UserUtil;
import com.lorvivan.homesignuser.util.ViewHolder;
import com.fenbetor.library.glide.GlideRoundTransform;

import java.util.List;

import jiguang.chat.utils.SimpleCommonUtils;
import jiguang.chat.utils.TimeFormat;

/**
 * 会话列表数据适配器
 */
public class ConversationAdapter extends WBaseAdapter<Conversation> {

	/**
	 * Kept for TimeFormat; the rest of convert uses the inherited context field.
	 */
	private Context mContext;

	/**
	 * Every row inflates hx_item_message. The list passed in is the backing data that the base
	 * adapter shows.
	 */
	public ConversationAdapter(Context context, List<Conversation> list) {
		super(list, R.layout.hx_item_message);
		this.mContext = context;
	}

	/**
	 * Binds one conversation row. The title and avatar depend on the conversation type. The
	 * preview and time come from the latest message. The badge comes from the unread count.
	 */
	@Override
	public View convert(View view, final Conversation conversation, final int position) {
		final ImageView headServer = ViewHolder.get(view, R.id.iv_head);
		TextView nameText = ViewHolder.get(view, R.id.tv_name);

		TextView msgText = ViewHolder.get(view, R.id.tv_record_info);
		TextView timeText = ViewHolder.get(view, R.id.tv_time);
		final TextView countText = ViewHolder.get(view, R.id.tv_unread_count);

		// 会话标题
		if (conversation.getType() == ConversationType.single) {
			// Single chats take their name and avatar from the ChatInfo looked up by the target
			// id, not from the conversation title.
			ChatInfo info = MainController.getInstance().getChatUserByChatId(conversation.getTargetId());
			UserUtil.setUserAvatar(context, info, headServer);
			nameText.setTextColor(context.getResources().getColor(R.color.text_gray_light));
			nameText.setText(info.getUserName());
		} else if (conversation.getType() == ConversationType.group) {
			// Group chats always show the fixed team icon with rounded corners.
			Glide.with(context).load(R.drawable.lib_icon_chat_team)
					.transform(new GlideRoundTransform(context)).into(headServer);
			nameText.setText(conversation.getTitle());
		}

		if (conversation.getLatestMessage() != null) {
			Message message = conversation.getLatestMessage();
			// Text messages show their raw text after the emoticon filter. Other content types get
			// a summary from MsgUtil.
			if (message.getContentType() == ContentType.text) {
				TextContent textContent = (TextContent) message.getContent();
				String lastMsg = textContent.getText();
				SimpleCommonUtils.spannableEmoticonFilter(msgText, lastMsg);
				msgText.setText(lastMsg);
			} else {
				msgText.setText(MsgUtil.getMessageContent(message));
			}
			timeText.setText(new TimeFormat(mContext, message.getCreateTime()).getDetailTime());
		}

		/*************** 显示未读消息数*****************/
		int unread = conversation.getUnReadMsgCnt();
		// The count is capped for display: 5 shows "5", while 150 shows "99+".
		if (unread > 0) {
			if (conversation.getUnReadMsgCnt() > 99) {
				countText.setText("99+");
			} else {
				countText.setText(String.valueOf(conversation.getUnReadMsgCnt()));
			}
			countText.setVisibility(View.VISIBLE);
		} else {
			// INVISIBLE keeps the badge's space in the layout, so the row does not shift when the
			// count drops to zero.
			countText.setVisibility(View.INVISIBLE);
		}
		return view;
	}
}
