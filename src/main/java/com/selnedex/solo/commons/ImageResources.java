package com.selnedex.solo.commons;

import android.content.Context;

/** Drawables named by the server (a name such as an image url without a scheme). */
public class ImageResources {

	/** The id of the app's drawable of that name, 0 when there is none. */
	public static int getResourceId(String name, Context context) {
		if (StringUtils.isEmpty(name))
			return 0;
		return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
	}
}
