package com.selnedex.solo.ui.scene;

import com.selnedex.solo.ui.scene.card2.RefreshableWebFragment;

/**
 * Clears the page of the fragment at a fixed position. Fragments that are not a
 * RefreshableWebFragment are left as they are.
 */
class CardShowRunnable implements Runnable {
	final WebPagerAdapter		pagerAdapter;
	final int					position;

	CardShowRunnable(WebPagerAdapter pagerAdapter, int position) {
		this.pagerAdapter = pagerAdapter;
		this.position = position;
	}

	@Override
	public void run() {
		if (pagerAdapter.getFragmentAt(position) instanceof RefreshableWebFragment) {
			((RefreshableWebFragment) pagerAdapter.getFragmentAt(position))
					.clearWebPage();
		}
	}
}
