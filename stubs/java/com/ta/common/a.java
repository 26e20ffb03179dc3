// Stands in for ThinkAndroid's Android version check (com.ta.common.a).
package com.ta.common;

import android.os.Build;

public class a {
	/** Honeycomb (API 11) or later. */
	public static boolean b() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
}
