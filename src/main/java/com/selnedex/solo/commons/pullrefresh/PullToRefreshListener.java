package com.selnedex.solo.commons.pullrefresh;

/**
 * Told when the view is pulled past either end; the one-method form of PullRefreshListener.
 */
public interface PullToRefreshListener {

	void onRefresh(PullToRefreshBase refreshView);
}
