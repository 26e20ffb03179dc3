/*
 * Network state queries: availability is delegated to TANetWorkUtil, while the type name comes
 * from ConnectivityManager's active network.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.ta.util.netstate.TANetWorkUtil;

public class NetworkUtils {

	private static NetworkInfo activeNetwork(Context context) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Null when there is no connectivity service or no active network.
		return cm == null ? null : cm.getActiveNetworkInfo();
	}

	public static boolean isNetworkAvailable(Context context) {
		return TANetWorkUtil.a(context);
	}

	/** Type name of the connected network (e.g. WIFI, MOBILE), or "NONE". */
	public static String getNetworkType(Context context) {
		NetworkInfo info = activeNetwork(context);
		// A network that exists but is not connected also gives NONE.
		return info != null && info.isConnected() ? info.getTypeName() : "NONE";
	}
}
