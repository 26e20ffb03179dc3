/*
 * When run, sends the pager's current item to the page adapter as a page-selected event.
 */
package com.selnedex.solo.ui.scene;

class PagerSelectRunnable implements Runnable {
	final SceneWebActivity activity;

	PagerSelectRunnable(SceneWebActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		activity.pageAdapter.onPageSelected(activity.viewPager.getCurrentItem());
	}
}
