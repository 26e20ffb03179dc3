/*
 * Stand-in for JPush (JPushInterface, obfuscated f): a push service is not rebuilt. The action and
 * extra names are the ones the SDK broadcasts to the app's receiver; pushes themselves come from
 * the host (a test or the start) as those broadcasts. init registers at once, and setting an alias
 * answers the callback with success on the main looper.
 */
package cn.jpush.android.b;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Collections;
import java.util.UUID;

public class f {
	public static final String a = "cn.jpush.android.intent.CONNECTION";
	public static final String b = "cn.jpush.android.intent.REGISTRATION";
	public static final String f = "cn.jpush.android.intent.MESSAGE_RECEIVED";
	public static final String g = "cn.jpush.android.intent.NOTIFICATION_RECEIVED";
	public static final String h_2 = "cn.jpush.android.intent.NOTIFICATION_OPENED";
	public static final String F = "cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK";
	public static final String l_2 = "cn.jpush.android.intent.CONNECTION_CHANGE";
	public static final String m_2 = "cn.jpush.android.intent.REGISTRATION_ID";
	public static final String u = "cn.jpush.android.intent.MESSAGE";
	public static final String x = "cn.jpush.android.intent.EXTRA";
	public static final String y = "cn.jpush.android.intent.NOTIFICATION_ID";

	static boolean debug;

	public static void a(boolean debugMode) {
		debug = debugMode;
	}

	public static void a(Context context) {
		Intent intent = new Intent(b).setPackage(context.getPackageName())
				.addCategory(context.getPackageName())
				.putExtra(m_2, UUID.randomUUID().toString());
		context.sendBroadcast(intent);
	}

	public static void a(Context context, final String alias, final h callback) {
		if (debug) {
			Log.d("JPush", "alias " + alias);
		}
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				callback.a(0, alias, Collections.<String>emptySet());
			}
		});
	}
}
