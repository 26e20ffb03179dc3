// Stands in for ThinkAndroid's TANetWorkUtil: whether a network is up, and its type.
package com.ta.util.netstate;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class TANetWorkUtil {
	public enum netType {
		wifi, mobile, other
	}

	public static boolean a(Context context) {
		NetworkInfo info = info(context);
		return info != null && info.isConnected();
	}

	/** The type of the connected network, or null when none is connected. */
	public static netType b(Context context) {
		NetworkInfo info = info(context);
		if (info == null || !info.isConnected()) return null;
		if (info.getType() == ConnectivityManager.TYPE_WIFI) return netType.wifi;
		return info.getType() == ConnectivityManager.TYPE_MOBILE ? netType.mobile : netType.other;
	}

	private static NetworkInfo info(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		return cm == null ? null : cm.getActiveNetworkInfo();
	}
}
