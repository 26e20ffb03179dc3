package com.selnedex.solo.ui.schedule.plan;

import com.selnedex.solo.commons.KeyboardUtil;

/**
 * Posted with a 500 ms delay to open the keyboard on the remark field.
 */
class ShowRemarkKeyboardRunnable implements Runnable {
	final RemarkEditActivity activity;

	ShowRemarkKeyboardRunnable(RemarkEditActivity activity) {
		this.activity = activity;
	}

	public void run() {
		KeyboardUtil.showKeyboard(this.activity.remarkInput);
	}
}
