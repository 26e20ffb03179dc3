// Stands in for ThinkAndroid's TANetworkStateReceiver: on android.net.conn.CONNECTIVITY_CHANGE
// (declared in the manifest) tells the registered observers.
package com.ta.util.netstate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class TANetworkStateReceiver extends BroadcastReceiver {
	private static final List<a_2> observers = new ArrayList<a_2>();

	public static void a(a_2 observer) {
		if (!observers.contains(observer)) observers.add(observer);
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (!"android.net.conn.CONNECTIVITY_CHANGE".equals(intent.getAction())) return;
		TANetWorkUtil.netType type = TANetWorkUtil.b(context);
		for (a_2 observer : new ArrayList<a_2>(observers)) {
			if (type == null) observer.a();
			else observer.a(type);
		}
	}
}
