// Stands in for ThinkAndroid's cache helper (com.ta.util.cache.j): the disk cache directory.
package com.ta.util.cache;

import android.content.Context;
import android.os.Environment;

import java.io.File;

public class j {
	/** name under the external cache dir when storage is mounted, else under the internal one. */
	public static File a(Context context, String name) {
		File dir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) dir = context.getExternalCacheDir();
		return new File(dir != null ? dir : context.getCacheDir(), name);
	}
}
