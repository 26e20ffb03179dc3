/*
 * Stand-in for the X5 cookie sync manager (obfuscated a_2), over android.webkit.CookieManager.
 */
package com.tencent.smtt.sdk;

import android.content.Context;
import android.webkit.CookieManager;

public class a_2 {
	static a_2 instance;

	public static a_2 a(Context context) {
		if (instance == null) {
			instance = new a_2();
		}
		return instance;
	}

	public static a_2 a() {
		return instance;
	}

	public void b() {
		CookieManager.getInstance().flush();
	}
}
