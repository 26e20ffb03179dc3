/*
 * Replays onPageSelected for the pager's current item, so the first page's details are filled
 * without a swipe.
 */
package com.selnedex.solo.ui.scene.city;

class InitialPageSelector implements Runnable {
	final CustomCityActivity activity;

	InitialPageSelector(CustomCityActivity customCityActivity) {
		this.activity = customCityActivity;
	}

	@Override
	public void run() {
		activity.pagerAdapter.onPageSelected(activity.viewPager.getCurrentItem());
	}
}
