/*
 * Runnable that ToastUtil posts to the main looper, so SoloApplication.showToast runs on the UI
 * thread whichever thread asked for the message.
 */
package com.selnedex.solo.commons;

import android.content.Context;

import com.selnedex.solo.SoloApplication;

final class ShowToastTask implements Runnable {
	final Context	context;
	final String	message;

	ShowToastTask(Context context, String msg) {
		super();
		this.context = context;
		message = msg;
	}

	@Override
	public void run() {
		SoloApplication.showToast(context, message);
	}

}
