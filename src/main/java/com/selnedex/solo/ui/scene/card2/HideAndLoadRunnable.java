/*
 * Fades the refreshable fragment's loading overlay to transparent and starts loading content2's
 * URL in the same step. The fade and the page load run together, and FadeOutListener removes the
 * overlay afterward.
 */
package com.selnedex.solo.ui.scene.card2;

class HideAndLoadRunnable implements Runnable {

	final RefreshableWebFragment fragment;

	HideAndLoadRunnable(RefreshableWebFragment refreshableWebFragment) {
		fragment = refreshableWebFragment;
	}

	@Override
	public void run() {
		com.nineoldandroids.view.ViewPropertyAnimator.animate(fragment.loadingView).alpha(0.0F)
				.setListener(new FadeOutListener(this));
		String url = WebContentFragment.getContentUrl(fragment.content2, false);
		fragment.webView.loadUrl(url);
	}
}
