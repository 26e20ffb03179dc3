package com.selnedex.solo.ui.guide;

/**
 * Navigates to the index screen; posted with a short delay.
 */
class NavigateRunnable implements Runnable {
	final BoundListener listener;
	NavigateRunnable(BoundListener boundListener) {
		this.listener=boundListener;
	}
	@Override public void run() {
		listener.activity.goToIndex();
	}
}
