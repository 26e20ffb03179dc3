/*
 * Scrolls the fragment's web view to a fixed vertical offset; it is posted after a DoubanEvent URL
 * loads.
 */
package com.selnedex.solo.ui.scene.card2;

class ScrollToTopRunnable implements Runnable {

	final WebContentFragment fragment;

	ScrollToTopRunnable(WebContentFragment webContentFragment) {
		fragment = webContentFragment;
	}

	@Override
	public void run() {
		fragment.webView.getView().scrollTo(0, 315);
	}
}
