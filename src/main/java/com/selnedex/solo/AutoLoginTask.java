/*
 * Restores the saved user off the main thread: doInBackground calls autoLogin. That method loads
 * the stored user into the application and starts a login through LoginCallback.
 */
package com.selnedex.solo;

import android.os.AsyncTask;

import com.selnedex.solo.business.UserSessionManager;

class AutoLoginTask extends AsyncTask<Void, Void, Void> {

	final SoloApplication application;

	AutoLoginTask(SoloApplication application) {
		this.application = application;
	}

	protected Void autoLogin(Void... params) {
		UserSessionManager loginManager = new UserSessionManager(this.application);
		this.application.currentUser = loginManager.userDao.loadUser();
		loginManager
				.loginBySource(new LoginCallback(this,loginManager));
		// The alias uses the user loaded from storage, so a missing stored user binds no alias
		// here.
		if (this.application.currentUser != null) {
			this.application.setPushAlias(this.application.currentUser.getNumId());
		}

		return null;
	}

	@Override
	protected Void doInBackground(Void... params) {
		return autoLogin(params);
	}
}
