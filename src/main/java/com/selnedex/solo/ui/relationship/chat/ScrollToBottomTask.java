/*
 * Runnable posted by ChatSendListener that smoothly scrolls the chat list to its last item,
 * reaching the fragment through the listener.
 */
package com.selnedex.solo.ui.relationship.chat;

/**
 * 滚动到底部类
 * 
 * 
 */
class ScrollToBottomTask implements Runnable {

	final ChatSendListener listener;

	ScrollToBottomTask(ChatSendListener listener) {
		this.listener = listener;
	}

	@Override
	public void run() {
		listener.fragment.listView.smoothScrollToPosition(listener.fragment.listView.getCount() - 1);
	}
}
