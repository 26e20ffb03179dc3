/*
 * Runs on the UI thread through UiUtil.logMessage and cancels any toast still tracked in
 * UiUtil.toast, so a new message replaces the previous one instead of waiting behind it.
 */
package com.selnedex.solo.commons;

import android.app.Activity;
import android.widget.Toast;

final class ShowToastRunnable implements Runnable {
	final Activity	activity;
	final String	message;

	ShowToastRunnable(Activity activty, String msg) {
		super();
		activity = activty;
		message = msg;
	}

	@Override
	public void run() {
		if (UiUtil.toast != null) {
			UiUtil.toast.cancel();
			UiUtil.toast = null;
		}
		UiUtil.toast = Toast.makeText(activity, message, Toast.LENGTH_SHORT);
		UiUtil.toast.show();
	}

}
