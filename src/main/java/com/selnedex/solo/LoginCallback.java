/*
 * Receives the result of the auto-login. On success it stores the account against the
 * application's current user, and on either outcome it saves the session.
 */
package com.selnedex.solo;

import com.selnedex.db.model.Account;
import com.selnedex.solo.business.AccountResultListener;
import com.selnedex.solo.business.UserSessionManager;
import com.selnedex.solo.ui.account.LoginDialogActivity;

class LoginCallback implements AccountResultListener {

	final UserSessionManager loginManager;
	final AutoLoginTask task;
	
	LoginCallback(AutoLoginTask task,UserSessionManager loginManager) {
		this.task = task;
		this.loginManager = loginManager;
	}

	@Override
	public void onSuccess(Account account) {
		LoginDialogActivity.saveAccount(account, this.loginManager,
				this.task.application.currentUser, this.task.application);
		// Saved after the account, so the session reflects the new account data.
		this.loginManager.saveSession();
	}

	@Override
	public void onFailure(String message) {
		this.loginManager.saveSession();
	}
}
