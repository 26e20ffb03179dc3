/*
 * Stand-in for Umeng analytics (com.umeng.analytics.MobclickAgent), which no registry serves: an
 * analytics service is not rebuilt. Events and page views are written to the log only.
 */
package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/**
 * Unlike Umeng's agent, nothing is stored or uploaded, and Context is ignored except for its class
 * name in onResume and onPause.
 */
public class MobclickAgent {
	static final String TAG = "MobclickAgent";

	public static void onEvent(Context context, String eventId, String label) {
		Log.d(TAG, "event " + eventId + ": " + label);
	}

	public static void onEvent(Context context, String eventId, Map<String, String> attributes) {
		Log.d(TAG, "event " + eventId + ": " + attributes);
	}

	public static void onEventBegin(Context context, String eventId, String label) {
		Log.d(TAG, "event begin " + eventId + ": " + label);
	}

	public static void onEventEnd(Context context, String eventId, String label) {
		Log.d(TAG, "event end " + eventId + ": " + label);
	}

	public static void onPageStart(String page) {
		Log.d(TAG, "page start " + page);
	}

	public static void onPageEnd(String page) {
		Log.d(TAG, "page end " + page);
	}

	public static void onResume(Context context) {
		Log.d(TAG, "resume " + context.getClass().getSimpleName());
	}

	public static void onPause(Context context) {
		Log.d(TAG, "pause " + context.getClass().getSimpleName());
	}

	public static void onKillProcess(Context context) {
		Log.d(TAG, "kill process");
	}
}
