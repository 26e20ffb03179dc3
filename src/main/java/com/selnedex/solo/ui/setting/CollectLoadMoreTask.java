/*
 * Loads the next batch of liked scenes, starting from the adapter's latest create time, and
 * appends it. It then ends the refresh indicator and re-evaluates paging from that batch alone, so
 * a short batch turns pull-up off.
 */
package com.selnedex.solo.ui.setting;

import com.selnedex.solo.bean.SceneLikeBean;

import java.util.List;

class CollectLoadMoreTask implements Runnable {

	final CollectRefreshListener listener;
	CollectLoadMoreTask(CollectRefreshListener listener) {
		super();
		this.listener = listener;
	}

	@Override
	public void run() {
		List<SceneLikeBean> dataList = listener.collectActivity.collectService.loadSceneLikes(listener.collectActivity.collectAdapter
				.getLatestCreateTime());
		listener.collectActivity.collectAdapter.addItems(dataList);
		listener.collectActivity.refreshList.onRefreshComplete();

		listener.collectActivity.updateRefreshMode(dataList);
	}

}
