/*
 * Stand-in for the X5 web view's hit test result (obfuscated ac), over android.webkit's: a() the
 * type (5 image, 8 image in a link, 9 edit text), b() the extra (the image's address).
 */
package com.tencent.smtt.sdk;

public class ac {
	final android.webkit.WebView.HitTestResult result;

	ac(android.webkit.WebView.HitTestResult result) {
		this.result = result;
	}

	public int a() {
		return result.getType();
	}

	public String b() {
		return result.getExtra();
	}
}
