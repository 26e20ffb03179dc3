/*
 * Click listener that forwards a tap on a chat row's icon to the adapter's onMessageClick hook,
 * passing the message that was bound when the listener was made.
 */
package com.selnedex.solo.adapter;

import android.view.View;

import com.selnedex.solo.bean.ChatMsgBean;

class ChatDeleteListener implements View.OnClickListener {
	
	private ChatMsgBean message;
	final ChatAdapter adapter;

	public ChatDeleteListener(ChatAdapter adapter,ChatMsgBean message) {
		this.adapter = adapter;
		this.message = message;
	}

	@Override
	public void onClick(View v) {
		adapter.onMessageClick(message);
	}
}
