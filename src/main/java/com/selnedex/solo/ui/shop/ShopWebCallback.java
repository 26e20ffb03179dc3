/*
 * Web view callback for the shop page; the page-finish event is received and ignored.
 */
package com.selnedex.solo.ui.shop;

import com.selnedex.solo.ui.customview.WebViewCustom.OnCallback;

class ShopWebCallback implements OnCallback {

	@Override
	public void onPageFinish() {
	}

	ShopWebCallback(ShopActivity activity) {
		this.activity = activity;
	}

	final ShopActivity activity;
}
