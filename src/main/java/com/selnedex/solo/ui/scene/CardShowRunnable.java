package com.selnedex.solo.ui.scene;

import com.selnedex.solo.adapter.WebPagerAdapter;
import com.selnedex.solo.ui.scene.card2.RefreshableWebFragment;

/**
 * Lets the RefreshableWebFragment at a fixed position load the recent solos when it refreshes.
 * Fragments that are not a RefreshableWebFragment are left as they are.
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
					.showFavoriteDialogIfRefresh();
		}
	}
}
