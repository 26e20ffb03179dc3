/*
 * Posted by PersonNumberActivity.onResume, it puts the points list into its refreshing state.
 */
package com.selnedex.solo.ui.shop;

class RefreshStopTask implements Runnable {

	@Override
	public void run() {
		activity.refreshListView.setRefreshing();
	}

	RefreshStopTask(PersonNumberActivity activity) {
		this.activity = activity;
	}

	final PersonNumberActivity activity;
}
