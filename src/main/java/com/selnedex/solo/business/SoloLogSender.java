package com.selnedex.solo.business;

import android.content.Context;

/**
 * Starts one SoloLogTask per log event.
 */
public class SoloLogSender {
	private Context context;

	public SoloLogSender(Context context) {
		this.context = context;
	}

	public void sendLog(String actionIdStr, String desc, int type) {
		// Long.valueOf throws NumberFormatException for a null or non-numeric id, so "42" sends a
		// log and "abc" sends nothing.
		try {
			long actionId = Long.valueOf(actionIdStr);
			new SoloLogTask(this, context, false, false, actionId, desc, type);
		} catch (NumberFormatException e) {
		}
	}
}
