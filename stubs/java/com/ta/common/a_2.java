// Stands in for ThinkAndroid's Android version checks (com.ta.common.a_2).
package com.ta.common;

import android.os.Build;

public class a_2 {
	/** Gingerbread (API 9) or later. */
	public static boolean b() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD;
	}

	/** Honeycomb (API 11) or later. */
	public static boolean c() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}
}
