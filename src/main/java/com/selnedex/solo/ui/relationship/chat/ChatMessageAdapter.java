/*
 * Chat adapter that resends a message when it is clicked.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.content.Context;

import com.selnedex.solo.adapter.ChatAdapter;
import com.selnedex.solo.bean.ChatMsgBean;

import java.util.List;

/**
 * 消息适配器类
 * 
 * 
 */
class ChatMessageAdapter extends ChatAdapter {

	final ChatFragment fragment;

	ChatMessageAdapter(ChatFragment fragment, Context context, List list) {
		super(context, list);
		this.fragment = fragment;
	}

	@Override
	protected void onMessageClick(ChatMsgBean chatMsgBean) {
		// Upload state is reset to 0 and sendTalk gets false, unlike the true used for a new
		// message in ChatFragment.sendMessage.
		chatMsgBean.setIsUpload(0);
		fragment.messageManager.sendTalk(chatMsgBean, fragment.swimId, fragment.targetId, false);
	}
}
