/*
 * Delayed check that starts the refresh animation when the adapter holds no items, and does
 * nothing once the fragment has no activity.
 */
package com.selnedex.solo.ui.schedule.explore;

import java.util.List;

class EmptyCheckTask implements Runnable{
	
	final ExploreListFragment fragment;

	EmptyCheckTask(ExploreListFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		if (fragment.getActivity() == null) {
			return;
		}
		List items = fragment.adapter.getItems();
		if (items == null || items.size() == 0) {
			fragment.pullToRefresh.setRefreshing();
		}
	}
}
