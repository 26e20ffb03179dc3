package com.selnedex.solo.commons;

import android.util.Log;

/**
 * Log output. log, debug and d write at debug level; info at info level; e and error at error
 * level.
 */
public class LogUtils {

	public static void debug(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void log(String tag, String msg) {
		debug(tag, msg);
	}

	public static void d(String tag, String msg) {
		debug(tag, msg);
	}

	public static void info(String tag, String msg) {
		Log.i(tag, String.valueOf(msg));
	}

	public static void error(String tag, String msg, Throwable tr) {
		Log.e(tag, String.valueOf(msg), tr);
	}

	public static void error(String tag, String msg) {
		error(tag, msg, null);
	}

	public static void e(String tag, String msg) {
		error(tag, msg, null);
	}
}
