// Stands in for ThinkAndroid's sampled bitmap decode from a file (com.ta.util.a.b).
package com.ta.util.a;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class b {
	/** Decodes the file at about width x height (a power-of-two sample size), or null. */
	public static Bitmap a(String path, int width, int height) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		options.inSampleSize = e.a(options, width, height);
		options.inJustDecodeBounds = false;
		return BitmapFactory.decodeFile(path, options);
	}
}
