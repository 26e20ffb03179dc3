/*
 * Connects the chat broadcast receiver to ChatReceiverActivity by handing each received message
 * list, unchanged, to the activity's onDataReceived.
 */
package com.selnedex.solo.ui.relationship;

import com.selnedex.solo.ui.relationship.chat.ChatReceiver;

import java.util.List;

/**
 * 监听会话转发类
 * 
 * 
 */
class ReceiverForwarder extends ChatReceiver {

	final ChatReceiverActivity activity;

	ReceiverForwarder(ChatReceiverActivity activity) {
		this.activity = activity;
	}

	@Override
	protected void onMessagesReceived(List messages) {
		activity.onDataReceived(messages);
	}

}
