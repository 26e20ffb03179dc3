package com.selnedex.solo.ui.schedule.plan;

import com.selnedex.solo.commons.KeyboardUtil;

/**
 * Posted 500 ms after onCreate to open the keyboard on the custom name field.
 */
class ShowCustomInputRunnable implements Runnable {
	final TimeViewActivity activity;

	ShowCustomInputRunnable(TimeViewActivity activity) {
		this.activity = activity;
	}

	public void run() {
		KeyboardUtil.showKeyboard(this.activity.customInput);
	}
}
