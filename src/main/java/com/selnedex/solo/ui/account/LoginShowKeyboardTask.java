/*
 * Runnable that shows the soft keyboard for the login activity's first input field; it is meant to
 * be posted and run later.
 */
package com.selnedex.solo.ui.account;

import com.selnedex.solo.commons.KeyboardUtil;

class LoginShowKeyboardTask implements Runnable {
	final SoloLoginActivity activity;

	LoginShowKeyboardTask(SoloLoginActivity activity) {
		this.activity = activity;
	}

	@Override
	public void run() {
		KeyboardUtil.setSoftInputVisible(activity,
				activity.inputFields[0], true);
	}
}
