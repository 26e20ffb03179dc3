/*
 * Stand-in for Umeng analytics under the obfuscated name that the code calls (f = MobclickAgent).
 */
package com.umeng.analytics;

import android.content.Context;

import java.util.Map;

/**
 * Each call forwards to MobclickAgent in this package, so, unlike Umeng, it only writes to the
 * log.
 */
public class f {
	public static void a(Context context, String eventId, String label) {
		MobclickAgent.onEvent(context, eventId, label);
	}

	public static void a(Context context, String eventId, Map<String, String> attributes) {
		MobclickAgent.onEvent(context, eventId, attributes);
	}

	public static void c(Context context, String eventId, String label) {
		MobclickAgent.onEventBegin(context, eventId, label);
	}

	public static void b(Context context, String eventId, String label) {
		MobclickAgent.onEventEnd(context, eventId, label);
	}

	public static void a(Context context) {
		MobclickAgent.onPause(context);
	}

	public static void b(Context context) {
		MobclickAgent.onResume(context);
	}

	public static void a(String page) {
		MobclickAgent.onPageStart(page);
	}

	public static void b(String page) {
		MobclickAgent.onPageEnd(page);
	}

	public static void d(Context context) {
		MobclickAgent.onKillProcess(context);
	}
}
