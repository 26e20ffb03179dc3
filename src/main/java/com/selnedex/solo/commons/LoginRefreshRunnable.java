/*
 * Task that QqLoginCallback posts after a login reply; when it runs, it calls requestUserInfo on
 * the callback's QqLoginHelper.
 */
package com.selnedex.solo.commons;

class LoginRefreshRunnable implements Runnable {
	final QqLoginCallback loginCallback;

	LoginRefreshRunnable(QqLoginCallback loginCallback) {
		this.loginCallback = loginCallback;
	}
	@Override
	public void run() {
		loginCallback.helper.requestUserInfo();
	}
}
