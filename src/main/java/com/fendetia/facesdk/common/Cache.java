/*
 * Static helpers over one private SharedPreferences file, "superid_cache", for strings, ints and
 * removals. Each batch goes through a single editor and is committed synchronously.
 */
package com.fendetia.facesdk.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The face SDK's own preferences (tokens, rights, phone...); a missing key reads as "".
 */
public class Cache {

	private static SharedPreferences prefs(Context context) {
		return context.getSharedPreferences("superid_cache", Context.MODE_PRIVATE);
	}

	/** Saves key/value pairs: saveCached(ctx, "k1", "v1", "k2", "v2"). */
	public static void saveCached(Context context, String... keyValues) {
		SharedPreferences.Editor editor = prefs(context).edit();
		// Steps two at a time, so with an odd count the last key has no value and is dropped; for
		// example, three arguments write only the first pair.
		for (int i = 0; i + 1 < keyValues.length; i += 2) {
			editor.putString(keyValues[i], keyValues[i + 1]);
		}
		// commit writes before returning, so a getCached right after this call sees the new
		// values.
		editor.commit();
	}

	public static String getCached(Context context, String key) {
		return prefs(context).getString(key, "");
	}

	public static void saveIntCached(Context context, String key, int value) {
		prefs(context).edit().putInt(key, value).commit();
	}

	/**
	 * Unlike strings, a missing int falls back to the default the caller passes in.
	 */
	public static int getIntCached(Context context, String key, int def) {
		return prefs(context).getInt(key, def);
	}

	public static void deleCached(Context context, String... keys) {
		SharedPreferences.Editor editor = prefs(context).edit();
		for (String key : keys) {
			editor.remove(key);
		}
		editor.commit();
	}
}
