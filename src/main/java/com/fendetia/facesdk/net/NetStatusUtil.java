/*
 * Reports the active connection as "wifi", as "mobile" for any other connected type, or as "none"
 * when there is no connectivity service, no active network, or no connection.
 */
package com.fendetia.facesdk.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

final class NetStatusUtil {

	/**
	 * "wifi", "mobile", or "none" when no network is up.
	 */
	static String getNetWorkType(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
		if (info == null || !info.isConnected()) {
			return "none";
		}
		return info.getType() == ConnectivityManager.TYPE_WIFI ? "wifi" : "mobile";
	}
}
