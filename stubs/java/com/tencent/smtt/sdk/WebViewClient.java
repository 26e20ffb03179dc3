/*
 * Stand-in for the X5 web view client: the page callbacks that WebView hands on from
 * android.webkit.
 */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
	public void onPageStarted(WebView view, String url, Bitmap favicon) {
	}

	public void onPageFinished(WebView view, String url) {
	}

	public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
	}

	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		return false;
	}

	public void onScaleChanged(WebView view, float oldScale, float newScale) {
	}
}
