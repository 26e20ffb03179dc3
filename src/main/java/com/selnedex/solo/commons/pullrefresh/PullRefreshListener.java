package com.selnedex.solo.commons.pullrefresh;

/**
 * Told when the list is pulled past its start (down) or its end (up).
 */
public interface PullRefreshListener {

	void onPullDownToRefresh(PullToRefreshBase refreshView);

	void onPullUpToRefresh(PullToRefreshBase refreshView);
}
