/*
 * Screen facts read from the context's resources: display size in pixels, the resolution string,
 * the status bar height and the touch slop.
 */
package com.selnedex.solo.commons;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.ViewConfiguration;

public class ScreenUtils {

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** Width x height in pixels, as the request header sends it. */
	public static String getResolution(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// A 1080 by 1920 screen gives "1080*1920".
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	public static int getStatusBarHeight(Context context) {
		// The framework's own dimen is looked up by name; when it is absent the id is 0 and the
		// height reported is 0.
		int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
		return id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
	}

	public static int getTouchSlop(Context context) {
		return ViewConfiguration.get(context).getScaledTouchSlop();
	}
}
