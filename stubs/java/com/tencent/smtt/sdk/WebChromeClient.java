/*
 * Stand-in for the X5 chrome client: progress, title and full-screen views that WebView hands on
 * from android.webkit.
 */
package com.tencent.smtt.sdk;

import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.export.external.interfaces.f;

public class WebChromeClient {
	public void onProgressChanged(WebView view, int progress) {
	}

	public void onReceivedTitle(WebView view, String title) {
	}

	public void onShowCustomView(View view, f callback) {
	}

	public void onHideCustomView() {
	}

	public View getVideoLoadingProgressView() {
		return null;
	}

	public void openFileChooser(ValueCallback callback, String acceptType, String capture) {
		callback.onReceiveValue(null);
	}
}
