/*
 * Static getters and setters over one private SharedPreferences file named com_selnedex_solo,
 * shared by every caller in the app. Each put opens an editor, writes one key and commits,
 * returning commit's success flag. Each get returns the given default when the key is absent.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsUtils {
	public static String getString(Context context, String name) {
		// Null default, so a missing key gives null.
		return getString(context, name, null);
	}

	public static boolean putInt(Context context, String name, int value) {
		SharedPreferences settings = context.getSharedPreferences(
				"com_selnedex_solo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putInt(name, value);
		// commit writes synchronously on the calling thread before returning.
		return editor.commit();
	}

	public static boolean putLong(Context context, String name, long value) {
		SharedPreferences settings = context.getSharedPreferences(
				"com_selnedex_solo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putLong(name, value);
		return editor.commit();
	}

	public static boolean putString(Context context, String name, String value) {
		SharedPreferences settings = context.getSharedPreferences(
				"com_selnedex_solo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putString(name, value);
		return editor.commit();
	}

	public static boolean putBoolean(Context context, String name,
			boolean value) {
		SharedPreferences settings = context.getSharedPreferences(
				"com_selnedex_solo", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(name, value);
		return editor.commit();
	}

	public static int getInt(Context context, String name, int def) {
		SharedPreferences settings = context.getSharedPreferences(
				"com_selnedex_solo", Context.MODE_PRIVATE);
		return settings.getInt(name, def);
	}

	public static long getLong(Context context, String name, long def) {
		SharedPreferences settings = context.getSharedPreferences(
				"com_selnedex_solo", Context.MODE_PRIVATE);
		return settings.getLong(name, def);
	}

	public static String getString(Context context, String name, String def) {
		SharedPreferences settings = context.getSharedPreferences(
				"com_selnedex_solo", Context.MODE_PRIVATE);
		// A key that was stored with a different type throws ClassCastException instead of
		// returning the default.
		return settings.getString(name, def);
	}

	public static boolean getBoolean(Context context, String name, boolean def) {
		SharedPreferences settings = context.getSharedPreferences(
				"com_selnedex_solo", Context.MODE_PRIVATE);
		return settings.getBoolean(name, def);
	}
}
