package com.fendetia.facesdk.common;

import android.content.Context;

/**
 * Finds the host app's resources by name, so the SDK needs no R of its own.
 */
public class MResource {

	public static int getIdByName(Context context, String type, String name) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
