/*
 * Delayed action that presses back on the guide fragment's activity, and skips this if the
 * fragment has no activity.
 */
package com.selnedex.solo.ui.scene.card2;

import android.app.Activity;

class GuideBackRunnable implements Runnable {
	final GuideFragment	fragment;

	GuideBackRunnable(GuideFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void run() {
		Activity activity = fragment.getActivity();
		if (activity != null) activity.onBackPressed();
	}
}
