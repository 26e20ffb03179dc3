/*
 * Pull-to-refresh callbacks for the collection list: pulling down does nothing, and pulling up
 * posts a CollectLoadMoreTask 100 ms later on a Handler bound to the calling thread's looper.
 */
package com.selnedex.solo.ui.setting;

import android.os.Handler;

import com.selnedex.solo.commons.pullrefresh.PullRefreshListener;
import com.selnedex.solo.commons.pullrefresh.PullToRefreshBase;

class CollectRefreshListener implements PullRefreshListener {

	final CollectActivity collectActivity;
	CollectRefreshListener(CollectActivity collectActivity) {
		super();
		this.collectActivity = collectActivity;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase refreshView) {

	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase refreshView) {
		Handler h = new Handler();
		h.postDelayed(new CollectLoadMoreTask(this), 100);
	}
}
