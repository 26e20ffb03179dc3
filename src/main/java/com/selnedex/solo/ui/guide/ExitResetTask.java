/*
 * Clears ProjectViewActivity's static back-press flag, so the next back press asks again before
 * exiting.
 */
package com.selnedex.solo.ui.guide;

import java.util.TimerTask;

class ExitResetTask extends TimerTask {
	final ProjectViewActivity activity;

	ExitResetTask(ProjectViewActivity activity) {
		this.activity=activity;
	}

	@Override
	public void run() {
		ProjectViewActivity.backPressed = false;
	}
}
