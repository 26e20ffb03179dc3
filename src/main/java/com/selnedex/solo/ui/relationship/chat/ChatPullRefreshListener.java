/*
 * Pull-to-refresh handler for the chat list: a pull-down reloads history from the adapter's first
 * message time, and a pull-up does nothing.
 */
package com.selnedex.solo.ui.relationship.chat;

import com.selnedex.solo.commons.pullrefresh.PullRefreshListener;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;

/**
 * 滑动刷新监听
 * 
 * 
 */
class ChatPullRefreshListener implements PullRefreshListener {

	final ChatFragment fragment;

	ChatPullRefreshListener(ChatFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {
		// 获取第一个时间
		long time = fragment.messageAdapter.getFirstTime();
		// A null bundle and false mark this as a later load, not the first.
		fragment.loadHistory(null, time, false);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
	}

}
