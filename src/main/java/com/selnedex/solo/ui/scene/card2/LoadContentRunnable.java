/*
 * Loads the fragment's SoloContent into its web view, building the URL through getContentUrl
 * without the uuid parameter.
 */
package com.selnedex.solo.ui.scene.card2;

class LoadContentRunnable implements Runnable {

	final WebContentFragment fragment;

	LoadContentRunnable(WebContentFragment webContentFragment) {
		fragment = webContentFragment;
	}

	@Override
	public void run() {
		String url = WebContentFragment.getContentUrl(fragment.content, false);
		fragment.webView.loadUrl(url);
	}
}
