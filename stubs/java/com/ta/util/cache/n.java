// Stands in for ThinkAndroid's cache parameters (com.ta.util.cache.n): c = the disk cache dir.
package com.ta.util.cache;

import android.content.Context;

import java.io.File;

public class n {
	public File c;

	public n(Context context, String name) {
		c = j.a(context, name);
	}
}
