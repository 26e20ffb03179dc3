/*
 * Message manager bound to ChatFragment; it refreshes the fragment's list when a message is sent
 * or updated.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.content.Context;

import com.selnedex.solo.bean.ChatMsgBean;
import com.selnedex.solo.business.MessageManager;

import java.util.List;

/**
 * 消息管理回调类
 * 
 * 
 */
class ChatManagerCallback extends MessageManager {

	final ChatFragment fragment;

	ChatManagerCallback(ChatFragment fragment, Context context) {
		super(context);
		this.fragment = fragment;
	}

	@Override
	protected void onSent(ChatMsgBean bean) {
		fragment.messageAdapter.notifyDataSetChanged();
	}

	@Override
	protected void onUpdated(ChatMsgBean bean) {
		// An updated message is moved to the end of the list with the current time, so it shows as
		// the last entry.
		List<ChatMsgBean> list = fragment.messageAdapter.getMessages();
		list.remove(bean);
		bean.setReceiveDate(System.currentTimeMillis());
		list.add(bean);
		fragment.messageAdapter.notifyDataSetChanged();
	}

}
