package com.selnedex.solo.ui.card;

/**
 * The first card of the deck; coming back to it shows its page from the top.
 */
public class FirstCardFragment extends CardFragment {

	public void onFirstPageSelected() {
		if (webView != null) {
			webView.scrollTo(0, 0);
		}
	}
}
