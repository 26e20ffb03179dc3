/*
 * Runnable that ToastUtil posts to the main looper; it resolves the string resource only when it
 * runs and shows it through SoloApplication.showToast.
 */
package com.selnedex.solo.commons;

import android.content.Context;

import com.selnedex.solo.SoloApplication;

final class ShowToastResTask implements Runnable {
	final Context	context;
	final int		resid;

	ShowToastResTask(Context context, int resid) {
		super();
		this.context = context;
		this.resid = resid;
	}

	@Override
	public void run() {
		SoloApplication.showToast(context, context.getString(resid));
	}

}
