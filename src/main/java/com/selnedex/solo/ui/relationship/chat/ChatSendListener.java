/*
 * Connects the input panel to ChatFragment: send passes the text to sendMessage, and a shown
 * keyboard schedules a scroll to the bottom 500 ms later.
 */
package com.selnedex.solo.ui.relationship.chat;

import android.os.Handler;

import com.selnedex.solo.ui.customview.FaceRelativeLayout;

/**
 * 会话发送数据监听
 * 
 * 
 */
class ChatSendListener implements FaceRelativeLayout.OnSendListener {

	final ChatFragment fragment;

	ChatSendListener(ChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void keyBoadShow() {
		new Handler().postDelayed(new ScrollToBottomTask(this), 500);
	}

	@Override
	public void onSend(String content) {
		fragment.sendMessage(content);
	}
}
